package com.zenrotix.mars_pn_russia_ir.common.constants;

import enums.EntryList;
import enums.EntryListUtils;

public enum BoundingBoxTechConstant {

    ERROR("error"),
    SKU("sku"),
    DUPLICATE("duplicate"),
    OTHER("other");

    /**
     * Built once from values() when the class loads, so entries follow declaration order.
     */
    private static final EntryList $ENTRIES = EntryListUtils.fromArray(values());
    private final String value;

    private BoundingBoxTechConstant(String value) {
        this.value = value;
    }

    /**
     * The value is lowercase and differs from name(): SKU carries "sku".
     */
    public final String getValue() {
        return value;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
