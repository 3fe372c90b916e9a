// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean up, boolean twinkling);
}
