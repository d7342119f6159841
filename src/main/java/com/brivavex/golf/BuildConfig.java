package com.brivavex.golf;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brivavex.golf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean IS_DEBUG=false;
  public static final String BASE_URL = "https://api.app.example";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.6.11";
}
