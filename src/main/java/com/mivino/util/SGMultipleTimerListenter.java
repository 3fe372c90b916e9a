package com.mivino.util;

public interface SGMultipleTimerListenter {

	/**
	 * Called on the timer's thread when the timer set under eventId is due, with the values it was set with.
	 */
	void timerEvent(long eventId, Object oParam1, Object oParam2, long lParam);
}
