/*
 * Routes a CC call by its action name. The class-picker action opens ConditionActivity with the
 * seven condition params copied across, the single-teacher action opens
 * TeacherSelectSingleActivity with no params, and any other action gets an error result at once.
 * open builds the intent from the call's context, adds the call id under CC_ALL_ID so the opened
 * screen can answer, and starts it.
 */
package com.prinetra.app.common_work_parents.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.constants.ComponentActionCostants;
import com.prinetra.app.common_work_parents.ui.activity.ConditionActivity;
import com.prinetra.app.common_work_parents.ui.activity.TeacherSelectSingleActivity;

import java.io.Serializable;

/**
 * Entry point for the "workschool_component" name: the class picker (ConditionActivity) and the
 * single teacher picker (TeacherSelectSingleActivity). Both screens answer the call themselves
 * through CC.sendCCResult with the CC_ALL_ID they are given, so onCall returns true.
 */
public class WorkSchoolComponent implements IComponent {
    /** The params the class picker reads from its intent. */
    private static final String[] CONDITION_PARAMS = {"TITLE", "SHOW_CLASS", "SHOW_CLASS_SCH_GUID",
            "SHOW_CLASS_TITLE", "SHOW_CLASS_DATA", "SINGLE_CLASS_MODE", "SINGLE_CLASS_MODE_HAS_ALL"};

    @Override
    public String getName() {
        return ComponentActionCostants.WORKSCHOOL_COMPONENT;
    }

    @Override
    public boolean onCall(CC cc) {
        String action = cc.getActionName();
        if (ComponentActionCostants.WORKSCHOOL_CONDITION_COMPONENT.equals(action)) {
            open(cc, ConditionActivity.class, CONDITION_PARAMS);
            return true;
        } else if (ComponentActionCostants.WORKSCHOOL_CONTACT_ACTION_SINGLE_COMPONENT.equals(action)) {
            open(cc, TeacherSelectSingleActivity.class, new String[0]);
            return true;
        }
        // The error is sent before returning, so a caller with an unknown action is not left
        // waiting.
        CC.sendCCResult(cc.getCallId(), CCResult.error("unknown action: " + action));
        return true;
    }

    private static void open(CC cc, Class<? extends Activity> target, String[] keys) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, target);
        for (String key : keys) {
            Object value = cc.getParamItem(key);
            // Only String, Boolean and other Serializable values are copied, and a null fails
            // every instanceof and is skipped. String and Boolean are tested first because both
            // are Serializable too.
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }
        intent.putExtra("CC_ALL_ID", cc.getCallId());
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs
            // this flag; Android throws without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
