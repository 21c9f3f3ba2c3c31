package app.core;

/**
 * Chosen motion style; only standard or reduced motion exists.
 */
public enum MotionPreference {
    /**
     * Standard motion should be used.
     */
    STANDARD_MOTION,
    /**
     * Reduced motion should be used.
     */
    REDUCED_MOTION
}
