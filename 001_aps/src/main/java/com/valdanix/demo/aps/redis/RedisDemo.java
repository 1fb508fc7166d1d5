/*
 * Holds the central cache, message queue and publish/subscribe services, which Spring injects into
 * its fields, and returns them through getters so callers reach all three through one component.
 */
package com.valdanix.demo.aps.redis;

import com.valdanix.common.service.ICentralCacheService;
import com.valdanix.common.service.IMessageQueueService;
import com.valdanix.common.service.ISubscribePublishService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RedisDemo
{
	
	@Autowired
	ICentralCacheService centralCacheService;
	
	@Autowired
	IMessageQueueService messageQueueService;
	
	@Autowired
	ISubscribePublishService subscribePublishService; 
	
	/**
	 * Spring injects the fields only after this constructor runs, so they are still null inside
	 * it.
	 */
	public RedisDemo(){
		
	}

	public ICentralCacheService getCentralCacheService()
	{
		return centralCacheService;
	}

	public IMessageQueueService getMessageQueueService()
	{
		return messageQueueService;
	}

	public ISubscribePublishService getSubscribePublishService()
	{
		return subscribePublishService;
	}
	

}
