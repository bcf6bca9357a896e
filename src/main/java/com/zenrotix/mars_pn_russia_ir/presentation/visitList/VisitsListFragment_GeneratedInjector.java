/*
 * Injection entry point that the fragment's component is cast to; it fills VisitsListFragment's
 * fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList;

public interface VisitsListFragment_GeneratedInjector {
    void injectVisitsListFragment(VisitsListFragment fragment);
}
