/*
 * Shared single instance that turns a Canvas's Z support on or off from one boolean flag.
 */
package app.core;

import android.graphics.Canvas;

final class CanvasZToggle {
	public static final CanvasZToggle INSTANCE = new CanvasZToggle();

	private CanvasZToggle() {
	}

	public final void enableZ(Canvas canvas, boolean enable) {
		if (enable) {
			canvas.enableZ();
		} else {
			canvas.disableZ();
		}
	}
}
