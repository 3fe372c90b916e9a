// Stand-in for the NetEase IM uikit demo module (com.netease.nim.uikit): no IM service here.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {
    UserInfo getUserInfo(String account);
}
