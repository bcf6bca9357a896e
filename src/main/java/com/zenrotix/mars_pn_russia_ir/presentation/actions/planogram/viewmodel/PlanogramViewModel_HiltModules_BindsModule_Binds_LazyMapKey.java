package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel;

/**
 * Holds the class-name key under which {@link PlanogramViewModel} is bound.
 */
public final class PlanogramViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal PlanogramViewModel's fully qualified name, so moving or renaming it means editing
   * this.
   */
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.viewmodel.PlanogramViewModel";

  static PlanogramViewModel keepFieldType;
}
