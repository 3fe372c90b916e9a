package com.mivino.net;

/** Per-session event handler; the same callbacks as the service listenter. */
public interface SGNetHandler extends SGNetServiceListenter {
}
