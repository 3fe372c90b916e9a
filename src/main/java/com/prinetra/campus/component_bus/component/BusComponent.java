/*
 * Serves calls to the component named bus_component. Before opening BusInfoActivity, it asks
 * service_component's check_vip action about the current child. onCall returns true to tell CC
 * that the result comes later. The async callback then sends it with sendCCResult under the
 * original call id.
 */
package com.prinetra.campus.component_bus.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_bus.activity.BusInfoActivity;

public class BusComponent implements IComponent {
    @Override
    public boolean onCall(final CC cc) {

        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean())
                .build()
                .callAsync(new IComponentCallback() {
                    @Override
                    public void onResult(CC checkCall, CCResult ccResult) {

                        CCResult result;

                        // On success the caller gets a fresh success result without the check's
                        // data. On failure the check's own result is passed through unchanged and
                        // no screen opens.
                        if (ccResult.isSuccess()) {
                            result = CCResult.success();
                            openActivity(cc);
                        } else {
                            result = ccResult;
                        }
                        CC.sendCCResult(cc.getCallId(), result);
                    }
                });

        return true;
    }

    private void openActivity(CC cc) {
        ComponentUtil.openActivity(cc, BusInfoActivity.class);
    }

    @Override
    public String getName() {
        return "bus_component";
    }
}
