/*
 * Declares one method that turns an int color argument into a String, leaving the conversion to
 * implementations.
 */
package com.zenrotix.mars_pn_russia_ir.common;

public interface ResourceHolder {
    String getColorHex(int color);
}
