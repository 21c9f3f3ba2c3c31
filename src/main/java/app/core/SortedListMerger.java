/*
 * Merges two lists that are each ordered by the stored comparator into one new ordered list, in a
 * single pass over both iterators. The untyped apply entry point lets the merger serve as a
 * BiFunction3.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortedListMerger implements BiFunction3 {
  final Comparator<Object> comparator;

  public SortedListMerger(Comparator<Object> comparator) {
    this.comparator = comparator;
  }

  @Override
  public Object apply(Object first, Object second) {
    // Both arguments must be Lists, or the casts throw ClassCastException.
    return apply((List) first, (List) second);
  }

  public List<Object> apply(List<Object> list1, List<Object> list2) {
    int totalSize = list1.size() + list2.size();
    // When both inputs are empty, the result is a fresh empty list.
    if (totalSize == 0) {
      return new ArrayList<>();
    }
    List<Object> allValues = new ArrayList<>(totalSize);
    Iterator<Object> iterator1 = list1.iterator();
    Iterator<Object> iterator2 = list2.iterator();
    Object value1 = iterator1.hasNext() ? iterator1.next() : null;
    Object value2 = iterator2.hasNext() ? iterator2.next() : null;
    // null marks an exhausted iterator, so the loop runs only while both sides have a pending
    // element.
    while (value1 != null && value2 != null) {
      // Equal elements are taken from list2 first because list1 needs a strictly smaller value;
      // for example, [1,3] and [1,2] give 1 from list2, then 1, 2 and 3.
      if (comparator.compare(value1, value2) < 0) {
        allValues.add(value1);
        value1 = iterator1.hasNext() ? iterator1.next() : null;
      } else {
        allValues.add(value2);
        value2 = iterator2.hasNext() ? iterator2.next() : null;
      }
    }
    // When the loop ends, exactly one side still has a pending element; that element is appended,
    // followed by the rest of that iterator in order.
    if (value1 != null) {
      allValues.add(value1);
      while (iterator1.hasNext()) {
        allValues.add(iterator1.next());
      }
    } else {
      allValues.add(value2);
      while (iterator2.hasNext()) {
        allValues.add(iterator2.next());
      }
    }
    return allValues;
  }
}
