// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): @Subscriber methods found by reflection, called by event type and tag.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService async = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null) return;
        for (Subscription s : subscriptions) if (s.target == subscriber) return;
        for (Class<?> c = subscriber.getClass(); c != null && !isFramework(c.getName()); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if (a == null || m.getParameterTypes().length != 1 || overridden(subscriber, m)) continue;
                m.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, m, a.tag(), a.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (Subscription s : subscriptions) if (s.target == subscriber) subscriptions.remove(s);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * There are no sticky events here; AndroidEventBus also offers postSticky and registerSticky.
     */
    public void post(final Object event, String tag) {
        if (event == null) return;
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.method.getParameterTypes()[0].isInstance(event)) continue;
            Runnable call = new Runnable() {
                @Override
                public void run() {
                    if (subscriptions.contains(s)) s.invoke(event);
                }
            };
            if (s.mode == ThreadMode.POST || (s.mode == ThreadMode.MAIN && Looper.myLooper() == main.getLooper())) call.run();
            else if (s.mode == ThreadMode.MAIN) main.post(call);
            else async.execute(call);
        }
    }

    /** A subclass method of the same signature was registered already. */
    private boolean overridden(Object subscriber, Method m) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber && s.method.getName().equals(m.getName())
                    && s.method.getParameterTypes()[0] == m.getParameterTypes()[0]) return true;
        }
        return false;
    }

    private static boolean isFramework(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("kotlin.");
    }

    private static final class Subscription {
        /**
         * Held strongly here, so a subscriber stays reachable until unregistered; AndroidEventBus
         * keeps a weak reference.
         */
        final Object target;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = target;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        /**
         * A subscriber's exception is thrown on to the posting or handler thread here;
         * AndroidEventBus catches and prints it instead.
         */
        void invoke(Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
