package com.obriza.app.careernavigator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obriza.app.careernavigator";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.4.1.354645";
  public static final int VERSION_CODE = 354645;
  // Field from build type: release
  public static final long VIP_CACHE_DURATION = 600L;
}
