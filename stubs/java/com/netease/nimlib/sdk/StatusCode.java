// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): no IM service here; login and messaging report it unavailable.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING;

    // Neither state is a dropped session that a new login could mend.
    public boolean shouldReLogin() {
        return false;
    }
}
