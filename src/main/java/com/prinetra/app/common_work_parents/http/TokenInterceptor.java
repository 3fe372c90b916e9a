/*
 * An OkHttp interceptor that checks each call and its response. When MyUtil.isWifiProxy() reports
 * a proxy, the request is not sent: processWifiProxy is scheduled on the main thread and a
 * synthetic response with code 10000 is returned. Otherwise text responses are buffered and
 * searched for code 9001. On 9001 the request is repeated under the class lock, and if the repeat
 * also returns 9001 an auto-login runs while the thread blocks, and the original request is sent
 * once more. Concurrent auto-login requests share the static autoLoginCalls set. Other text
 * responses are parsed, and code 1603 opens a dialog on the top activity.
 */
package com.prinetra.app.common_work_parents.http;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.prinetra.app.common_work.utils.MyUtil;
import com.prinetra.app.common_work_parents.application.BaseApplication;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.bean.SimpleBaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.lzy.okgo.utils.IOUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class TokenInterceptor implements Interceptor {
    /**
     * Callbacks waiting on the current auto-login; non-empty means a login is already running.
     * Every access holds the TokenInterceptor.class monitor, taken by the static synchronized
     * methods and by the synchronized block in intercept.
     */
    private static Set<HttpModelCallback.HttpModelGsonCallback<String>> autoLoginCalls = new HashSet<>();
    private String sessionId;

    /**
     * Only the first caller starts a login; later callers are just added to the set and are
     * notified when that login ends. Each caller passes a new anonymous callback, so the HashSet
     * never merges two waiters.
     */
    private static synchronized void autoLogin(final HttpModelCallback.HttpModelGsonCallback<String> call) {
        if (autoLoginCalls.size() > 0) {
            autoLoginCalls.add(call);
            return;
        }

        autoLoginCalls.add(call);

        //自动登录
        String userName = SPUtils.getInstance().getString("phone");
        String pwd = SPUtils.getInstance().getString("pwd");
        // When the "FROM_HJY_GX" flag is false, the login uses the saved phone and pwd; when it is
        // true, login_oauth is used instead.
        boolean isHjyLogin = SPUtils.getInstance().getBoolean("FROM_HJY_GX", false);
        if (!isHjyLogin) {
            CommonRequestManager.getInstance().login(null, userName, pwd, false, new HttpModelCallback.HttpModelGsonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    TokenInterceptor.handleAutoLoginSuccess(result);
                }

                @Override
                public void onFail(Throwable throwable) {
                    TokenInterceptor.handleAutoLoginFail(throwable);
                }
            });
        } else {
            CommonRequestManager.getInstance().login_oauth(null, new HttpModelCallback.HttpModelGsonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    TokenInterceptor.handleAutoLoginSuccess(result);
                }

                @Override
                public void onFail(Throwable throwable) {
                    TokenInterceptor.handleAutoLoginFail(throwable);
                }
            });

        }

    }

    /**
     * Holds the same lock as autoLogin, so no waiter can be added during iteration. Clearing the
     * set afterwards lets the next 9001 start a new login.
     */
    private static synchronized void handleAutoLoginSuccess(String result) {
        Iterator<HttpModelCallback.HttpModelGsonCallback<String>> iterator = autoLoginCalls.iterator();
        while (iterator.hasNext()) {
            HttpModelCallback.HttpModelGsonCallback<String> call = iterator.next();
            call.onSuccess(result);
        }
        autoLoginCalls.clear();

    }

    /**
     * Failure notifies and clears the waiters exactly like success, so blocked requests are
     * released either way.
     */
    private static synchronized void handleAutoLoginFail(Throwable throwable) {
        Iterator<HttpModelCallback.HttpModelGsonCallback<String>> iterator = autoLoginCalls.iterator();
        while (iterator.hasNext()) {
            HttpModelCallback.HttpModelGsonCallback<String> call = iterator.next();
            call.onFail(throwable);
        }
        autoLoginCalls.clear();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        // Checked before any network call, so with a proxy detected the server is never contacted.
        if (MyUtil.isWifiProxy()) {
            Observable.just("")
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String s) throws Exception {
                            MyUtil.processWifiProxy();
                            return "";
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
            // A locally built response with code 10000; the JSON body repeats the same code as a
            // string so that JSON callbacks see it too.
            return new Response.Builder()
                    .request(request)
                    .code(10000)
                    .message("使用了代理")
                    .protocol(Protocol.HTTP_1_0)
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":\"10000\",\"message\":\"使用了代理\"}".getBytes()))
                    .build();
        }


        Response response = chain.proceed(request);

        //取出响应体
        ResponseBody peekBody = response.newBuilder().build().body();

        //判断响应体是否是文本类型
        if (isPlaintext(peekBody.contentType())) {
            //需要重新构建ResponseBody 因为里面的byteArray
            byte[] bytes = IOUtils.toByteArray(peekBody.byteStream());

            //let's assume utf-8
            MediaType contentType = peekBody.contentType();
            // Defaults to UTF-8 unless the content type names a charset, e.g. "application/json;
            // charset=GBK" decodes the text as GBK.
            Charset charset = Util.UTF_8;
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            ResponseBody body = ResponseBody.create(contentType, bytes);


            String string = new String(bytes, charset);

            // Matches both the quoted and the unquoted number forms of the code in the raw text.
            if (string.contains("code\":\"9001\"") || string.contains("code\":9001")) {
                // Count of one, released by either auto-login callback.
                final CountDownLatch latch = new CountDownLatch(1);

                // Only one thread at a time repeats its request and possibly registers for
                // auto-login. If the repeat no longer returns 9001, that response is returned and
                // no login starts.
                synchronized (TokenInterceptor.class) {
                    Response loginResponse = chain.proceed(request);
                    ResponseBody peekBody1 = loginResponse.newBuilder().build().body();
                    // For non-text bodies body1 stays as the unread body, contain stays false, and
                    // the repeat's response is returned unchanged.
                    ResponseBody body1 = peekBody1;
                    boolean contain = false;
                    if (isPlaintext(peekBody1.contentType())) {
                        //需要重新构建ResponseBody 因为里面的byteArray
                        byte[] bytes1 = IOUtils.toByteArray(peekBody1.byteStream());

                        //let's assume utf-8
                        MediaType contentType1 = peekBody1.contentType();
                        Charset charset1 = Util.UTF_8;
                        if (contentType1 != null) {
                            charset1 = contentType1.charset(charset1);
                        }
                        body1 = ResponseBody.create(contentType1, bytes1);

                        String string1 = new String(bytes1, charset1);

                        // Here too both forms of the code trigger auto login. Any other body is
                        // returned with its rebuilt body.
                        if (string1.contains("code\":\"9001\"") || string1.contains("code\":9001")) {
                            contain = true;
                        }
                    }


                    // autoLogin either starts the login or joins the one in progress; either way
                    // this latch is released when it ends.
                    if (contain) {
                        autoLogin(new HttpModelCallback.HttpModelGsonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                latch.countDown();
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                latch.countDown();
                            }
                        });
                    } else {
                        // Returning from inside the block releases the lock.
                        return loginResponse.newBuilder().body(body1).build();
                    }
                }
                // The wait happens after the lock is released, so other threads can join the same
                // login meanwhile. There is no timeout, and the request is resent whether the
                // login succeeded, failed or the wait was interrupted.
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //重新登录后用原始请求重新发起请求
                return chain.proceed(request);
            } else {
                //重构Response
                Response newResponse = response.newBuilder().body(body).build();
                // Built with the buffered copy because the original body stream has already been
                // read.
                try {
                    // Non-JSON text throws inside the try; the exception is caught and the rebuilt
                    // response is still returned.
                    SimpleBaseBean simpleBaseBean = GsonUtils.fromJson(string, SimpleBaseBean.class);
                    if (TextUtils.equals(simpleBaseBean.code, "1603")) {
                        //已经被禁止登录
                        Observable.just("")
                                .map(new Function<String, String>() {
                                    @Override
                                    public String apply(String s) throws Exception {
                                        // Runs on the main thread; if the top activity is no
                                        // longer alive, no dialog is shown.
                                        Activity topActivity = BaseApplication.getInstance().getTopActivity();
                                        if (!ActivityUtils.isActivityAlive(topActivity)) {
                                            return "";
                                        }
                                        ParentUtil.showDenyDialog(topActivity, simpleBaseBean.msg);
                                        return "";
                                    }
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return newResponse;
            }
        } else {
            return response;
        }
    }

    /**
     * 判断响应是不是文本
     *
     * @param contentType a {@link MediaType} object or null.
     * @return {@code true} if {@code contentType} is non-null and is text.
     */
    private static boolean isPlaintext(MediaType contentType) {
        // Examples: "text/plain" and "application/json; charset=utf-8" are text, "image/png" is
        // not; a missing content type counts as not text, so such responses pass through unread.
        if (contentType == null) {
            return false;
        }
        if (contentType.type() != null && contentType.type().equals("text")) {
            return true;
        }

        String subtype = contentType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            // The subtype is lowercased first, so "JSON" matches too.
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html"))
                return true;
        }
        return false;
    }

}
