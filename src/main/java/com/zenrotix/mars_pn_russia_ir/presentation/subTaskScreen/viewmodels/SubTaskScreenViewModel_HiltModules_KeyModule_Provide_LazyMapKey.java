/*
 * Key string naming SubTaskScreenViewModel for the key-module entry, with a static field that
 * references the view model type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels;

public final class SubTaskScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel";

  static SubTaskScreenViewModel keepFieldType;
}
