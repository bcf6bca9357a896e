package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

import enums.EnumEntryList;
import enums.EnumEntryLists;

/**
 * Declaration order fixes ordinal() and the order of values() and getEntries(). Reordering changes
 * both.
 */
public enum SyncStage {
    TOKENS,
    STORES,
    VISITS,
    CATALOGS;

    /**
     * values() returns a fresh array on each call; this list is built once at class initialization
     * and shared.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
