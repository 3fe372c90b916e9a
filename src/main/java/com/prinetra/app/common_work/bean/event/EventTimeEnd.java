package com.prinetra.app.common_work.bean.event;

/**
 * Posted when the allowed viewing time of a camera is over.
 */
public class EventTimeEnd {
}
