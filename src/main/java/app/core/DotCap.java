/*
 * A stroke cap that passes 1 and null to its parent constructor and prints as [Dot].
 */
package app.core;

public final class DotCap extends StrokeCap {
    public DotCap() {
        super(1, null);
    }

    @Override
    public String toString() {
        return "[Dot]";
    }
}
