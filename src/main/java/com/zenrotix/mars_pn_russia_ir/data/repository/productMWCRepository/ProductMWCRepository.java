package com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository;

import coroutines.Continuation;

import kotlin.Result;

public interface ProductMWCRepository {
    /**
     * baseCode is a String here, while other repositories take base codes as long.
     */
    Object fetchProductsMWC_BWLJW6A(String baseCode, String codePz, String codeProjectSF, Continuation<? super Result> continuation);
    Object hasLocalProductMWC(Continuation<? super Boolean> continuation);
}
