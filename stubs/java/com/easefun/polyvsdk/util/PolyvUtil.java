// Stand-in for the Polyv demo utilities (com.easefun.polyvsdk.util): no Polyv service here.
package com.easefun.polyvsdk.util;

public class PolyvUtil {
    // A vid's play address belongs to the Polyv service, which is absent; publishFile never yields a vid here.
    public static String vid2Url(String vid) {
        return "";
    }
}
