package com.dordalor.bqgnovel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "biquge.books.novel";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.2.9389.012";
  public static final int VERSION_CODE = 62;
}
