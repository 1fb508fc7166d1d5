package com.valdanix.das.simple.tcp;

import com.valdanix.das.bus.api.IDownMsgSender;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.simple.ISimpleMsgResolver;

import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the maker's device-access framework, which can't be had: writes a message to the
 * connection that its target device is bound to.
 */
@Component
public class TcpDownMsgSender implements IDownMsgSender {
	private static final Logger LOGGER = LoggerFactory.getLogger(TcpDownMsgSender.class);

	private final Map<String, Channel> channels = new ConcurrentHashMap<String, Channel>();

	@Autowired
	private ISimpleMsgResolver msgResolver;

	void bind(String deviceType, String deviceId, Channel channel) {
		channels.put(deviceType + "/" + deviceId, channel);
	}

	@Override
	public void sendMsg(IMsg msg) {
		Channel channel = channels.get(msg.getTargetDeviceType() + "/" + msg.getTargetDeviceId());
		if (channel == null) {
			LOGGER.warn("no connection for {}", msg);
			return;
		}
		ByteBuffer buf = msgResolver.msgToBuf(msg);
		buf.flip();
		channel.writeAndFlush(Unpooled.wrappedBuffer(buf));
	}
}
