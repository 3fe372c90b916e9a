// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): no IM service here; login and messaging report it unavailable.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
