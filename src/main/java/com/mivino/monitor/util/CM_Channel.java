package com.mivino.monitor.util;

/**
 * One video channel of a device. The key is unique over all channels of the account.
 */
public class CM_Channel implements CM_DeviceInterface<CM_Device, CM_Channel> {
    private final CM_Device parent;
    private final int key;
    /** Channel number on the device (1-based). */
    private final int channelNo;
    private final String name;
    /** 0 = real-time video; set by the caller before the channel is handed to the player. */
    private int dataFlag;

    public CM_Channel(CM_Device parent, int key, int channelNo, String name) {
        this.parent = parent;
        this.key = key;
        this.channelNo = channelNo;
        this.name = name;
    }

    @Override
    public DEVICE_NODE_TYPE getDeviceNodeType() {
        return DEVICE_NODE_TYPE.CHANNEL;
    }

    @Override
    public CM_Device getParent() {
        return parent;
    }

    public int getKey() {
        return key;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    @Override
    public String toString() {
        return name;
    }
}
