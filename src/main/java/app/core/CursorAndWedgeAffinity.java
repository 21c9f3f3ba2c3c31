/*
 * Stores a cursor and an optional wedge affinity in one long, and offers static helpers that pack,
 * unpack, compare and print that long. A thin boxed wrapper's equals, hashCode and toString
 * delegate to those helpers. Callers build values with constructor_impl_2 or constructor_impl_3
 * and read them back with getCursor_impl and getWedgeAffinity_impl.
 */
package app.core;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

import kotlin.NoWhenBranchMatchedException;

// Packs a cursor (upper 32 bits) and a wedge affinity (lower 32 bits: -1 none, 0 Start, 1 End) into one long.
public final class CursorAndWedgeAffinity {
    private final long value;

    private CursorAndWedgeAffinity(long value) {
        this.value = value;
    }

    public static final CursorAndWedgeAffinity box_impl(long v) {
        return new CursorAndWedgeAffinity(v);
    }

    public static final int component1_impl(long packed) {
        return getCursor_impl(packed);
    }

    public static final WedgeAffinity component2_impl(long packed) {
        return getWedgeAffinity_impl(packed);
    }

    public static long constructor_impl(long l) {
        return l;
    }

    public static boolean equals_impl(long packed, Object other) {
        if (!(other instanceof CursorAndWedgeAffinity)) {
            return false;
        }
        return packed == ((CursorAndWedgeAffinity) other).unbox_impl();
    }

    public static final boolean equals_impl0(long l1, long l2) {
        return l1 == l2;
    }

    public static final int getCursor_impl(long packed) {
        // The arithmetic shift keeps a negative cursor's sign, so any int cursor survives packing
        // and unpacking unchanged.
        return (int) (packed >> 32);
    }

    public static final WedgeAffinity getWedgeAffinity_impl(long packed) {
        int affinityBits = (int) (packed & 0xffffffffL);
        // Lower bits of -1 read back as a negative int and mean no affinity; 0 reads as Start and
        // any positive value reads as End.
        if (affinityBits < 0) {
            return null;
        }
        if (affinityBits == 0) {
            return WedgeAffinity.Start;
        }
        return WedgeAffinity.End;
    }

    public static int hashCode_impl(long v) {
        return Long.hashCode(v);
    }

    public static String toString_impl(long v) {
        StringBuilder builder = new StringBuilder();
        builder.append("CursorAndWedgeAffinity(value=");
        builder.append(v);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final long unbox_impl() {
        return this.value;
    }

    public static long constructor_impl_2(int cursor) {
        // The mask stops the widened -1 from sign-extending into the cursor half; for example,
        // cursor 5 packs to 0x00000005FFFFFFFF.
        return constructor_impl((long) cursor << 32 | -1 & 0xffffffffL);
    }

    public static long constructor_impl_3(int cursor, WedgeAffinity affinity) {
        int affinityBits = -1;
        int mapped;
        if (affinity == null) {
            mapped = -1;
        } else {
            // WhenMappings turns Start into 1 and End into 2; a constant with no entry maps to 0
            // and ends in NoWhenBranchMatchedException.
            mapped = WhenMappings.$EnumSwitchMapping$0[affinity.ordinal()];
        }
        if (mapped != -1) {
            affinityBits = 1;
            if (mapped != 1) {
                if (mapped != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                affinityBits = 0;
            }
        }
        // Example: cursor 5 with End gives (5 << 32) | 1 = 21474836481, and & binds before | so
        // only the masked low half is ORed in.
        return constructor_impl((long) cursor << 32 | affinityBits & 0xffffffffL);
    }

    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is indexed by ordinal, and each NoSuchFieldError is swallowed, so a slot
            // left at 0 marks a constant not found when the table was built.
            int[] mapping = new int[WedgeAffinity.values().length];
            try {
                mapping[WedgeAffinity.Start.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[WedgeAffinity.End.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
