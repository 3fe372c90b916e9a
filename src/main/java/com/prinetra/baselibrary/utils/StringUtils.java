package com.prinetra.baselibrary.utils;

import android.text.TextUtils;

import java.util.Collection;

public class StringUtils {

    /** The items joined with separator; "" for null. */
    public static String toString(Collection<String> items, String separator) {
        return items == null ? "" : TextUtils.join(separator, items);
    }
}
