/*
 * Declares an IInterface callback contract for location availability changes, delivered location
 * results and the completion of a flush.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackInterface extends IInterface {
    void onLocationAvailability(LocationAvailability locationAvailability);

    void onLocationResult(LocationResult locationResult);

    void onFlushComplete();
}
