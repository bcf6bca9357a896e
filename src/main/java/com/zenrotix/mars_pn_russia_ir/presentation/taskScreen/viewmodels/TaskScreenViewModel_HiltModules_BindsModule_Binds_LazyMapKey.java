/*
 * Holds TaskScreenViewModel's fully qualified class name as a string key for the binds-side map
 * entry, plus a static field of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels;

public final class TaskScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel";

  static TaskScreenViewModel keepFieldType;
}
