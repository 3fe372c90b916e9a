/*
 * Relay acknowledgment message: send time, source and destination users, a connection id and a
 * version block, written and read in that fixed order through an SGByteStream.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

//{{========= RUDP中继发送 ======
public class SGRelaySYN_ACK implements SGStreamObject
{
	public long src_time;
	public String src_user;
	public String des_user;
	public long conn_id;
	public SGVERSION_T tVersion;
	
	public SGRelaySYN_ACK()
	{
		src_user = new String();
		des_user = new String();
		tVersion = new SGVERSION_T();
	}
	@Override
	public void serializeFrom(SGByteStream stream) 
	{
		// Time and connection id come from readUInt and are held in long fields.
		src_time = (long)stream.readUInt();
		src_user = stream.readString();
		des_user = stream.readString();
		conn_id  = (long)stream.readUInt();
		// tVersion is filled in place, so it must be non-null, which the constructor ensures.
		tVersion.serializeFrom(stream);	
	}

	@Override
	public void serializeTo(SGByteStream stream) 
	{
		stream.writeUInt(src_time);
		stream.writeString(src_user);
		stream.writeString(des_user);
		stream.writeUInt(conn_id);
		tVersion.serializeTo(stream);
	}
}
