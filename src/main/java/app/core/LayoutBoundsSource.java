package app.core;

/**
 * Gives content bounds, a position packed into a long, and node data.
 */
public interface LayoutBoundsSource
{
    BoundsRect contentBounds(NodeCoordinates p0);

    /**
     * Position packed into a long value.
     */
    long position_tuRUvjQ(NodeCoordinates p0);

    NodeData data();
}
