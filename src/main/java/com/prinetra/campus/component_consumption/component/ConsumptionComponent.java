package com.prinetra.campus.component_consumption.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_consumption.activity.CampusCardMainActivity;

/**
 * The "consumption_component" component: its callers name the home action with the text
 * "phone_component_action_gohome" (CONSUMPTION_COMPONENT_ACTION_GOTO_HOME), which opens the campus card screen.
 */
public class ConsumptionComponent implements IComponent {

    @Override
    public String getName() {
        return "consumption_component";
    }

    @Override
    public boolean onCall(CC cc) {
        if ("phone_component_action_gohome".equals(cc.getActionName())) {
            ComponentUtil.openActivity(cc, CampusCardMainActivity.class);
            return false;
        }
        CC.sendCCResult(cc.getCallId(), CCResult.error("unknown action: " + cc.getActionName()));
        return false;
    }
}
