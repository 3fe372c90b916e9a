/*
 * Sums file sizes recursively and formats a byte count in steps of 1024.
 */
package com.prinetra.baselibrary.utils;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /** Bytes as "512B", "1.50KB", "2.00MB", "1.20GB". */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // 1536 is divided once to 1.5 with i = 1, giving "1.50KB"; the loop stops at TB, so 2048
        // TB stays "2048.00TB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Plain bytes are truncated to a whole number: 512.7 gives "512B".
        return i == 0 ? (long) size + "B" : String.format(Locale.US, "%.2f%s", size, units[i]);
    }

    /** Total size of the files below dir, formatted as getFormatSize does. */
    public static String getDirSize(File dir) {
        return getFormatSize(sizeOf(dir));
    }

    private static long sizeOf(File dir) {
        // A null or missing path counts as 0 bytes.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }
}
