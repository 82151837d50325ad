// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** Category texts and values of a pie, in the order they were added. */
public class CategorySeries {
	private final List<String> categories = new ArrayList<String>();
	private final List<Double> values = new ArrayList<Double>();

	public CategorySeries(String title) {
		// the title is not drawn
	}

	public void add(String category, double value) {
		categories.add(category);
		values.add(value);
	}

	public void clear() {
		categories.clear();
		values.clear();
	}

	public int getItemCount() {
		return values.size();
	}

	public String getCategory(int index) {
		return categories.get(index);
	}

	public double getValue(int index) {
		return values.get(index);
	}
}
