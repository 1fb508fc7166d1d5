package com.valdanix.das.msg;

import com.valdanix.das.pojo.DeviceGuid;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's device-access framework, which can't be had: a device message with its
 * source and target device, code, tag and params.
 */
public class DeviceMsg implements IMsg {

	private String msgCode;

	private String sourceDeviceType;

	private String sourceDeviceId;

	private String targetDeviceType;

	private String targetDeviceId;

	private Object tag;

	private final Map<String, Object> params = new HashMap<String, Object>();

	/** A message from a device up to the platform. */
	public static DeviceMsg newMsgToCloud(String msgCode) {
		DeviceMsg msg = new DeviceMsg();
		msg.setMsgCode(msgCode);
		msg.setTargetDevice(DeviceGuid.getCloudType(), DeviceGuid.getCloudNum());
		return msg;
	}

	/** A message from the platform down to a device; its code and target are set by the caller. */
	public static DeviceMsg newMsgFromCloud() {
		DeviceMsg msg = new DeviceMsg();
		msg.setSourceDevice(DeviceGuid.getCloudType(), DeviceGuid.getCloudNum());
		return msg;
	}

	public void setSourceDevice(String deviceType, String deviceId) {
		this.sourceDeviceType = deviceType;
		this.sourceDeviceId = deviceId;
	}

	public void setTargetDevice(String deviceType, String deviceId) {
		this.targetDeviceType = deviceType;
		this.targetDeviceId = deviceId;
	}

	public void put(String key, Object value) {
		params.put(key, value);
	}

	@Override
	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	@Override
	public String getSourceDeviceType() {
		return sourceDeviceType;
	}

	@Override
	public String getSourceDeviceId() {
		return sourceDeviceId;
	}

	@Override
	public String getTargetDeviceType() {
		return targetDeviceType;
	}

	@Override
	public String getTargetDeviceId() {
		return targetDeviceId;
	}

	@Override
	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	@Override
	public Map<String, Object> getParams() {
		return params;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [msgCode=" + msgCode + ", source=" + sourceDeviceType + "/" + sourceDeviceId
				+ ", target=" + targetDeviceType + "/" + targetDeviceId + ", tag=" + tag + ", params=" + params + "]";
	}
}
