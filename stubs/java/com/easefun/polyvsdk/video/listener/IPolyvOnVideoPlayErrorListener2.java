// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2 (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int errorCode);
}
