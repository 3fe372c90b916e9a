// Stand-in for CC (com.billy.cc.core.component.CC): an in-process component bus; components are listed for ServiceLoader in META-INF/services.
package com.billy.cc.core.component;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    /**
     * A synchronous call always waits this fixed 5 s, because this Builder has no setTimeout,
     * unlike the library's CC.Builder.
     */
    private static final long CALL_TIMEOUT_MS = 5000;
    private static final Map<String, CC> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Map<String, IComponent> components;

    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final String callId;
    private IComponentCallback callback;
    private boolean callbackOnMainThread;
    private CCResult result;

    private CC(Builder b) {
        componentName = b.componentName;
        actionName = b.actionName;
        context = b.context;
        params = b.params;
        callId = componentName + ":" + IDS.incrementAndGet();
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    /** The context given to the builder, else the application. */
    public Context getContext() {
        return context != null ? context : ActivityThread.currentApplication();
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    /** Runs the component on this thread and waits (at most 5 s) for its result. */
    public CCResult call() {
        start();
        synchronized (this) {
            long end = System.currentTimeMillis() + CALL_TIMEOUT_MS;
            for (long left = CALL_TIMEOUT_MS; result == null && left > 0; left = end - System.currentTimeMillis()) {
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        finish(CCResult.error("timeout"));
        return result;
    }

    /** Runs the component on the main thread later; the callback runs where the result is sent. */
    public void callAsync(IComponentCallback callback) {
        this.callback = callback;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                start();
            }
        });
    }

    /** As callAsync, with the callback on the main thread. */
    public void callAsyncCallbackOnMainThread(IComponentCallback callback) {
        callbackOnMainThread = true;
        callAsync(callback);
    }

    /** Answers the call with that id; later answers to the same call are ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : PENDING.get(callId);
        if (cc != null) cc.finish(result == null ? CCResult.error("no result") : result);
    }

    private void start() {
        PENDING.put(callId, this);
        IComponent component = component(componentName);
        if (component == null) {
            finish(CCResult.error("component not found: " + componentName));
            return;
        }
        try {
            if (!component.onCall(this)) finish(CCResult.error("no result"));
        } catch (RuntimeException e) {
            finish(CCResult.error(e.toString()));
        }
    }

    private void finish(final CCResult r) {
        synchronized (this) {
            if (result != null) return;
            result = r;
            notifyAll();
        }
        PENDING.remove(callId);
        if (callback == null) return;
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                callback.onResult(CC.this, r);
            }
        };
        if (!callbackOnMainThread || Looper.myLooper() == MAIN.getLooper()) deliver.run();
        else MAIN.post(deliver);
    }

    private static synchronized IComponent component(String name) {
        if (components == null) {
            components = new HashMap<>();
            for (IComponent c : ServiceLoader.load(IComponent.class, CC.class.getClassLoader())) components.put(c.getName(), c);
        }
        return components.get(name);
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private Context context;
        private final Map<String, Object> params = new HashMap<>();

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> params) {
            if (params != null) this.params.putAll(params);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
