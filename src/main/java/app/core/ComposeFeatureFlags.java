/*
 * Process-wide switches held as public static mutable booleans. @JvmField exposes them as plain
 * static fields. Every flag starts true except isPausableCompositionInPrefetchEnabled. The private
 * constructor allows only the single INSTANCE.
 */
package app.core;

import kotlin.jvm.JvmField;

public final class ComposeFeatureFlags {
    /**
     * This field has no initializer, so it starts false.
     */
    @JvmField
    public static boolean isPausableCompositionInPrefetchEnabled;
    public static final ComposeFeatureFlags INSTANCE = new ComposeFeatureFlags();
    @JvmField
    public static boolean DragGesturePickUpEnabled = true;
    @JvmField
    public static boolean isDetectTapGesturesImmediateCoroutineDispatchEnabled = true;
    @JvmField
    public static boolean isNewContextMenuEnabled = true;
    @JvmField
    public static boolean isSmartSelectionEnabled = true;
    @JvmField
    public static boolean isAutomaticNestedPrefetchEnabled = true;
    @JvmField
    public static boolean isNonComposedClickableEnabled = true;
    @JvmField
    public static boolean isOnScrollChangedCallbackEnabled = true;
    @JvmField
    public static boolean isAdjustPointerInputChangeOffsetForVelocityTrackerEnabled = true;
    @JvmField
    public static boolean isFlingContinuationAtBoundsEnabled = true;
    @JvmField
    public static boolean isNonSuspendingPointerInputInClickableEnabled = true;
    @JvmField
    public static boolean isTextFieldDpadNavigationEnabled = true;

    private ComposeFeatureFlags() {
    }
}
