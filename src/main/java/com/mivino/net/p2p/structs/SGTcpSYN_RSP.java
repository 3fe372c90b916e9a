/*
 * TCP handshake reply that carries only a result code, read and written as a single unsigned int.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGTcpSYN_RSP  implements SGStreamObject
{
	public long lRet ;
	@Override
	public void serializeFrom(SGByteStream stream) 
	{
		lRet = stream.readUInt() ;
	}
	@Override
	public void serializeTo(SGByteStream stream) 
	{
		stream.writeUInt(lRet);
	}
}
