package com.prinetra.app.common_work.bean.event;

/**
 * Posted when a child's membership may have changed.
 */
public class RefreshVipStatusEvent {
}
