package com.prinetra.app.common_util.util;

import android.os.Build;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A device id that needs no permission: a UUID made from the build properties, the same on every call.
 */
public class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    public static String getUniquePsuedoDeviceID() {
        String props = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER + Build.MODEL
                + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(props.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
