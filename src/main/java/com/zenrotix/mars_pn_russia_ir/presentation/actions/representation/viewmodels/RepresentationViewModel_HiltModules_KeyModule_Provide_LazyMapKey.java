/*
 * Keeps the fully qualified RepresentationViewModel class name as a string key tied to
 * KeyModule.provide, and names the view model class through the keepFieldType field's type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels;

/**
 * @see RepresentationViewModel_HiltModules.KeyModule#provide
 */
public final class RepresentationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel";

  static RepresentationViewModel keepFieldType;
}
