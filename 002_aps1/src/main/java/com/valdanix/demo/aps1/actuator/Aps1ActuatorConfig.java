/*
 * Registers two actuator beans: a health indicator that wraps Aps1Indicator in a composite whose
 * statuses the injected aggregator merges, and a metrics source backed by Aps1Metrics.
 */
package com.valdanix.demo.aps1.actuator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.actuate.endpoint.PublicMetrics;
import org.springframework.boot.actuate.health.CompositeHealthIndicator;
import org.springframework.boot.actuate.health.HealthAggregator;
import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class Aps1ActuatorConfig {
    @Autowired
    private HealthAggregator healthAggregator;
     
    @Bean
    public HealthIndicator aps1HealthIndicator() {
        // The composite asks each added indicator for its health and passes the collected statuses
        // to the aggregator, which reduces them to one overall status.
        CompositeHealthIndicator compositeHealthIndicator = new CompositeHealthIndicator(healthAggregator);
        compositeHealthIndicator.addHealthIndicator("Aps1Indicator", new Aps1Indicator());
        return compositeHealthIndicator;
    }
     
    
    
    @Bean
    public PublicMetrics aps1Metrics() {
        return new Aps1Metrics();
    }
}
