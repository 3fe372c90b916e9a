/*
 * Version pair made of a protocol number and a code, embedded in several handshake messages and
 * streamed as two unsigned ints with the protocol number first.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

// 版本号
public class SGVERSION_T   implements SGStreamObject
{
	public long lProtocol ;
	public long lCode     ;	

	public SGVERSION_T()
	{
	
	}
	
	@Override
	public void serializeFrom(SGByteStream stream) 
	{
		lProtocol = (long)stream.readUInt();
		lCode = (long)stream.readUInt();
	}
	@Override
	public void serializeTo(SGByteStream stream)
	{
		stream.writeUInt(lProtocol);
		stream.writeUInt(lCode);
	}
}
