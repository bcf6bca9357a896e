/*
 * Empty abstract base class whose public no-argument constructor does nothing, so it adds no
 * state.
 */
package com.zenrotix.mars_pn_russia_ir.common;

public abstract class PlaceholderBase {

    public PlaceholderBase() {
    }

}
