package com.easefun.polyvsdk.live.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.easefun.polyvsdk.live.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 25400;
  public static final String VERSION_NAME = "2.5.4";
}
