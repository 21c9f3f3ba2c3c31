/*
 * Copies an array into a new list and wraps it as read-only. A null element throws
 * NullPointerException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListUtils3 {
    public static List asUnmodifiableList(Object[] array) {
        ArrayList list = new ArrayList(array.length);
        for (Object element : array) {
            Objects.requireNonNull(element);
            list.add(element);
        }
        // Wraps the private copy, so later writes to the array don't show in the list.
        return Collections.unmodifiableList(list);
    }
}
