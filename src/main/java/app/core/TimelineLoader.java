package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;

/**
 * Loading side of the timeline: the stored records of a device first, then pages from the cloud
 * after the given key.
 */
public interface TimelineLoader {
    void loadLocalData(CieloThermostatDeviceModel entityDevice);

    void loadTimeLineListFromCloud(long lastDateExclusive, int scrollTrack, LoadType loadType);
}
