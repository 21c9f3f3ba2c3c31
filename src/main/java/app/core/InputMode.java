/*
 * Three input modes, where getEntries returns a Kotlin EnumEntries list built once from values()
 * in declaration order.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InputMode> getEntries() {
        return $ENTRIES;
    }
}
