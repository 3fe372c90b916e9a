// Stand-in for the NetEase IM uikit demo module (com.netease.nim.uikit): no IM service here.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.Observer;

public class LoginSyncDataStatusObserver {
    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    /** True: no login ever completes without the IM service, so no data sync is pending. */
    public boolean observeSyncDataCompletedEvent(Observer<Void> observer) {
        return true;
    }
}
