package com.brinono.app.cielohome;

/**
 * Automatically generated file. DO NOT MODIFY.
 *
 * This class contains build-specific information, such as version names and flags.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.brinono.app.cielohome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cielohome";
  public static final int VERSION_CODE = 274;
  public static final String VERSION_NAME = "6.2.4";
}
