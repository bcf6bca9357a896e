/*
 * Declares text lookups by int resource id that take format arguments, with a second form that
 * also takes a quantity.
 */
package com.zenrotix.mars_pn_russia_ir.common;

public interface StringHolder {

    String getString(int resId, Object... formatArgs);

    String getQuantityString(int resId, int quantity, Object... formatArgs);

}
