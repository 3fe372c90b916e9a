/*
 * Relay response message with send time, source and destination users and a connection id; its
 * layout matches SGRelaySYN_ACK without the trailing version block.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGRelaySYN_RSP  implements SGStreamObject
{
	public long src_time;
	public String  src_user;
	public String  des_user;
	public long conn_id;
	
	public SGRelaySYN_RSP()
	{
		src_user = new String();
		des_user = new String();
	}
	
	public void serializeFrom(SGByteStream stream)
	{
		// Reads time, both users and the id in the order serializeTo writes them.
		src_time = (long)stream.readUInt();
		src_user = stream.readString();
		des_user = stream.readString();
		conn_id  = (long)stream.readUInt();
		
	}
	
	public void serializeTo(SGByteStream stream)
	{
		stream.writeUInt(src_time);
		stream.writeString(src_user);
		stream.writeString(des_user);
		stream.writeUInt(conn_id);
	}
}
