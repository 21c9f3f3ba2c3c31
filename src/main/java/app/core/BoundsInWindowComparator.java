/*
 * Orders AccessibilityNode objects by their window bounds: left edge first, then top, then bottom,
 * then right. One shared instance serves every caller through the raw Comparator interface.
 */
package app.core;

import java.util.Comparator;

final class BoundsInWindowComparator implements Comparator {
    public static final BoundsInWindowComparator INSTANCE = new BoundsInWindowComparator();

    private BoundsInWindowComparator() {
    }

    @Override
    public int compare(Object node1, Object node2) {
        // Raw-typed entry point; the casts throw ClassCastException if either argument is not an
        // AccessibilityNode.
        return compare((AccessibilityNode) node1, (AccessibilityNode) node2);
    }

    public int compare(AccessibilityNode node1, AccessibilityNode node2) {
        BoundsRect compareValuesBy = node1.getBoundsInWindow();
        BoundsRect boundsRect = node2.getBoundsInWindow();
        int compare = Float.compare(compareValuesBy.getLeft(), boundsRect.getLeft());
        if (compare != 0) {
            return compare;
        }
        int compare2 = Float.compare(compareValuesBy.getTop(), boundsRect.getTop());
        if (compare2 != 0) {
            return compare2;
        }
        // Bottom is compared before right. For example, two nodes at the same top-left corner with
        // bottoms 50 and 80 give a negative result even if their right edges are 200 and 100.
        int compare3 = Float.compare(compareValuesBy.getBottom(), boundsRect.getBottom());
        if (compare3 != 0) {
            return compare3;
        }
        return Float.compare(compareValuesBy.getRight(), boundsRect.getRight());
    }
}
