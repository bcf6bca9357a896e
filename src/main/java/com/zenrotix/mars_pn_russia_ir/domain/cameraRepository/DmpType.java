/*
 * Lists the DMP kinds, each carrying a text label, and builds Kotlin-style entries from values()
 * once in the static initializer.
 */
package com.zenrotix.mars_pn_russia_ir.domain.cameraRepository;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DmpType {
    DMP_LOCAL("Локальное"),
    DMP_CONTRACT("Контрактное"),
    DMP_NONE("");
    
    /**
     * Filled once when the class loads, in the declaration order returned by values().
     */
    private static final EnumEntries entries;
    private final String type;

    static {
        DmpType[] dmpTypeArrValues = values();
        entries = EnumEntriesKt.enumEntries(dmpTypeArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    DmpType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
