/*
 * Defines two DMP kinds, each paired with a fixed string label that getType returns; getEntries
 * exposes the constants as a Kotlin EnumEntries list.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DmpTypeByName {
    PROMO("\u043f\u0440\u043e\u043c\u043e"),
    PERMANENT("\u043f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u043e\u0435");
    private final java.lang.String type;
    /**
     * Built once from values(), so it follows declaration order: PROMO first, then PERMANENT.
     */
    private static final EnumEntries<com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.DmpTypeByName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    DmpTypeByName(java.lang.String type) {
        this.type = type;
    }
    
    public final java.lang.String getType() {
        return type;
    }
    
    public static EnumEntries<com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.DmpTypeByName> getEntries() {
        return $ENTRIES;
    }
}
