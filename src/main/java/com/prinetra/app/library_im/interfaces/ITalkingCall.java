package com.prinetra.app.library_im.interfaces;

import com.luck.picture.lib.entity.LocalMedia;
import com.prinetra.app.library_im.bean.IMUserInfo;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.List;

/**
 * What a chat screen needs from its host: the current user for a child (hid), the push id, and
 * the upload of picked images (answered with the uploaded files' ids).
 */
public interface ITalkingCall {
    void getUserMsg(String hid, AdapterClick<IMUserInfo> click);

    void getTsid(AdapterClick<String> click);

    void updateImg(List<LocalMedia> localMedias, AdapterClick<List<String>> click);
}
