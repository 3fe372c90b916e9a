package com.mivino.ioframe;

/** Result of an IO operation; the order matches SGChannel.LookupIOErr (0, 1, 2). */
public enum IOError {
	SUCCESS, FAIL, TIMEOUT
}
