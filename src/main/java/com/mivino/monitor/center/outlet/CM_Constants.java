package com.mivino.monitor.center.outlet;

/**
 * Constants of the monitor center shared by the device list and the player.
 */
public class CM_Constants {
    /** Device status as the login server reports it (the wire value is the ordinal). */
    public enum DEV_STATUS { DEV_OFFLINE, DEV_NORMAL, DEV_ABNORMAL }
}
