package com.valdanix.util.dubbo;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.utils.ReferenceConfigCache;

/**
 * Stand-in for the maker's Dubbo helper, which can't be had: a Dubbo reference found through the
 * ZooKeeper registry at zkConnectString ("host:port" or "zookeeper://host:port?backup=...").
 */
public class DubboUtils {

	public static <T> T getServcieReference(String name, String zkConnectString, Class<T> type) {
		ApplicationConfig application = new ApplicationConfig(name);
		application.setQosEnable(false);
		ReferenceConfig<T> reference = new ReferenceConfig<T>();
		reference.setApplication(application);
		reference.setRegistry(new RegistryConfig(
				zkConnectString.startsWith("zookeeper://") ? zkConnectString : "zookeeper://" + zkConnectString));
		reference.setInterface(type);
		return ReferenceConfigCache.getCache().get(reference);
	}
}
