/*
 * Holds one StableMarkerHolder, set at construction and never replaced, read through getFocus.
 */
package app.core;

public final class FocusWrapper implements ComposeStableMarker {
    public static final int $stable = 0;
    private final StableMarkerHolder focus;


    public FocusWrapper(StableMarkerHolder focus) {
        this.focus = focus;
    }


    public final StableMarkerHolder getFocus() {
        return this.focus;
    }
}
