package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.model;

import ej.a_2;
import ej.b_2;

public enum ProgressMode {
    BEFORE_ONLY,
    BOTH
;

    /**
     * Built once from values() at class load; getEntries() returns this same object.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
