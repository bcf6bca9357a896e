/*
 * Enum with two values, BEFORE_ONLY and BOTH. getEntries returns one cached Kotlin EnumEntries
 * list in declaration order.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressMode {
    BEFORE_ONLY,
    BOTH
;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
