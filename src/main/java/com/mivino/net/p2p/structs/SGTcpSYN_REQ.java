/*
 * TCP handshake request with source and destination users, channel id and version; its layout is
 * SGTcpSYN without the result code.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGTcpSYN_REQ  implements SGStreamObject
{
	public String src_user ;
	public String des_user ;
	public short  ChannelId;
	public SGVERSION_T  tVersion    ;

	public SGTcpSYN_REQ()
	{
		src_user = new String();
		des_user = new String();
		tVersion = new SGVERSION_T() ;
	}

	@Override
	public void serializeFrom(SGByteStream stream) 
	{
		src_user  = stream.readString();
		des_user  = stream.readString();
		// The channel id sits between the user names and the version; serializeTo must keep the
		// same position.
		ChannelId = stream.readUByte();
		tVersion.serializeFrom(stream);
	}
	@Override
	public void serializeTo(SGByteStream stream) 
	{
		stream.writeString(src_user);
		stream.writeString(des_user);
		stream.writeUByte(ChannelId);
		tVersion.serializeTo(stream);
	}
}
