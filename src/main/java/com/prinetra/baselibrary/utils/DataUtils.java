/*
 * Each method trims and parses with the JDK parser, and catches the NullPointerException from null
 * and the NumberFormatException from bad text.
 */
package com.prinetra.baselibrary.utils;

/**
 * Lenient number parsing: surrounding blanks are ignored, and null or a bad number gives 0.
 */
public class DataUtils {

    public static int str2Int(String s) {
        try {
            // "", "3.5" and the overflowing "2147483648" all give 0.
            return Integer.parseInt(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static long str2Long(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0L;
        }
    }

    public static double str2Double(String s) {
        try {
            // The JDK syntax is accepted, so "1e3" gives 1000.0.
            return Double.parseDouble(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0d;
        }
    }
}
