/*
 * TCP server bean started by main that splits incoming bytes into newline-terminated lines.
 */
package com.valdanix.demo.tcp.das;

import com.valdanix.das.simple.tcp.AbstractSimpleTcpServer;

import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.LineBasedFrameDecoder;

import org.springframework.stereotype.Component;

@Component
public class Server extends AbstractSimpleTcpServer {


    @Override
    protected ByteToMessageDecoder getFrameDecoder() {

        // Lines over 100 bytes are rejected, and the line ending is stripped from each frame.
        return new LineBasedFrameDecoder(100);

    }

}
