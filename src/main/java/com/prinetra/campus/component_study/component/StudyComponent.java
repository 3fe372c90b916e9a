/*
 * CC component registered as "study_component" that routes an action name to a screen of the study
 * module. Three actions open an activity through ComponentUtil. The e-card action reads the
 * current child, opens that child's web page and sends success, or sends an error if there is no
 * child. Any other action gets an error result.
 */
package com.prinetra.campus.component_study.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.app.common_work_parents.utils.WebUtil;
import com.prinetra.campus.component_study.activity.AchievementActivity;
import com.prinetra.campus.component_study.activity.AchievementNewActivity;
import com.prinetra.campus.component_study.activity.CourseActivity;

/**
 * CC component "study_component": the exam results (old and new screens), the timetable and the
 * e-card page of the current child.
 */
public class StudyComponent implements IComponent {
    @Override
    public String getName() {
        // Callers must use this exact name to reach the component.
        return "study_component";
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        if ("study_action_achievement".equals(action)) {
            ComponentUtil.openActivity(cc, AchievementActivity.class);
        } else if ("study_action_new_achievement".equals(action)) {
            ComponentUtil.openActivity(cc, AchievementNewActivity.class);
        } else if ("study_action_course".equals(action)) {
            ComponentUtil.openActivity(cc, CourseActivity.class);
        } else if ("study_action_electric_card".equals(action)) {
            ChildBean child = ChildBean.getChildBean();
            if (child == null) {
                // Without a current child there is no id for the e-card page, so the call fails
                // here.
                CC.sendCCResult(cc.getCallId(), CCResult.error("no child"));
                return false;
            }
            WebUtil.gotoElectric(cc.getContext(), child.getId());
            CC.sendCCResult(cc.getCallId(), CCResult.success());
        } else {
            CC.sendCCResult(cc.getCallId(), CCResult.error("unsupported action: " + action));
        }
        // False tells CC that no result will be sent later, asynchronously.
        return false;
    }
}
