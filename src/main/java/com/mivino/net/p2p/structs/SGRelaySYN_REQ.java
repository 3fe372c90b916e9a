/*
 * Relay connection request carrying send time, source and destination user names and two
 * authentication strings, streamed to and from an SGByteStream in declaration order.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

//{{========= RUDP中继发送 ======
public class SGRelaySYN_REQ implements SGStreamObject
{
    public long src_time;
    public String  src_user;
    public String  des_user;
    public String  src_auth;
    public String  des_auth;
    
    public SGRelaySYN_REQ()
    {
	    	// Strings start empty rather than null, so every field has a value before serializeTo
	    	// runs; src_time stays 0 until set.
	    	src_user = new String();
	    	des_user = new String();
	    	src_auth = new String();
	    	des_auth = new String();
    }
	@Override
	public void serializeFrom(SGByteStream stream) 
	{
		// Reads the five fields in exactly the order serializeTo writes them.
		src_time = (long)stream.readUInt();
		src_user = stream.readString();
		des_user = stream.readString();
		src_auth = stream.readString();
		des_auth = stream.readString();
	}
	@Override
	public void serializeTo(SGByteStream stream) 
	{
		stream.writeUInt(src_time);
		stream.writeString(src_user);
		stream.writeString(des_user);
		stream.writeString(src_auth);
		stream.writeString(des_auth);
	}
}
