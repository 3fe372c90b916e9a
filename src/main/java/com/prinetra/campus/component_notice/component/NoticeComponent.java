package com.prinetra.campus.component_notice.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_notice.activity.NoticeActivity;
import com.prinetra.campus.component_notice.activity.NoticeDetailActivity;

/**
 * CC component registered under the name "notice_component". No action opens the notice list;
 * "notice_component_action_goto_detail" opens one notice, whose id comes as "tzid" in the
 * caller's "bundle".
 */
public class NoticeComponent implements IComponent {
    @Override
    public String getName() {
        return "notice_component";
    }

    @Override
    public boolean onCall(CC cc) {
        if (TextUtils.equals(cc.getActionName(), "notice_component_action_goto_detail")) {
            Bundle bundle = cc.getParamItem("bundle");
            ComponentUtil.openActivity(cc, NoticeDetailActivity.class, bundle);
        } else {
            ComponentUtil.openActivity(cc, NoticeActivity.class);
        }
        return false;
    }
}
