package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation;

/**
 * Injects the dependencies of {@link RepresentationFragment}.
 */
public interface RepresentationFragment_GeneratedInjector {
  /**
   * Called from Hilt_RepresentationFragment.inject(), at most once per fragment instance.
   */
  void injectRepresentationFragment(RepresentationFragment representationFragment);
}
