package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels;

/**
 * Holds the class-name key under which {@link PriceMonitoringViewModel} is bound.
 */
public final class PriceMonitoringViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal PriceMonitoringViewModel's fully qualified name; renaming or moving that class
   * means editing this string.
   */
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels.PriceMonitoringViewModel";

  static PriceMonitoringViewModel keepFieldType;
}
