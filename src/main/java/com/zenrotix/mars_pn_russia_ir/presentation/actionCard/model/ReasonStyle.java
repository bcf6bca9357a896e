package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model;

import ej.a_2;
import ej.b_2;

public enum ReasonStyle {
    NONE,
    YELLOW,
    RED;

    /**
     * Built once from values(), so getEntries() always returns the same object.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
