package com.valdanix.demo.das;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan(value = {"com.valdanix"})
public class CzjgDasApplication {

    public static void main(String[] args) {
        ApplicationContext ctx = SpringApplication.run(CzjgDasApplication.class, args);

        // Server is fetched from the started context, so it must be a bean found by the com.valdanix
        // scan or startup fails here.
        Server server = ctx.getBean(Server.class);
        server.start();
    }

}
