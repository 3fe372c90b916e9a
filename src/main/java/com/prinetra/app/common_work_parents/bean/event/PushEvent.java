package com.prinetra.app.common_work_parents.bean.event;

/**
 * Posted on the EventBus when a push message arrives, so the message list reloads.
 */
public class PushEvent {
}
