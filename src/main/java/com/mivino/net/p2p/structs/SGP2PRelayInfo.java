/*
 * Holds one relay server entry: its address, whether UDP or TCP is used, and two authentication
 * byte buffers with their used lengths. equals compares two entries field by field and uses memcmp
 * for the byte buffers.
 */
package com.mivino.net.p2p.structs;

import com.mivino.net.p2p.rudp.structs.SGRudpAddrT;

public class SGP2PRelayInfo{
	public static final int AF_INET = 2;
	public static final int RELAY_UDP  = 0;
	public static final int RELAY_TCP  = 1;	
	//中继服务器地址
	public SGRudpAddrT addrRelay;
	//中继服务器tcp或udp
	public int eRelay;
	//中继服务器验证码
	public int SrcAuthLen;
	public byte[] szSrcAuth;
	//通知中继服务器扩展数据
	public int DesAuthLen;
	public byte[] szDesAuth;
	
	public SGP2PRelayInfo()
	{
		addrRelay = new SGRudpAddrT();
		//中继服务器验证码
		SrcAuthLen = 0;
		// Both buffers are fixed at 256 bytes; SrcAuthLen and DesAuthLen, not the array lengths,
		// record how many bytes are in use, so a new entry starts with 0.
		szSrcAuth = new byte[256];
		//通知中继服务器扩展数据
		DesAuthLen = 0;
		szDesAuth = new byte[256];
	}
	
	/**
	 * Returns false at once when the two lengths differ; when they match, it compares the arrays
	 * element by element over lhs's full length and returns false at the first mismatch.
	 */
	public static boolean memcmp(byte[] lhs, int lhs_len, byte[] rhs, int rhs_len)
	{
		if(lhs_len == rhs_len)
		{
			for(int i = 0; i < lhs.length; ++i)
				if(rhs[i] != lhs[i])
					return false;
		}
		else
			return false;
		return true;
	}
	@Override
	public boolean equals(Object object) {
		if(object instanceof SGP2PRelayInfo)
		{
			SGP2PRelayInfo con = (SGP2PRelayInfo) object;
			// Both addrRelay references must be non-null, so two entries whose addresses are null
			// never compare equal.
			if((addrRelay!=null && con.addrRelay!=null) && 
					addrRelay.equals(con.addrRelay) && 
					eRelay == con.eRelay &&
					memcmp(szSrcAuth,SrcAuthLen,con.szSrcAuth,con.SrcAuthLen) &&
					memcmp(szDesAuth, DesAuthLen, con.szDesAuth,con.DesAuthLen))
				return true;
			else return false;
		}
		else
			return false;
	}
	
}
