/*
 * Lists three crossing states and keeps a Kotlin EnumEntries list built once from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CrossingState {
	CROSSED,
    NOT_CROSSED,
    COLLAPSED;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries<CrossingState> getEntries () {
		return $ENTRIES;
	}
}
