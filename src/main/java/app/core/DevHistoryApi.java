package app.core;

/**
 * Reads device history either by index range or from the cloud.
 */
public interface DevHistoryApi {
    void fetchDevHistory(DeviceInfo4 deviceInfo, int startIndex, int count);

    void loadDevHistoryFromCloud(long deviceId, LoadMode mode);
}
