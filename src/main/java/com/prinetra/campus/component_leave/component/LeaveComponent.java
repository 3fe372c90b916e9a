/*
 * Routes calls to the leave screens through a VIP check first. onCall asks the service component
 * asynchronously, passing the current child, and openActivity picks a screen from the action name
 * only when that check succeeds. The original caller receives its result, by callId, only after
 * the check answers.
 */
package com.prinetra.campus.component_leave.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_leave.activity.LeaveDetailActivity;
import com.prinetra.campus.component_leave.activity.LeaveRecordActivity;

public class LeaveComponent implements IComponent {
    @Override
    public boolean onCall(final CC cc) {
        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean())
                .build()
                .callAsync(new IComponentCallback() {
                    @Override
                    public void onResult(CC checkVipCc, CCResult result) {
                        // On failure the check's own result is forwarded unchanged and no screen
                        // opens; on success it is replaced with a plain success.
                        if (result.isSuccess()) {
                            result = CCResult.success();
                            openActivity(cc);
                        }
                        // answer the original call, not the VIP check
                        CC.sendCCResult(cc.getCallId(), result);
                    }
                });
        // Returning true tells CC that the result arrives later through sendCCResult rather than
        // now.
        return true;
    }

    public void openActivity(CC cc) {
        String actionName = cc.getActionName();
        // An empty or null action name opens the record list, while any unrecognized non-empty
        // name opens nothing.
        if (!TextUtils.isEmpty(actionName)) {
            switch (actionName) {
                case "leave_component_action_goto_detail":
                    Bundle bundle = (Bundle) cc.getParamItem("bundle");
                    ComponentUtil.openActivity(cc, LeaveDetailActivity.class, bundle);
                    break;

                default:
                    break;
            }
        } else {
            ComponentUtil.openActivity(cc, LeaveRecordActivity.class);
        }

    }

    @Override
    public String getName() {
        return "leave_component";
    }
}
