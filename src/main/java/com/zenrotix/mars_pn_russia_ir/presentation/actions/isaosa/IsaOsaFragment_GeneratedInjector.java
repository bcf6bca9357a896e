/*
 * Declares the single call through which an IsaOsaFragment receives its dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa;

public interface IsaOsaFragment_GeneratedInjector {
  void injectIsaOsaFragment(IsaOsaFragment isaOsaFragment);
}
