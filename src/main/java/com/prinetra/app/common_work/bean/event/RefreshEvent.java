package com.prinetra.app.common_work.bean.event;

/**
 * Posted when the account's data changed and the screens showing it should load again.
 */
public class RefreshEvent {
}
