package com.prinetra.app.common_work_parents.component;

import com.billy.cc.core.component.CC;

/**
 * Handles one action of a component: the component looks a call up by its action name and hands it over.
 */
public interface IActionProcessor {
    String getActionName();

    /**
     * @return true when the result is sent later (asynchronously), as IComponent.onCall answers
     */
    boolean onActionCall(CC cc);
}
