/*
 * Lazily creates a single shared instance that subscribes itself to the default EventBus when it
 * is constructed. Callers register Runnables, and each ChildChangeEvent runs all of them on the
 * main thread.
 */
package com.prinetra.app.common_work_parents.utils;

import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;

import java.util.HashSet;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 孩子信息发生变化时，刷新相关列表
 * 收到ChildChangeEvent后，调用注册过来的方法实现
 */
public class ChildEventUtil {
    /**
     * Being a HashSet, registering the same Runnable twice keeps one entry, and unregistering
     * needs that same instance.
     */
    private Set<Runnable> childEventCalls = new HashSet<>();

    private ChildEventUtil() {
        EventBus.getDefault().register(this);
    }

    private static class Inner {
        private static ChildEventUtil childEventUtil = new ChildEventUtil();
    }

    public static ChildEventUtil getInstance() {
        return Inner.childEventUtil;
    }

    /**
     * Runs on the main thread whatever thread posted the event, and the set gives no fixed order
     * for the callbacks.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void eventbus(ChildChangeEvent event) {
        for (Runnable item : childEventCalls) {
            item.run();
        }
    }

    /**
     * Runs the callback right away, so the caller gets an initial load without waiting for the
     * first event.
     */
    public void registerCall(Runnable call) {
        childEventCalls.add(call);
        call.run();
    }

    public void unregisterCall(Runnable call) {
        childEventCalls.remove(call);
    }
}
