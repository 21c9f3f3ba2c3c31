/*
 * Three outcomes of a reset flow: normal flow, failure, or factory reset. getEntries returns them
 * as a list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResetFlowResult {
    NORMAL_FLOW,
    FAILED,
    FACTORY_RESET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ResetFlowResult> getEntries() {
        return $ENTRIES;
    }
}
