/*
 * Holds one nullable Float that callers can read or replace, and resetCachedX clears it back to
 * null.
 */
package app.core;

public final class CachedFloatHolder {
    public static final int $stable = 8;
    private Float cachedX;

    public final Float getCachedX() {
        return this.cachedX;
    }

    public final void setCachedX(Float cachedX) {
        this.cachedX = cachedX;
    }

    public final void resetCachedX() {
        this.cachedX = null;
    }
}
