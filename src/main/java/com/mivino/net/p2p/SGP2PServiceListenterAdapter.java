/*
 * Implements each SGP2PServiceListenter callback as a no-op, so a listener can extend this class
 * and override only the per-user, per-channel events it cares about.
 */
package com.mivino.net.p2p;

import com.mivino.ioframe.IOError;
import com.mivino.net.p2p.structs.SGP2PStatus;

/**
 * {@link SGP2PServiceListenter}的默认实现，方便用户实现感兴趣的事件回调。
 *
 */
public class SGP2PServiceListenterAdapter implements SGP2PServiceListenter
{
    @Override
    public void onP2PConnect(IOError status, String userId, short channelId, SGP2PSession session)
    {
    }

    @Override
    public void onP2PError(IOError status, String userId, short channelId, SGP2PSession session)
    {
    }

    /**
     * The only callback with a result; the default reports 0 whatever copylen and tatalleft hold.
     */
    @Override
    public int onP2PReceive(IOError status, String userId, short channelId, SGP2PSession session, byte[] data, int copylen, int tatalleft)
    {
        return 0;
    }

    @Override
    public void onP2PSend(IOError status, String userId, short channelId, SGP2PSession session)
    {
    }

    @Override
    public void onP2PTimer(String userId, short channelId, SGP2PSession session, int timerId, Object param)
    {
    }

    @Override
    public void onP2PUnrecvTimer(IOError status, String userId, short channelId, SGP2PSession session)
    {
    }

    @Override
    public void onP2PUnsendTimer(IOError status, String userId, short channelId, SGP2PSession session)
    {
    }

    /**
     * onProgress carries only the user and a status, with no channel or session, and the adapter
     * ignores it.
     */
    @Override
    public void onProgress(String userId, SGP2PStatus status)
    {
    }
}
