/*
 * Two callbacks, each handed the wheel whose scrolling started or finished.
 */
package com.prinetra.baselibrary.widget.wheel;

public interface OnWheelScrollListener {

    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
