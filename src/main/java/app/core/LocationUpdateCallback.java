/*
 * Base callback whose availability and result hooks do nothing by default.
 */
package app.core;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Subclasses override only the hooks they need.
 */
public abstract class LocationUpdateCallback {
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    public void onLocationResult(LocationResult locationResult) {
    }
}
