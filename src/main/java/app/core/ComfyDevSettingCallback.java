package app.core;

/**
 * A device settings screen hosting the comfy screens: besides the cloud replies, it is told when
 * a comfy screen changed the device's comfy values, so it can refresh them.
 */
public interface ComfyDevSettingCallback extends RecordUpdateListener {
    void comfyValuesUpdated(boolean hasUpdated);
}
