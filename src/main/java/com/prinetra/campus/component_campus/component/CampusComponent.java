package com.prinetra.campus.component_campus.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.campus.component_campus.fragment.CampusFragment;

/**
 * CC component registered under the name "campus_component": answers with the campus tab's
 * fragment class under the key "fragment", which the home screen shows.
 */
public class CampusComponent implements IComponent {
    @Override
    public String getName() {
        return "campus_component";
    }

    @Override
    public boolean onCall(CC cc) {
        CC.sendCCResult(cc.getCallId(), CCResult.success("fragment", CampusFragment.class));
        return false;
    }
}
