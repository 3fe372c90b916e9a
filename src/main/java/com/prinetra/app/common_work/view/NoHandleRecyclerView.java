/*
 * RecyclerView that reports it cannot scroll vertically and neither intercepts nor consumes touch
 * events, so it never scrolls by touch and gestures fall through to its children and parent.
 */
package com.prinetra.app.common_work.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoHandleRecyclerView extends RecyclerView {
    public NoHandleRecyclerView(Context context) {
        super(context);
    }

    public NoHandleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoHandleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //使不可以上下滑动
    @Override
    public boolean canScrollVertically( int direction) {
        return  false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent keeps drags from being claimed by the list, so
        // an enclosing scroll container can take them.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
