/*
 * Splits the inbound TCP byte stream into candidate frames, one per call. It skips to the first
 * "**", chooses a matching "##", slices the bytes between them, and lets a
 * LengthFieldBasedFrameDecoder confirm the length field at offset 2 before emitting the frame.
 * Bytes before a head, and frames whose length field does not fit, are consumed and dropped. Netty
 * calls decode again while bytes keep being consumed, so several frames in one buffer are split in
 * turn.
 */
package com.valdanix.demo.das;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.nio.ByteOrder;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按帧头、帧尾切分帧，再校验帧长字段
 *
 */
public class FrameDecoder extends ByteToMessageDecoder {
	private static final Logger LOGGER = LoggerFactory.getLogger(FrameDecoder.class);

	private static final int MIN_FRAME_LENGTH = 25; // 最小的帧长
	private static final int MAX_FRAME_LENGTH = 10 * 1024 * 1024;// 最大的帧长
	private static final byte[] HEAD = new byte[] { '*', '*' };// 帧头
	private static final byte[] TAIL = new byte[] { '#', '#' };// 帧尾

	@Override
	protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
		int readableBytes = in.readableBytes();

		// 总长度不够一个最小长度的帧长
		if (readableBytes < MIN_FRAME_LENGTH) {
			return;
		}

		// 帧长超过最大帧长
		if (readableBytes > MAX_FRAME_LENGTH) {
			// More than 10 MiB unconsumed is discarded whole rather than scanned.
			in.readerIndex(in.writerIndex());
			return;
		}

		// 查找帧头
		int firstHead = findFirstHead(in, in.readerIndex(), in.writerIndex());
		if (firstHead < 0) {
			// 没有帧头, 读完，新的数据继续从 writerIndex开始
			in.readerIndex(in.writerIndex());
			return;
		}

		// 将 readerIndex 放到我们找到的 帧头的开始处，这样 in 的可读长度，就仅限于 帧头开始的位置，丢弃之前的字节
		in.readerIndex(firstHead);

		// 帧长字段所指的帧还没收全时等待，帧体或二进制字段里的 "##" 不是帧尾；
		// 但第一个帧尾之后已有下一帧的帧头时不再等待，按第一个帧尾切分，帧长字段无效的帧随后被丢弃
		int frameLength = in.readableBytes() < 4 ? 0 : in.getUnsignedShort(in.readerIndex() + 2);
		// Example: the header declares 40 bytes but only 30 are here. If no "##" follows, or no
		// "**" follows the first "##", decode waits for more data.
		if (frameLength > in.readableBytes()) {
			int tail = findFirstTail(in, in.readerIndex() + 1, in.writerIndex());
			if (tail < 0 || findFirstHead(in, tail + TAIL.length, in.writerIndex()) < 0) {
				return;
			}
			frameLength = 0;
		}

		// 查找帧尾：帧长字段所指之处是帧尾就取它，否则取第一个帧尾
		int firstTail = frameLength < MIN_FRAME_LENGTH ? -1
				: findFirstTail(in, in.readerIndex() + frameLength - TAIL.length, in.readerIndex() + frameLength);
		if (firstTail < 0) {
			firstTail = findFirstTail(in, in.readerIndex() + 1, in.writerIndex());
		}

		// 不够一个完整的帧
		if (firstTail < 0) {
			return;
		}

		// 获取可能是一个帧的字节, 这里不是 writerIndex = readerIndex，因为后面可能还会有其它的完整帧哦
		ByteBuf slice = in.slice(in.readerIndex(), firstTail + TAIL.length - firstHead);

		// 移动到完整帧的下一个消息，继续处理
		in.readerIndex(firstTail + TAIL.length);

		// A length adjustment of -4 makes the declared value count the whole frame, header
		// included. A slice shorter than that value therefore yields null. A new instance for each
		// call carries no state between frames.
		NextDecoder decoder = new NextDecoder(ByteOrder.BIG_ENDIAN, 100 * 1024, 2, 2, -4, 0, false);

		// 使用LengthFieldBasedFrameDecoder验证帧长的有效性
		Object frame = decoder.decode(ctx, slice);
		if (frame == null) {
			LOGGER.error("invalid frame: head and tail is valid, but field [frame length] invalid");
			// The slice's bytes were already consumed, so the frame is dropped and the next call
			// starts after it.
			return;
		}
		out.add(frame);
	}

	private int findFirstHead(ByteBuf buff, int start, int end) {
		// Stopping at end - 1 keeps the second byte of the pair inside the range.
		for (int i = start; i < end - 1; i++) {
			if (buff.getByte(i) == HEAD[0]) {
				if (buff.getByte(i + 1) == HEAD[1]) {
					return i;
				}
			}
		}
		return -1;
	}

	private int findFirstTail(ByteBuf buff, int start, int end) {
		for (int i = start; i < end - 1; i++) {
			if (buff.getByte(i) == TAIL[0]) {
				if (buff.getByte(i + 1) == TAIL[1]) {
					return i;
				}
			}
		}
		return -1;
	}

	private class NextDecoder extends LengthFieldBasedFrameDecoder {

		public NextDecoder(ByteOrder byteOrder, int maxFrameLength, int lengthFieldOffset, int lengthFieldLength, int lengthAdjustment, int initialBytesToStrip,
				boolean failFast) {
			super(byteOrder, maxFrameLength, lengthFieldOffset, lengthFieldLength, lengthAdjustment, initialBytesToStrip, failFast);
		}

		@Override
		protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
			return super.decode(ctx, in);
		}
	}

}
