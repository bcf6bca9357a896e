/*
 * Lets Hilt_SyncDataFragment cast its component to this type and inject SyncDataFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

public interface SyncDataFragment_GeneratedInjector {
  void injectSyncDataFragment(SyncDataFragment syncDataFragment);
}
