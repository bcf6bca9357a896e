/*
 * Injection entry point that the fragment's component is cast to; it fills VisitDetailsFragment's
 * fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

public interface VisitDetailsFragment_GeneratedInjector {
    void injectVisitDetailsFragment(VisitDetailsFragment fragment);
}
