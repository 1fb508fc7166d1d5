package com.valdanix.common.service;

/**
 * Stand-in for the maker's service type of this name, which can't be had; no member of it is called.
 */
public interface IMessageQueueService {
}
