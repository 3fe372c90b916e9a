package com.tornetec.besttimer.commonutil.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * The folder name in the app's external files folder (the internal one when there is no external storage);
     * not created here.
     */
    public static File getDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), name);
    }
}
