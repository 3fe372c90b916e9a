package com.prinetra.app.common_work_parents;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.prinetra.app.common_work.dialog.DialogModifyDomain;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.http.HttpModelCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.SchoolServer;
import okhttp3.Request;

/**
 * The backend stand-in for the tests of this package: one server per test JVM (the app reads its domain once), its
 * address stored as the app's domain, and calls that wait while the main looper runs.
 */
public final class ParentsBackend {
    private static SchoolServer server;
    private static final ExecutorService CALLS = Executors.newCachedThreadPool();

    private ParentsBackend() {
    }

    /** The running server; its address is (again) the stored domain of the app being set up. */
    public static synchronized SchoolServer server() throws Exception {
        if (server == null) server = new SchoolServer().start();
        DialogModifyDomain.saveDomain(server.url());
        return server;
    }

    /** Logs in as the app does (key, code, login, children, school data); the message of a failure, else null. */
    public static String login(String phone, String pwd) throws Exception {
        final String[] result = new String[2];
        CommonRequestManager.getInstance().login(null, phone, pwd, false, new HttpModelCallback.HttpModelGsonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                result[0] = "ok";
            }

            @Override
            public void onFail(Throwable throwable) {
                result[0] = "fail";
                result[1] = String.valueOf(throwable);
            }
        });
        for (int i = 0; i < 1000 && result[0] == null; i++) idle();
        if (result[0] == null) throw new AssertionError("login did not finish");
        return result[1];
    }

    /** A GET through the app's HTTP client, made off the main thread; the body. */
    public static String get(final String url) throws Exception {
        Future<String> body = CALLS.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
            }
        });
        for (int i = 0; i < 1000 && !body.isDone(); i++) idle();
        return body.get();
    }

    public static void idle() throws InterruptedException {
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
