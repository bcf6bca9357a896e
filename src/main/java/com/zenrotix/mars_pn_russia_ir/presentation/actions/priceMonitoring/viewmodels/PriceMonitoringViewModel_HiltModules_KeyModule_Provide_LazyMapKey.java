package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels;

/**
 * Holds the class-name key under which {@link PriceMonitoringViewModel} is registered.
 */
public final class PriceMonitoringViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds-side key and to PriceMonitoringViewModel's fully qualified
   * class name.
   */
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel";

  static PriceMonitoringViewModel keepFieldType;
}
