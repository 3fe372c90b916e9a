/*
 * ViewPager with touch paging disabled and page changes without the sliding animation. Its height
 * is fixed to the measured height of the child at index current. resetHeight selects that index
 * and writes the height into the layout params, whose parent must use LinearLayout params.
 */
package com.prinetra.app.common_work.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NoScrollViewPager extends ViewPager {

    /**
     * Last measured child height; it stays 0 until a child exists at index current.
     */
    private int height = 0;

    private int current;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // Every plain setCurrentItem call is forced to jump without smooth scrolling.
        super.setCurrentItem(item, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(getChildCount()>current){
            View childAt = getChildAt(current);
            // Measuring the child with an unspecified height yields its natural content height,
            // which then becomes this pager's exact height.
            childAt.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            height = childAt.getMeasuredHeight();
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


    }

    /**
     * Setting the params requests a new layout, whose onMeasure then measures the child at the new
     * index and updates the height. The cast throws if the existing params are not LinearLayout
     * params.
     */
    public void resetHeight(int current) {
        this.current = current;
        if (getChildCount() > current) {

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                lp.height = height;
            }
            setLayoutParams(lp);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Neither intercepting nor consuming touches means a swipe cannot change the page; only
        // code can.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
