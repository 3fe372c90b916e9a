package com.mivino.ioframe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Timers of the IO framework, keyed by id and counted in milliseconds; the owner polls expired()
 * from its tick and dispatches them.
 */
public class IOService {
	private final Map<Integer, Long> due = new HashMap<Integer, Long>();
	private final Map<Integer, Integer> period = new HashMap<Integer, Integer>();

	public synchronized boolean setTimer(int id, int ms, int type, Object param, long lParam, boolean once, Object owner) {
		due.put(id, System.currentTimeMillis() + ms);
		if (once)
			period.remove(id);
		else
			period.put(id, ms);
		return true;
	}

	public synchronized boolean killTimer(int id) {
		period.remove(id);
		return due.remove(id) != null;
	}

	/** Returns the ids whose time has come; one-shot timers are removed, repeating ones rescheduled. */
	public synchronized List<Integer> expired(long now) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Map.Entry<Integer, Long> e : due.entrySet())
			if (e.getValue() <= now)
				ids.add(e.getKey());
		for (Integer id : ids) {
			Integer p = period.get(id);
			if (p != null)
				due.put(id, now + p);
			else
				killTimer(id);
		}
		return ids;
	}
}
