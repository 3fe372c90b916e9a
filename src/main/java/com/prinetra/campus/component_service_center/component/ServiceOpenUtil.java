/*
 * Picks the screen that opens membership for a child from ChildBean.isGd(), the child's cotype and
 * its phonetype. The chosen screen is opened for result, with the child in the bundle under data.
 * When no screen fits, it shows a toast and sends the 未开通 error to the call instead.
 */
package com.prinetra.campus.component_service_center.component;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_service_center.activity.OpenServiceAlipayAndWechatActivity;
import com.prinetra.campus.component_service_center.activity.OpenServiceCmccAndXuehuActivity;

public class ServiceOpenUtil {

    public static void gotoOpen(CC cc, ChildBean childBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", childBean);

        // Every case in this branch opens a screen: OpenServiceCmccAndXuehuActivity only when
        // cotype is 3 or 4 and phonetype is 1, and OpenServiceAlipayAndWechatActivity in all other
        // cases, including an empty cotype.
        if (ChildBean.isGd()) {
            if (EmptyUtils.isEmpty(childBean.getCotype())) {
                ComponentUtil.openActivityForResult(cc, OpenServiceAlipayAndWechatActivity.class, bundle);
            } else {
                if (childBean.getCotype().equals("2")) {
                    ComponentUtil.openActivityForResult(cc, OpenServiceAlipayAndWechatActivity.class, bundle);
                } else if (childBean.getCotype().equals("3")) {
                    if (childBean.getPhonetype().equals("1")) {
                        ComponentUtil.openActivityForResult(cc, OpenServiceCmccAndXuehuActivity.class, bundle);
                    } else {
                        ComponentUtil.openActivityForResult(cc,OpenServiceAlipayAndWechatActivity.class, bundle);
                    }
                } else if (childBean.getCotype().equals("4")) {
                    if (childBean.getPhonetype().equals("1")) {
                        ComponentUtil.openActivityForResult(cc, OpenServiceCmccAndXuehuActivity.class, bundle);
                    } else {
                        ComponentUtil.openActivityForResult(cc, OpenServiceAlipayAndWechatActivity.class, bundle);
                    }
                } else {
                    ComponentUtil.openActivityForResult(cc, OpenServiceAlipayAndWechatActivity.class, bundle);
                }
            }
        } else {
            LogUtils.d("phonetype222:" + childBean.getPhonetype() + ", cotype:" + childBean.getCotype());

            // These comparisons tolerate null values; e.g. phonetype 1 with cotype 3 opens a
            // screen when isGd() is true, but here it ends in the toast and the error.
            if ("1".equals(childBean.getPhonetype()) && "4".equals(childBean.getCotype())) {
                ComponentUtil.openActivityForResult(cc, OpenServiceCmccAndXuehuActivity.class, bundle);
            } else if (TextUtils.equals(childBean.getCotype(), "2")) {
                ComponentUtil.openActivityForResult(cc, OpenServiceAlipayAndWechatActivity.class, bundle);
            } else {
                // Toast may be called off the main thread, which has no Looper
                try {
                    ToastUtils.showShortToast("请联系学校老师或致电客服开通");
                } catch (Exception e) {
                    Looper.prepare();
                    ToastUtils.showShortToast("请联系学校老师或致电客服开通");
                    Looper.loop();
                }
                // This path opens no screen, so the error result is sent from here directly.
                CC.sendCCResult(cc.getCallId(), CCResult.error("未开通"));
            }
        }
    }
}
