package com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.zenrotix.mars_pn_russia_ir.data.entity.products.DMPAddressProgramEntity

@Dao
interface DMPAddressProgramDao {

    @Insert
    suspend fun insertDMPAddressPrograms(dmpAddressPrograms: List<DMPAddressProgramEntity>)

    @Query("DELETE FROM DMPAddressProgram")
    suspend fun deleteDMPAddressProgram()

    /**
     * The single String binds as one value, so IN acts here as an equality match.
     */
    @Query("SELECT * FROM DMPAddressProgram WHERE DMPAddressProgram.Client_Code IN (:clientCode)")
    suspend fun getDMPAddressProgramsByChicagoCode(clientCode: String): List<DMPAddressProgramEntity>

    @Query("SELECT * FROM DMPAddressProgram WHERE DMPAddressProgram.Article = :article AND DMPAddressProgram.Client_Code IN (:clientCode)")
    suspend fun getDMPAddressProgramsByArticleAndChicagoCode(
        article: Long,
        clientCode: String
    ): List<DMPAddressProgramEntity>

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the delete and the
     * old rows remain.
     */
    @Transaction
    suspend fun replaceDMPAddressPrograms(dmpAddressPrograms: List<DMPAddressProgramEntity>) {
        deleteDMPAddressProgram()
        insertDMPAddressPrograms(dmpAddressPrograms)
    }
}
