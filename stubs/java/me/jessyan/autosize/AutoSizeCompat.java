// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): scales density so the screen is design_width_in_dp wide.
package me.jessyan.autosize;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {
    private static int designWidthDp = -1;

    /** Uses the application's meta-data "design_width_in_dp"; without it the density is left alone. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        // Only the width meta-data is read here; the library also reads design_height_in_dp and
        // can scale by height instead.
        int design = designWidth();
        if (design <= 0 || resources == null) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (float) system.widthPixels / design;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }

    private static synchronized int designWidth() {
        if (designWidthDp < 0) {
            Application app = ActivityThread.currentApplication();
            if (app == null) return 0;
            designWidthDp = 0;
            try {
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) designWidthDp = info.metaData.getInt("design_width_in_dp", 0);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                designWidthDp = 0;
            }
        }
        return designWidthDp;
    }
}
