/*
 * Lets an implementer report and update a single placed-under-motion-frame-of-reference flag.
 */
package app.core;

public interface MotionFrameOfReferenceAware {
    boolean isPlacedUnderMotionFrameOfReference();

    void updatePlacedUnderMotionFrameOfReference(boolean placed);
}
