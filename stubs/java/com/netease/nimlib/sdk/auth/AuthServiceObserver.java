// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): no IM service here; login and messaging report it unavailable.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Status changes only via this stub's login and logout, never from a live connection.
 */
public class AuthServiceObserver {
    private final List<Observer<StatusCode>> observers = new ArrayList<>();
    private StatusCode status = StatusCode.UNLOGIN;

    public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    void setStatus(StatusCode code) {
        List<Observer<StatusCode>> targets;
        synchronized (this) {
            if (status == code) {
                return;
            }
            status = code;
            targets = new ArrayList<>(observers);
        }
        for (Observer<StatusCode> o : targets) {
            o.onEvent(code);
        }
    }
}
