package com.zenrotix.mars_pn_russia_ir.domain.cameraRepository;

import ej.a_2;
import ej.b_2;

/**
 * getType returns the stored label; DMP_NONE returns an empty string, not null.
 */
public enum DmpType {
    DMP_LOCAL("Локальное"),
    DMP_CONTRACT("Контрактное"),
    DMP_NONE("");
    
    private static final a_2 entries;
    private final String type;

    static {
        // values() returns constants in declaration order, so entries keeps the order LOCAL,
        // CONTRACT, NONE.
        DmpType[] dmpTypeArrValues = values();
        entries = b_2.a(dmpTypeArrValues);
    }

    public static a_2 getEntries() {
        return entries;
    }

    DmpType(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
