package com.prinetra.app.common_work.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;

import java.util.List;

import okhttp3.Cookie;

/**
 * Reads the session cookie the server set at login.
 */
public class CookieUtil {

    /** The PHPSESSID value held by OkGo's cookie jar, "" before login or without a cookie jar. */
    public static String getSessionId() {
        CookieJarImpl jar = OkGo.getInstance().getCookieJar();
        if (jar == null) {
            return "";
        }
        List<Cookie> cookies = jar.getCookieStore().getAllCookie();
        for (Cookie cookie : cookies) {
            if ("PHPSESSID".equals(cookie.name())) {
                return cookie.value();
            }
        }
        return "";
    }
}
