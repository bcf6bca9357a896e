package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels;

/**
 * Holds DMPScannerViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
public final class DMPScannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel";

  static DMPScannerViewModel keepFieldType;
}
