package com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct;

/**
 * Product lookups by name or EAN. The Object return is untyped; each value's type is fixed by its
 * continuation parameter.
 */
public interface AvailableProductRepository {
    Object selectImageUrlByName(String productName, Continuation<? super String> continuation);
    Object selectProductByName(String productName, Continuation<? super AvailableProduct> continuation);
    Object getProductByEan(long productEan, Continuation<? super AvailableProduct> continuation);
}
