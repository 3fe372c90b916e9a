package com.prinetra.campus.component_consumption.bean;

/**
 * Asks the statistics pages to load again (the child or the card changed).
 */
public class StatisticsRefreshEvent {
}
