/*
 * Three reason styles, NONE, YELLOW and RED, also exposed as a Kotlin EnumEntries list.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReasonStyle {
    NONE,
    YELLOW,
    RED;

    /**
     * Built once from values() when the class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
