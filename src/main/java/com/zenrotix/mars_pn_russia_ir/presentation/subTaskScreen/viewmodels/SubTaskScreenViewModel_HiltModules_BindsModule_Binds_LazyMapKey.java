/*
 * Holds SubTaskScreenViewModel's fully qualified class name as a string map key; the static field
 * references the view model type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels;

public final class SubTaskScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel";

  static SubTaskScreenViewModel keepFieldType;
}
