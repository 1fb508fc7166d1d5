/*
 * Boots this service as a Spring Boot application that registers with Eureka.
 */
package com.valdanix.demo.aps2;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.context.annotation.ComponentScan;

@EnableEurekaClient
@SpringBootApplication
@ComponentScan("com.valdanix")
public class Aps2Application {

	public static void main(String[] args) {
		SpringApplication.run(Aps2Application.class, args);
	}

}
