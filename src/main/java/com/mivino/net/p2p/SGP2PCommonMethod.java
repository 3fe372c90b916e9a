/*
 * Static helpers for the P2P layer that turn relay types, P2P errors, P2P statuses and IO errors
 * into printable names, and translate RUDP and socket errors into P2P error codes. OutputRelayInfo
 * with an array builds one text block and prints it to standard output. Each lookup names the
 * known values in a switch and calls SGAssert.isTrue(false) for anything else, returning null, or
 * P2P_E_UNKNOWN for the converters, if that call returns.
 */
package com.mivino.net.p2p;

import com.mivino.ioframe.IOError;
import com.mivino.net.p2p.rudp.SGRudpError;
import com.mivino.net.p2p.structs.SGP2PError;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGP2PStatus;
import com.mivino.util.SGAssert;

import java.net.SocketAddress;
import java.text.MessageFormat;
import java.util.List;

public class SGP2PCommonMethod
{
	public static void OutputRelayInfo(String fmt, SGP2PRelayInfo []relayInfo, int relayInfoCount)
	{
		String strRet = "" + fmt;

		for (int i = 0; i < relayInfoCount; i++)
		{		
			strRet += MessageFormat.format("OutputRelayInfo {0} Address={1}:{2} {3}\n", i + 1, relayInfo[i].addrRelay.getHostName(), relayInfo[i].addrRelay.getPort(), LookupRelayType(relayInfo[i].eRelay));
		}

		System.out.println(strRet);
	}
	
	public static void OutputRelayInfo(String fmt, List<SGP2PRelayInfo> vRelayInfo, int realyInfoCount)
	{
		
	}
	
	public static void OutputSockAddr(String fmt, SocketAddress []relayInfo, int realyInfoCount)
	{
		
	}
	
	public static void OutputSockAddr(String fmt, List<SocketAddress> vRelayInfo, int realyInfoCount)
	{
		
	}
	
	/**
	 * Only the codes 0 and 1 have names; any other value reaches the assertion.
	 */
	public static String LookupRelayType(int eRelay)
	{
		String strRet = null;

		switch (eRelay)
		{
		case 0:
			strRet = "rylay_udp";
			break;
		case 1:
			strRet = "rylay_tcp";
			break;
		default:
			SGAssert.isTrue(false);
		}

		return strRet;
	}
	
	/**
	 * Maps a raw integer onto its SGP2PError constant and reuses the enum overload for the text,
	 * so 3 yields "P2P_E_RETRANSMIT_TIMEOUT" and 4 yields "P2P_E_NET_TIMEOUT".
	 */
	public static String LookupP2PErr(int eP2PErr)
	{
		String strRet = null;

		switch (eP2PErr)
		{
		case 0:
			strRet = LookupP2PErr(SGP2PError.P2P_E_SUCCESS);
			break;
		case 1:
			strRet = LookupP2PErr(SGP2PError.P2P_E_UNKNOWN);
			break;
		case 2:
			strRet = LookupP2PErr(SGP2PError.P2P_E_REMOTE_DISCONNECT);
			break;
		case 3:
			strRet = LookupP2PErr(SGP2PError.P2P_E_RETRANSMIT_TIMEOUT);
			break;
		case 4:
			strRet = LookupP2PErr(SGP2PError.P2P_E_NET_TIMEOUT);
			break;
		default:
			SGAssert.isTrue(false);
	 	}
	
		return strRet;
    }
	
	public static String LookupP2PErr(SGP2PError eP2PErr)
	{
		String strRet = null;

		switch (eP2PErr)
		{
		case P2P_E_SUCCESS:
			strRet = "P2P_E_SUCCESS";
			break;
		case P2P_E_UNKNOWN:
			strRet = "P2P_E_UNKNOWN";
			break;
		case P2P_E_REMOTE_DISCONNECT:
			strRet = "P2P_E_REMOTE_DISCONNECT";
			break;
		case P2P_E_RETRANSMIT_TIMEOUT:
			strRet = "P2P_E_RETRANSMIT_TIMEOUT";
			break;
		case P2P_E_NET_TIMEOUT:
			strRet = "P2P_E_NET_TIMEOUT";
			break;
		default:
			SGAssert.isTrue(false);
		}

		return strRet;
	}
	
