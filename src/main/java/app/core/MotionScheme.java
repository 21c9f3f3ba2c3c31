/*
 * Lists six motion schemes; getEntries returns a Kotlin EnumEntries built once from values() when
 * the class initializes.
 */
package app.core;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MotionScheme {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;

    @NonNull
    public static EnumEntries<MotionScheme> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
