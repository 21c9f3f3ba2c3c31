package app.core;

import androidx.annotation.Nullable;

/**
 * Loads schedule data either locally for a device or from the cloud in pages.
 */
public interface ScheduleDataSource {

    /**
     * device may be null.
     */
    void loadLocalData(@Nullable EntityDevice device);

    void loadTimeLineListFromCloud(@Nullable Long lastId, final int pageSize, LoadMode loadMode);
}
