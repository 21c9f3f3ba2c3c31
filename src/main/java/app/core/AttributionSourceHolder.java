/*
 * Wraps one AttributionSource in an immutable holder; the reference is fixed at construction and
 * returned unchanged by the getter.
 */
package app.core;

import android.content.AttributionSource;

public final class AttributionSourceHolder {
    private final AttributionSource attributionSource;

    public AttributionSourceHolder(AttributionSource attributionSource) {
        this.attributionSource = attributionSource;
    }

    public AttributionSource getAttributionSource() {
        return this.attributionSource;
    }
}
