package com.valdanix.demo.tcp.das;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;

/**
 * Scans all of com.valdanix so framework beans outside this package, such as DasConfig, are picked
 * up.
 */
@ComponentScan("com.valdanix")
@SpringBootApplication
public class DemoDasApplication {
	public static void main(String[] args){
		ApplicationContext ctx = SpringApplication.run(DemoDasApplication.class,args);
		// The server is started explicitly after the context is ready, so its injected beans are
		// already wired.
		Server server = ctx.getBean(Server.class);
		server.start();
	}

}
