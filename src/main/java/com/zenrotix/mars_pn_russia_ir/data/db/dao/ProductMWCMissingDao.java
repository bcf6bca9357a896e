package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import coroutine.Completion;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCMissingEntity;

import runtime.UnitValue;

/**
 * Access to product_mwc_missing_table. Results arrive through each method's Completion argument.
 */
public interface ProductMWCMissingDao {

	Object insertProduct(ProductMWCMissingEntity product, Completion<? super UnitValue> arg1);

	Object hasMissingProduct(String displayName, Completion<? super Boolean> arg1);

	/**
	 * The Boolean is null when no row matches.
	 */
	Object hasMatchProduct(String displayName, String visitId, Completion<? super Boolean> arg1);

	Object updateMissingProduct(String grd, String visitId, boolean missing, Completion<? super UnitValue> arg1);

	// Static entry point to the default hasMissingProduct body.
	final class DefaultImpls {
		@Deprecated
		public static Object hasMissingProduct(ProductMWCMissingDao dao, String displayName, Completion<? super Boolean> arg1) {
			return ProductMWCMissingDaoDefaults.hasMissingProduct(dao, displayName, arg1);
		}
	}
}
