/*
 * Contract of a net service: creating and accepting TCP, UDP and RUDP channels, looking sessions
 * up by id, setting the listenter, and starting and stopping. SGAbstractNetService gives every
 * channel creator a default that answers null.
 */
package com.mivino.net;

import java.net.SocketAddress;

/** A socket service: creates TCP, UDP and RUDP channels and reports their events to its listenter. */
public interface SGNetService {
	SGNetSession createChannel();

	SGNetSession createChannel(boolean inPool);

	SGNetSession createUdpChannel();

	SGNetSession createUdpChannel(boolean inPool);

	SGNetSession createUdpChannel(int port);

	SGNetSession createUdpChannel(int port, boolean inPool);

	SGNetSession createUdpChannel(String localHostname, int localPort);

	SGNetSession createUdpChannel(String localHostname, int localPort, boolean inPool);

	SGNetSession createUdpChannel(SocketAddress localAddr);

	SGNetSession createUdpChannel(SocketAddress localAddr, boolean inPool);

	SGNetSession createRudpChannel(int localPort);

	SGNetSession createRudpChannel(int localPort, boolean inPool);

	SGNetSession createRudpChannel(int userId, int localPort);

	SGNetSession createRudpChannel(int userId, int localPort, boolean inPool);

	SGNetSession createRudpChannel(int userId, SocketAddress localAddr);

	SGNetSession createRudpChannel(int userId, SocketAddress localAddr, boolean inPool);

	SGNetSession createRudpChannel(int userId, String localHostname, int localPort);

	SGNetSession createRudpChannel(int userId, String localHostname, int localPort, boolean inPool);

	SGNetSession acceptRudp(int localPort);

	SGNetSession acceptRudp(int localPort, boolean inPool);

	SGNetSession acceptRudp(SocketAddress[] localAddr);

	SGNetSession acceptRudp(SocketAddress[] localAddr, boolean inPool);

	SGNetSession acceptRudp(String localHostname, int localPort);

	SGNetSession acceptRudp(String localHostname, int localPort, boolean inPool);

	SGNetSession accept(int port);

	SGNetSession accept(int port, boolean inPool);

	SGNetSession accept(String hostname, int port);

	SGNetSession accept(String hostname, int port, boolean inPool);

	SGNetSession accept(SocketAddress addr);

	SGNetSession accept(SocketAddress addr, boolean inPool);

	/**
	 * In SGAbstractNetService the one-argument dispose calls this with userInvoke false.
	 */
	boolean dispose(SGNetSession session, boolean userInvoke);

	boolean dispose(SGNetSession session);

	/**
	 * SGAbstractNetService answers null for an id it has not added.
	 */
	SGNetSession getSession(int sessionId);

	void setListenter(SGNetServiceListenter listenter);

	/**
	 * In SGAbstractNetService this also creates the timer scheduler before the subclass starts, so
	 * no channel timer can be set before startNet.
	 */
	boolean startNet(int maxChannelQuantity, int maxWorker, boolean initRudp);

	/**
	 * In SGAbstractNetService this cancels every timer and forgets every session.
	 */
	void stopNet();
}
