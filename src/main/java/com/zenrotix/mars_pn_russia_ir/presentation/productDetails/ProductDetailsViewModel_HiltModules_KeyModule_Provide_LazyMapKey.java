/*
 * Holds the view model's fully qualified class name as a string key, and keeps a typed field
 * referencing that class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails;

public final class ProductDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel";

  static ProductDetailsViewModel keepFieldType;
}
