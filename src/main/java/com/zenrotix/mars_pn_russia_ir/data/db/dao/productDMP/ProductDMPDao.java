package com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method returns Object and delivers its result through the continuation it is given.
 */
public interface ProductDMPDao {
    Object insertProductDMPList(
            @NonNull List<ProductDMPEntity> productDMP,
            @NonNull Continuation<? super Unit> continuation);

    Object getProductDMPList(
            @NonNull Continuation<? super List<ProductDMPEntity>> continuation);

    Object deleteProductDMPList(final Continuation<? super Unit> continuation);

    /**
     * Completes with null when no row has the given article.
     */
    Object getProductDMPByArticle(
            @NonNull long article,
            @NonNull Continuation<? super ProductDMPEntity> continuation);

}
