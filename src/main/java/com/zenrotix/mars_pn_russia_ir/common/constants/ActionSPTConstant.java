/*
 * Holds two category keys as compile-time string constants, and the private constructor leaves
 * INSTANCE as the only object.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class ActionSPTConstant {
    public static final ActionSPTConstant INSTANCE = new ActionSPTConstant();
    public static final String CATEGORY_CAT = "cat";
    public static final String CATEGORY_DOG = "dog";
    public static final int $stable = 0;

    private ActionSPTConstant() {
    }
}
