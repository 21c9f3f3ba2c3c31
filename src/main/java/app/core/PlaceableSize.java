/*
 * Immutable holder that pairs a measured width and height with a placement action that runs later.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PlaceableSize {
    public static final int $stable = 0;
    private final int width;
    private final int height;
    /**
     * Stored only, never run here: it runs when a caller invokes the function returned by
     * getPlace.
     */
    private final Function0<UnitResult> place;

    public PlaceableSize(int width, int height, Function0<UnitResult> place) {
        this.width = width;
        this.height = height;
        this.place = place;
    }

    public final Function0<UnitResult> getPlace() {
        return this.place;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
