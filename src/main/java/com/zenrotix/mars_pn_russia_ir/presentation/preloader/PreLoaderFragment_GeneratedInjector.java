/*
 * Interface through which Hilt's component injects a PreLoaderFragment instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

public interface PreLoaderFragment_GeneratedInjector {
  void injectPreLoaderFragment(PreLoaderFragment preLoaderFragment);
}
