/*
 * Listener for P2P service events, each naming the remote user and channel. The IOError-status
 * callbacks parallel SGP2PHandler's session events, onP2PReceive adds copylen and tatalleft and
 * returns an int, and onProgress reports an SGP2PStatus per user.
 */
package com.mivino.net.p2p;

import com.mivino.ioframe.IOError;
import com.mivino.net.p2p.structs.SGP2PStatus;

/** Events of the P2P service, per remote user and channel. */
public interface SGP2PServiceListenter {
	void onP2PConnect(IOError status, String userId, short channelId, SGP2PSession session);

	void onP2PError(IOError status, String userId, short channelId, SGP2PSession session);

	int onP2PReceive(IOError status, String userId, short channelId, SGP2PSession session, byte[] data, int copylen, int tatalleft);

	void onP2PSend(IOError status, String userId, short channelId, SGP2PSession session);

	void onP2PTimer(String userId, short channelId, SGP2PSession session, int timerId, Object param);

	void onP2PUnrecvTimer(IOError status, String userId, short channelId, SGP2PSession session);

	void onP2PUnsendTimer(IOError status, String userId, short channelId, SGP2PSession session);

	void onProgress(String userId, SGP2PStatus status);
}
