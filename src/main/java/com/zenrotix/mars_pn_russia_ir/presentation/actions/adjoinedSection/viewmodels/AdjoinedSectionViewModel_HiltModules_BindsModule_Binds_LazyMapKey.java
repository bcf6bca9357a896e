/*
 * Stores the view model's fully qualified class name as a string key, and a typed static field
 * keeps that class referenced.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels;

public final class AdjoinedSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels.AdjoinedSectionViewModel";

  static AdjoinedSectionViewModel keepFieldType;
}
