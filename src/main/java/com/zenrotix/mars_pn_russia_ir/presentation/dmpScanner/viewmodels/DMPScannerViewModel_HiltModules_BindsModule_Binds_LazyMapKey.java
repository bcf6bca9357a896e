/*
 * Holds DMPScannerViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels;

public final class DMPScannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel";

  static DMPScannerViewModel keepFieldType;
}
