/*
 * Nests a single-method listener that receives each new Location.
 */
package app.core;

import android.location.Location;

public interface LocationCallbacks {
    public interface LocationChangedListener {
        public void onLocationChanged(Location location);
    }
}
