/*
 * Handles service_component_action_check_vip: it reports success at once when the child is a
 * regular or expert member, and otherwise starts the open action and forwards that action's
 * outcome to the original call. The child comes from the call's data param, falling back to
 * ChildBean.getChildBean() when that is null.
 */
package com.prinetra.campus.component_service_center.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.component.IActionProcessor;

public class CheckVipProcessor implements IActionProcessor {

    @Override
    public boolean onActionCall(CC cc) {
        ChildBean childBean = (ChildBean) cc.getParamItem("data");
        if (childBean == null) {
            childBean = ChildBean.getChildBean();
        }
        if (childBean != null && (childBean.isVip() || childBean.isExpertVip())) {
            CCResult result = CCResult.success();
            CC.sendCCResult(cc.getCallId(), result);
            // Returning false marks the result as already sent synchronously.
            return false;
        }

        //未开通
        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_open")
                .addParam("data", ChildBean.getChildBean())
                .build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                    @Override
                    public void onResult(CC callbackCc, CCResult callbackResult) {
                        // Success of the open action becomes success for the original call id; any
                        // other outcome becomes the 未开通 error.
                        if (callbackResult.isSuccess()){
                            CCResult result = CCResult.success();
                            CC.sendCCResult(cc.getCallId(), result);
                        }else {
                            CC.sendCCResult(cc.getCallId(), CCResult.error("未开通"));
                        }
                    }
                });
        // Returning true marks the result as asynchronous; it is sent later from the callback
        // above.
        return true;
    }

    @Override
    public String getActionName() {
        return "service_component_action_check_vip";
    }
}
