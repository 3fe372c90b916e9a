package com.prinetra.baselibrary.http;

/**
 * Result callbacks of the request managers.
 */
public interface HttpModelCallback {

    interface HttpModelGsonCallback<T> {

        void onSuccess(T data);

        void onFail(Throwable e);
    }
}
