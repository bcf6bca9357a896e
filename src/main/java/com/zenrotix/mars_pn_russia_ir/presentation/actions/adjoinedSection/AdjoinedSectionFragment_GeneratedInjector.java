/*
 * Interface a component uses to inject an AdjoinedSectionFragment's fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection;

public interface AdjoinedSectionFragment_GeneratedInjector {
  void injectAdjoinedSectionFragment(AdjoinedSectionFragment adjoinedSectionFragment);
}
