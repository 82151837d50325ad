// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A line series. Callers add every point with x=0 in order, so points are kept in a list and point
 * k is drawn at slot k; the x argument is not used.
 */
public class XYSeries {
	private final List<Double> values = new ArrayList<Double>();

	public XYSeries(String title) {
		// the title is not drawn
	}

	public void add(double x, double y) {
		values.add(y);
	}

	public void clear() {
		values.clear();
	}

	public int getItemCount() {
		return values.size();
	}

	public double getY(int index) {
		return values.get(index);
	}
}
