package com.priveno.library;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.priveno.library";
  public static final String BUILD_TYPE = "release";
}
