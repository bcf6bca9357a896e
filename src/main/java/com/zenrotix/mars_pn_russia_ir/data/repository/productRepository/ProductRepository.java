package com.zenrotix.mars_pn_russia_ir.data.repository.productRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts;
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods;

import java.util.List;

import kotlin.Unit;

/**
 * Most lookups are scoped by projectType. getProductByGRD and getProductByPBC take none, so they
 * do not filter by it.
 */
public interface ProductRepository {
    Object getProductByGRD(String grd, Continuation<? super Goods> continuation);
    Object getProductByName(String name, int projectType, Continuation<? super Goods> continuation);
    Object hasMissingProduct(String visitId, int projectType, Continuation<? super Boolean> continuation);
    Object getProduct(String productId, int projectType, Continuation<? super Goods> continuation);
    Object getAllProducts(int projectType, Continuation<? super List<? extends Goods>> continuation);
    Object insertCheckedProduct(CheckedProducts checkedProducts, Continuation<? super Unit> continuation);
    /**
     * Only MWC products can be marked missing here, and only per visit.
     */
    Object setMissingProductMWC(Goods.ProductMWC productMWC, String visitId, Continuation<? super Unit> continuation);
    /**
     * Scoped by visit, scene and projectType together.
     */
    Object selectProductOnMatching(String visitId, String sceneId, int projectType, Continuation<? super Boolean> continuation);
    Object selectImageUrlByName(String name, int projectType, Continuation<? super String> continuation);
    Object selectImageByProductBaseCode(long baseCode, int projectType, Continuation<? super String> continuation);
    Object getProductByPBC(long pbc, Continuation<? super Goods> continuation);
}
