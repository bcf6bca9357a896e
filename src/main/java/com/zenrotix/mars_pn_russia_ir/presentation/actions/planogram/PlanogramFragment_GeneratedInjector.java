/*
 * Declares the method the generated fragment component implements. Hilt_PlanogramFragment casts
 * its component to this type to inject PlanogramFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram;

public interface PlanogramFragment_GeneratedInjector {
   void injectPlanogramFragment(PlanogramFragment planogramFragment);
}
