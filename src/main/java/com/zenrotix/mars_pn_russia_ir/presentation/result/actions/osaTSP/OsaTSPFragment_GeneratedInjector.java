/*
 * A component implementing this method injects an OsaTSPFragment's dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP;

public interface OsaTSPFragment_GeneratedInjector {
    void injectOsaTSPFragment(OsaTSPFragment fragment);
}
