// Stand-in for OkGo 3 (com.lzy.okgo.request.base.Request): the chained request builder; runs the call on OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        // isReplace is ignored and the key's value is always replaced; OkGo adds a second value
        // for the key when isReplace is false.
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public HttpParams getParams() {
        return params;
    }

    public Object getTag() {
        return tag;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The OkHttp request for the url and params. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public Call newCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest().tag(tag).build());
    }

    /** Runs the call on the calling thread, retrying failed connections as OkGo's retry count says. */
    public okhttp3.Response executeSync(Call call) throws IOException {
        for (int tries = 0; ; tries++) {
            try {
                return call.execute();
            } catch (IOException e) {
                // Any IOException is retried here; OkGo retries only a SocketTimeoutException.
                if (call.isCanceled() || tries >= OkGo.getInstance().getRetryCount()) throw e;
                call = call.clone();
            }
        }
    }

    /** An error status is a failure; otherwise the converter parses the body. Runs off the main thread. */
    public static <T> T convert(okhttp3.Response raw, Converter<T> converter) throws Throwable {
        try {
            // Any status outside 200-299 fails here; OkGo fails only 404 and 5xx statuses and
            // hands others, such as 401, to the converter.
            if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code() + " " + raw.message());
            return converter.convertResponse(raw);
        } finally {
            raw.close();
        }
    }

    /** Sends the request in the background; the callback's methods run on the main thread, its convertResponse in the background. */
    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        onMain(main, new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        final Call first;
        try {
            first = newCall();
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<T>error(false, null, null, e), false);
            return;
        }
        first.enqueue(new okhttp3.Callback() {
            private int tries;

            @Override
            public void onFailure(Call call, IOException e) {
                // Retries any connection failure; OkGo retries only on a SocketTimeoutException.
                if (!call.isCanceled() && tries++ < OkGo.getInstance().getRetryCount()) {
                    call.clone().enqueue(this);
                    return;
                }
                deliver(main, callback, Response.<T>error(false, call, null, e), call.isCanceled());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = Response.success(false, convert(raw, callback), call, raw);
                } catch (Throwable t) {
                    response = Response.error(false, call, raw, t);
                }
                deliver(main, callback, response, call.isCanceled());
            }
        });
    }

    private static <T> void deliver(Handler main, final Callback<T> callback, final Response<T> response, final boolean canceled) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!canceled) {
                    if (response.isSuccessful()) callback.onSuccess(response);
                    else callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }

    private static void onMain(Handler main, Runnable r) {
        if (Looper.myLooper() == main.getLooper()) r.run();
        else main.post(r);
    }
}
