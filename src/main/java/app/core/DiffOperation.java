/*
 * Names four edit kinds, untransformed, insertion, replacement and deletion; getEntries returns
 * them in declaration order from a list built once.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiffOperation {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DiffOperation> getEntries() {
        return $ENTRIES;
    }
}
