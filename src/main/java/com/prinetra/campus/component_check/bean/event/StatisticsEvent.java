package com.prinetra.campus.component_check.bean.event;

/**
 * Posted when the statistics period or type changed: the general and duration tabs load again.
 */
public class StatisticsEvent {
}
