package com.valdanix.das.bus.api;

import com.valdanix.das.msg.IMsg;

/**
 * Stand-in for the maker's device-access framework, which can't be had: sends a message down to its
 * target device.
 */
public interface IDownMsgSender {

	void sendMsg(IMsg msg);
}
