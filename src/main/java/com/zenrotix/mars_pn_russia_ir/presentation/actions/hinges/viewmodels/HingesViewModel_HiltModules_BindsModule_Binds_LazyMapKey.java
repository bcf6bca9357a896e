/*
 * Records HingesViewModel's fully qualified name as the string key for the BindsModule binding,
 * with a typed static field referencing that class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels;

public final class HingesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HingesViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels.HingesViewModel";
}
