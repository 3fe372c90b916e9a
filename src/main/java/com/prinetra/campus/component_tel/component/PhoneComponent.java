/*
 * Routes calls made to phone_component by their action name. The leave-message action first makes
 * an asynchronous check_vip call to service_component with the current child. It returns true, so
 * the original call stays open until the callback either opens MsgMainActivity or forwards the
 * failed result. Every other action name, not only gohome, opens TelMainActivity and returns
 * false.
 */
package com.prinetra.campus.component_tel.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_tel.activity.MsgMainActivity;
import com.prinetra.campus.component_tel.activity.TelMainActivity;

/**
 * The family phone: phone_component_action_gohome opens TelMainActivity, which shows an unopened service
 * itself; phone_component_action_go_leave_message opens MsgMainActivity once the VIP check succeeds.
 */
public class PhoneComponent implements IComponent {
    @Override
    public boolean onCall(final CC cc) {
        if ("phone_component_action_go_leave_message".equals(cc.getActionName())) {
            CC.obtainBuilder("service_component")
                    .setActionName("service_component_action_check_vip")
                    .addParam("data", ChildBean.getChildBean())
                    .build()
                    .callAsync(new IComponentCallback() {
                        @Override
                        public void onResult(CC checkVipCc, CCResult result) {
                            if (result.isSuccess()) {
                                // opening answers the call with success
                                ComponentUtil.openActivity(cc, MsgMainActivity.class);
                            } else {
                                // The check's failed result is sent back unchanged as the answer
                                // to the original call, using that call's id.
                                CC.sendCCResult(cc.getCallId(), result);
                            }
                        }
                    });
            // True means this call will be answered later, from the check_vip callback.
            return true;
        }
        ComponentUtil.openActivity(cc, TelMainActivity.class);
        // False means the call has already been answered, by openActivity as noted above.
        return false;
    }

    @Override
    public String getName() {
        // This is the name callers pass to CC.obtainBuilder to reach this component, as this file
        // does with service_component.
        return "phone_component";
    }
}
