/*
 * Packs two values into a two-element list through ListUtils3.asUnmodifiableList.
 */
package app.core;

import java.util.List;

public abstract class ListUtils {
    public static List pairToList(Object first, Object second) {
        return ListUtils3.asUnmodifiableList(new Object[]{first, second});
    }
}
