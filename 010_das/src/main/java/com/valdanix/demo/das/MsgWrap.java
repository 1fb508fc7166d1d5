/*
 * Carries one decoded frame's header fields and body from BaseFrameCodec.decode to
 * CommonMsgResolver.onDecodeMsg as a plain mutable holder. The terminal ID is the unsigned 32-bit
 * value as a decimal string, and the running number is the unsigned value held in a long.
 */
package com.valdanix.demo.das;

import java.nio.ByteBuffer;
import java.util.Date;

/**
 * 
 * 包的简单包装，用来隔离具体业务和协议解析的耦合度
 *
 */
public class MsgWrap {
	/**
	 * 消息编码
	 */
	private short msgType;

	/**
	 * 终端号
	 */
	private String terminalID;

	/**
	 * 消息流水号
	 */
	private long runningNum;

	/**
	 * 创建时间
	 */
	private Date createDate;

	/**
	 * 消息实体
	 */
	private ByteBuffer content;

	public short getMsgType() {
		return msgType;
	}

	public void setMsgType(short msgType) {
		this.msgType = msgType;
	}

	public String getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	public long getRunningNum() {
		return runningNum;
	}

	public void setRunningNum(long runningNum) {
		this.runningNum = runningNum;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Big-endian and flipped, with a backing array exactly as long as the body.
	 */
	public ByteBuffer getContent() {
		return content;
	}

	public void setContent(ByteBuffer content) {
		this.content = content;
	}

}
