/*
 * Supplies elevation objects for a floating action button from a single shared instance. The
 * hidden overload fills in 6 dp resting and 12 dp pressed elevations when they are omitted, then
 * hands off to the four-value overload with 8 dp for both hovered and focused. The four-value
 * overload applies its own per-argument defaults and checks each elevation against the composer.
 * It builds a new q03 only when a value changed or nothing is stored yet, and otherwise returns
 * the instance kept from an earlier composition. Trace events bracket the work only while tracing
 * is on.
 */
package app.core;

import app.core.q03;
import app.core.xt4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.DeprecationLevel;

public final class FabElevationDefaults {
    public static final int $stable = 0;
    /**
     * The hidden overload calls the four-value overload through this instance, not through the
     * receiver it was called on.
     */
    public static final FabElevationDefaults INSTANCE = new FabElevationDefaults();

    private FabElevationDefaults() {
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Use another overload of elevation")
    public final xt4 elevation_ixp7dh8(float defaultElevation, float pressedElevation, Composer $composer, int $changed, int $default) {
        float f;
        // Bit 1 of $default marks defaultElevation as omitted, so 6 dp is used, and bit 2 does the
        // same for pressedElevation with 12 dp; for example, $default 3 replaces both.
        if ((1 & $default) != 0) {
            f = Dp.constructor_impl(6);
        } else {
            f = defaultElevation;
        }
        float defaultElevation3 = f;
        if ((2 & $default) != 0) {
            f = Dp.constructor_impl(12);
        } else {
            f = pressedElevation;
        }
        float pressedElevation3 = f;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-654132828, $changed, -1, "androidx.compose.material.FloatingActionButtonDefaults.elevation (FloatingActionButton.kt:215)");
        }
        // The constant 3456 is 384 | 3072, which sets the hovered and focused flag fields of the
        // callee to 384 and 3072. There, 384 ^ 384 is 0, which is not above 256, and 384 & 384 is
        // not 256, so the two fixed 8 dp values never trigger a rebuild.
        xt4 elevationProvider = INSTANCE.elevation_xZ9_QkE(defaultElevation3, pressedElevation3, Dp.constructor_impl(8), Dp.constructor_impl(8), $composer, ($changed & 14) | 3456 | ($changed & 112) | (($changed << 6) & 57344), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return elevationProvider;
    }

    public final xt4 elevation_xZ9_QkE(float defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation, Composer $composer, int $changed, int $default) {
        float f;
        float f2;
        float f3;
        float f4;
        float defaultElevation2;
        float pressedElevation2;
        float hoveredElevation2;
        float focusedElevation2;
        // Each bit of $default stands for one omitted argument, in parameter order: 1, 2, 4 and 8.
        if ((1 & $default) != 0) {
            f = Dp.constructor_impl(6);
        } else {
            f = defaultElevation;
        }
        if ((2 & $default) != 0) {
            f2 = Dp.constructor_impl(12);
        } else {
            f2 = pressedElevation;
        }
        if ((4 & $default) != 0) {
            f3 = Dp.constructor_impl(8);
        } else {
            f3 = hoveredElevation;
        }
        if ((8 & $default) != 0) {
            f4 = Dp.constructor_impl(8);
        } else {
            f4 = focusedElevation;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380403812, $changed, -1, "androidx.compose.material.FloatingActionButtonDefaults.elevation (FloatingActionButton.kt:238)");
        }
        // The remembered value is rebuilt only when one of the elevations changed.
        boolean invalid$iv = false;
        // Each elevation has a three-bit field in $changed. A field of 4 means the caller already
        // knows the value differs. If the field xor 6 is above 4, the composer compares the value
        // itself: a field of 0 gives 6, so changed(f) runs, while a field of 2 gives 4, so the
        // comparison is skipped.
        if ((($changed & 14 ^ 6) > 4 && $composer.changed(f)) || ($changed & 6) == 4) {
            invalid$iv = true;
        }
        boolean invalid$iv2 = false | invalid$iv;
        if ((($changed & 112 ^ 48) > 32 && $composer.changed(f2)) || ($changed & 48) == 32) {
            invalid$iv = true;
        } else {
            invalid$iv = false;
        }
        boolean invalid$iv3 = invalid$iv2 | invalid$iv;
        if ((($changed & 896 ^ 384) > 256 && $composer.changed(f3)) || ($changed & 384) == 256) {
            invalid$iv = true;
        } else {
            invalid$iv = false;
        }
        boolean invalid$iv4 = invalid$iv3 | invalid$iv;
        if ((($changed & 7168 ^ 3072) > 2048 && $composer.changed(f4)) || ($changed & 3072) == 2048) {
            invalid$iv = true;
        } else {
            invalid$iv = false;
        }
        boolean invalid$iv5 = invalid$iv4 | invalid$iv;
        Object it$iv = $composer.rememberedValue();
        // On the first composition rememberedValue returns the Empty sentinel, so an object is
        // built even when no flag reports a change.
        if (invalid$iv5 || it$iv == Composer.Companion.getEmpty()) {
            defaultElevation2 = f;
            pressedElevation2 = f2;
            hoveredElevation2 = f3;
            focusedElevation2 = f4;
            Object value$iv = new q03(defaultElevation2, pressedElevation2, hoveredElevation2, focusedElevation2, null);
            $composer.updateRememberedValue(value$iv);
            it$iv = value$iv;
        } else {
            defaultElevation2 = f;
            pressedElevation2 = f2;
            hoveredElevation2 = f3;
            focusedElevation2 = f4;
        }
        // The cast relies on this slot holding the q03 stored by an earlier run of this call site.
        q03 defaultElevationProvider = (q03) it$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return defaultElevationProvider;
    }
}
