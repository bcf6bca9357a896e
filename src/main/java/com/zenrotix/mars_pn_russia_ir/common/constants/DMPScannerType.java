package com.zenrotix.mars_pn_russia_ir.common.constants;

import enums.EntryList;
import enums.EntryListUtils;

public enum DMPScannerType {

    DMP("DMP"),
    /**
     * The type string differs from name(): QR_CODE_PROMO_DMP carries "QRCodePromoDMP".
     */
    QR_CODE_PROMO_DMP("QRCodePromoDMP");

    private static final EntryList $ENTRIES = EntryListUtils.fromArray(values());
    private final String type;

    private DMPScannerType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
