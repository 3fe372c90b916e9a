/*
 * Routes a call by its action name: one action sends the fragment class back as a result, three
 * actions open activities through ComponentUtil, and any other name, null included, gets an error
 * result.
 */
package com.prinetra.campus.component_onlineclass.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_onlineclass.activity.MyAttentionActivity;
import com.prinetra.campus.component_onlineclass.activity.MyClassroomActivity;
import com.prinetra.campus.component_onlineclass.activity.MyErrorTitleThisActivity;
import com.prinetra.campus.component_onlineclass.fragment.ClassOnlineHomeFragment;

/**
 * CC component "online_class_component": the classroom tab's fragment (under the key "fragment"), my classroom,
 * my attention and my wrong questions.
 */
public class OnlineClassComponent implements IComponent {
    @Override
    public String getName() {
        return "online_class_component";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        if ("online_class_action".equals(action)) {
            // The result holds the fragment class itself, not an instance of it.
            CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", ClassOnlineHomeFragment.class));
        } else if ("my_class_action".equals(action)) {
            ComponentUtil.openActivity(cc, MyClassroomActivity.class);
        } else if ("my_attention_action".equals(action)) {
            ComponentUtil.openActivity(cc, MyAttentionActivity.class);
        } else if ("my_error_title_action".equals(action)) {
            ComponentUtil.openActivity(cc, MyErrorTitleThisActivity.class);
        } else {
            // Unknown or null actions are answered with an error result naming the action.
            CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
        }
        // Returning false tells CC that this call will not send a result later from another
        // thread.
        return false;
    }
}
