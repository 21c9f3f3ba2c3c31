package app.core;

/**
 * Choice of strategies for an overflowing bounded buffer.
 */
public enum OverflowStrategy {

    /**
     * Signal an error on overflow.
     */
    ERROR,

    /**
     * Drop the oldest element in the buffer to make space for the new one.
     */
    DROP_OLDEST,

    /**
     * Drop the overflowing element.
     */
    DROP_LATEST

}
