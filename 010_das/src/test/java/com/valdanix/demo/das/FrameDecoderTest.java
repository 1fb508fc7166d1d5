/*
 * Feeds bytes into FrameDecoder inside a Netty EmbeddedChannel and checks which whole frames come
 * out. Terminal.frame builds each frame from "**", a 2-byte length, a 1-byte command, a 4-byte
 * terminal id, a 4-byte running number, an 8-byte zero timestamp, the body, two zero bytes and
 * "##". That makes 25 bytes plus the body.
 */
package com.valdanix.demo.das;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;

import org.junit.Test;

public class FrameDecoderTest {

	/**
	 * JUnit creates a test instance per test, so each test gets a fresh channel.
	 */
	EmbeddedChannel channel = new EmbeddedChannel(new FrameDecoder());

	@Test
	public void bytesWithoutAHeadAreDiscarded() {
		// Thirty zero bytes contain no "**" head. They yield nothing and do not block the frame
		// that follows.
		channel.writeInbound(Unpooled.wrappedBuffer(new byte[30]));
		assertNull(channel.readInbound());
		byte[] frame = Terminal.frame(MsgCodes.MSG_LOGIN, 1, 1, "{}");
		channel.writeInbound(Unpooled.wrappedBuffer(frame));
		assertEquals(frame.length, ((ByteBuf) channel.readInbound()).readableBytes());
	}

	@Test
	public void lessThanTheShortestFrameWaits() {
		// An empty body gives the shortest frame, 25 bytes, so 24 bytes must wait for the last
		// one.
		byte[] frame = Terminal.frame(MsgCodes.MSG_LOGIN, 1, 1, "");
		channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOf(frame, 24)));
		assertNull(channel.readInbound());
		channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(frame, 24, 25)));
		assertEquals(25, ((ByteBuf) channel.readInbound()).readableBytes());
	}

	@Test
	public void aTailInsideTheFrameIsNotItsEnd() {
		// 0x2323 puts the bytes "##" inside the header, and the body holds "##" as well. The
		// decoder must go by the length field, not by the first tail it sees.
		byte[] frame = Terminal.frame(MsgCodes.MSG_LOGIN, 1, 0x2323, "{\"a\":\"##\"}");
		channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOf(frame, 30)));
		assertNull(channel.readInbound());
		channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(frame, 30, frame.length)));
		assertEquals(frame.length, ((ByteBuf) channel.readInbound()).readableBytes());
	}

	@Test
	public void aTooLargeLengthFieldDoesNotHoldUpTheNextFrame() {
		// The length field says 99, but the frame really has 27 bytes. Offset 9 is the running
		// number (2+2+1+4), so reading 2 proves the next frame came out.
		channel.writeInbound(Unpooled.wrappedBuffer(Terminal.frame(MsgCodes.MSG_LOGIN, 1, 1, "{}", 99)));
		channel.writeInbound(Unpooled.wrappedBuffer(Terminal.frame(MsgCodes.MSG_LOGIN, 1, 2, "{}")));
		assertEquals(2, ((ByteBuf) channel.readInbound()).getInt(9));
	}
}
