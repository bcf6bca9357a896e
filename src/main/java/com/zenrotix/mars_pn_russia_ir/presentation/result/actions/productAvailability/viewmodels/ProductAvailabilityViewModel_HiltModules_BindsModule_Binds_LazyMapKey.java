/*
 * Keeps ProductAvailabilityViewModel reachable through a static typed field and stores its fully
 * qualified class name as a string key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels;

public final class ProductAvailabilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductAvailabilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.viewmodels.ProductAvailabilityViewModel";
}
