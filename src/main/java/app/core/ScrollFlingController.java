/*
 * Declares a scroll scale factor plus start and stop of differential-motion flings.
 */
package app.core;

public interface ScrollFlingController {
    float getScaledScrollFactor();

    boolean startDifferentialMotionFling(float velocity);

    void stopDifferentialMotionFling();
}
