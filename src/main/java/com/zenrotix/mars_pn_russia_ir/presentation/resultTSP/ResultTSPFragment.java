/*
 * Declares only the public constant $stable, set to zero, and nothing else.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultTSP;

public final class ResultTSPFragment {
  public static final int $stable = 0;
}
