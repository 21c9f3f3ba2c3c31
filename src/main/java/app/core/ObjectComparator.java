/*
 * Orders objects by passing each pair to ComparisonHelper.compareObjects with null as its first
 * argument.
 */
package app.core;

import java.util.Comparator;

public final class ObjectComparator implements Comparator {
    public ObjectComparator(ComparatorOwner owner) {}

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonHelper.compareObjects(null, a, b);
    }
}
