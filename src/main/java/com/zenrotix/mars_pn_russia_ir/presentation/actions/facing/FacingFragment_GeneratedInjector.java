/*
 * Declares the component method that injects members into a FacingFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing;

public interface FacingFragment_GeneratedInjector {
  void injectFacingFragment(FacingFragment facingFragment);
}
