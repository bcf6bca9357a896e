/*
 * Enum of visit states, each carrying the integer code used to convert to and from it.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants.visitState

enum class VisitState(val code: Int) {
    MARS_BEFORE(0),
    MARS_AFTER(1),
    FINISH_VISIT(2),
    MW_BEFORE(5),
    MW_AFTER(6);

    companion object {
        /**
         * Unknown codes, such as 3, fall back to MARS_BEFORE instead of failing.
         */
        fun fromInt(value: Int): VisitState =
            entries.firstOrNull { it.code == value } ?: MARS_BEFORE
    }
}
