package app.core;

import app.core.ni6;

/**
 * Callback interface for when the map is ready to be used.
 */
public interface MapReadyCallback {
    /**
     * The map argument is handed over as received; nothing here checks it.
     */
    void onMapReady(ni6 map);
}
