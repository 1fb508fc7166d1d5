package com.valdanix.das.core;

import com.valdanix.das.msg.IMsg;

/**
 * Stand-in for the maker's device-access framework, which can't be had: handles a message from a
 * device; true sends it on up to the platform.
 */
public interface InboundMsgProcessor {

	boolean processInboundMsg(IMsg msg, boolean hasThrow);
}
