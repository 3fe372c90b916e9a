/*
 * Answers calls to the "message_component" CC component, but only after an asynchronous VIP check
 * through service_component with the current child. When the check succeeds, the action
 * "message_component_talk" opens TalkingActivity with the Bundle from "KEY_DATA", and an empty or
 * other action replies with MessageMainFragment as the "fragment" result. When it fails, the
 * check's own result goes back to the caller.
 */
package com.prinetra.campus.component_message.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work.ui.component.ComponentUtil;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.campus.component_message.activity.TalkingActivity;
import com.prinetra.campus.component_message.fragment.MessageMainFragment;

public class MessageComponent implements IComponent {

    @Override
    public String getName() {
        return "message_component";
    }

    @Override
    public boolean onCall(final CC cc) {
        // Because the check is asynchronous, onCall returns true, telling CC that the result is
        // sent later through CC.sendCCResult.
        CC.obtainBuilder("service_component").setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean()).build().callAsync(new IComponentCallback() {
            @Override
            public void onResult(CC cc1, CCResult ccResult) {
                if (ccResult.isSuccess()) {
                    ccResult = CCResult.success();
                    String actionName = cc.getActionName();
                    if (TextUtils.isEmpty(actionName)) {
                        openActivity(cc);
                        return;
                    } else {
                        switch (actionName) {
                            case "message_component_talk":
                                Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
                                ComponentUtil.openActivity(cc, TalkingActivity.class, bundle);
                                return;
                            default:
                                openActivity(cc);
                                return;
                        }
                    }
                }
                // Reached only when the VIP check failed; its result is sent under the original
                // call's id, so the caller receives that failure.
                CC.sendCCResult(cc.getCallId(), ccResult);
            }
        });
        return true;
    }

    /**
     * Hands back the fragment class, not an instance, for the caller to create.
     */
    private void openActivity(CC cc) {
        CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", MessageMainFragment.class));
    }
}
