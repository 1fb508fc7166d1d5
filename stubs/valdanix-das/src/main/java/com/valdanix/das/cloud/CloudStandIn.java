package com.valdanix.das.cloud;

import com.valdanix.das.msg.IMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform ("cloud") that DAS messages go up to, a server this project can't have:
 * it logs each message.
 */
@Component
public class CloudStandIn {
	private static final Logger LOGGER = LoggerFactory.getLogger(CloudStandIn.class);

	public void up(IMsg msg) {
		LOGGER.info("up to the platform: {}", msg);
	}
}
