package com.prinetra.app.common_work_parents.bean.event;

import com.prinetra.app.common_work.bean.HomeTabEnum;

/**
 * Posted on the EventBus to make the home screen switch to a tab.
 */
public class ParentSwitchEvent {
    private final HomeTabEnum pos;

    public ParentSwitchEvent(HomeTabEnum pos) {
        this.pos = pos;
    }

    public HomeTabEnum getPos() {
        return pos;
    }
}
