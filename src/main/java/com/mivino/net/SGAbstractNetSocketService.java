/*
 * Socket-based network service that can host an RUDP service on top of itself and routes each call
 * either to its own abstract socket operations or to that RUDP service. startNet0 first starts the
 * main network through startNet2 and, when initRudp is true, takes an RUDP service from
 * SGNetRudpService.factory, starts it against this service and installs RudpServiceListenter so
 * RUDP events reach this service's listener. Every createRudpChannel and acceptRudp overload
 * delegates to the RUDP service and returns null when none is running. Boolean inPool flags on
 * channel creation become pool index 0 (in pool) or 1 (not in pool) for the abstract creation
 * methods.
 */
package com.mivino.net;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

abstract class SGAbstractNetSocketService extends SGAbstractNetService {
	/**
	 * Non-null only from a successful RUDP start in startNet0 until stopNet0; every RUDP call
	 * below checks it.
	 */
	private SGNetService netRudpService = null;
	/**
	 * Set only after the RUDP service starts and cleared together with it.
	 */
	private RudpServiceListenter rudpServiceListenter = null;

	@Override
	public boolean startNet0(int maxChannelQuantity, int maxWroker, boolean initRudp) {
		// RUDP is started only after startNet2 succeeds, because startUseExternalNetService
		// receives this service to run on.
		if (startNet2()) { // 启动主网络服务
			if (initRudp) // 使用RUDP
			{
				// 创建RUDP接口
				netRudpService = SGNetRudpService.factory.getService();
				// The cast requires the factory to return an SGNetRudpService; any other type
				// throws ClassCastException here.
				final SGNetRudpService rudpService = (SGNetRudpService) netRudpService;
				if (rudpService.startUseExternalNetService(this, maxChannelQuantity, maxWroker)) {
					// The listener is installed only after a successful start, so a failed start
					// leaves no listener behind.
					rudpServiceListenter = new RudpServiceListenter();
					netRudpService.setListenter(rudpServiceListenter);
				} else {
					// Clearing the reference on failure makes createRudpChannel, acceptRudp,
					// dispose and getSession skip RUDP; the main network started by startNet2 is
					// not stopped here.
					netRudpService = null;
					return false;
				}
			}
			return true;
		} else { // 启动失败，返回结果
			return false;
		}
	}

	@Override
	public void stopNet0() {
		// Only the RUDP service is stopped here; clearing both references lets a later startNet0
		// create a fresh one.
		if (null != netRudpService) {
			netRudpService.stopNet();
			netRudpService = null;
			rudpServiceListenter = null;
		}
	}

	abstract boolean startNet2();

	@Override
	public SGNetSession createChannel() {
		return createChannel(false);
	}

	@Override
	public SGNetSession createChannel(boolean inPool) {
		// Example: createChannel() passes false, so pool index 1 is requested.
		if (inPool)
			return createChannel(0);
		else
			return createChannel(1);
	}

	@Override
	public SGNetSession createUdpChannel() {
		// A null local address and pool index 1 are what reach the abstract createUdpChannel.
		return createUdpChannel(null);
	}

	@Override
	public SGNetSession createUdpChannel(boolean inPool) {
		return createUdpChannel(null, inPool);
	}

	@Override
	public SGNetSession createUdpChannel(int port) {
		// new InetSocketAddress(port) uses the wildcard address; port 0 asks for an ephemeral port
		// and values outside 0..65535 throw IllegalArgumentException.
		return createUdpChannel(new InetSocketAddress(port));
	}

	@Override
	public SGNetSession createUdpChannel(int port, boolean inPool) {
		return createUdpChannel(new InetSocketAddress(port), inPool);
	}

	@Override
	public SGNetSession createUdpChannel(String localHostname, int localPort) {
		// Defaults inPool to false, i.e. pool index 1.
		return createUdpChannel(new InetSocketAddress(localHostname, localPort), false);
	}

	@Override
	public SGNetSession createUdpChannel(String localHostname, int localPort, boolean inPool) {
		return createUdpChannel(new InetSocketAddress(localHostname, localPort), inPool);
	}

	@Override
	public SGNetSession createUdpChannel(SocketAddress localAddr) {
		return createUdpChannel(localAddr, false);
	}

	@Override
	public SGNetSession createUdpChannel(SocketAddress localAddr, boolean inPool) {
		if (inPool)
			return createUdpChannel(localAddr, 0);
		else
			return createUdpChannel(localAddr, 1);
	}

