/*
 * Holds an int count and string keys for background work. Two values are plain result words. The
 * keys from ARG_SCENE_ID to ARG_UPLOAD_CLOUD_LOG_INFORMATION_JSON begin with "arg" and a space,
 * while the last three begin with "arg_". Any lookup must therefore use the constant rather than a
 * spelling typed by hand.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants.workmanager;

public final class WorkManagerConstant {
    public static final WorkManagerConstant INSTANCE = new WorkManagerConstant();
    public static final int WORKER_RUN_COUNT = 2000;
    public static final String ARG_RESULT_SUCCESS = "success";
    public static final String ARG_RESULT_ERROR = "error";
    public static final String ARG_SCENE_ID = "arg sceneId";
    public static final String ARG_SUB_SCENE_ID = "arg subSceneId";
    public static final String ARG_BBOX_ID = "arg bboxId";
    public static final String ARG_STATE = "arg state";
    public static final String ARG_VISIT_ID = "arg visitID";
    public static final String ARG_TIMESTAMP = "arg timestamp";
    public static final String ARG_PHOTO_ID = "arg photoId";
    public static final String ARG_PHOTO_DIRECTORY_NAME = "arg photoDirectoryName";
    public static final String ARG_EAN = "arg ean";
    public static final String ARG_MT_USER_ID = "arg mtUserId";
    public static final String ARG_USER_ID = "arg userId";
    public static final String ARG_TYPE = "arg type";
    public static final String ARG_LOG_TYPE = "arg logType";
    /**
     * The value reads logInformationJson, while the constant name adds UPLOAD_CLOUD, so search by
     * the constant rather than the text.
     */
    public static final String ARG_UPLOAD_CLOUD_LOG_INFORMATION_JSON = "arg logInformationJson";
    /**
     * Underscore form, unlike the space-separated keys above, so writing this key by hand in the
     * other style misses it.
     */
    public static final String ARG_MESSAGE = "arg_message";
    public static final String ARG_LEVEL = "arg_level";
    public static final String ARG_NETWORK_INFORMATION = "arg_network_information";
    public static final int $stable = 0;

    private WorkManagerConstant() {
    }
}
