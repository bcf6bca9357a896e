/*
 * Holds the same class-name key as the binds-side holder, here for the key module's provide entry.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels;

public final class TaskScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel";

  static TaskScreenViewModel keepFieldType;
}
