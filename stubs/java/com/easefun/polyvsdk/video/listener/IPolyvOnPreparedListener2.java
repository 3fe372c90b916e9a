// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2 (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
