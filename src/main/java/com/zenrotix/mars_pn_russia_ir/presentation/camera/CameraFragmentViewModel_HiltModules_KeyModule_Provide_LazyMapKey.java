/*
 * Records CameraFragmentViewModel's fully qualified class name as a string key, the same value as
 * the binding module's key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

public final class CameraFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel";

  // Keeps the key's type referenced.
  static CameraFragmentViewModel keepFieldType;
}
