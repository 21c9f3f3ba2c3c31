/*
 * Wraps one item in a one-element array and passes it to ListUtils3.asUnmodifiableList.
 */
package app.core;

import java.util.List;

public abstract class ListUtils2 {

    public static List wrapInList(Object item) {
        return ListUtils3.asUnmodifiableList(new Object[]{item});
    }
}
