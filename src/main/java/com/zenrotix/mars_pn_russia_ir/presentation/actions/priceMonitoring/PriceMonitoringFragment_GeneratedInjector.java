package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring;

/**
 * Injects the dependencies of {@link PriceMonitoringFragment}.
 */
public interface PriceMonitoringFragment_GeneratedInjector {
  /**
   * Called from Hilt_PriceMonitoringFragment.inject(), at most once per fragment instance.
   */
  void injectPriceMonitoringFragment(PriceMonitoringFragment priceMonitoringFragment);
}
