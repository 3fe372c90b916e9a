/*
 * Routes calls made through the CC component bus to this module's screens by action name. onCall
 * handles the remake action itself: it first asks the service component for a VIP check, then
 * answers the original call asynchronously. Every other action goes straight to openActivity,
 * which maps the name to an index and starts the matching activity. With no action name, the
 * caller gets back MineFragment's class instead of a screen.
 */
package com.prinetra.campus.component_mine.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_mine.activity.ChangePwdActivity;
import com.prinetra.campus.component_mine.activity.MyChildQrCodeActivity;
import com.prinetra.campus.component_mine.activity.MyChildrenActivity;
import com.prinetra.campus.component_mine.activity.RemakeCardActivity;
import com.prinetra.campus.component_mine.activity.SettingHelpCommonQuestionActivity;
import com.prinetra.campus.component_mine.fragment.MineFragment;

public class MineComponent implements IComponent {
    @Override
    public String getName() {
        // Name that callers use to address this component on the bus.
        return "mine_component";
    }

    @Override
    public boolean onCall(final CC cc) {

        String actionName = cc.getActionName();
        if (!TextUtils.isEmpty(actionName)) {
            switch (actionName) {
                // A VIP check must succeed before the remake screen opens.
                case "mine_component_action_goto_remake":
                    CC.obtainBuilder("service_component")
                            .setActionName("service_component_action_check_vip")
                            .addParam("data", ChildBean.getChildBean())
                            .build()
                            .callAsync(new IComponentCallback() {
                                @Override
                                public void onResult(CC vipCc, CCResult result) {
                                    if (result.isSuccess()) {
                                        // Replaces the check's own result with a bare success, so
                                        // only the forbid and url entries reach the caller. A
                                        // failed check is passed back as it came, with those
                                        // entries added.
                                        result = CCResult.success();
                                        openActivity(cc);
                                    }
                                    // Answered on the original call's id, since the caller is
                                    // waiting on cc, not on the VIP check.
                                    // The reissue screen is this app's own: callers get forbid=true (no web page to open).
                                    CC.sendCCResult(cc.getCallId(), result.addData("forbid", true).addData("url", ""));
                                }
                            });
                    // Returning true tells CC to keep the caller's call open until sendCCResult
                    // answers it from the callback.
                    return true;
            }
        }
        // Every other action returns false here. Of the openActivity paths, only the help screen
        // and the empty action send a result.
        openActivity(cc);
        return false;
    }

    private void openActivity(CC cc) {
        String actionName = cc.getActionName();
        if (!TextUtils.isEmpty(actionName)) {
            // Dispatch happens in two steps: the name picks an index, then the index picks the
            // screen. For example, "mine_component_action_goto_children" gives 2 and opens
            // MyChildrenActivity. Unknown names keep -1 and reach the empty default.
            int i = -1;
            switch (actionName) {
                case "mine_component_action_goto_remake":
                    i = 0;
                    break;
                case "mine_component_action_goto_settinghelpcommonquestionactivity":
                    i = 1;
                    break;
                case "mine_component_action_goto_children":
                    i = 2;
                    break;
                case "mine_component_action_goto_qrcode":
                    i = 3;
                    break;
                case "news_component_action_goto_changepwd":
                    i = 4;
                    break;
            }
            switch (i) {
                case 0:
                    // Passes the current child bean and the selected child position along to
                    // RemakeCardActivity.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHILDBEAN", ChildBean.getChildBean());
                    bundle.putInt("pos", Constants.CHILD_POSITION);
                    ComponentUtil.openActivity(cc, RemakeCardActivity.class, 0, false, bundle);
                    break;

                case 1:
                    ComponentUtil.openActivity(cc, SettingHelpCommonQuestionActivity.class, 0, false, null);
                    // The help screen is this app's own: callers get code=true (no web page to open).
                    CC.sendCCResult(cc.getCallId(), CCResult.success("code", true).addData("url", ""));
                    break;
                case 2:
                    ComponentUtil.openActivity(cc, MyChildrenActivity.class);
                    break;
                case 3:
                    ComponentUtil.openActivity(cc, MyChildQrCodeActivity.class);
                    break;
                case 4:
                    // The KEY_DATA param is cast to Bundle. A param of another type throws
                    // ClassCastException, and a null value passes through as null.
                    ComponentUtil.openActivity(cc, ChangePwdActivity.class, (Bundle) cc.getParamItem("KEY_DATA"));
                    break;
                default:
                    break;
            }
        } else {
            // Empty action: returns the fragment class for the caller to host, instead of starting
            // an activity.
            CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", MineFragment.class));
        }
    }
}
