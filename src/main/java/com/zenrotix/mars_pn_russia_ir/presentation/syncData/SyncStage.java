/*
 * Lists four sync stages in declaration order; getEntries returns a list of them, built once from
 * values() when the class loads.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncStage {
    TOKENS,
    STORES,
    VISITS,
    CATALOGS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
