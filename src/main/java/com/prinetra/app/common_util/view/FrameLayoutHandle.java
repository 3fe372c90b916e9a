/*
 * Lets an observer see every touch event dispatched to this layout. dispatchTouchEvent hands the
 * event to the DispatchEvent first and then dispatches it in the usual way.
 */
package com.prinetra.app.common_util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that shows every touch passing through it to a {@link DispatchEvent} before its children get it.
 */
public class FrameLayoutHandle extends FrameLayout {
    private DispatchEvent dispatchEvent;

    public FrameLayoutHandle(Context context) {
        super(context);
    }

    public FrameLayoutHandle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispatchEvent(DispatchEvent dispatchEvent) {
        this.dispatchEvent = dispatchEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchEvent != null) {
            // The observer cannot stop or reroute the event. Nothing it returns is used, and the
            // same event then goes to super.
            dispatchEvent.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface DispatchEvent {
        void dispatchTouchEvent(MotionEvent ev);
    }
}
