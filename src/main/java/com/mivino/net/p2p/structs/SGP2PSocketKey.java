/*
 * Identifies a P2P socket by remote user name and channel id, so it can serve as a hash key, and
 * moves it through an SGByteStream as a string followed by one unsigned byte.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGP2PSocketKey implements SGStreamObject {
	public String  strRemoteUser;
	public short   ChannelId ;
	public SGP2PSocketKey() {
		strRemoteUser = new String();
		ChannelId = 0;
	}
	@Override
	public void serializeFrom(SGByteStream stream) {
		// Fields are read in the same order serializeTo writes them; changing one order without
		// the other breaks the format.
		strRemoteUser = stream.readString();
		ChannelId = stream.readUByte();
	}
	@Override
	public void serializeTo(SGByteStream stream) {
		stream.writeString(strRemoteUser);
		stream.writeUByte(ChannelId);
	}

	@Override
	public int hashCode() {
		// strRemoteUser must be non-null; equal keys always hash alike because equals compares the
		// same two fields.
		return strRemoteUser.hashCode()^ChannelId;
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof SGP2PSocketKey)
		{
			SGP2PSocketKey that = (SGP2PSocketKey)o;
			return(strRemoteUser.equals(that.strRemoteUser) && 
				ChannelId ==that.ChannelId );
		}
		return false;
	}
}
