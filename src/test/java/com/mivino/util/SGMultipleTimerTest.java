/*
 * Starts a multiple-timer, sets timer 2 with delay 200 and timer 1 with delay 20, kills timer 2 at
 * once, then checks that timer 1 fires with its parameters and that timer 2 never fires.
 */
package com.mivino.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SGMultipleTimerTest {
	@Test(timeout = 10000)
	public void firesAndCancels() throws Exception {
		final CountDownLatch fired = new CountDownLatch(1);
		final AtomicInteger killedFired = new AtomicInteger();
		SGMultipleTimer timer = new SGMultipleTimer();
		timer.setListenter(new SGMultipleTimerListenter() {
			public void timerEvent(long eventId, Object oParam1, Object oParam2, long lParam) {
				// Counts only an event carrying the parameters given to setTimer, so a wrong
				// object or long parameter leaves the latch unopened.
				if (eventId == 1 && "p".equals(oParam1) && lParam == 5)
					fired.countDown();
				if (eventId == 2)
					killedFired.incrementAndGet();
			}
		});
		assertTrue(timer.beginTimer());
		try {
			assertTrue(timer.setTimer(2L, 200L, null, null, 0L, false));
			assertTrue(timer.setTimer(1L, 20L, "p", null, 5L, false));
			timer.killTimer(2L);
			assertTrue(fired.await(5, TimeUnit.SECONDS));
			// Waits well past timer 2's set delay of 200, giving it time to fire had killTimer not
			// removed it.
			Thread.sleep(400);
			assertEquals(0, killedFired.get());
		} finally {
			// endTimer runs even if an assertion fails.
			timer.endTimer();
		}
	}
}
