/*
 * Holds AdjustmentDetailsViewModel's fully qualified class name as a public string for use as a
 * map key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel;

public final class AdjustmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel.AdjustmentDetailsViewModel";

  // Keeps the key's type referenced.
  static AdjustmentDetailsViewModel keepFieldType;
}
