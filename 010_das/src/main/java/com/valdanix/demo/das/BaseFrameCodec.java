/*
 * Builds and parses the big-endian frame laid out in the class comment. encode takes the body from
 * CommonMsgResolver.onEncodeMsg and wraps it in the header, a zero checksum and the tail. decode
 * checks one frame's head, declared length and tail, fills a MsgWrap and passes it to
 * CommonMsgResolver.onDecodeMsg. The resolver is field-injected, so both methods need a
 * Spring-managed subclass such as MsgResolver.
 */
package com.valdanix.demo.das;

import com.valdanix.das.msg.IMsg;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 整个消息帧：
 * 
 * 包头(2) + 包长(2) + 命令(1) + 终端ID(4) + 消息流水号(4) + 创建时间(8) + 业务消息体(不定长) + CRC校验(2)
 * + 包尾(2)
 *
 */
public abstract class BaseFrameCodec {
	/** 字节顺序--大端模式 */
	final ByteOrder ORDER = ByteOrder.BIG_ENDIAN;

	/** 包头 **/
	final byte[] HEAD = new byte[] { '*', '*' };

	/** 包尾 **/
	final byte[] TAIL = new byte[] { '#', '#' };

	final int HEAD_SIZE = HEAD.length;

	/** 包总长度两个字节 **/
	final int PACKET_LEN_SIZE = 2;

	/** 消息类型一个字节 **/
	final int CMD_SIZE = 1;

	/** 终端ID **/
	final int DevId_LEN_SIZE = 4;

	/** 消息流水号 **/
	final int MSG_SEQ_NUM_LEN_SIZE = 4;

	/** 创建时间 **/
	final int TIMESTAMP_SIZE = 8;

	/** CRC校验 **/
	final int CRC_SIZE = 2;

	final int TAIL_SIZE = TAIL.length;

	/**
	 * A frame with an empty body is 25 bytes: 2+2+1+4+4+8+0+2+2. FrameDecoder uses the same
	 * minimum.
	 */
	final int minFrameLen = HEAD_SIZE + PACKET_LEN_SIZE + CMD_SIZE + DevId_LEN_SIZE + MSG_SEQ_NUM_LEN_SIZE
			+ TIMESTAMP_SIZE + 0 + CRC_SIZE + TAIL_SIZE;

	@Autowired
	private CommonMsgResolver msgResolver;

	protected ByteBuffer encode(IMsg msg) {
		byte[] bodyBytes = msgResolver.onEncodeMsg(msg);
		ByteBuf byteBuf = Unpooled.buffer(minFrameLen);
		byteBuf.writeBytes(HEAD);

		// The length field counts the whole frame, so a 2-byte "{}" body gives 25 + 2 = 27.
		byteBuf.writeShort(minFrameLen + bodyBytes.length);

		int msgType = Integer.parseInt(msg.getMsgCode());
		byteBuf.writeByte(msgType);

		// Only the low 32 bits of the parsed ID are kept. decode reads them back unsigned, so IDs
		// from 0 to 4294967295 return as the same decimal string.
		byteBuf.writeInt((int) Long.parseLong(msg.getTargetDeviceId()));

		int runningNum = 0;
		Object tag = msg.getTag();
		// With no tag the running number is 0. A tag must print as a decimal number, or
		// Long.valueOf throws NumberFormatException.
		if (tag == null) {
			runningNum = 0;
		} else {
			runningNum = Long.valueOf(tag.toString()).intValue();
		}
		byteBuf.writeInt(runningNum);

		long timestamp = Calendar.getInstance().getTimeInMillis();
		byteBuf.writeLong(timestamp);

		byteBuf.writeBytes(bodyBytes);

		byteBuf.writeShort(0);
		byteBuf.writeBytes(TAIL);

		// The view covers the written bytes. Once position is moved to limit, the returned buffer
		// has nothing remaining until the caller flips or rewinds it.
		ByteBuffer byteBuffer = byteBuf.nioBuffer();
		// 将 position 移到 limit 处
		byteBuffer.position(byteBuffer.limit());
		return byteBuffer;
	}

	protected List<IMsg> decode(ChannelHandlerContext ctx, ByteBuffer buf) {
		buf.order(ORDER);// 设置字节顺序

		MsgWrap wrap = matchedFrame(buf);
		if (wrap == null) {
			// 不够一个完整的帧
			return null;
		}

		return msgResolver.onDecodeMsg(ctx, wrap);
	}

	/**
	 * 从byte队列里面，获得一个最匹配的帧，如果存在多余的其他字节，直接放弃，即不读取
	 * 
	 * @param buf
	 * @return
	 */
	private MsgWrap matchedFrame(ByteBuffer buf) {
		ByteBuf byteBuf = Unpooled.wrappedBuffer(buf);

		if (byteBuf.readableBytes() < minFrameLen) {
			// 不够最小长度
			return null;
		}

		byte[] tmp = new byte[HEAD_SIZE];
		byteBuf.readBytes(tmp);

		if (!Arrays.equals(HEAD, tmp)) {
			// 帧头不匹配
			return null;
		}

		int frameLength = byteBuf.readUnsignedShort();

		// The four head and length bytes already read count toward the declared length.
		if (byteBuf.readableBytes() < (frameLength - HEAD_SIZE - PACKET_LEN_SIZE)) {
			// 长度不够一个完整的帧
			return null;
		}

		MsgWrap wrap = new MsgWrap();
		wrap.setMsgType(byteBuf.readUnsignedByte());
		wrap.setTerminalID(Long.toString(byteBuf.readUnsignedInt()));
		wrap.setRunningNum(byteBuf.readUnsignedInt());
		wrap.setCreateDate(new Date(byteBuf.readLong()));

		// The body is everything left before the last four bytes. For a 27-byte frame, 6 bytes
		// remain after the timestamp, which gives a 2-byte body.
		int contentLen = byteBuf.readableBytes() - CRC_SIZE - TAIL_SIZE;
		tmp = new byte[contentLen];
		byteBuf.readBytes(tmp);
		ByteBuffer content = ByteBuffer.allocate(contentLen).order(ORDER);
		content.put(tmp);
		content.flip();
		wrap.setContent(content);

		byteBuf.readUnsignedShort();

		tmp = new byte[TAIL_SIZE];
		byteBuf.readBytes(tmp);

		if (!Arrays.equals(TAIL, tmp)) {
			// 帧尾不匹配
			return null;
		}

		return wrap;
	}

}
