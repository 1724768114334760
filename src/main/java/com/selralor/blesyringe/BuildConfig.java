package com.selralor.blesyringe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.selralor.blesyringe";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 350;
  public static final String VERSION_NAME = "2.0.80.0701";
}
