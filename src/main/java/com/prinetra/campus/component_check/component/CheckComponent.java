/*
 * Serves calls to "check_component": it first makes an asynchronous call to the service
 * component's check action, carrying the current child, and only if that call succeeds opens an
 * attendance record screen. The original caller's result is delivered later from the callback, so
 * onCall returns at once. openActivity picks the old record page when the operation check passes;
 * otherwise it opens the list page with a check_type derived from the action name.
 */
package com.prinetra.campus.component_check.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.HomeOperateManager;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_check.activity.CheckRecordListActivity;
import com.prinetra.campus.component_check.attendanceChecking.activity.CheckRecordOldActivity;

public class CheckComponent implements IComponent {

    @Override
    public boolean onCall(final CC cc) {
        CC cc1 = CC.obtainBuilder("service_component").setActionName("service_component_action_check_vip").addParam
                ("data", ChildBean.getChildBean()).build();
        cc1.callAsync(new IComponentCallback() {
            @Override
            public void onResult(CC callee, CCResult ccResult) {
                // On success the service's result is replaced by a plain success before it is
                // forwarded. On failure the service's own result is passed back unchanged and no
                // screen opens.
                if (ccResult.isSuccess()) { //找到目标Component并且执行成功了
                    ccResult = CCResult.success();
                    // openActivity may return without opening anything when no child is set, yet
                    // the caller still receives success on the next line.
                    openActivity(cc);
                }
                CC.sendCCResult(cc.getCallId(), ccResult);
            }
        });
        // Returning true tells the CC framework that the result will arrive later through
        // CC.sendCCResult, which the callback above calls on both paths.
        return true;
    }

    private void openActivity(CC cc) {

        if (ChildBean.getChildBean() == null) {
            return;
        }
        if (HomeOperateManager.getInstance().isHaveOp("1029")) {//有该权限时直接打开旧版记录页，不做任何区分
            ComponentUtil.openActivity(cc, CheckRecordOldActivity.class);
        } else {
            String actionName = cc.getActionName();

            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(actionName)) {
                // "check_school_action", "check_room_action" and "check_bus_action" map to
                // check_type 1, 2 and 3. Any other or empty action name leaves the bundle without
                // check_type.
                switch (actionName) {
                    case "check_school_action":
                        bundle.putInt("check_type", 1);
                        break;
                    case "check_room_action":
                        bundle.putInt("check_type", 2);
                        break;
                    case "check_bus_action":
                        bundle.putInt("check_type", 3);
                        break;
                }
            }
            ComponentUtil.openActivity(cc, CheckRecordListActivity.class, bundle);
        }

    }

    @Override
    public String getName() {
        return "check_component";
    }
}
