/*
 * Operations on a P2P service addressed by remote user id and channel id, most returning a
 * boolean. Net info flows both ways: getLocalNetInfo yields bytes for the peer, and
 * setRemoteNetInfo takes the peer's bytes along with relay info. Timers are set and killed by
 * event id, and the unrecv and unsend timers take a span in milliseconds. setHandler installs the
 * SGP2PHandler that getHandler returns.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGP2PSocketType;

/** Per-peer, per-channel operations of a P2P service. */
public interface SGP2PSession {
	boolean connect(String userId, short channelId, SGP2PRelayInfo[] relayInfo);

	boolean close(String userId, short channelId);

	boolean send(String userId, short channelId, byte[] data, int offset, int size);

	boolean postReceive(String userId, short channelId, int offset);

	byte[] getLocalNetInfo(String userId, short channelId);

	boolean onLocalNetInfoReceived(String userId, short channelId);

	boolean setRemoteNetInfo(String userId, short channelId, byte[] remotenetinfo, int offset, int size, SGP2PRelayInfo[] relayInfo);

	SGP2PSocketType getSocketType(String userId, short channelId);

	boolean setTimer(String userId, short channelId, int nIdEvent, int uElapse, Object lParam, boolean isCycle);

	boolean killTimer(String userId, short channelId, int nIdEvent);

	boolean setUnrecvTimer(String userId, short channelId, int nMilliSecond);

	boolean setUnsendTimer(String userId, short channelId, int nMilliSecond);

	boolean killUnrecvTimer(String userId, short channelId);

	boolean killUnsendTimer(String userId, short channelId);

	boolean setHandler(SGP2PHandler handler);

	SGP2PHandler getHandler();

	SGP2PService getService();

	int getId();

	boolean isActive();
}
