/*
 * Host callbacks for the conversation list: the user lookup and the push id come back through
 * AdapterClick, startTalk opens a chat, and fromClient names the host app.
 */
package com.prinetra.app.library_im.interfaces;

import com.prinetra.app.library_im.bean.IMUserInfo;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

/**
 * What the conversation list needs from its host.
 */
public interface ITalkingListCall {
    void getUserMsg(String hid, AdapterClick<IMUserInfo> click);

    void getTsid(AdapterClick<String> click);

    void startTalk(boolean isGroup, IMUserInfo toUser, String hid);

    ClientType fromClient();
}
