package com.prinetra.app.common_work_parents.bean.event;

/**
 * Posted on the EventBus when the parent switches to another child: position in the child list.
 */
public class ChildChangeEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
