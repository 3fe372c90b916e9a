// Stand-in for the Polyv demo utilities (com.easefun.polyvsdk.util): no Polyv service here.
package com.easefun.polyvsdk.util;

public class PolyvErrorMessageUtils {
    // The player's codes are not spelled out here; the caller shows the code beside this text.
    public static String getPlayErrorMessage(int errorCode) {
        return "视频播放失败";
    }
}
