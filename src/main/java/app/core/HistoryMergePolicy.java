/*
 * Enum with three constants. ENTRIES is built once from values(), so getEntries returns the same
 * EnumEntries object on every call.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoryMergePolicy {
	MergeIfPossible,

	ClearHistory,

	NeverMerge;

	private static final EnumEntries<HistoryMergePolicy> ENTRIES = EnumEntriesKt.enumEntries(HistoryMergePolicy.values());

	public static EnumEntries<HistoryMergePolicy> getEntries() {
		return ENTRIES;
	}

}
