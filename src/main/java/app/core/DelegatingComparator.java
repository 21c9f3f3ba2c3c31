/*
 * Compares two objects by passing both to ComparisonHelper.compareObjects, with null as that
 * helper's first argument.
 */
package app.core;

import java.util.Comparator;

public final class DelegatingComparator implements Comparator {
    public DelegatingComparator(DefaultConstructorMarker2 defaultConstructorMarker2) {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonHelper.compareObjects(null, obj, obj2);
    }
}
