package com.garveno.achievements.game;

public final class BuildConfig {
  public static final boolean LOG_ERROR = Boolean.parseBoolean("false");
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garveno.achievements.game";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 3629;
  public static final String VERSION_NAME = "6.5";
  public static final String runTime = "app";
  public static final String dimension = "base";
}
