package app.core;

import android.os.IInterface;

/**
 * Extends IInterface, so implementations can be passed through a binder.
 */
public interface MeasurementEventListener extends IInterface {

    /**
     * On event.
     *
     * @param event the event
     */
    void onEvent(com.google.android.gms.measurement.internal.ad event);
}
