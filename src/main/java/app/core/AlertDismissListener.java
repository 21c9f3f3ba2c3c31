package app.core;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.clj.fastble.data.BleDevice;

/**
 * Receives the progress and outcome of a BLE operation that also syncs with the cloud: the loader,
 * BLE and network errors, success, and the redirect home when the session ends.
 */
public interface AlertDismissListener {

    void onLoadingBarStart(boolean isDeviceRequest);

    void onLoadingBarEnd();

    void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorType);

    void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus errorStatus);

    void onNetworkError(TimerAction timerAction, EnumLastBleAction lastBleAction, int requestCode, String message);

    <T> void onBleOperationSuccess(TimerAction timerAction, EnumLastBleAction lastBleAction, ApplianceRulesController device, boolean willUpdateUI, T... response);

    void onRedirectToHome();
}
