package com.galleto.movilab;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galleto.movilab";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String PURCHASE_CODE = "YOUR_PURCHASE_CODE";
  public static final String SERVER_URL = "http://server.example/moviesdemo/";
}
