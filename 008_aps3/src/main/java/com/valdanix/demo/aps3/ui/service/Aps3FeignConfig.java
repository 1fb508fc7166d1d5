/*
 * Enables the Zuul proxy and Hystrix, and scans for Feign clients only in this package, where
 * IAps3FeignClient is declared.
 */
package com.valdanix.demo.aps3.ui.service;

import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableZuulProxy // 启用zuul
@EnableFeignClients(basePackages = "com.valdanix.demo.aps3.ui.service")//feign,消费端需要指定FeignClient扫描路径
@EnableHystrix// 启用断路器
public class Aps3FeignConfig {

}
