// Stand-in for the NetEase IM uikit demo module (com.netease.nim.uikit): no IM service here.
package com.netease.nim.uikit.business.uinfo;

public class UserInfoHelper {
    // Profiles come from the IM service; without it an account shows as itself.
    public static String getUserDisplayName(String account) {
        return account;
    }
}
