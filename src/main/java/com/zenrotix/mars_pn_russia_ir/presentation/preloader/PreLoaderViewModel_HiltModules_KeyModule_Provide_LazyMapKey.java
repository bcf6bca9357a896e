/*
 * Same key as the BindsModule entry: PreLoaderViewModel's fully qualified name, plus a static
 * field of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

public final class PreLoaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PreLoaderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderViewModel";
}
