/*
 * Callback interface, usable over Binder, that receives one Location fix.
 */
package app.core;

import android.location.Location;
import android.os.IInterface;

public interface LocationReceiver2 extends IInterface {
    void deliverLocation(Location location);
}
