package com.valdanix.das.msg;

/**
 * Stand-in for the maker's device-access framework, which can't be had: tells that its source device
 * is connected through this DAS node; the server binds that device to the connection.
 */
public class DeviceConnectionMsg extends DeviceMsg {

	private boolean connected;

	private String dasNodeId;

	private String terminalIp;

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public void setDasNodeId(String dasNodeId) {
		this.dasNodeId = dasNodeId;
	}

	public void setTerminalIp(String terminalIp) {
		this.terminalIp = terminalIp;
	}

	@Override
	public String toString() {
		return super.toString() + " [connected=" + connected + ", dasNodeId=" + dasNodeId + ", terminalIp=" + terminalIp + "]";
	}
}
