package com.prinetra.app.common_work_parents.bean.event;

/**
 * Posted on the EventBus when messages were marked read, so unread counts reload.
 */
public class SetReadEvent {
}
