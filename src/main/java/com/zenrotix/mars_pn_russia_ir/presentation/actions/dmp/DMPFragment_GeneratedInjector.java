/*
 * Declares the component method that injects members into a DMPFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp;

public interface DMPFragment_GeneratedInjector {
  void injectDMPFragment(DMPFragment dMPFragment);
}
