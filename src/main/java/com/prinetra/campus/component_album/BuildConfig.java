package com.prinetra.campus.component_album;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final Integer APP_TYPE = 4;

  public static final Boolean runAsApp = false;

  public static final String FLAVOR = "eweifang_campus";

  @Deprecated
  public static final String APPLICATION_ID = "com.prinetra.campus.component_album";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.prinetra.campus.component_album";

  public static final int VERSION_CODE = 45;

  public static final String VERSION_NAME = "4.1.17";

  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

  public static final String UMENG_APP_KEY_VALUE = "YOUR_UMENG_APP_KEY";

  public static final String UMENG_CHANNEL_VALUE = "developer-default";

  public static final String BUGLY_ID = "YOUR_BUGLY_ID";

  public static final String BUGLY_KEY = "YOUR_BUGLY_KEY";
}
