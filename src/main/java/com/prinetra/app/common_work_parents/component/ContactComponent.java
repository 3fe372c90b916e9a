package com.prinetra.app.common_work_parents.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.constants.ComponentActionCostants;
import com.prinetra.app.common_work_parents.ui.activity.ContactActivity;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;

/**
 * Entry point for the "contact_component" name: opens the class contacts and answers the call at once.
 */
public class ContactComponent implements IComponent {
    @Override
    public String getName() {
        return ComponentActionCostants.CONTACT_COMPONENT;
    }

    @Override
    public boolean onCall(CC cc) {
        ComponentUtil.openActivity(cc, ContactActivity.class);
        return false;
    }
}
