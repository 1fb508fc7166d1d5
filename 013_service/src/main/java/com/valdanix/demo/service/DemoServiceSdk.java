/*
 * Returns an IDemoService reference from DubboUtils, looked up by the fixed name "demo-service" in
 * the ZooKeeper registry list the caller gives.
 */
package com.valdanix.demo.service;

import com.valdanix.util.dubbo.DubboUtils;

/**
 * 获取DemoService ServiceSdk。
 */
public class DemoServiceSdk {

	/**
	 * 获取DemoServiceSdk
	 * @param zkConnectString dubbo zookeeper注册中心列表，格式：zookeeper://192.168.45.48:2181?backup=192.168.128.69:2181,192.168.128.70:2181,192.168.128.71:2181,192.168.128.72:2181,192.168.31.12:2181,192.168.31.15:2181,192.168.31.72:2181,192.168.31.73:2181
	 * @return demo-service 的服务引用
	 */
	public static IDemoService getService(String zkConnectString) {
		// The caller's registry string is passed through as given, with no checks here.
		return DubboUtils.getServcieReference("demo-service", zkConnectString, IDemoService.class);
	}
	
}
