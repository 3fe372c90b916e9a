package com.prinetra.campus.component_leave.bean.eventbus;

/**
 * Posted when a leave request was sent or checked: the list and the detail load again.
 */
public class LeaveEvent {
}
