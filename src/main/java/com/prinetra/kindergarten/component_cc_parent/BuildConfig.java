package com.prinetra.kindergarten.component_cc_parent;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "com.prinetra.kindergarten.component_cc_parent";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "eweifang_campus";

  public static final int VERSION_CODE = 45;

  public static final String VERSION_NAME = "4.1.17";

  public static final Integer APP_TYPE = 4;

  public static final String BUGLY_ID = "BUGLY_ID_PLACEHOLDER";

  public static final String BUGLY_KEY = "BUGLY_KEY_PLACEHOLDER";

  public static final String LIBRARY_PACKAGE_NAME = "com.prinetra.kindergarten.component_cc_parent";

  public static final Boolean runAsApp = false;

  public static final String UMENG_APP_KEY_VALUE = "UMENG_APP_KEY_PLACEHOLDER";

  public static final String UMENG_CHANNEL_VALUE = "developer-default";

  public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
}
