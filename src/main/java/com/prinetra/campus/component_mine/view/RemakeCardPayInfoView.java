/*
 * Callbacks for card payment: a string for the AliPay path, a WechatPayBean for the WeChat path, a
 * NumBean from a payment query, and one failure callback that takes a BaseException.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work_parents.bean.NumBean.NumBean;
import com.prinetra.app.common_work_parents.bean.WechatPayBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface RemakeCardPayInfoView extends BaseView {
    void onGetAliPayInfoSuccess(String info);
    void onGetWeiChatPayInfoSuccess(WechatPayBean info);
    void onQueryPaySuccess(NumBean info);
    void onGetPayInfoFail(BaseException e);
}
