/*
 * Exposes PreLoaderViewModel's fully qualified class name as lazyClassKeyName, next to a static
 * field typed PreLoaderViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

public final class PreLoaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PreLoaderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.preloader.PreLoaderViewModel";
}
