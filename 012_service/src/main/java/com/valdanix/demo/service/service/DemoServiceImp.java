/*
 * Builds the greeting by prefixing the given name with "hello ".
 */
package com.valdanix.demo.service.service;

import com.valdanix.demo.service.IDemoService;

import org.springframework.stereotype.Service;

@Service("demoServiceImp")
public class DemoServiceImp implements IDemoService {
    @Override
    public String sayHello(String name) {
        // A null name gives "hello null".
        return "hello "+name;
    }
}
