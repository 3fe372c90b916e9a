// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
