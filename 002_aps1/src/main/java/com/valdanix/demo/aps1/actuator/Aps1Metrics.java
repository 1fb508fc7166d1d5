/*
 * Supplies one public metric, Aps1Count1, whose value is a new random number from 0 to 999 on each
 * call to metrics().
 */
package com.valdanix.demo.aps1.actuator;

import java.util.Collection;
import java.util.Collections;
import java.util.Random;

import org.springframework.boot.actuate.endpoint.PublicMetrics;
import org.springframework.boot.actuate.metrics.Metric;

/**
 * 自定义的PublicMetrics
 */
public class Aps1Metrics implements PublicMetrics {

	@Override
	public Collection<Metric<?>> metrics() {
		Metric<Long> count = new Metric<Long>("Aps1Count1", (long) new Random().nextInt(1000));
		return Collections.<Metric<?>>singletonList(count);
	}

}
