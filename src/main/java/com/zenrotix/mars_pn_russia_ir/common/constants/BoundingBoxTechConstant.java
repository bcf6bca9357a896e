/*
 * Enumerates four bounding box kinds, each paired with a lowercase string returned by getValue.
 * getEntries returns a Kotlin EnumEntries list built once from values() when the class loads.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BoundingBoxTechConstant {

    ERROR("error"),
    SKU("sku"),
    DUPLICATE("duplicate"),
    OTHER("other");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private BoundingBoxTechConstant(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
