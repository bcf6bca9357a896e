/*
 * Collects network settings: HTTP and WebSocket base addresses, response codes as strings plus one
 * int, version strings, timeouts, orientation codes, log types and result keys. Static final
 * values are inlined wherever they are used, so edits need the dependent code recompiled.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class NetworkConstants {
    public static final NetworkConstants INSTANCE = new NetworkConstants();
    public static final String BASE_MAIN_SCENE_NAME = "main";
    public static final String BASE_URL = "https://backend.example/api/v1/";
    public static final String BASE_URL_WEBSOCKET = "wss://backend.example:8443/";

    /**
     * These string codes are for comparing text results, while RESPONSE_SUCCESS_CODE below holds
     * 200 as an int for numeric checks.
     */
    public static final String RESPONSE_GOOD = "200";
    public static final String RESPONSE_NULL = "null";
    public static final String RESPONSE_VARIABLE_ERROR = "400";
    public static final String RESPONSE_NETWORK_ERROR = "500";
    public static final int RESPONSE_SUCCESS_CODE = 200;
    public static final String VERSION_CODE = "3.9.6";
    public static final String VERSION_API = "1.0.0";
    public static final int VERSION_DB = 65;
    public static final String FIRST_DOWNLOAD = "1970-01-01T00:00:00";
    /**
     * The timeouts carry no unit here, so the unit comes from the call that receives them.
     */
    public static final long READ_TIMEOUT = 60;
    public static final long CONNECTION_TIMEOUT = 30;
    public static final long WRITE_TIMEOUT = 30;
    /**
     * The orientation codes are 0, 1 and 3, and no constant here takes the value 2.
     */
    public static final int HorizontalTopToRight = 1;
    public static final int VerticalTop = 0;
    public static final int HorizontalTopToLeft = 3;
    public static final String TYPE_LOG_NETWORK = "Network";
    public static final String TYPE_LOG_QR = "QR";
    public static final String SEND_ERROR_RECOGNITION = "errorRecognition";
    public static final String SCENE_ALREADY_SEND = "sceneAlreadySendNeedUpdate";
    public static final String SCENE_DID_NOT_CHANGE = "sceneDidNotChange";
    public static final String ARG_NOTIFICATION_WAS_SEND = "Done";
    public static final String ARG_UPDATER_RESULT_GET = "Ok";
    public static final String ARG_UPDATE_FLAG_OSA = "Need Update";
    /**
     * Written as Unicode escapes, so matching it requires exactly the same characters.
     */
    public static final String ARG_NEW_BBOX_LONG_TAP = "\u041d\u0435\u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0439";
    public static final int $stable = 0;

    private NetworkConstants() {
    }
}
