// Stand-in for the NetEase IM uikit demo module (com.netease.nim.uikit): no IM service here.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
}
