package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for checked_products_table. Every method is suspending.
 */
@Dao
public interface CheckedProductsDao {

    /**
     * With REPLACE, a row that conflicts with an existing one overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertCheckedProducts(List<CheckedProducts> checkedProducts, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertCheckedProduct(CheckedProducts checkedProduct, Continuation<? super Unit> continuation);

    /**
     * Returns only the rows of the given visit.
     */
    @Query("SELECT * FROM checked_products_table WHERE visitId=:visitId")
    Object selectCheckedProducts(@NonNull String visitId, Continuation<? super List<CheckedProducts>> continuation);

    /**
     * Clears the rows of every visit.
     */
    @Query("DELETE FROM checked_products_table")
    Object deleteCheckedProducts(Continuation<? super Unit> continuation);
}
