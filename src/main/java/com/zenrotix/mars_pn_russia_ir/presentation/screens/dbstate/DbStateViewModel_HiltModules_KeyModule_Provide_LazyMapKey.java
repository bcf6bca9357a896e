/*
 * Pairs DbStateViewModel's fully qualified name, as a string key, with a static field of that
 * type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate;

public final class DbStateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DbStateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.DbStateViewModel";
}
