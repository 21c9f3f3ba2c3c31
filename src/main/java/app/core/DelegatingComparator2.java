package app.core;

import java.util.Comparator;

public final class DelegatingComparator2 implements Comparator {
  // The argument is accepted but not used.
  public DelegatingComparator2(ComparatorHost host) {
  }

  @Override
  public final int compare(Object objA, Object objB) {
    // Ordering comes entirely from ComparisonHelper.compareValues, always with null as its first
    // argument.
    return ComparisonHelper.compareValues(null, objA, objB);
  }
}
