/*
 * Declares the injection entry point that Hilt_HingesSuperPremiumFragment casts its component to
 * when injecting a HingesSuperPremiumFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium;

public interface HingesSuperPremiumFragment_GeneratedInjector {
  void injectHingesSuperPremiumFragment(HingesSuperPremiumFragment hingesSuperPremiumFragment);
}
