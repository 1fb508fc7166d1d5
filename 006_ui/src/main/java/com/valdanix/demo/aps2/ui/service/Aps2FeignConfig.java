package com.valdanix.demo.aps2.ui.service;

import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;
import org.springframework.context.annotation.Configuration;

/**
 * 开启 zuul、hystrix 与 feign 客户端
 */
@Configuration
@EnableZuulProxy
@EnableHystrix
@EnableFeignClients(basePackages = "com.valdanix.demo.aps2.ui.service") //FeignClient 必须为对象创建代理
public class Aps2FeignConfig {

}
