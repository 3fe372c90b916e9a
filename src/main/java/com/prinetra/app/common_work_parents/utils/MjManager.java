/*
 * Exposes the build-time app flavour (BuildConfig.APP_TYPE) and checks it against the four type
 * codes.
 */
package com.prinetra.app.common_work_parents.utils;

import com.prinetra.app.common_work_parents.BuildConfig;

public class MjManager {
    public static final int TYPE_ZHANGTONG = 1;
    public static final int TYPE_WOJIA = 2;
    public static final int TYPE_YITONG = 3;
    public static final int TYPE_WEIFANG = 4;

    /**
     * The isX checks compare against literals that match the TYPE_ constants.
     */
    public static final int getMjType() {
        return BuildConfig.APP_TYPE;
    }

    public static boolean isWeifang() {
        return BuildConfig.APP_TYPE == 4;
    }
    public static boolean isZhangtong() {
        return BuildConfig.APP_TYPE == 1;
    }
    public static boolean isYiTong() {
        return BuildConfig.APP_TYPE == 3;
    }
}
