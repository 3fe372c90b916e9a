/*
 * Contract of one channel of an SGNetService: connecting, sending plain, framed or RUDP data,
 * receive requests, per-channel timers and watchdogs, attributes and a secret key.
 * SGAbstractNetService has package-level helpers (connect, send, postReceive, setChannelTimer and
 * the watchdogs) that take the session as their first argument and match these operations.
 */
package com.mivino.net;

import java.net.SocketAddress;

/**
 * One channel (TCP, UDP or RUDP) of an SGNetService. send4 frames as u16 cmd, u16 len, payload;
 * send7 as u16 total, bool encrypted, u16 cmd, u16 len, payload.
 */
public interface SGNetSession {
	int getId();

	SGNetService getService();

	SGNetHandler getHandler();

	boolean setHandler(SGNetHandler handler);

	boolean connect(String hostname, int port);

	boolean connect(SocketAddress addr);

	boolean connect(String hostname, int port, int timeout);

	boolean connect(SocketAddress addr, int timeout);

	/**
	 * delay is in milliseconds; SGAbstractNetService.delayConnect runs the connect once after it
	 * under the name "connect", so a newer delayed connect replaces an older one.
	 */
	boolean delayConnect(String hostname, int port, long delay);

	boolean delayConnect(String hostname, int port, long delay, int timeout);

	boolean delayConnect(SocketAddress addr, long delay);

	boolean delayConnect(SocketAddress addr, long delay, int timeout);

	boolean connectTo(SocketAddress remoteAddr);

	boolean connectTo(String hostname, int port);

	boolean DisconnectTo();

	boolean isActive();

	boolean send(byte[] data, int offset, int length);

	/**
	 * millions is a delay in milliseconds; the matching service helper copies the data at once and
	 * sends the copy after the delay.
	 */
	boolean send(byte[] data, int offset, int length, long millions);

	@Deprecated
	boolean send4(int cmd, byte[] data, int offset, int length);

	@Deprecated
	boolean send4(int cmd, byte[] data, int offset, int length, boolean encryption);

	@Deprecated
	boolean send4(int cmd, byte[] data, int offset, int length, boolean encryption, boolean inPlace);

	@Deprecated
	boolean send4(int cmd, byte[] data, int offset, int length, long millions);

	@Deprecated
	boolean send4(int cmd, byte[] data, int offset, int length, long millions, boolean encryption);

	@Deprecated
	boolean send4(int cmd, byte[] data, int offset, int length, long millions, boolean encryption, boolean inPlace);

	@Deprecated
	boolean send7(int cmd, byte[] data, int offset, int length);

	@Deprecated
	boolean send7(int cmd, byte[] data, int offset, int length, boolean encryption);

	@Deprecated
	boolean send7(int cmd, byte[] data, int offset, int length, boolean encryption, boolean inPlace);

	@Deprecated
	boolean send7(int cmd, byte[] data, int offset, int length, long millions);

	@Deprecated
	boolean send7(int cmd, byte[] data, int offset, int length, long millions, boolean encryption);

	@Deprecated
	boolean send7(int cmd, byte[] data, int offset, int length, long millions, boolean encryption, boolean inPlace);

	boolean sendRudp(int cmd, byte[] data, int offset, int length);

	boolean sendRudpTo(int cmd, byte[] data, int offset, int length);

	@Deprecated
	boolean sendRudp(int cmd, byte[] data, int offset, int length, boolean encryption);

	boolean sendRudp(int cmd, byte[] data, int offset, int length, long millions);

	boolean sendRudpTo(int cmd, byte[] data, int offset, int length, long millions);

	@Deprecated
	boolean sendRudp(int cmd, byte[] data, int offset, int length, boolean encryption, long millions);

	/**
	 * Answers a count rather than a flag; the service default gives -1.
	 */
	int sendTo(SocketAddress remoteAddr, byte[] data, int offset, int length);

	int sendTo(String hostname, int port, byte[] data, int offset, int length);

	long getReadBytes();

	long getWrittenBytes();

	long getReadMessages();

	long getWrittenMessages();

	boolean postReceive(int bufLen);

	/**
	 * The service's setChannelTimer calls onChannelTimer with timerId and param every millions
	 * milliseconds until the timer is killed; a second timer with the same id replaces the first.
	 */
	boolean setTimer(int timerId, int millions, Object param, boolean inPool);

	/**
	 * The service's watchdog wakes every millions milliseconds and reports TIMEOUT to
	 * onChannelUnrecvTimer whenever nothing has arrived for at least that long.
	 */
	boolean setUnrecvTimer(int millions);

	/**
	 * Same as the unreceived watchdog, measured from the last send and reported to
	 * onChannelUnsendTimer.
	 */
	boolean setUnsendTimer(int millions);

	boolean killTimer(int timerId);

	boolean killUnrecvTimer();

	boolean killUnsendTimer();

	Object setAttribute(Object key, Object value);

	Object getAttribute(Object key);

	Object removeAttribute(Object key);

	void removeAllAttribute();

	Object replaceAttribute(Object key, Object value);

	boolean containsAttribute(Object key);

	boolean setSecretKey(byte[] secreteKeys);

	boolean close();
}
