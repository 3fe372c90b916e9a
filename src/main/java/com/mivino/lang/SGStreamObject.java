package com.mivino.lang;

/**
 * A wire struct: serializeFrom reads the fields in the same order serializeTo writes them.
 */
public interface SGStreamObject {
	void serializeFrom(SGByteStream stream);

	void serializeTo(SGByteStream stream);
}
