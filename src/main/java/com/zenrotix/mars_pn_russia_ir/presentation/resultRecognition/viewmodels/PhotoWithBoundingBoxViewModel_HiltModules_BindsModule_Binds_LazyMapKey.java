/*
 * Holds PhotoWithBoundingBoxViewModel's fully qualified name as a string key, plus a static field
 * of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels;

public final class PhotoWithBoundingBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhotoWithBoundingBoxViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel";
}
