/*
 * Vendors a push can come from; ReceiverInfo parcels the ordinal, so the order matters.
 */
package com.pridavio.thirdpushmodule.bean;

/**
 * 推送来源
 */
public enum PushTargetEnum {
    JPUSH,
    HUAWEI,
    OPPO,
    VIVO,
    XIAOMI,
    MEIZU
}
