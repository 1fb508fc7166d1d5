/*
 * Declares a service contract with one operation mapping a String argument to a String result.
 */
package com.valdanix.demo.service;

public interface IDemoService {

	public String sayHello(String name);
}
