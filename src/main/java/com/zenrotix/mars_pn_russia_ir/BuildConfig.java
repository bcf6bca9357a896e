package com.zenrotix.mars_pn_russia_ir;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zenrotix.mars_pn_russia_ir";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://service.example/api/v1/";
  public static final String BASE_URL_WEBSOCKET = "wss://service.example:8443/";
  public static final Boolean NETWORK_CHUCKER_ENABLED = false;

  public static final String VERSION_NAME = "3.9.6";
	public static final String API_VERSION_NAME = VERSION_NAME;
  public static final int VERSION_CODE = 178;
}
