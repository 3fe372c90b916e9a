/*
 * Tags a socket handle with its SGP2PSocketType and wraps the underlying object in an SGUnion;
 * equals and hashCode combine the type's ordinal with the union's own equals and hashCode.
 */
package com.mivino.net.p2p.structs;

import com.mivino.util.SGAssert;

public class SGP2PSocketHandle {
	public SGP2PSocketType eType = SGP2PSocketType.P2P_SOCKET_NONE;
 	public  SGUnion<?> union = null;
	@Override
	public boolean equals(Object o) {
		if(o instanceof SGP2PSocketHandle)
		{
			SGP2PSocketHandle that = (SGP2PSocketHandle)o;
			return (eType.ordinal() == that.eType.ordinal() &&
				union.equals(that.union) );
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		if(union == null) 
			SGAssert.isTrue(false);
		// Mixing in the ordinal lets handles of different types over the same object hash
		// differently.
		return union.hashCode()^eType.ordinal();
	}
	
}
