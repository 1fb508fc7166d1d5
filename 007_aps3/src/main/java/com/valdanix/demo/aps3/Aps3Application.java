/*
 * Starts this Spring Boot service, registers it with Eureka as a client, and scans components
 * across the whole com.valdanix package rather than only this class's own package.
 */
package com.valdanix.demo.aps3;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.annotation.ComponentScan;

@EnableEurekaClient
@SpringBootApplication
@ComponentScan("com.valdanix")
public class Aps3Application {

	public static void main(String[] args) {
		SpringApplication.run(Aps3Application.class, args);
	}
}
