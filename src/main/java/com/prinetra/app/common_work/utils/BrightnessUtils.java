package com.prinetra.app.common_work.utils;

import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * Eye-protection brightness: in eye mode the window is dimmed to a share of the system
 * brightness, otherwise it follows the system.
 */
public class BrightnessUtils {
    /** The share of the system brightness a window keeps in eye mode. */
    static final float EYE_FACTOR = 0.6f;

    /** The system screen brightness, 0..255 (255 when it cannot be read). */
    public static int getBrightness() {
        return Settings.System.getInt(Utils.getApp().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /** The window's own brightness, 0..1, or a negative value when it follows the system. */
    public static float getWindowBrightness(Window window) {
        return window.getAttributes().screenBrightness;
    }

    public static void setWindowBrightness(Window window, boolean eyeMode) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = eyeMode ? getBrightness() / 255f * EYE_FACTOR
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        window.setAttributes(lp);
    }
}
