// Plain stand-in for the achartengine chart library, written from this project's callers.
package org.achartengine.renderer;

import android.graphics.Color;

/** Colour of one series (a line, or a pie wedge). */
public class SimpleSeriesRenderer {
	private int color = Color.BLUE;

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setHighlighted(boolean highlighted) {
		// accepted; this plain chart draws no highlight
	}
}
