package com.valdanix.demo.aps2.sdk;

import com.valdanix.demo.aps2.IAps2Service;
import com.valdanix.util.dubbo.DubboUtils;

/**
 * 获取Aps2Service ServiceSdk。
 */
public class Aps2Sdk {

	/**
	 * 获取Aps2Service
	 * @param zkConnectString dubbo zookeeper注册中心列表
	 * @return aps2 的服务引用
	 */
	public static IAps2Service getService(String zkConnectString) {
		return DubboUtils.getServcieReference("aps2", zkConnectString, IAps2Service.class);
	}

}
