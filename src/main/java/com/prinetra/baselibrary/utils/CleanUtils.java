/*
 * Both methods walk the folder depth first, emptying each subfolder before deleting it, and return
 * false if any delete fails or the folder is unavailable.
 */
package com.prinetra.baselibrary.utils;

import java.io.File;

/**
 * Empties the app's cache folders; each returns whether everything in it was deleted.
 */
public class CleanUtils {

    public static boolean cleanInternalCache() {
        return deleteContents(Utils.getContext().getCacheDir());
    }

    public static boolean cleanExternalCache() {
        // getExternalCacheDir can return null when external storage is unavailable, which gives
        // false.
        return deleteContents(Utils.getContext().getExternalCacheDir());
    }

    private static boolean deleteContents(File dir) {
        if (dir == null) {
            return false;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // The non-short-circuit &= keeps deleting after a failure and still records
                    // it.
                    ok &= deleteContents(f);
                }
                ok &= f.delete();
            }
        }
        return ok;
    }
}
