package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel;

/**
 * Holds the class-name key under which {@link PlanogramViewModel} is registered.
 */
public final class PlanogramViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds-side key and to PlanogramViewModel's class name.
   */
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel";

  static PlanogramViewModel keepFieldType;
}
