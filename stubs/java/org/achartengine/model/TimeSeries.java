// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.model;

/** A series of the time chart; stored and drawn like any XYSeries. */
public class TimeSeries extends XYSeries {
	public TimeSeries(String title) {
		super(title);
	}
}
