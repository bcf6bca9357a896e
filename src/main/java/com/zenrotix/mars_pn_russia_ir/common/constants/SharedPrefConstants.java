/*
 * Holds a settings store name and two key names for saved time values, with INSTANCE as the only
 * object.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class SharedPrefConstants {
    public static final SharedPrefConstants INSTANCE = new SharedPrefConstants();
    public static final String SETTINGS = "SETTINGS";
    public static final String SAVED_SERVER_TIME = "savedServerTime";
    public static final String SAVED_ELAPSED_TIME = "savedElapsedTime";
    public static final int $stable = 0;

    private SharedPrefConstants() {
    }
}
