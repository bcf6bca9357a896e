/*
 * Pairs PhotoWithBoundingBoxViewModel's fully qualified name, as a string key, with a static field
 * of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels;

public final class PhotoWithBoundingBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhotoWithBoundingBoxViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel";
}
