/*
 * Forwards measurement events to the adapter's internal listener as message type 3. It packs the
 * name, timestamp and original params into a new bundle, but only when a source is present and the
 * filter allows the name.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

final class AnalyticsEventListener2 implements MeasurementEvents.EventListener {
    final MeasurementAdapter delegate;

    public AnalyticsEventListener2(MeasurementAdapter measurementAdapter) {
        Objects.requireNonNull(measurementAdapter);
        this.delegate = measurementAdapter;
    }

    @Override
    public final void onEvent(String source, String name, Bundle params, long timestampInMillis) {
        // Events with a null source are dropped even when their name would pass the filter.
        if (source != null && AnalyticsEventFilter.isAllowed(name)) {
            Bundle eventData = new Bundle();
            eventData.putString("name", name);
            eventData.putLong("timestampInMillis", timestampInMillis);
            eventData.putBundle("params", params);
            this.delegate.getListenerInternal().onMessageTriggered(3, eventData);
        }
    }
}
