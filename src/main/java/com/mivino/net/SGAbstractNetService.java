/*
 * Base for the net services: it keeps the session table that getSession reads, the listenter, and
 * every per-session timer on one single-thread scheduler. startNet creates the scheduler and then
 * calls the subclass's startNet0. stopNet calls stopNet0, shuts the scheduler down and clears the
 * timers and sessions. Timers are stored under a "sessionId:name" key, and schedule cancels any
 * timer with the same key first, so a session has at most one task per name. Channel creators and
 * socket operations here answer null, false or -1; the delayed sends, channel timers and watchdogs
 * are built on top of them.
 */
package com.mivino.net;

import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Common part of the net services: the session table, the listenter, per-channel timers and the
 * unreceived/unsent watchdogs. Channel kinds a service does not offer answer null or false.
 */
public abstract class SGAbstractNetService implements SGNetService {
	/**
	 * Read on the scheduler thread each time a timer or watchdog fires; while it is null those
	 * events are dropped.
	 */
	protected SGNetServiceListenter listenter = null;
	private final Map<Integer, SGNetSession> sessions = new HashMap<Integer, SGNetSession>();
	/**
	 * Key is the session id, a colon and the timer name ("timer" + id, "unrecv", "unsend",
	 * "connect", or a unique "send"/"rudp" name), so equal names on different sessions do not
	 * clash.
	 */
	private final Map<String, ScheduledFuture<?>> timers = new HashMap<String, ScheduledFuture<?>>();
	/**
	 * Created by startNet and set back to null by stopNet; while it is null, schedule refuses
	 * every timer and answers false.
	 */
	private ScheduledExecutorService scheduler = null;

	public abstract boolean startNet0(int maxChannelQuantity, int maxWroker, boolean initRudp);

	public abstract void stopNet0();

	@Override
	public void setListenter(SGNetServiceListenter listenter) {
		this.listenter = listenter;
	}

	@Override
	public synchronized boolean startNet(int maxChannelQuantity, int maxWorker, boolean initRudp) {
		// Created only when missing, so a repeated startNet keeps the timers already scheduled.
		if (scheduler == null)
			scheduler = Executors.newSingleThreadScheduledExecutor();
		return startNet0(maxChannelQuantity, maxWorker, initRudp);
	}

	@Override
	public synchronized void stopNet() {
		// The subclass stops first, so it still has its sessions and timers while it shuts down.
		stopNet0();
		if (scheduler != null)
			scheduler.shutdownNow();
		scheduler = null;
		// shutdownNow has already cancelled the pending tasks, so clearing the map leaves no
		// futures for a later start.
		timers.clear();
		sessions.clear();
	}

	/** Adds a session created by a subclass to the table getSession reads. */
	protected synchronized void addSession(SGNetSession session) {
		// A session with an id already in the table replaces the earlier one.
		sessions.put(session.getId(), session);
	}

	@Override
	public synchronized SGNetSession getSession(int sessionId) {
		return sessions.get(sessionId);
	}

	@Override
	public boolean dispose(SGNetSession session) {
		// The one-argument form passes userInvoke as false.
		return dispose(session, false);
	}

	public SGNetSession createChannel() {
		return null;
	}

	public SGNetSession createChannel(boolean inPool) {
		return null;
	}

	public SGNetSession createUdpChannel() {
		return null;
	}

	public SGNetSession createUdpChannel(boolean inPool) {
		return null;
	}

	public SGNetSession createUdpChannel(int port) {
		return null;
	}

	public SGNetSession createUdpChannel(int port, boolean inPool) {
		return null;
	}

	public SGNetSession createUdpChannel(String localHostname, int localPort) {
		return null;
	}

	public SGNetSession createUdpChannel(String localHostname, int localPort, boolean inPool) {
		return null;
	}

	public SGNetSession createUdpChannel(SocketAddress localAddr) {
		return null;
	}

	public SGNetSession createUdpChannel(SocketAddress localAddr, boolean inPool) {
		return null;
	}

	public SGNetSession createRudpChannel(int localPort) {
		return null;
	}

	public SGNetSession createRudpChannel(int localPort, boolean inPool) {
		return null;
	}

	public SGNetSession createRudpChannel(int userId, int localPort) {
		return null;
	}

	public SGNetSession createRudpChannel(int userId, int localPort, boolean inPool) {
		return null;
	}

	public SGNetSession createRudpChannel(int userId, SocketAddress localAddr) {
		return null;
	}

	public SGNetSession createRudpChannel(int userId, SocketAddress localAddr, boolean inPool) {
		return null;
	}

	public SGNetSession createRudpChannel(int userId, String localHostname, int localPort) {
		return null;
	}

	public SGNetSession createRudpChannel(int userId, String localHostname, int localPort, boolean inPool) {
		return null;
	}

	public SGNetSession acceptRudp(int localPort) {
		return null;
	}

	public SGNetSession acceptRudp(int localPort, boolean inPool) {
		return null;
	}

	public SGNetSession acceptRudp(SocketAddress[] localAddr) {
		return null;
	}

	public SGNetSession acceptRudp(SocketAddress[] localAddr, boolean inPool) {
		return null;
	}

	public SGNetSession acceptRudp(String localHostname, int localPort) {
		return null;
	}

	public SGNetSession acceptRudp(String localHostname, int localPort, boolean inPool) {
		return null;
	}

	public SGNetSession accept(int port) {
		return null;
	}

	public SGNetSession accept(int port, boolean inPool) {
		return null;
	}

	public SGNetSession accept(String hostname, int port) {
		return null;
	}

	public SGNetSession accept(String hostname, int port, boolean inPool) {
		return null;
	}

