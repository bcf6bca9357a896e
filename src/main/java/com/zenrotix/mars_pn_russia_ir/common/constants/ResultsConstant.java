/*
 * Holds one result key whose value is its constant name in lowercase, with INSTANCE as the only
 * object.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class ResultsConstant {
    public static final ResultsConstant INSTANCE = new ResultsConstant();
    public static final String RESULT_RECOGNITION_REFRESH_BBOXES = "result_recognition_refresh_bboxes";
    public static final int $stable = 0;

    private ResultsConstant() {
    }
}
