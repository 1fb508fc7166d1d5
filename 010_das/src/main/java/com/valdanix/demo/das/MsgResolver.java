/*
 * Exposes BaseFrameCodec's frame decoding and encoding through ISimpleMsgResolver as a Spring
 * component, so its CommonMsgResolver gets injected.
 */
package com.valdanix.demo.das;

import com.valdanix.das.msg.IMsg;
import com.valdanix.das.simple.ISimpleMsgResolver;

import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MsgResolver extends BaseFrameCodec implements ISimpleMsgResolver {

	@Override
	public List<IMsg> bufToMsg(ChannelHandlerContext ctx, ByteBuffer buf) {
		// Null means the buffer held no complete, well-formed frame.
		return super.decode(ctx, buf);
	}

	@Override
	public ByteBuffer msgToBuf(IMsg msg) {
		return super.encode(msg);
	}

}