	public SGNetSession accept(SocketAddress addr) {
		return null;
	}

	public SGNetSession accept(SocketAddress addr, boolean inPool) {
		return null;
	}

	public boolean dispose(SGNetSession session, boolean userInvoke) {
		return false;
	}

	boolean connect(SGNetSession session, SocketAddress address, int msTimeout) {
		return false;
	}

	boolean connectTo(SGNetSession session, SocketAddress remoteAddr) {
		return false;
	}

	boolean DisconnectTo(SGNetSession session) {
		return false;
	}

	boolean send(SGNetSession session, byte[] data, int offset, int length) {
		return false;
	}

	int sendTo(SGNetSession session, SocketAddress remoteAddr, byte[] data, int offset, int len) {
		return -1;
	}

	boolean postReceive(SGNetSession session, int bufLen) {
		return false;
	}

	public boolean sendRudp(SGNetSession session, int cmd, byte[] data, int offset, int length, boolean timerMethod) {
		return false;
	}

	boolean delayConnect(final SGNetSession session, final SocketAddress addr, final int timeout, long delay) {
		// One-shot task named "connect", so a second delayed connect on the same session replaces
		// the first; the timeout is passed on unchanged.
		return schedule(session, "connect", delay, 0, new Runnable() {
			public void run() {
				connect(session, addr, timeout);
			}
		});
	}

	/** Sends after millions milliseconds, from a copy of the data. */
	boolean send(final SGNetSession session, byte[] data, int offset, final int length, long millions) {
		// Copied now, so the caller may reuse its buffer before the delay ends.
		final byte[] copy = copy(data, offset, length);
		// nanoTime makes each name distinct, so several delayed sends on one session do not cancel
		// each other.
		final String name = "send" + System.nanoTime();
		return schedule(session, name, millions, 0, new Runnable() {
			public void run() {
				// Removes its own entry first, since a finished one-shot future would otherwise
				// stay in the map.
				cancel(session, name);
				send(session, copy, 0, length);
			}
		});
	}

	boolean sendRudp(final SGNetSession session, final int cmd, byte[] data, int offset, final int length, long millions, final boolean timerMethod) {
		final byte[] copy = copy(data, offset, length);
		final String name = "rudp" + System.nanoTime();
		return schedule(session, name, millions, 0, new Runnable() {
			public void run() {
				cancel(session, name);
				sendRudp(session, cmd, copy, 0, length, timerMethod);
			}
		});
	}

	boolean setChannelTimer(final SGNetSession session, final int timerId, int millions, final Object param, boolean inPool) {
		// Delay and period are both millions, so 500 gives calls at 500, 1000, 1500 ms and so on;
		// setting the same timerId again replaces the earlier timer.
		return schedule(session, "timer" + timerId, millions, millions, new Runnable() {
			public void run() {
				if (listenter != null)
					listenter.onChannelTimer(session, timerId, param);
			}
		});
	}

	boolean killChannelTimer(SGNetSession session, int timerId) {
		return cancel(session, "timer" + timerId);
	}

	boolean setChannelUnrecvTimer(final SGNetSession session, final int millions) {
		return schedule(session, "unrecv", millions, millions, new Runnable() {
			public void run() {
				// The last-receive time is read from the session itself, so the session must be an
				// SGAbstractNetSession.
				SGAbstractNetSession s = (SGAbstractNetSession) session;
				// Fires on each period while the session has been idle at least that long: with
				// millions 3000, a last receive 3200 ms ago reports TIMEOUT, one 1000 ms ago skips
				// this round.
				if (listenter != null && System.currentTimeMillis() - s.lastRecvTime >= millions)
					listenter.onChannelUnrecvTimer(SGNetError.TIMEOUT, session);
			}
		});
	}

	boolean setChannelUnsendTimer(final SGNetSession session, final int millions) {
		return schedule(session, "unsend", millions, millions, new Runnable() {
			public void run() {
				SGAbstractNetSession s = (SGAbstractNetSession) session;
				// Same check as the unreceived watchdog, made against the last-send time.
				if (listenter != null && System.currentTimeMillis() - s.lastSendTime >= millions)
					listenter.onChannelUnsendTimer(SGNetError.TIMEOUT, session);
			}
		});
	}

	boolean killChannelUnrecvTimer(SGNetSession session) {
		return cancel(session, "unrecv");
	}

	boolean killChannelUnsendTimer(SGNetSession session) {
		return cancel(session, "unsend");
	}

	private static byte[] copy(byte[] data, int offset, int length) {
		byte[] copy = new byte[length];
		System.arraycopy(data, offset, copy, 0, length);
		return copy;
	}

	/**
	 * Holds the same lock as startNet and stopNet, so a timer cannot be added while the scheduler
	 * is being replaced.
	 */
	private synchronized boolean schedule(SGNetSession session, String name, long delay, long period, Runnable r) {
		if (scheduler == null)
			return false;
		cancel(session, name);
		// A period above 0 gives a fixed-rate repeating task; 0 gives a single run after the
		// delay.
		timers.put(session.getId() + ":" + name, period > 0
				? scheduler.scheduleAtFixedRate(r, delay, period, TimeUnit.MILLISECONDS)
				: scheduler.schedule(r, delay, TimeUnit.MILLISECONDS));
		return true;
	}

	private synchronized boolean cancel(SGNetSession session, String name) {
		ScheduledFuture<?> f = timers.remove(session.getId() + ":" + name);
		// cancel(false) lets a run already in progress finish; the result tells whether a timer of
		// that name existed.
		if (f != null)
			f.cancel(false);
		return f != null;
	}
}
