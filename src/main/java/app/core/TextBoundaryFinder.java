/*
 * Declares two methods, following and preceding, that each take an int offset and return an int
 * array.
 */
package app.core;

public interface TextBoundaryFinder
{

    public abstract int[] following(int offset);

    public abstract int[] preceding(int offset);
}
