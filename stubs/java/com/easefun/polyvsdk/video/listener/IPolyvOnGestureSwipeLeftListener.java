// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    // A default body: the app calls super.callback(...) from its override.
    default void callback(boolean firstTouch, int changeDistance, boolean isRight) {
    }
}
