// Stand-in for OkGo 3 (com.lzy.okgo.cache.CacheMode): only the mode the app sets; no response cache is kept.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
