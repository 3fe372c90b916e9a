package com.prinetra.campus.component_hwknotice.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_hwknotice.activity.HwkNoticeActivity;
import com.prinetra.campus.component_hwknotice.activity.HwkNoticeDetailActivity;

/**
 * CC component registered under the name "hwk_notice_component". No action opens the homework
 * list; "hwk_notice_component_action_goto_detail" opens one homework, whose id comes as "hwid"
 * in the caller's "bundle".
 */
public class HwkNoticeComponent implements IComponent {
    @Override
    public String getName() {
        return "hwk_notice_component";
    }

    @Override
    public boolean onCall(CC cc) {
        if (TextUtils.equals(cc.getActionName(), "hwk_notice_component_action_goto_detail")) {
            Bundle bundle = cc.getParamItem("bundle");
            ComponentUtil.openActivity(cc, HwkNoticeDetailActivity.class, bundle);
        } else {
            ComponentUtil.openActivity(cc, HwkNoticeActivity.class);
        }
        return false;
    }
}
