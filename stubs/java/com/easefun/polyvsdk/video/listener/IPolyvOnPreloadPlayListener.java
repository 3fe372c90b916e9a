// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreloadPlayListener {
    void onPlay();
}
