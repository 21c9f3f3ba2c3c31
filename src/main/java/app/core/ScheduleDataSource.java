/*
 * Contract for loading thermostat schedule data from a local device model or in pages from the
 * cloud.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import androidx.annotation.Nullable;

public interface ScheduleDataSource {

    void loadLocalData(@Nullable CieloThermostatDeviceModel device);

    void loadTimeLineListFromCloud(@Nullable Long lastId, final int pageSize, LoadMode loadMode);
}
