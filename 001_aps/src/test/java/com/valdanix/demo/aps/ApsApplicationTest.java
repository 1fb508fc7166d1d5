/*
 * Starts the aps application on a random port and checks it through one injected bean and three
 * HTTP endpoints. TestRestTemplate reads each JSON answer as a plain Map. The test injects
 * custom.value itself, so it can compare the endpoint's answer with the configured value rather
 * than with a literal.
 */
package com.valdanix.demo.aps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valdanix.demo.aps.redis.RedisDemo;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = ApsApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
public class ApsApplicationTest {

	@Autowired
	RedisDemo redisDemo;

	@Autowired
	TestRestTemplate rest;

	@Value("${custom.value}")
	String customValue;

	@Test
	public void redisDemoHoldsTheThreeServices() {
		assertNotNull(redisDemo.getCentralCacheService());
		assertNotNull(redisDemo.getMessageQueueService());
		assertNotNull(redisDemo.getSubscribePublishService());
	}

	@Test
	public void getProperiesAnswersTheCustomValue() {
		Map<?, ?> res = rest.getForObject("/getProperies", Map.class);
		// A JSON true is read as Boolean.TRUE, which is what the autoboxed true compares against.
		assertEquals(true, res.get("success"));
		assertEquals(customValue, ((Map<?, ?>) res.get("ret")).get("customValue"));
	}

	@Test
	public void healthHoldsAps1Indicator() {
		Map<?, ?> health = rest.getForObject("/health", Map.class);
		assertEquals("UP", health.get("status"));
		// The indicator sits two levels down, under "aps1" and then "Aps1Indicator". If either key
		// is missing, this line throws and the test fails.
		Map<?, ?> indicator = (Map<?, ?>) ((Map<?, ?>) health.get("aps1")).get("Aps1Indicator");
		assertEquals("UP", indicator.get("status"));
		// The count can vary, so only a non-negative value is required. JSON may yield an Integer
		// or a Long, so the value is read through Number.
		assertTrue(((Number) indicator.get("Aps1Count1")).intValue() >= 0);
	}

	@Test
	public void metricsIncludeAps1Metrics() {
		Map<?, ?> metrics = rest.getForObject("/metrics", Map.class);
		// Only the key's presence is checked, never its value.
		assertTrue(metrics.containsKey("Aps1Count1"));
	}
}
