/*
 * Declares two ways to load device history: by index range from local device info, or from the
 * cloud by device id.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
public interface DevHistoryApi {
    void fetchDevHistory(EntityDeviceBasicInfoCopy deviceInfo, int startIndex, int count);

    void loadDevHistoryFromCloud(long deviceId, LoadType mode);
}
