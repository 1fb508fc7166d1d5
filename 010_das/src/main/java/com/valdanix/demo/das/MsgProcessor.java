/*
 * Answers inbound terminal messages by building a reply addressed back to the source device and
 * sending it through the injected IDownMsgSender. Only login sets a reply code, "2", and the reply
 * keeps the original tag. BaseFrameCodec.encode then writes the same running number back to the
 * terminal.
 */
package com.valdanix.demo.das;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Strings;
import com.valdanix.das.bus.api.IDownMsgSender;
import com.valdanix.das.core.InboundMsgProcessor;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.das.msg.IMsg;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * 消息处理器
 *
 */
@Component
public class MsgProcessor implements InboundMsgProcessor {
	@Autowired
	ApplicationContext ctx;

	@Autowired
	IDownMsgSender msgSender;

	@Override
	public boolean processInboundMsg(IMsg msg, boolean hasThrow) {
		DeviceMsg res = DeviceMsg.newMsgFromCloud();
		res.setTargetDevice(msg.getSourceDeviceType(), msg.getSourceDeviceId());

		boolean needThrowUp = true;
		String msgCodeStr = msg.getMsgCode();
		short msgCode = Short.valueOf(msgCodeStr);
		String contentJson = null;
		JSONObject jsonObject = null;

		switch (msgCode) {
		case MsgCodes.MSG_LOGIN:
			res.setMsgCode(getMsgCodeStr(MsgCodes.MSG_LOGIN_ACK));
			res.setTag(msg.getTag());
			break;

		default:
			break;
		}

		// A reply goes out only when its code is non-empty. needThrowUp never changes, so the
		// method returns true.
		if (!Strings.isNullOrEmpty(res.getMsgCode())) {
			msgSender.sendMsg(res);
		}

		return needThrowUp;
	}

	private String getMsgCodeStr(short msgCode) {
		return String.valueOf(msgCode);
	}

}
