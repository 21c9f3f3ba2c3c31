package app.core;

/**
 * Implementations give a string form through toHintString.
 */
public interface HintSource {
    /**
     * Get a string representation of this object.
     *
     * @return The string representation of this object.
     */
    String toHintString();
}
