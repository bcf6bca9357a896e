/*
 * Injection entry point implemented by the fragment's component; Hilt_OsaMWCFragment.inject casts
 * the component to it and calls injectOsaMWCFragment once.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC;

public interface OsaMWCFragment_GeneratedInjector {
  void injectOsaMWCFragment(OsaMWCFragment fragment);
}
