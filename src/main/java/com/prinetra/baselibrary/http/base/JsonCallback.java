package com.prinetra.baselibrary.http.base;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

/**
 * OkGo callback parsing the reply with Gson into the type argument of its anonymous subclass. A
 * failed parse or a non-"200" code reaches onError as a BaseException.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final Type type = GsonConvert.typeArgument(getClass());

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T data = GsonConvert.convert(response, type);
        afterConvertSuccess(data);
        return data;
    }

    /** Called on the network thread after a successful parse. */
    public void afterConvertSuccess(T data) {
    }

    @Override
    public void onSuccess(Response<T> response) {
    }
}
