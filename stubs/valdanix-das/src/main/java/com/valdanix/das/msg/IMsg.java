package com.valdanix.das.msg;

import java.util.Map;

/**
 * Stand-in for the maker's device-access framework, which can't be had: a message between a device
 * and the platform.
 */
public interface IMsg {

	String getMsgCode();

	String getSourceDeviceType();

	String getSourceDeviceId();

	String getTargetDeviceType();

	String getTargetDeviceId();

	Object getTag();

	Map<String, Object> getParams();
}
