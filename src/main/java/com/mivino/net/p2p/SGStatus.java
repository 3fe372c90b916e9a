/*
 * Holds a channel's current status and writes each change to the inherited trace as "[tag]
 * OLD->NEW" before storing the new value. Subclasses change status through SetStatus so that every
 * transition is logged.
 */
package com.mivino.net.p2p;

import com.mivino.net.p2p.structs.SGChannelStatus;
import com.mivino.util.SGAssert;
import com.mivino.util.SGTrace;

public class SGStatus extends SGTrace {
	public SGChannelStatus m_eStatus = SGChannelStatus.CHANNEL_INIT;
	
	/**
	 * Maps each status constant to a short label. A value with no case hits the assertion and
	 * leaves the result null.
	 */
	public static String LookupChannelStatus(SGChannelStatus eStatus)
	{
		String strStatus = null;
		switch (eStatus)
		{
		case CHANNEL_INIT:
			strStatus = "INIT";
			break;
		case CHANNEL_CONNECT:
			strStatus = "CONNECT";
			break;
		case CHANNEL_CONNECTING:
			strStatus = "CONNECTING";
			break;
		case CHANNEL_CONNECTING_UDP:
			strStatus = "CONNECTING_UDP";
			break;
		case CHANNEL_CONNECTED:
			strStatus = "CONNECTED";
			break;
		case CHANNEL_DISCONNECTED:
			strStatus = "DISCONNECTED";
			break;
		case CHANNEL_NULL:
			strStatus = "NULL";
			break;
		default:
			SGAssert.isTrue(false);
		}

		return strStatus;
	}
	
	public void
	SetStatus(
		String strTag,
		SGChannelStatus eStatus
	)
	{
		// Logging comes before the assignment so that m_eStatus still holds the old value.
		OutputChannelStatus(strTag, m_eStatus, eStatus);
		m_eStatus = eStatus;
	}

	public void
	OutputChannelStatus(
		String strTag,
		SGChannelStatus eStatusOld,
		SGChannelStatus eStatusNew)
	{
		myprintf("[{0}] {1}->{2}", strTag, LookupChannelStatus(eStatusOld), LookupChannelStatus(eStatusNew));
	}
}
