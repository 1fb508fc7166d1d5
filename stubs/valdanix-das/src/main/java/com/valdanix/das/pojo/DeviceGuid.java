package com.valdanix.das.pojo;

/**
 * Stand-in for the maker's device-access framework, which can't be had: the platform's own device
 * type and number.
 */
public class DeviceGuid {

	public static String getCloudType() {
		return "CLOUD";
	}

	public static String getCloudNum() {
		return "0";
	}
}
