/*
 * Subtype of Android's LocationListener that adds no methods of its own.
 */
package app.core;

import android.location.LocationListener;

public interface LocationUpdateListener extends LocationListener {
}
