/*
 * A component implementing this method injects a ResultFragment's dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result;

public interface ResultFragment_GeneratedInjector {
    void injectResultFragment(ResultFragment fragment);
}
