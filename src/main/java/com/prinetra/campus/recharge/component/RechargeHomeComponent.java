/*
 * Registers under the name recharge_component and, on every call, first asks service_component to
 * run its VIP check for the current ChildBean. Only when that check succeeds does it open the
 * screen chosen by the action name. The reply to the caller is sent later from the check's
 * callback, not from onCall itself.
 */
package com.prinetra.campus.recharge.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.recharge.activity.RechargeHomeActivity;
import com.prinetra.campus.recharge.activity.RechargePayInformationActivity;

public class RechargeHomeComponent implements IComponent {
    @Override
    public boolean onCall(final CC cc) {
        CC.obtainBuilder("service_component").setActionName
                ("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean()).build()
                .callAsync(new IComponentCallback() {

                    @Override
                    public void onResult(CC checkCall, CCResult result) {
                        // On success, the check's own result is replaced by an empty success
                        // before replying. On failure, the check's result, with its error, goes
                        // back to the original caller unchanged.
                        if (result.isSuccess()) {
                            result = CCResult.success();
                            openActivity(cc);
                        }
                        // Uses the outer call's id rather than checkCall's, so the reply reaches
                        // whoever invoked this component.
                        CC.sendCCResult(cc.getCallId(), result);
                    }
                });
        // Returning true tells the CC framework that the result will arrive later through
        // sendCCResult.
        return true;
    }

    private void openActivity(CC cc) {
        switch (cc.getActionName()) {
            case "recharge_component_action_go_home":
                ComponentUtil.openActivity(cc, RechargeHomeActivity.class);
                break;
            case "recharge_component_action_go_pay":
                ComponentUtil.openActivityForResult(cc, RechargePayInformationActivity.class);
                break;
            // An unknown action opens nothing, yet the caller still receives the success result
            // set in the callback.
            default:
                break;
        }
    }

    @Override
    public String getName() {
        return "recharge_component";
    }
}
