/*
 * Builds an up status whose detail is a random count from 0 to 999; any exception raised while
 * doing so becomes a down status carrying that exception.
 */
package com.valdanix.demo.aps1.actuator;

import java.util.Random;

import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthIndicator;

/**
 * 自定义的HeathIndicator
 */
public class Aps1Indicator implements HealthIndicator {

	@Override
	public Health health() {
		try {
			long count = new Random().nextInt(1000);
			if (count >= 0) {
				return Health.up().withDetail("Aps1Count1", count).build();
			} else {
				return Health.unknown().withDetail("Aps1Count1", count).build();
			}
		} catch (Exception e) {
			return Health.down(e).build();
		}

	}

}
