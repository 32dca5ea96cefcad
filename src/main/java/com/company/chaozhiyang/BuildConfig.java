package com.company.chaozhiyang;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.company.chaozhiyang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 20240530;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean LOG_DEBUG = false;
}
