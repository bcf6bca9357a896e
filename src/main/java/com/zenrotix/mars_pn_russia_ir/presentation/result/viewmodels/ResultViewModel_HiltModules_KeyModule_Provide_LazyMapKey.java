/*
 * Holds the same ResultViewModel class-name string as the binds variant, this time for the
 * KeyModule provide entry.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel";
}
