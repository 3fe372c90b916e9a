/*
 * TCP handshake message carrying both user names, a channel id, a result code and a version,
 * streamed in that order.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGTcpSYN  implements SGStreamObject
{
	public String src_user ;
	public String des_user ;
	public short   ChannelId;
	public long    lRet    ;
	public SGVERSION_T  tVersion   ;

	public SGTcpSYN()
	{
		src_user = new String() ;
		des_user = new String() ;
		tVersion = new SGVERSION_T();
	}
	@Override
	public void serializeFrom(SGByteStream stream) 
	{
		src_user  = stream.readString();
		des_user  = stream.readString();
		// ChannelId is stored as one unsigned byte right after the two strings.
		ChannelId = stream.readUByte();
		// The result code comes from readUInt and is kept in a long.
		lRet      = (long)stream.readUInt();
		tVersion.serializeFrom(stream);
	}
	@Override
	public void serializeTo(SGByteStream stream) 
	{
		stream.writeString(src_user);
		stream.writeString(des_user);
		stream.writeUByte(ChannelId);
		stream.writeUInt(lRet);
		tVersion.serializeTo(stream);
	}
}
