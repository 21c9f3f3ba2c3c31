/*
 * Contract for an interpolator that maps time to values, reports velocity and stop state.
 */
package app.core;

public interface VelocityInterpolator {
    java.lang.String debug(java.lang.String description, float time);

    float getInterpolation(float time);

    float getVelocity();

    float getVelocity(float time);

    boolean isStopped();
}
