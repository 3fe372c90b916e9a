// Stand-in for OkGo 3 (com.lzy.okgo.cookie.store.MemoryCookieStore): cookies kept in memory, dropped when expired or replaced.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveCookies(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            removeMatching(c);
            if (c.expiresAt() > System.currentTimeMillis()) cookies.add(c);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // All hosts share one list, filtered here by Cookie.matches; the library instead keeps a
        // list per request host and returns that host's whole list.
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() <= now) it.remove();
            else if (c.matches(url)) result.add(c);
        }
        return result;
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        return new ArrayList<>(cookies);
    }

    private void removeMatching(Cookie c) {
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie old = it.next();
            if (old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path())) it.remove();
        }
    }
}
