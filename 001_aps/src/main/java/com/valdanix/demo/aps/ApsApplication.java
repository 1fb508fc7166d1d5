package com.valdanix.demo.aps;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

/**
 * Scans all of com.valdanix so beans outside this package get registered.
 */
@SpringBootApplication
@ComponentScan(value={"com.valdanix"})
public class ApsApplication{

	
	public static void main(String[] args) {
		SpringApplication.run(ApsApplication.class, args);
		
	}

}
