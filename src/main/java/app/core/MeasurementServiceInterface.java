/*
 * Declares the calls a measurement service exposes as an Android Binder interface. Because it
 * extends IInterface, every implementation must also supply asBinder(). Most methods take a ce
 * argument as their first or last parameter, alongside an event (g0), property (wd), settings (g)
 * or conditional property (i) object. Others take plain strings instead. Several methods return a
 * raw List, so callers must cast the elements themselves.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    void resetAnalyticsData(com.google.android.gms.measurement.internal.ce appData);

    void registerEventListener(com.google.android.gms.measurement.internal.ce appData, ListenerOptions options, MeasurementEventListener measurementEventListener);

    void setEventSettings(com.google.android.gms.measurement.internal.ce appData, com.google.android.gms.measurement.internal.g settings);

    /**
     * Both the bundle and the callback object are handed to the implementation; the signature
     * returns nothing, so any result can only come back through the callback.
     */
    void performCallbackAction(com.google.android.gms.measurement.internal.ce appData, Bundle bundle, MeasurementCallback callback);

    void logEvent(com.google.android.gms.measurement.internal.g0 event, com.google.android.gms.measurement.internal.ce appData);

    void setUserProperty(com.google.android.gms.measurement.internal.wd property, com.google.android.gms.measurement.internal.ce appData);

    void disconnect(com.google.android.gms.measurement.internal.ce appData);

    /**
     * Takes origin and name strings in place of the ce argument that logEvent uses.
     */
    void logEventByName(com.google.android.gms.measurement.internal.g0 event, String origin, String name);

    void connect(com.google.android.gms.measurement.internal.ce appData);

    /**
     * Returns a raw List, so the element type is not fixed by the signature and callers must cast.
     */
    List getUserProperties(com.google.android.gms.measurement.internal.ce appData, boolean includeInternal);

    /**
     * Returns the payload as raw bytes rather than as a structured object.
     */
    byte[] getEventPayload(com.google.android.gms.measurement.internal.g0 event, String backgroundPermName);

    /**
     * Takes no ce argument; the long is the only primitive key parameter in the interface.
     */
    void recordTimedEvent(long key, String rule, String value, String format);

    String getAppInstanceId(com.google.android.gms.measurement.internal.ce appData);

    void storeConditionalUserProperty(com.google.android.gms.measurement.internal.i conditionalProperty, com.google.android.gms.measurement.internal.ce appData);

    /**
     * Unlike storeConditionalUserProperty, this takes only the property and no ce argument.
     */
    void clearConditionalUserProperty(com.google.android.gms.measurement.internal.i conditionalProperty);

    List getConditionalUserProperties(String origin, String name, boolean includeInternal, com.google.android.gms.measurement.internal.ce appData);

    List getUserPropertiesByOrigin(String appName, String name, String observerName, boolean includeInternal);

    List getConditionalUserPropertiesByName(String origin, String name, com.google.android.gms.measurement.internal.ce appData);

    /**
     * Takes three strings and no ce argument, and returns a raw List.
     */
    List getEventCount(String format, String value, String allowlist);

    void endSession(com.google.android.gms.measurement.internal.ce appData);

    void setSessionParameters(Bundle bundle, com.google.android.gms.measurement.internal.ce appData);

    void beginSession(com.google.android.gms.measurement.internal.ce appData);

    /**
     * Returns its result wrapped in a BundleHolder rather than as a bare Bundle.
     */
    BundleHolder getSessionInfo(com.google.android.gms.measurement.internal.ce appData);

    List getEventHistory(com.google.android.gms.measurement.internal.ce appData, Bundle bundle);

    void flushEvents(com.google.android.gms.measurement.internal.ce appData);

    void startSession(com.google.android.gms.measurement.internal.ce appData);
}
