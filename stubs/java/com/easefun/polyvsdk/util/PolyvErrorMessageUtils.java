// Stand-in for the Polyv demo utilities (com.easefun.polyvsdk.util): no Polyv service here.
package com.easefun.polyvsdk.util;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvErrorMessageUtils {
    // The player's codes are not spelled out here; the caller shows the code beside this text.
    public static String getPlayErrorMessage(int errorCode) {
        if (errorCode == PolyvVideoView.ERROR_PLAYER_NOT_AVAILABLE) {
            return "此处无法播放视频";
        }
        return "视频播放失败";
    }
}
