/*
 * Runs the TCP server with FrameDecoder as its framing stage.
 */
package com.valdanix.demo.das;

import com.valdanix.das.simple.tcp.AbstractSimpleTcpServer;

import io.netty.handler.codec.ByteToMessageDecoder;

import org.springframework.stereotype.Component;

@Component
public class Server extends AbstractSimpleTcpServer {

	@Override
	protected ByteToMessageDecoder getFrameDecoder() {
		// Returns a new decoder on each call, since a ByteToMessageDecoder keeps buffered state
		// for its channel.
		return new FrameDecoder();
	}

}
