/*
 * Direct connection request naming source and destination users plus a version, streamed as two
 * strings followed by the version's two fields.
 */
package com.mivino.net.p2p.structs;

import com.mivino.lang.SGByteStream;
import com.mivino.lang.SGStreamObject;

public class SGSYN_REQ  implements SGStreamObject
{
	public String src_user;
	public String des_user;
	public SGVERSION_T tVersion;
	
	public SGSYN_REQ()
	{
		src_user = new String();
		des_user = new String();
		tVersion = new SGVERSION_T();
	}
	
	public void serializeFrom(SGByteStream stream)
	{
		src_user = stream.readString();
		des_user = stream.readString();
		// The version is read into the existing object instead of being replaced.
		tVersion.serializeFrom(stream);		
	}

	public void serializeTo(SGByteStream stream) 
	{
		stream.writeString(src_user);
		stream.writeString(des_user);
		tVersion.serializeTo(stream);
	}
}
