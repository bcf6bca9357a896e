package com.zenrotix.mars_pn_russia_ir.data.repository.productMapping;

import coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMappingDto;
import com.zenrotix.mars_pn_russia_ir.domain.Result;

import kotlin.Unit;

public interface ProductMappingRepository {
    Object getProductMappingDataBase(Continuation<? super ProductMapping> continuation);
    /**
     * Answers with the project's own domain Result, not the kotlin.Result used by the other remote
     * fetches.
     */
    Object getProductMappingRemote(String codePz, String codeProjectSF, Continuation<? super Result<Unit>> continuation);
    Object insertProductMappingInDatabase(ProductMappingDto productMappingDto, Continuation<? super Unit> continuation);
}
