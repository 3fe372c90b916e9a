// Stand-in for OkGo 3 (com.lzy.okgo.utils.HttpUtils): content type guessed from a file name.
package com.lzy.okgo.utils;

import java.net.URLConnection;

public class HttpUtils {
    /** The MIME type for the name's extension, or application/octet-stream when unknown. */
    public static String guessMimeType(String fileName) {
        String type = fileName == null ? null : URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        return type == null ? "application/octet-stream" : type;
    }
}
