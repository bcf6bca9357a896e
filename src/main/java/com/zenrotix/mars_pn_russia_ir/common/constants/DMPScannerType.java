/*
 * Enumerates two scanner types, each carrying a string returned by getType. The second type's
 * string is spelled differently from its constant name. getEntries returns an EnumEntries list
 * built once from values().
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DMPScannerType {

    DMP("DMP"),
    QR_CODE_PROMO_DMP("QRCodePromoDMP");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    private DMPScannerType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
