package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import coroutine.Completion;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping;

import runtime.UnitValue;

/**
 * Stores, reads and clears ProductMapping. Each call finishes through its Completion argument.
 */
public interface ProductMappingDao {

	Object getProductMapping(Completion<? super ProductMapping> e2);

	Object insertProductMapping(ProductMapping product, Completion<? super UnitValue> e2);

	Object deleteAllProductMapping(Completion<? super UnitValue> e2);
}
