package com.valdanix.das;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the maker's device-access framework, which can't be had: this DAS node's id and the
 * TCP port it listens on (settings das.node-id and das.port).
 */
@Component
public class DasConfig {

	@Value("${das.node-id}")
	private String dasNodeId;

	@Value("${das.port}")
	private int port;

	public String getDasNodeId() {
		return dasNodeId;
	}

	public int getPort() {
		return port;
	}
}
