/*
 * Defines four visit tabs, each pairing a numeric code with the string resource for its title.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.model;

import com.zenrotix.mars_pn_russia_ir.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisitStateTab {

    /**
     * Codes are not contiguous: MARS tabs use 0 and 1, MW tabs use 5 and 6. A code therefore
     * cannot serve as an ordinal or list index; match on getCode instead.
     */
    MARS_BEFORE(
            0,
            R.string.tab_item_before_mars
    ),
    MARS_AFTER(
            1,
            R.string.tab_item_after_mars
    ),
    MW_BEFORE(
            5,
            R.string.tab_item_before_mw
    ),
    MW_AFTER(
            6,
            R.string.tab_item_after_mw
    );

    /**
     * Built once from values(), so getEntries returns the same list in declaration order without
     * copying the array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final int titleResId;

    VisitStateTab(
            int code,
            int titleResId
    ) {
        this.code = code;
        this.titleResId = titleResId;
    }

    public final int getCode() {
        return code;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
