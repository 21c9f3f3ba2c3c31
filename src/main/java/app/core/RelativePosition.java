package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Position relative to a reference point: before, on or after it. */
public enum RelativePosition {
	BEFORE,
	ON,
	AFTER;


	/**
	 * Built once from values(), so getEntries returns the same list on every call.
	 */
	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	public static EnumEntries<RelativePosition> getEntries() {
		return $ENTRIES;
	}

}
