/*
 * Records AdjustmentDetailsViewModel's fully qualified class name as a string key, matching the
 * key kept for the binding module.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel;

public final class AdjustmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel";

  // Keeps the key's type referenced.
  static AdjustmentDetailsViewModel keepFieldType;
}
