// Stand-in for the Polyv player SDK listener com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2 (the served player AAR cannot run under Robolectric).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnErrorListener2 {
    boolean onError();
}
