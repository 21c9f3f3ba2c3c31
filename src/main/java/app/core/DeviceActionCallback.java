package app.core;

import java.util.List;

/**
 * Device actions the home activity carries out for the screens it hosts: sending settings and
 * actions to the cloud, firmware progress, loaders, removing a device.
 */
public interface DeviceActionCallback {

    void notifyToCloudIfVocationStateChange(int szUserId, int mVocationStat, DeviceEntity mDeviceModel);

    void sendDevActionCall(List updatedStat, DeviceEntity mApplianceDevice);

    void sendDevBleSettingToCloud(DeviceEntity mApplianceDevice);

    void reqForMiniStatFw(DeviceEntity mDeviceModel);

    void sendFwSuccessCall(DeviceEntity mDeviceModel);

    void updateFwProgress(int percentage);

    void dismissFwProgressBar();

    void displayFwErrorMsg(int type, boolean showBtnAlways);

    void displayBleLoaderWithBle(boolean isScanning, int msgId);

    void dismissLoadingBar(boolean showOnLoading);

    void dismissLoadingBars();

    void deleteDeviceFromControlScreen(DeviceInfo4 controlDeviceModal, boolean controlDeviceHandsOff, boolean currentControlDeviceWasUnlinked);
}
