/*
 * Gathers string keys that name actions and related fields, plus one int flag, with INSTANCE as
 * the only object. Being static final constants, they are inlined into the code that uses them at
 * compile time. Changing a value therefore needs that code rebuilt before the change takes effect.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class ActionsConstants {
    public static final ActionsConstants INSTANCE = new ActionsConstants();
    public static final String PRICE_MONITORING = "price_monitoring";
    public static final String GOLDEN_SHELF = "golden_shelf";
    public static final String ADJOINED_SECTION = "adjoined_section";
    public static final String MWC_OSA = "osa_mwc";
    public static final String OSA_TSP = "osa_tsp";
    public static final String OSA_ACTION_NAME = "osa";
    /**
     * The value "delta" does not resemble the constant's name, so trace it by the string itself
     * when matching data against it.
     */
    public static final String ISA_OSA_ACTION_NAME = "delta";
    public static final String PLANOGRAM_ACTION_NAME = "planogram";
    public static final String TOP_TWELWE_NAME_ACTION_NAME = "top12";
    public static final String MARS_2024_NAME_ACTION_NAME = "mars_24";
    public static final String AVERAGE_WIDTH_NAME_ACTION_NAME = "average_width";
    public static final String HANGINGS_2024_NAME_ACTION_NAME = "hangings_24";
    public static final String AVERAGE_WIDTH_DRY_ACTION_NAME = "average_width_dry";
    public static final String DEDICATED_SECTION_ACTION_NAME = "dedicated_section";
    public static final String DMP_ACTION_NAME = "dmp";
    public static final String SUPER_PREMIUM_HANGINGS = "super_premium_hangings";
    /**
     * The only int here, so it is compared as a number rather than by string equality like its
     * neighbours.
     */
    public static final int PRODUCT_PROBLEM_EXIST = 1;
    public static final String DMP_LIST = "dmp_list";
    public static final String ASSORT_TYPE = "assort_type";
    /**
     * Holds the same text as AssortTypesConstant.MUST_RANGE, but the two are separate constants,
     * so editing one leaves the other unchanged.
     */
    public static final String ASSORT_TYPE_MR = "MR";
    public static final int $stable = 0;

    private ActionsConstants() {
    }
}
