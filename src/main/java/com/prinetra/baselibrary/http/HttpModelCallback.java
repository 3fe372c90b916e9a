package com.prinetra.baselibrary.http;

import com.prinetra.baselibrary.http.base.BaseException;

/**
 * Result callbacks of the request managers.
 */
public interface HttpModelCallback {

    interface HttpModelGsonCallback<T> {

        void onSuccess(T data);

        void onFail(Throwable e);
    }

    /** For answers that are not a bean: a picture, or the server's message. */
    interface HttpModelStringCallback {

        void onSuccess(Object data);

        void onFail(BaseException e);
    }
}
