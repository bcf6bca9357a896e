/*
 * Holds four log event keys as string constants, and each value is its constant name in lowercase.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class LogsAndMetricsConstantsKt {
    public static final String LOG_SELECT_DMP_SCENE = "log_select_dmp_scene";
    public static final String LOG_TAKE_PHOTO = "log_take_photo";
    public static final String LOG_SCAN_QR = "log_scan_qr";
    public static final String LOG_PRODUCT_REASON = "log_product_reason";
}