	@Override
	public SGNetSession createRudpChannel(int localPort) {
		// Each RUDP overload forwards its arguments unchanged; null means no RUDP service was
		// started or it has been stopped.
		if (null != netRudpService)
			return netRudpService.createRudpChannel(localPort);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int localPort, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(localPort, inPool);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int userId, int localPort) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(userId, localPort);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int userId, int localPort, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(userId, localPort, inPool);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int userId, SocketAddress localAddr) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(userId, localAddr);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int userId, SocketAddress localAddr, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(userId, localAddr, inPool);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int userId, String localHostname, int localPort) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(userId, localHostname, localPort);
		return null;
	}

	@Override
	public SGNetSession createRudpChannel(int userId, String localHostname, int localPort, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.createRudpChannel(userId, localHostname, localPort, inPool);
		return null;
	}

	@Override
	public SGNetSession acceptRudp(int localPort) {
		if (null != netRudpService)
			return netRudpService.acceptRudp(localPort);
		return null;
	}

	@Override
	public SGNetSession acceptRudp(int localPort, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.acceptRudp(localPort, inPool);
		return null;
	}

	@Override
	public SGNetSession acceptRudp(SocketAddress[] localAddr) {
		if (null != netRudpService)
			return netRudpService.acceptRudp(localAddr);
		return null;
	}

	@Override
	public SGNetSession acceptRudp(SocketAddress[] localAddr, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.acceptRudp(localAddr, inPool);
		return null;
	}

	@Override
	public SGNetSession acceptRudp(String localHostname, int localPort) {
		if (null != netRudpService)
			return netRudpService.acceptRudp(localHostname, localPort);
		return null;
	}

	@Override
	public SGNetSession acceptRudp(String localHostname, int localPort, boolean inPool) {
		if (null != netRudpService)
			return netRudpService.acceptRudp(localHostname, localPort, inPool);
		return null;
	}

	abstract SGNetSession createChannel(int poolIndex);

	abstract SGNetSession createUdpChannel(SocketAddress localAddr, int poolIndex);

	@Override
	public SGNetSession accept(int port) {
		// Wildcard address on the given port, as in createUdpChannel(int).
		final SocketAddress addr = new InetSocketAddress(port);
		return accept(addr);
	}

	@Override
	public SGNetSession accept(int port, boolean inPool) {
		final SocketAddress addr = new InetSocketAddress(port);
		return accept(addr, inPool);
	}

	@Override
	public SGNetSession accept(String hostname, int port) {
		final SocketAddress addr = new InetSocketAddress(hostname, port);
		return accept(addr);
	}

	@Override
	public SGNetSession accept(String hostname, int port, boolean inPool) {
		final SocketAddress addr = new InetSocketAddress(hostname, port);
		return accept(addr, inPool);
	}

	@Override
	public SGNetSession accept(SocketAddress addr) {
		// Defaults inPool to false.
		return accept(addr, false);
	}

	@Override
	public boolean dispose(SGNetSession session) {
		// Passes userInvoke false; SGAbstractNetSession.close reaches dispose through this form.
		return dispose(session, false);
	}

	/**
	 * Socket sessions are disposed here. Any other session goes to the RUDP service, or false is
	 * returned when none exists. The one-argument form applies the same type check.
	 */
	@Override
	public boolean dispose(SGNetSession session, boolean userInvoke) {
		if (session instanceof SGAbstractNetSocketSession)
			return dispose0(session, userInvoke);
		else if (null != netRudpService)
			return netRudpService.dispose(session);
		else
			return false;
	}

	abstract boolean dispose0(SGNetSession session, boolean userInvoke);

	@Override
	public SGNetSession getSession(int sessionId) {
		// Sessions known to the base service win; the RUDP service is consulted only when that
		// lookup returns null.
		SGNetSession session = super.getSession(sessionId);
		if (null == session) {
			if (null != netRudpService)
				session = netRudpService.getSession(sessionId);
		}
		return session;
	}

	@Override
	abstract int sendTo(SGNetSession session, SocketAddress remoteAddr, byte[] data, int offset, int len);

	@Override
	abstract boolean send(SGNetSession session, byte[] data, int offset, int length);

	@Override
	public boolean sendRudp(SGNetSession session, int cmd, byte[] data, int offset, int length,
			boolean timerMethod) {
		// In this class every call returns false, so socket sessions report failure for this RUDP
		// send; the overload with millions is not overridden here.
		return false;
	}

	@Override
	abstract boolean connect(SGNetSession session, SocketAddress address, int msTimeout);

	@Override
	abstract boolean DisconnectTo(SGNetSession session);

	@Override
	abstract boolean connectTo(SGNetSession session, SocketAddress remoteAddr);

	@Override
	abstract boolean postReceive(SGNetSession session, int bufLen);

	/**
	 * Relays each RUDP service event unchanged to the outer service's listenter, read at the time
	 * of each event, so RUDP sessions report through the same listener as socket sessions.
	 */
	class RudpServiceListenter extends SGNetServiceListenterAdapter {

		@Override
		public void onAccept(SGNetError error, SGNetSession session, SGNetSession acceptedSession) {
			if (null != listenter)
				listenter.onAccept(error, session, acceptedSession);
		}

		@Override
		public void onChannelConnect(SGNetError error, SGNetSession session) {
			if (null != listenter)
				listenter.onChannelConnect(error, session);
		}

		@Override
		public void onChannelError(SGNetError error, SGNetSession session) {
			if (null != listenter)
				listenter.onChannelError(error, session);
		}

		@Override
		public int onChannelRecv(SGNetError error, SGNetSession session, byte[] data, int dataLen) {
			// With no listener set, the result is 0.
			if (null != listenter)
				return listenter.onChannelRecv(error, session, data, dataLen);
			return 0;
		}

		@Override
		public void onChannelSend(SGNetError error, SGNetSession session) {
			if (null != listenter)
				listenter.onChannelSend(error, session);
		}

		@Override
		public void onChannelTimer(SGNetSession session, int timerId, Object param) {
			if (null != listenter)
				listenter.onChannelTimer(session, timerId, param);
		}

		@Override
		public void onChannelUnrecvTimer(SGNetError error, SGNetSession session) {
			if (null != listenter)
				listenter.onChannelUnrecvTimer(error, session);
		}

		@Override
		public void onChannelUnsendTimer(SGNetError error, SGNetSession session) {
			if (null != listenter)
				listenter.onChannelUnsendTimer(error, session);
		}

	}
}
