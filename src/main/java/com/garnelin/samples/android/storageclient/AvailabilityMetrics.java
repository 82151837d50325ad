package com.garnelin.samples.android.storageclient;

import java.util.HashMap;

public class AvailabilityMetrics {

/** The availability. */
public double availability;

/** The average end-to-end latency. */
public double averageE2ELatency;

/** The average server latency. */
public double averageServerLatency;

/**
 * Store availability metrics data.
 *
 * @param metricsDatas the metricsData
 */
public void storeAvailabilityMetricsData(HashMap<String, String> metricsDatas){
	// All three keys must be present with numeric text. A missing key throws NullPointerException,
	// and non-numeric text throws NumberFormatException.
	this.availability=Double.parseDouble(metricsDatas.get("Availability"));
	this.averageE2ELatency=Double.parseDouble(metricsDatas.get("AverageE2ELatency"));
	this.averageServerLatency=Double.parseDouble(metricsDatas.get("AverageServerLatency"));
}

/**
 * Validate availability metrics.
 */
public void validateAvailabilityMetrics(){

}
}
