package com.zenrotix.mars_pn_russia_ir.presentation.receivers;

/**
 * The generated component implements this; Hilt_BootReceiver casts the component to it.
 */
public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
