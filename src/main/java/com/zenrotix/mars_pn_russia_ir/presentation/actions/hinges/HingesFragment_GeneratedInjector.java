/*
 * Declares the injection entry point that Hilt_HingesFragment casts its component to when
 * injecting a HingesFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges;

public interface HingesFragment_GeneratedInjector {
  void injectHingesFragment(HingesFragment hingesFragment);
}
