/*
 * Holds a package name, an activity class name, a default request code and string keys for passing
 * data, plus a nested ResultCode class holding four int codes. The activity string is the package
 * string followed by .presentation.MainActivity. Renaming the package therefore means updating
 * both strings together.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants.mt;

public final class MARSIRDeepLinkConst {
    public static final MARSIRDeepLinkConst INSTANCE = new MARSIRDeepLinkConst();
    public static final String MARS_IR_PACKAGE = "com.zenrotix.mars_pn_russia_ir";
    public static final String MARS_IR_ACTIVITY = "com.zenrotix.mars_pn_russia_ir.presentation.MainActivity";
    /**
     * The request code 1111 is a compile-time constant, so it is inlined into every place that
     * uses it.
     */
    public static final int MARS_DEFAULT_REQUEST_CODE = 1111;
    public static final String MARS_IR_RESULT_CODE = "result_code";
    public static final String MARS_IR_STEP_CODE = "step_code";
    public static final String MARS_IR_RESULT_INFO = "mars_res_info";
    public static final String MARS_IR_TOKEN = "mars_token";
    public static final String MARS_IR_STORE_ID = "mars_store_id";
    public static final String MARS_IR_STORE_LIST_ID = "mars_list_store_id";
    public static final String MARS_VERSION_API = "mars_version_api";
    public static final String MARS_VERSION_APP = "mars_version_app";
    public static final String MARS_IR_VISIT_ID = "mars_visit_id";
    public static final String MARS_IR_SYNC = "mars_sync";
    public static final String MARS_IR_USER_ID = "mars_user_id";
    public static final String MARS_REVIEW_LAST_VISIT = "mars_review_last_visit";
    /**
     * One string holding five comma-separated numeric ids, which must be split on commas before
     * the ids can be used one by one.
     */
    public static final String MT_LIST_STORES = "281475014859232,281475014799089,281475014815455,281475015115560,281475015151477";
    public static final int $stable = 0;

    private MARSIRDeepLinkConst() {
    }

    /**
     * Unlike the outer class, these codes are instance fields, so they are read through a
     * ResultCode object and its getters. The class relies on the default public constructor.
     */
    public static final class ResultCode {
        /**
         * The four codes take the distinct values 1 to 4: visit valid and error are 1 and 2, sync
         * ok and error are 3 and 4.
         */
        public final int MARS_IR_VISIT_VALID = 1;
        public final int MARS_IR_VISIT_ERR = 2;
        public final int MARS_IR_SYNC_OK = 3;
        public final int MARS_IR_SYNC_ERR = 4;
        public static final int $stable = 0;

        public final int getMARS_IR_SYNC_ERR() {
            return this.MARS_IR_SYNC_ERR;
        }

        public final int getMARS_IR_SYNC_OK() {
            return this.MARS_IR_SYNC_OK;
        }

        public final int getMARS_IR_VISIT_ERR() {
            return this.MARS_IR_VISIT_ERR;
        }

        public final int getMARS_IR_VISIT_VALID() {
            return this.MARS_IR_VISIT_VALID;
        }
    }
}
