package app.core;

/**
 * Told by the firmware update screen when the unit has taken the new firmware.
 */
public interface FotaListener {
    void onFotaDone(String version);
}
