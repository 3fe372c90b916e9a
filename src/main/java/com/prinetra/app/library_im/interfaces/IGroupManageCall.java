package com.prinetra.app.library_im.interfaces;

import com.prinetra.app.library_im.adapter.MemberAdapter;
import com.prinetra.app.library_im.bean.IMUserInfo;

/**
 * What the group settings screen needs from its host.
 */
public interface IGroupManageCall {
    void nameToSet(IMUserInfo toUser, String group_name);

    void nameUpdate(String group_name);

    void adapterSet(MemberAdapter memberAdapter);
}
