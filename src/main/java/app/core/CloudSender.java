package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.model.WeatherAddress;

/**
 * Sends a device's weather address to the cloud (CloudDevicePresenter); the outcome goes to the
 * presenter's view.
 */
public interface CloudSender {
    void sendToCloud(EntityDeviceBasicInfoCopy device, WeatherAddress entityWeatherObj, boolean isLastUpdate);
}
