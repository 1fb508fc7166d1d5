/*
 * Starts a Spring context scanning com.valdanix, then fetches the Server component and starts it,
 * so the server runs only after its injected parts exist.
 */
package com.valdanix.demo.das;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan("com.valdanix")
public class HwCzjgDasApplication {
	public static void main(String[] args) {
		ApplicationContext ctx = SpringApplication.run(HwCzjgDasApplication.class, args);
		Server server = ctx.getBean(Server.class);
		server.start();
	}

}
