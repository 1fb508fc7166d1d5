package com.valdanix.demo.service.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 *  DEMO 服务DUBBO配置,从 dubbo-provider.xml 加载 Dubbo 相关配置
 */
@Configuration
@ImportResource({"classpath:dubbo-provider.xml"})
public class DemoServiceDubboConfig {


}
