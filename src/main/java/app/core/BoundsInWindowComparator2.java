/*
 * Orders nodes by their window bounds: larger right edge first, then smaller top, then smaller
 * bottom, then larger left. The descending steps come from swapping the arguments to
 * Float.compare.
 */
package app.core;

import java.util.Comparator;

final class BoundsInWindowComparator2 implements Comparator<WindowBoundsNode> {
    public static final BoundsInWindowComparator2 INSTANCE = new BoundsInWindowComparator2();

    private BoundsInWindowComparator2() {}

    @Override
    public int compare(WindowBoundsNode node1, WindowBoundsNode node2) {
      BoundsRect bounds1 = node1.getBoundsInWindow();
      BoundsRect bounds2 = node2.getBoundsInWindow();

      int compare = Float.compare(bounds2.getRight(), bounds1.getRight());
      if (compare != 0) {
        return compare;
      }

      compare = Float.compare(bounds1.getTop(), bounds2.getTop());
      if (compare != 0) {
        return compare;
      }

      compare = Float.compare(bounds1.getBottom(), bounds2.getBottom());
      if (compare != 0) {
        return compare;
      }

      // Example: with equal right, top and bottom and lefts of 10 and 20, the node whose left is
      // 20 sorts first.
      return Float.compare(bounds2.getLeft(), bounds1.getLeft());
    }
  }
