/*
 * Immutable holder that exposes an Android PathEffect through PathEffectProvider. It stores the
 * effect as given, null included, and returns it unchanged.
 */
package app.core;

import android.graphics.PathEffect;

public final class PathEffectWrapper implements PathEffectProvider {
    private final PathEffect nativePathEffect;

    public PathEffectWrapper(PathEffect pathEffect) {
        this.nativePathEffect = pathEffect;
    }

    public PathEffect getNativePathEffect() {
        return this.nativePathEffect;
    }
}
