/*
 * A component implementing this method injects a GoldenShelfFragment's dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf;

public interface GoldenShelfFragment_GeneratedInjector {
    void injectGoldenShelfFragment(GoldenShelfFragment fragment);
}
