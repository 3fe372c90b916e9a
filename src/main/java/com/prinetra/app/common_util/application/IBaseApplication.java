/*
 * Application subclass that stores itself as a static instance in onCreate and tracks live
 * activities through lifecycle callbacks. Each activity is added when created and removed when
 * destroyed. getTopActivity reads the newest entry, and removeAllActivity finishes all of them.
 * getInstance returns null until onCreate has run.
 */
package com.prinetra.app.common_util.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: the single instance, and the stack of live activities kept through the activity lifecycle
 * callbacks.
 */
public class IBaseApplication extends Application {
    private static IBaseApplication instance;
    /**
     * Kept in creation order, so the last element is the newest; the list is not synchronized.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static IBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered; until this line runs, getInstance returns null.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** The most recently created activity still alive, or null. */
    public Activity getTopActivity() {
        // Returns the newest created activity, not necessarily the resumed one; for example, if A
        // and then B are created and B is destroyed, this returns A.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every live activity. */
    public void removeAllActivity() {
        // Iterates over a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clears the list at once; the later destroy callbacks then find nothing to remove, which
        // List.remove allows.
        activities.clear();
    }
}
