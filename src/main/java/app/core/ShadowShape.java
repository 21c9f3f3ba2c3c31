/*
 * Builds an Outline from a long size value, a reading direction and a density.
 */
package app.core;

public interface ShadowShape {
    Outline createOutline_Pq9zytI(long size, ReadingDirection direction, Density density);
}
