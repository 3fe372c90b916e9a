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

	public synchronized boolean setTimer(int id, int ms, int type, Object param, long lParam, boolean once, Object owner) {
		due.put(id, System.currentTimeMillis() + ms);
		return true;
	}

	public synchronized boolean killTimer(int id) {
		return due.remove(id) != null;
	}

	/** Removes and returns the ids whose time has come. */
	public synchronized List<Integer> expired(long now) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Map.Entry<Integer, Long> e : due.entrySet())
			if (e.getValue() <= now)
				ids.add(e.getKey());
		for (Integer id : ids)
			killTimer(id);
		return ids;
	}
}
