/*
 * Spring configuration that registers the beans declared in classpath file dubbo-provider.xml.
 */
package com.valdanix.demo.aps2.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * The class body stays empty because all its beans come from the imported XML.
 */
@Configuration
@ImportResource("classpath:dubbo-provider.xml")
public class Aps2DubboConfig {
}
