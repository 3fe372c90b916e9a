/*
 * Describes one relay server by socket address, relay type and a pair of authentication strings,
 * with an equals that requires all four to match.
 */
package com.mivino.net.p2p.structs;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class SGRelayServerInfo {
	public static final int RELAY_UDP  = 0;
	public static final int RELAY_TCP  = 1;
	//address中继服务器地址
	public SocketAddress address;
	//type中继服务器tcp或udp
	public SGRelayServerType type;
	//对等端的认证字符串
	public String   srcAuthCode;
	public String   dstAuthCode;
	
	@Override
	public boolean equals(Object object) {
		if(object instanceof SGRelayServerInfo)
		{
			SGRelayServerInfo con = (SGRelayServerInfo) object;
			// address must be an InetSocketAddress, or the cast throws ClassCastException; on this
			// side the address and both auth strings must be non-null.
			if(((InetSocketAddress)address).equals((InetSocketAddress)con.address) && 
					type == con.type &&
					srcAuthCode.equals(con.srcAuthCode)&& 
					dstAuthCode.equals(con.dstAuthCode) )
				return true;
			else return false;
		}
		else
			return false;
	}
}
