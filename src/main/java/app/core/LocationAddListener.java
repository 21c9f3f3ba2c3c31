/*
 * A callback pair that reports whether adding an EntityLocation succeeded or failed, passing the
 * location involved.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

public interface LocationAddListener {
    void onLocationAddedSuccessfully(EntityLocation locationName);

    void onLocationAddedFailed(EntityLocation locationName);
}
