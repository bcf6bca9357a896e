/*
 * Hilt_RepresentationInfoFragment casts its component to this to inject the fragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.representation;

public interface RepresentationInfoFragment_GeneratedInjector {
  void injectRepresentationInfoFragment(RepresentationInfoFragment representationInfoFragment);
}
