/*
 * Builds a stroke style of the given width, filled with one solid color.
 */
package app.core;

public abstract class BorderStrokes {
    public static final StrokeStyle BorderStroke_cXLIe8U(float width, long color) {
        return new StrokeStyle(width, new SolidFill(color, null), null);
    }
}
