/*
 * Watches presses in onInterceptTouchEvent, which runs on each press before the children get it.
 * It calls InterceptCall once per ACTION_DOWN that lands outside every visible vip view. It
 * intercepts nothing beyond what FrameLayout does, so the gesture goes on to the children.
 */
package com.prinetra.app.common_util.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its {@link InterceptCall} of every press that lands outside the "vip" views; the touch itself still goes
 * to the children.
 */
public class InterceptViewGroup extends FrameLayout {
    private InterceptCall interceptCall;
    /**
     * getVipViews() returns this list itself, so callers add and remove vip views in it directly.
     */
    private final List<View> vipViews = new ArrayList<>();
    /**
     * Reused for every hit test, so no new Rect is made per press.
     */
    private final Rect rect = new Rect();

    public InterceptViewGroup(Context context) {
        super(context);
    }

    public InterceptViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptCall getInterceptCall() {
        return interceptCall;
    }

    public void setInterceptCall(InterceptCall interceptCall) {
        this.interceptCall = interceptCall;
    }

    public List<View> getVipViews() {
        return vipViews;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && interceptCall != null && !onVipView(ev)) {
            interceptCall.call();
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean onVipView(MotionEvent ev) {
        for (View v : vipViews) {
            // The rectangle and the raw coordinates are both in screen space, so the test works at
            // any nesting depth. A view with no visible part (getGlobalVisibleRect returns false)
            // counts as not hit.
            if (v.getVisibility() == VISIBLE && v.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return true;
            }
        }
        return false;
    }

    public interface InterceptCall {
        void call();
    }
}
