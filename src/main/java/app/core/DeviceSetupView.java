/*
 * Combines BLE scan and device-event callbacks with the steps of a device setup wizard: connection
 * readiness, navigation to preset, Wi-Fi, humidity, wiring and equipment screens, user messages,
 * and Bluetooth failures. The inherited scan and device methods are redeclared so the whole
 * contract reads in one place.
 */
package app.core;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;

import com.clj.fastble.data.BleDevice;
import java.util.List;

public interface DeviceSetupView extends ScanListener3, DeviceListener {

    @Override
    void onScanningStarted();

    @Override
    void onScanning(BleDevice device);

    @Override
    void onScanningFinished();

    @Override
    void deviceNextStep(DeviceEvent deviceEvent);

    @Override
    void deviceConnecting();

    /**
     * Called with the ready BleDevice and an int password-change code whose meanings the
     * implementer must match.
     */
    void deviceIsReadyForCommunication(int passwordChangedType, BleDevice device);

    void wizardOnDeviceOpened();

    void openDeviceScanningScreen();

    void openPresetScreen(int presetIndex);

    void openPresetPersonalizeScreen();

    void wifiSkipped();

    void showMsgToUser(int messageID);

    void openWifiScreen(boolean isVerificationNeeded);

    void openHumidityScreen();

    void openWireDetectionScreen();

    void passwordToOldDevice();

    void proceedToProInfo();

    void openEquipmentConfigScreen();

    void openFactoryResetView();

    void onBleFailed(BleDevice device, EnumMyBluetoothConnectionErrors errorStatus);

    void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus);

    void appProgressDialogStatus(boolean success);

    void wifiListStatus(List<Integer> freqList);
}
