package com.prinetra.baselibrary.http.base;

import com.lzy.okgo.convert.Converter;

/**
 * OkRx converter parsing into the type argument of its anonymous subclass, like JsonCallback.
 */
public class OkRxJsonConvert<T> implements Converter<T> {

    private final java.lang.reflect.Type type = GsonConvert.typeArgument(getClass());

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return GsonConvert.convert(response, type);
    }
}
