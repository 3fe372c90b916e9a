package com.mivino.monitor.util;

/**
 * A node of the camera device tree: a group holds devices, a device holds channels.
 * P is the parent node's type, C the type of the children.
 */
public interface CM_DeviceInterface<P, C> {

    enum DEVICE_NODE_TYPE { GROUP, DEVICE, CHANNEL }

    DEVICE_NODE_TYPE getDeviceNodeType();

    P getParent();
}
