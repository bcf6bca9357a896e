/*
 * Keeps the fully qualified RepresentationViewModel class name as a string key tied to
 * BindsModule.binds, and names the view model class through the keepFieldType field's type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels;

/**
 * @see RepresentationViewModel_HiltModules.BindsModule#binds
 */
public final class RepresentationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels.RepresentationViewModel";

  static RepresentationViewModel keepFieldType;
}