	public static String LookupP2PStatus(SGP2PStatus eStatus)
    {
		String strRet = null;

        switch(eStatus)
        {
        case P2P_STATUS_START_TRY_DIRECT_PRIVATE:
			strRet = "P2P_STATUS_START_TRY_DIRECT_PRIVATE";
			break;
        case P2P_STATUS_START_TRY_DIRECT_PUBLIC:
			strRet = "P2P_STATUS_START_TRY_DIRECT_PUBLIC";
			break;
        case P2P_STATUS_START_TRY_UDP_RELAY:
			strRet = "P2P_STATUS_START_TRY_UDP_RELAY";
			break;
        case P2P_STATUS_USE_DIRECT:
			strRet = "P2P_STATUS_USE_DIRECT";
			break;
        case P2P_STATUS_USE_UDP_RELAY:
			strRet = "P2P_STATUS_USE_UDP_RELAY";
			break;
        case P2P_STATUS_KEEPALIVE_TIMEOUT:
			strRet = "P2P_STATUS_KEEPALIVE_TIMEOUT";
			break;
		case P2P_STATUS_CONNECT_FAILED:
			strRet = "P2P_STATUS_CONNECT_FAILED";
			break;
        default:
            SGAssert.isTrue(false);
		}

		return strRet;
    }
	
	public static String LookupIOErr(IOError eErr)
	{
		String strRet = null;

		switch (eErr)
		{
		case SUCCESS:
			strRet ="SUCCESS";
			break;
		case FAIL:
			strRet ="FAIL";
			break;
		case TIMEOUT:
			strRet = "TIMEOUT";
            break;
		default:
			SGAssert.isTrue(false);
		}

		return strRet;
	}

	/**
	 * Returns the ordinal of the matching SGP2PError, so the number depends on that enum's
	 * declaration order. Only four RUDP errors are mapped; any other leaves the switch, hits the
	 * assertion and yields the ordinal of P2P_E_UNKNOWN.
	 */
	public static int RudpErr2P2PErr(SGRudpError err)
	{
		switch (err)
		{
		case RUDP_E_SUCCESS:
			return SGP2PError.P2P_E_SUCCESS.ordinal();
		case RUDP_E_UNKNOWN:
			return SGP2PError.P2P_E_UNKNOWN.ordinal();
		case RUDP_E_REMOTE_DISCONNECT:
			return SGP2PError.P2P_E_REMOTE_DISCONNECT.ordinal();
		case RUDP_E_RETRANSMIT_TIMEOUT:
			return SGP2PError.P2P_E_RETRANSMIT_TIMEOUT.ordinal();
		default:
			break;
		}
        
        SGAssert.isTrue(false);
		return SGP2PError.P2P_E_UNKNOWN.ordinal();
	}

	/**
	 * Same mapping as RudpErr2P2PErr, but it hands back the enum constant itself instead of its
	 * ordinal.
	 */
	public static SGP2PError RudpErr2P2PErrT(SGRudpError err)
	{
		switch (err)
		{
		case RUDP_E_SUCCESS:
			return SGP2PError.P2P_E_SUCCESS;
		case RUDP_E_UNKNOWN:
			return SGP2PError.P2P_E_UNKNOWN;
		case RUDP_E_REMOTE_DISCONNECT:
			return SGP2PError.P2P_E_REMOTE_DISCONNECT;
		case RUDP_E_RETRANSMIT_TIMEOUT:
			return SGP2PError.P2P_E_RETRANSMIT_TIMEOUT;
		default:
			break;
		}
        
        SGAssert.isTrue(false);
		return SGP2PError.P2P_E_UNKNOWN;
	}
	
	/**
	 * Zero passes through as 0; every nonzero socket error collapses to the ordinal of
	 * P2P_E_UNKNOWN, so callers cannot tell the original codes apart.
	 */
	public static int SockErr2P2PErr(int err)
	{
        if(err == 0)
        {
            return 0;
        }
        
        return SGP2PError.P2P_E_UNKNOWN.ordinal();
    }
	
	public static void myprintf(String fmt, Object... args)
	{
	}
	
	public static String LookupBool(boolean bValue)
	{
		return bValue ? "true" : "false";
	}
}
