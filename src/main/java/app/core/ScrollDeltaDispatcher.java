package app.core;

/**
 * Receives scroll delta information packed into a single long value.
 */
public interface ScrollDeltaDispatcher {
    /**
     * The packing format of offset is not defined by this interface.
     */
    void dispatchScrollDeltaInfo_k_4lQ0M(long offset);
}
