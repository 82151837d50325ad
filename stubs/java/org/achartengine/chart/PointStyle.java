// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.chart;

/** Point marker style; only the value the callers use. */
public enum PointStyle {
	CIRCLE
}
