/*
 * Links each backend action key to a card type and to the state numbers that mark its before and
 * after actions.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard.model

enum class ActionType(val backendKey: String, val beforeState: Int, val afterState: Int) {
    ISA_OSA("delta", 0, 1),
    TOP_TWELVE("top12", 0, 1),
    OSA("osa", 0, 1),
    HANGINGS_2024("hangings_24", 0, 1),
    MARS_2024("mars_24", 0, 1),
    AVERAGE_WIDTH("average_width", 0, 1),
    AVERAGE_WIDTH_DRY("average_width_dry", 0, 1),
    PLANOGRAM("planogram", 0, 1),
    DEDICATED_SECTION("dedicated_section", 0, 1),
    DMP_ACTION("dmp", 0, 1),
    PRICE_MONITORING("price_monitoring", 0, 1),
    SUPER_PREMIUM_HANGINGS("super_premium_hangings", 0, 1),
    ADJOINED_SECTION("adjoined_section", 0, 1),
    DMP_LIST("dmp_list", 0, 1),
    /**
     * These last three types use their own state numbers, so only actions carrying 3/4 or 5/6 fill
     * their pairs.
     */
    GOLDEN_SHELF("golden_shelf", 3, 4),
    OSA_TSP("osa_tsp", 3, 4),
    OSA_MWC("osa_mwc", 5, 6);

    companion object {
        /**
         * Lookup is exact and case-sensitive, and an unknown key yields null; if two entries
         * shared a key, associateBy would keep only the last.
         */
        private val map = entries.associateBy { it.backendKey }
        fun fromBackendKey(key: String) = map[key]
    }
}
