package com.mivino.monitor.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The top node of the device tree: the devices the login server lists for one account.
 */
public class CM_DeviceGroup implements CM_DeviceInterface<CM_DeviceGroup, CM_Device> {
    private final String name;
    private final List<CM_Device> devices = new ArrayList<>();

    public CM_DeviceGroup(String name) {
        this.name = name;
    }

    @Override
    public DEVICE_NODE_TYPE getDeviceNodeType() {
        return DEVICE_NODE_TYPE.GROUP;
    }

    /** The root group has no parent. */
    @Override
    public CM_DeviceGroup getParent() {
        return null;
    }

    public void addDevice(CM_Device device) {
        devices.add(device);
    }

    public List<CM_Device> getDevices() {
        return devices;
    }

    @Override
    public String toString() {
        return name;
    }
}
