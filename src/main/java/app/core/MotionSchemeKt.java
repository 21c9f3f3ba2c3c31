/*
 * Turns a motion token into a finite animation spec by asking a motion spec provider for the
 * matching spec. Inside composition it first reads the provider from the current theme's motion
 * scheme. value reads the scheme and fromToken does the mapping.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public abstract class MotionSchemeKt {
    /**
     * The six token cases each call the matching provider method, so the provider alone decides
     * which spec is returned. A null token throws NullPointerException at the switch itself.
     */
    public static final <T> FiniteAnimationSpec fromToken(MotionSpecProvider motionSpecProvider, MotionToken motionToken) {
        switch (motionToken) {
            case DefaultSpatial:
                return motionSpecProvider.defaultSpatialSpec();
            case FastSpatial:
                return motionSpecProvider.fastSpatialSpec();
            case SlowSpatial:
                return motionSpecProvider.slowSpatialSpec();
            case DefaultEffects:
                return motionSpecProvider.defaultEffectsSpec();
            case FastEffects:
                return motionSpecProvider.fastEffectsSpec();
            case SlowEffects:
                return motionSpecProvider.slowEffectsSpec();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Resolves the token against the motion scheme of the current theme.
    public static final <T> FiniteAnimationSpec value(MotionToken motionToken, Composer composer, int i) {
        // Trace start and end use the same check, so an opened trace section is closed on the
        // normal return path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-19828261, i, -1, "androidx.compose.material3.value (MotionScheme.kt:288)");
        }
        // The motion scheme is read through the composer, so this call belongs inside a
        // composition.
        FiniteAnimationSpec fromToken = fromToken(MaterialThemeHolder.INSTANCE.getMotionScheme(composer, 6), motionToken);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return fromToken;
    }
}
