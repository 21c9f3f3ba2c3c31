/*
 * Passes each event name and parameter bundle to the analytics connector, stamping every call with
 * the fixed Crashlytics origin string.
 */
package app.core;

import android.os.Bundle;

import app.core.mm;
import app.core.sm;

public class CrashlyticsAnalyticsListener implements sm {

    /**
     * Origin tag sent with every event.
     */
    static final String FIREBASE_ANALYTICS_ORIGIN_CRASHLYTICS = "clx";
    private final mm analyticsConnector;

    public CrashlyticsAnalyticsListener(mm analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analyticsConnector.logEvent(FIREBASE_ANALYTICS_ORIGIN_CRASHLYTICS, name, params);
    }
}
