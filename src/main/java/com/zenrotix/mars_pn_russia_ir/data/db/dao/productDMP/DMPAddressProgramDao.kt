/*
 * Room DAO for dmp_address_program_table. Rows can be looked up by chicagoCode, and also by
 * article. replaceDMPAddressPrograms wipes the table and writes the new list inside one
 * transaction, so a failed insert rolls back to the old rows.
 */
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

    @Query("DELETE FROM dmp_address_program_table")
    suspend fun deleteDMPAddressProgram()

    /**
     * A single String bound to IN is one value, so this acts as an equality match on chicagoCode.
     */
    @Query("SELECT * FROM dmp_address_program_table WHERE dmp_address_program_table.chicagoCode IN (:clientCode)")
    suspend fun getDMPAddressProgramsByChicagoCode(clientCode: String): List<DMPAddressProgramEntity>

    @Query("SELECT * FROM dmp_address_program_table WHERE dmp_address_program_table.article = :article AND dmp_address_program_table.chicagoCode IN (:clientCode)")
    suspend fun getDMPAddressProgramsByArticleAndChicagoCode(
        article: Long,
        clientCode: String
    ): List<DMPAddressProgramEntity>

    @Transaction
    suspend fun replaceDMPAddressPrograms(dmpAddressPrograms: List<DMPAddressProgramEntity>) {
        // The delete must come first, or the fresh rows would be removed together with the old
        // ones.
        deleteDMPAddressProgram()
        insertDMPAddressPrograms(dmpAddressPrograms)
    }
}
