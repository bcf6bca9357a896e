package com.zenrotix.mars_pn_russia_ir.domain.workers;

import h6.b_2;

/**
 * Declares the binding of the assisted factory to b_2 only; it has no body.
 */
public interface SendDeviceInformationLogWorker_HiltModule {
  b_2 bind(SendDeviceInformationLogWorker_AssistedFactory factory);
}
