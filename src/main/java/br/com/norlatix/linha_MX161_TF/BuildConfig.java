package br.com.norlatix.linha_MX161_TF;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.norlatix.linha_MX161_TF";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 11000;
  public static final String VERSION_NAME = "1.10.0";
}
