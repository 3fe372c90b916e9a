package com.prinetra.campus.component_scan;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.prinetra.campus.component_scan";
  
  public static final Integer APP_TYPE = Integer.valueOf(4);
  
  public static final String BUGLY_ID = "BUGLY_ID_PLACEHOLDER";
  
  public static final String BUGLY_KEY = "BUGLY_KEY_PLACEHOLDER";
  
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final String FLAVOR = "eweifang_campus";
  
  public static final String LIBRARY_PACKAGE_NAME = "com.prinetra.campus.component_scan";
  
  public static final String UMENG_APP_KEY_VALUE = "UMENG_APP_KEY_PLACEHOLDER";
  
  public static final String UMENG_CHANNEL_VALUE = "developer-default";
  
  public static final int VERSION_CODE = 45;
  
  public static final String VERSION_NAME = "4.1.17";
  
  public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
  
  public static final Boolean runAsApp = Boolean.valueOf(false);
}
