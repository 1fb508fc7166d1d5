package com.valdanix.das.msg;

/**
 * Stand-in for the maker's device-access framework, which can't be had: a device's data message.
 */
public class DeviceDataMsg extends DeviceMsg {
}
