/*
 * Enumerates ten minisplit action kinds and exposes them as Kotlin EnumEntries in declaration
 * order.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MinisplitAction {

    ACTION_TEMP,
    ACTION_FAN_SPEED,
    ACTION_SWING,
    ACTION_MODE,
    ACTION_MODE_FP,
    ACTION_MAX_PRESET,
    ACTION_HORIZONTAL_SWING,
    ACTION_TURBO,
    ACTION_LIGHT,
    ACTION_FOLLOW_ME;

    /**
     * Built once from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries<MinisplitAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MinisplitAction> getEntries() {
        return $ENTRIES;
    }
}
