/*
 * Starts an embedded ZooKeeper before the context is created and publishes its address as
 * zookeeper.address. The test then calls sayHello both over HTTP and through the Dubbo reference
 * that DemoServiceSdk builds from that address.
 */
package com.valdanix.demo.service;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.apache.curator.test.TestingServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = DemoServiceApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
public class DemoServiceApplicationTest {

	static TestingServer zookeeper;

	@Autowired
	TestRestTemplate rest;

	@BeforeClass
	public static void startZookeeper() throws Exception {
		zookeeper = new TestingServer();
		System.setProperty("zookeeper.address", zookeeper.getConnectString());
	}

	@AfterClass
	public static void stopZookeeper() throws Exception {
		zookeeper.close();
	}

	@Test
	public void sayHelloAnswersTheGreeting() {
		assertEquals("hello Bob", rest.getForObject("/demo/service/sayHello?name=Bob", Map.class).get("ret"));
		// With no name parameter, the name is null and the greeting reads "hello null".
		assertEquals("hello null", rest.getForObject("/demo/service/sayHello", Map.class).get("ret"));
	}

	@Test
	public void sdkReachesTheProviderOverDubbo() {
		// The call goes over Dubbo, with the provider found through the embedded ZooKeeper.
		assertEquals("hello Bob", DemoServiceSdk.getService(zookeeper.getConnectString()).sayHello("Bob"));
	}
}
