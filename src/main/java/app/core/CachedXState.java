/*
 * Caches one float x value, where NaN means nothing is cached; resetCachedX restores that empty
 * state.
 */
package app.core;

public final class CachedXState {
    public static final int $stable = 8;
    /**
     * Test emptiness with Float.isNaN, because NaN never equals itself.
     */
    private float cachedX = Float.NaN;

    public final float getCachedX() {
        return this.cachedX;
    }

    public final void setCachedX(float f) {
        this.cachedX = f;
    }

    public final void resetCachedX() {
        this.cachedX = Float.NaN;
    }
}
