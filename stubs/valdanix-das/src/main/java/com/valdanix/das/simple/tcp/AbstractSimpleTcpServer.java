package com.valdanix.das.simple.tcp;

import com.valdanix.das.DasConfig;
import com.valdanix.das.cloud.CloudStandIn;
import com.valdanix.das.core.InboundMsgProcessor;
import com.valdanix.das.msg.DeviceConnectionMsg;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.simple.ISimpleMsgResolver;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stand-in for the maker's device-access framework, which can't be had: a TCP server on the
 * configured port. Each connection cuts frames with its own getFrameDecoder(); each frame goes
 * through the resolver; a connection message binds its device to the connection, any other goes to
 * the processor, and up to the platform when the processor answers true.
 */
public abstract class AbstractSimpleTcpServer {
	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractSimpleTcpServer.class);

	@Autowired
	private DasConfig dasConfig;

	@Autowired
	private ISimpleMsgResolver msgResolver;

	@Autowired
	private InboundMsgProcessor msgProcessor;

	@Autowired
	private TcpDownMsgSender downMsgSender;

	@Autowired
	private CloudStandIn cloud;

	protected abstract ByteToMessageDecoder getFrameDecoder();

	public void start() {
		new ServerBootstrap().group(new NioEventLoopGroup(1), new NioEventLoopGroup())
				.channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<SocketChannel>() {
					@Override
					protected void initChannel(SocketChannel ch) {
						ch.pipeline().addLast(getFrameDecoder(), new FrameHandler());
					}
				}).bind(dasConfig.getPort()).syncUninterruptibly();
		LOGGER.info("DAS {} listens on port {}", dasConfig.getDasNodeId(), dasConfig.getPort());
	}

	private class FrameHandler extends SimpleChannelInboundHandler<ByteBuf> {

		@Override
		protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
			List<IMsg> msgs = msgResolver.bufToMsg(ctx, frame.nioBuffer());
			if (msgs == null) {
				return;
			}
			for (IMsg msg : msgs) {
				if (msg instanceof DeviceConnectionMsg) {
					downMsgSender.bind(msg.getSourceDeviceType(), msg.getSourceDeviceId(), ctx.channel());
				} else if (msgProcessor.processInboundMsg(msg, false)) {
					cloud.up(msg);
				}
			}
		}

		@Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
			// the frame is rejected; the connection goes on
			LOGGER.warn("frame rejected: {}", cause.toString());
		}
	}
}
