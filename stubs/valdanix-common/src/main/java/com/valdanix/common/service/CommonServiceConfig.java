package com.valdanix.common.service;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the maker's common services, which can't be had: one bean of each type.
 */
@Configuration
public class CommonServiceConfig {

	@Bean
	public ICentralCacheService centralCacheService() {
		return new ICentralCacheService() {
		};
	}

	@Bean
	public IMessageQueueService messageQueueService() {
		return new IMessageQueueService() {
		};
	}

	@Bean
	public ISubscribePublishService subscribePublishService() {
		return new ISubscribePublishService() {
		};
	}
}
