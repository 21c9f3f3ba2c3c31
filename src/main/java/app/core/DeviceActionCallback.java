package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import java.util.List;

/**
 * Device actions the home activity carries out for the screens it hosts: sending settings and
 * actions to the cloud, firmware progress, loaders, removing a device.
 */
public interface DeviceActionCallback {

    void notifyToCloudIfVocationStateChange(int szUserId, int mVocationStat, ApplianceRulesController mDeviceModel);

    void sendDevActionCall(List updatedStat, ApplianceRulesController mApplianceDevice);

    void sendDevBleSettingToCloud(ApplianceRulesController mApplianceDevice);

    void reqForMiniStatFw(ApplianceRulesController mDeviceModel);

    void sendFwSuccessCall(ApplianceRulesController mDeviceModel);

    void updateFwProgress(int percentage);

    void dismissFwProgressBar();

    void displayFwErrorMsg(int type, boolean showBtnAlways);

    void displayBleLoaderWithBle(boolean isScanning, int msgId);

    void dismissLoadingBar(boolean showOnLoading);

    void dismissLoadingBars();

    void deleteDeviceFromControlScreen(EntityDeviceBasicInfoCopy controlDeviceModal, boolean controlDeviceHandsOff, boolean currentControlDeviceWasUnlinked);
}
