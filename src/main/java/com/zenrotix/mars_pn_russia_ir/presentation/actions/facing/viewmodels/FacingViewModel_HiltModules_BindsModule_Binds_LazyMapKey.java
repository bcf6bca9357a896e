/*
 * Records FacingViewModel's fully qualified name as the string key for the BindsModule binding;
 * the typed static field keeps a reference to that class alongside the key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels;

public final class FacingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FacingViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.viewmodels.FacingViewModel";
}
