package app.core;

/**
 * Computes a position, packed into a long, from the given bounds, offsets and direction.
 */
public interface PositionCalculator {
    /**
     * The returned position is packed into a single long value.
     */
    long calculatePosition_llwVHH4(IntBounds viewport, long touch, ReadingDirection direction,
            long visibleHeight);
}
