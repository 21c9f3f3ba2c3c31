/*
 * Runs a fixed sequence of readiness checks before a BLE action and reports the first failure as
 * an EnumBleActionErrorStatus, or SUCCESS when every check passes. It holds no state and is
 * reached through INSTANCE.
 */
package app.core;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Build;

import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.BleManager;

public final class BleActionChecker {
    public static final int $stable = 0;
    public static final BleActionChecker INSTANCE = new BleActionChecker();

    private BleActionChecker() {
    }

    /**
     * Check order decides the result. For example, with GPS off and Bluetooth disabled, the method
     * returns ERROR_GPS. A null context returns ERROR_DEFAULT before any system query is made.
     */
    public final EnumBleActionErrorStatus isEverythingReadyForAction(Context context, BleDevice bleDevice) {
        if (context == null) {
            return EnumBleActionErrorStatus.ERROR_DEFAULT;
        }
        EnumBleActionErrorStatus error = EnumBleActionErrorStatus.SUCCESS;
        // From API 27 the fine-location permission is also checked, and from API 31 the scan and
        // connect permissions. Below 27, only GPS, adapter state and connection are checked.
        if (Build.VERSION.SDK_INT >= 27) {
            if (!CommonHelper.INSTANCE.isGpsConnected(context)) {
                return EnumBleActionErrorStatus.ERROR_GPS;
            }
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the permission is
            // missing.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                return EnumBleActionErrorStatus.ERROR_LOCATION;
            }
            if (Build.VERSION.SDK_INT >= 31 && (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0 || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0)) {
                return EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED;
            }
            if (!BleManager.getInstance().isBlueEnable()) {
                return EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;
            }
            // A null device and a device that BleManager does not report as connected both give
            // the same connection-failed status.
            if (bleDevice == null) {
                return EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
            }
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                return EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
            }
            return error;
        } else if (!CommonHelper.INSTANCE.isGpsConnected(context)) {
            return EnumBleActionErrorStatus.ERROR_GPS;
        } else {
            if (!BleManager.getInstance().isBlueEnable()) {
                return EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED;
            }
            if (bleDevice == null) {
                return EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
            }
            if (!BleManager.getInstance().isConnected(bleDevice)) {
                return EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED;
            }
            return error;
        }
    }
}
