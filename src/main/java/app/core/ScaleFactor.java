/*
 * Holds mutable horizontal and vertical scale factors, defaulting to 1 and 1.
 */
package app.core;

import androidx.annotation.NonNull;

public class ScaleFactor {
    private float scaleX;
    private float scaleY;

    public ScaleFactor() {
        this(1f, 1f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Overloads rather than overrides Object.equals, comparing both floats with exact ==.
     */
    public boolean equals(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, 1.5f and 2f produce "1.5x2.0".
        return getScaleX() + "x" + getScaleY();
    }
}
