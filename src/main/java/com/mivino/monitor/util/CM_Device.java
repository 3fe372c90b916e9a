package com.mivino.monitor.util;

import com.mivino.monitor.center.outlet.CM_Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera device as the login server lists it: serial number, P2P user id, status and channels.
 */
public class CM_Device implements CM_DeviceInterface<CM_DeviceGroup, CM_Channel> {
    private final CM_DeviceGroup parent;
    private final String deviceSN;
    private final String deviceName;
    /** The device's user id on the P2P network; the player connects to it. */
    private final String p2pUser;
    private CM_Constants.DEV_STATUS deviceStatus;
    private final List<CM_Channel> channels = new ArrayList<>();

    public CM_Device(CM_DeviceGroup parent, String deviceSN, String deviceName, String p2pUser, CM_Constants.DEV_STATUS deviceStatus) {
        this.parent = parent;
        this.deviceSN = deviceSN;
        this.deviceName = deviceName;
        this.p2pUser = p2pUser;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public DEVICE_NODE_TYPE getDeviceNodeType() {
        return DEVICE_NODE_TYPE.DEVICE;
    }

    @Override
    public CM_DeviceGroup getParent() {
        return parent;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getP2pUser() {
        return p2pUser;
    }

    public CM_Constants.DEV_STATUS getDeviceStatus() {
        return deviceStatus;
    }

    public void addChannel(CM_Channel channel) {
        channels.add(channel);
    }

    public List<CM_Channel> getChannels() {
        return channels;
    }

    @Override
    public String toString() {
        return deviceName;
    }
}
