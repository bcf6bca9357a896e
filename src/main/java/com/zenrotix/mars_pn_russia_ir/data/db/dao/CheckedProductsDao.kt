/*
 * Room DAO for products checked during a visit: rows are inserted singly or in bulk, read back by
 * visitId and cleared together.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts

@Dao
interface CheckedProductsDao {
    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing, so re-saving
     * the same products is allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckedProducts(checkedProducts: List<CheckedProducts>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckedProduct(checkedProduct: CheckedProducts?)

    @Query("SELECT * FROM checked_products_table WHERE visitId=:visitId")
    suspend fun selectCheckedProducts(visitId: String): List<CheckedProducts>

    /**
     * There is no WHERE clause, so rows of every visit are deleted, not just the current one.
     */
    @Query("DELETE FROM checked_products_table")
    suspend fun deleteCheckedProducts()
}
