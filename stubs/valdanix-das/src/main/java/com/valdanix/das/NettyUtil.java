package com.valdanix.das;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

/**
 * Stand-in for the maker's device-access framework, which can't be had.
 */
public class NettyUtil {

	public static String getChannelRemoteIp(Channel channel) {
		return ((InetSocketAddress) channel.remoteAddress()).getAddress().getHostAddress();
	}
}
