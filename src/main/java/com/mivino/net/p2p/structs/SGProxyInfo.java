/*
 * Describes a proxy to connect through: its address, a type code from the PROXY_ constants, and
 * fixed 64-byte user and password buffers. Both stream methods have empty bodies, so nothing is
 * read or written for this object.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;
import com.mivino.net.p2p.rudp.SGRudpAddress;

public class SGProxyInfo implements SGStreamObject
{
	//无代理
	public static final int PROXY_NONE      =  0;
	//SOCKS4协议
	public static final int PROXY_SOCKS4    =  1;
	//SOCKS5协议
	public static final int PROXY_SOCKS5    =  2;
	//HTTP-CONNECT协议
	public static final int PROXY_HTTPCONNECT  =  3;
	//HTTP-TUNNEL协议
	public static final int PROXY_HTTPTUNNEL   =  4;

	//代理服务器地址
	public SGRudpAddress addrProxy;
	//代理服务器认证用户名
	public byte[] szUser;
	//代理服务器认证密码
	public byte[] szPassword;
	//代理服务器类型
	public int eType;

	public SGProxyInfo()
	{
		// addrProxy stays null until a caller assigns it, so callers must check it before use.
		addrProxy = null;
		szUser = new byte[64];
		szPassword = new byte[64];
		eType = PROXY_NONE;
	}

	/**
	 * Leaves every field and the stream position as they were.
	 */
	public void serializeFrom(SGByteStream stream) 
	{
		
	}

	public void serializeTo(SGByteStream stream) 
	{
		
	}
}
