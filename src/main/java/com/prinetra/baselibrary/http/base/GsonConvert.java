package com.prinetra.baselibrary.http.base;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prinetra.baselibrary.bean.BaseBean;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Gson parsing shared by the OkGo callbacks and converters.
 */
public class GsonConvert {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The type argument given where an anonymous subclass extends a generic callback/converter. */
    static Type typeArgument(Class<?> cls) {
        for (Type t = cls.getGenericSuperclass(); t != null; t = ((Class<?>) t).getGenericSuperclass()) {
            if (t instanceof ParameterizedType) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
            if (!(t instanceof Class)) {
                break;
            }
        }
        return Object.class;
    }

    /**
     * Parses a reply body into type. An empty body is 100001, bad JSON 100003, and a BaseBean
     * whose code is not "200" becomes a BaseException with the server's code and message.
     */
    static <T> T convert(okhttp3.Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        String json = body == null ? null : body.string();
        if (json == null || json.trim().isEmpty()) {
            throw new BaseException("100001", "数据为空");
        }
        T data;
        try {
            data = fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            throw new BaseException("100003", "json解析错误");
        }
        if (data == null) {
            throw new BaseException("100001", "数据为空");
        }
        if (data instanceof BaseBean && !"200".equals(((BaseBean<?>) data).getCode())) {
            throw new BaseException(((BaseBean<?>) data).getCode(), ((BaseBean<?>) data).getMessage());
        }
        return data;
    }
}
