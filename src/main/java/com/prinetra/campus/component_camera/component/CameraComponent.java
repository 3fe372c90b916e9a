/*
 * Handles a call to the component named camera_component. It first asks service_component to run
 * its VIP check for the current child. Only when that check succeeds does it open
 * EZCamerasActivity. onCall returns true so the caller waits for the result that the async
 * callback sends later.
 */
package com.prinetra.campus.component_camera.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_camera.activity.EZCamerasActivity;

public class CameraComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        CC.obtainBuilder("service_component")
                .setActionName("service_component_action_check_vip")
                .addParam("data", ChildBean.getChildBean())
                .build()
                .callAsync(new IComponentCallback() {
                    @Override
                    public void onResult(CC cc1, CCResult result) {
                        if(result.isSuccess()){
                            // On success, the check's own result is replaced with a plain success
                            // before it goes back to the original caller.
                            result = CCResult.success();
                            openActivity(cc);
                        }
                        // Runs for both outcomes, so a failed check passes its result through to
                        // the caller and no screen opens.
                        CC.sendCCResult(cc.getCallId(), result);
                    }
                });

        //执行完业务操作后，调用 CC.sendCCResult(cc.getCallId(), ccResult); 返回结果
        return true;
    }

    private void openActivity(CC cc) {
        ComponentUtil.openActivity(cc, EZCamerasActivity.class);
    }

    @Override
    public String getName() {
        return "camera_component";
    }
}
