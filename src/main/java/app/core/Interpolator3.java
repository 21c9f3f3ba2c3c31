/*
 * Declares a single method that maps a float input to an interpolated float.
 */
package app.core;

public interface Interpolator3 {
    float getInterpolation(float input);
}
