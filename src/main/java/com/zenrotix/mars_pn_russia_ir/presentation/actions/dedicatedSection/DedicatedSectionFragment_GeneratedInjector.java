/*
 * Declares the component method that injects members into a DedicatedSectionFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection;

public interface DedicatedSectionFragment_GeneratedInjector {
  void injectDedicatedSectionFragment(DedicatedSectionFragment dedicatedSectionFragment);
}
