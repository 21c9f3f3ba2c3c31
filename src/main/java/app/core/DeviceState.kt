/*
 * Holds the shared state of device setup over Bluetooth LE as a single process-wide object.
 * Setters for connection, scanning, communication, the two scan lists, the device message and the
 * device model store the value and then forward it to the one registered BleListener, if any. Java
 * callers use the @JvmName accessor functions, which read and write the same properties and so
 * also notify. clearAllParams resets the flags and lists between setups. The broadcast-name,
 * mini-stat and name-length helpers all read bleDevModel.
 */
package app.core

import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.core.network.response.ResProID
import com.clj.fastble.data.BleDevice

object DeviceState {
    var isFromWifi  = false

    var bleConnectionStatus: Boolean = false
        set(value) {
            field = value
            callbackVM?.onBleConnectionStatus(value)
        }

    var bleScanningStatus: Boolean = false
        set(value) {
            field = value
            callbackVM?.onScanningStatus(value)
        }

    var bleProcessCommunication:Boolean = false
        set(value) {
            field = value
            callbackVM?.onBleCommunication(value)
        }

    var bleScanList: List<BleDevice> = mutableListOf()
        set(value) {
            field = value
            callbackVM?.onScanningBleList(value)
        }

    var bleScanWifiList: List<WifiModel> = mutableListOf()
        set(value) {
            field = value
            callbackVM?.onScanningBleWifiList(value)
        }

    var bleDevMessage = "n/a"
        set(value) {
            field = value
            callbackVM?.onBleMsgReceived(value)
        }

    var bleDevModel: DeviceInfo5 = DeviceInfo5()
        set(value) {
            field = value
            callbackVM?.onBleModelUpdated(value)
        }

    var airHandlerType: Int = 0

    var miniSplitType: Int = 0

    private var callbackVM: BleListener? = null

    /**
     * Writing this property goes through setCallback, which only replaces the listener and sends
     * no current state to it.
     */
    var callback: BleListener?
        get() = callbackVM
        set(value) = setCallback(value)

    val bleCommunicationStatus: Boolean
        get() = bleProcessCommunication

    var bleDisplayErrorStatus: Boolean = false

    var bleAddCustomerCallForAddress: Boolean = false

    var lookForConsentScreen: Boolean = false

    // Exposed to Java as isWifiConfigured() / setWifiConfigured(int)
    var isWifiConfigured: Int = 0

    var deviceLinkingApi: Boolean = false

    var isProSetup: Boolean = false

    var resProInfo: ResProID? = null

    var proDevice: Boolean = false

    val isProDevice: Boolean
        get() = proDevice

    var enumAddDeviceType:EnumAddDeviceType = EnumAddDeviceType.THERMOSTAT_ECO

    /**
     * Alias of enumAddDeviceType; isThermostat and limitOfDeviceName read the type through it.
     */
    var addEnumDeviceType:EnumAddDeviceType
        get() = enumAddDeviceType
        set(value) {
            enumAddDeviceType = value
        }

    val isThermostat :Boolean
        get() = addEnumDeviceType == EnumAddDeviceType.THERMOSTAT_ECO || addEnumDeviceType == EnumAddDeviceType.THERMOSTAT

    /**
     * The explicit JVM names keep these functions from clashing with the accessors Kotlin already
     * generates for the properties of the same name.
     */
    @JvmName("getBleConnectionStatusFn")
    fun getBleConnectionStatus(): Boolean = bleConnectionStatus

    @JvmName("setBleConnectionStatusFn")
    fun setBleConnectionStatus(bleConnectionStatus: Boolean) {
        this.bleConnectionStatus = bleConnectionStatus
    }

    @JvmName("getBleScanningStatusFn")
    fun getBleScanningStatus(): Boolean = bleScanningStatus

    @JvmName("setBleScanningStatusFn")
    fun setBleScanningStatus(bleScanningStatus: Boolean) {
        this.bleScanningStatus = bleScanningStatus
    }

    @JvmName("getBleCommunicationStatusFn")
    fun getBleCommunicationStatus(): Boolean = bleProcessCommunication

    @JvmName("setBleProcessCommunicationFn")
    fun setBleProcessCommunication(bleProcessCommunication: Boolean) {
        this.bleProcessCommunication = bleProcessCommunication
    }

    @JvmName("getBleScanListFn")
    fun getBleScanList(): List<BleDevice> = bleScanList

    @JvmName("setBleScanListFn")
    fun setBleScanList(scanListing: List<BleDevice>) {
        bleScanList = scanListing
    }

    @JvmName("setBleScanWifiListFn")
    fun setBleScanWifiList(scanWifiListing: List<WifiModel>) {
        bleScanWifiList = scanWifiListing
    }

    @JvmName("setBleDevMessageFn")
    fun setBleDevMessage(msg: String) {
        bleDevMessage = msg
    }

    @JvmName("getBleDevModelFn")
    fun getBleDevModel(): DeviceInfo5 = bleDevModel

    @JvmName("setBleDevModelFn")
    fun setBleDevModel(bleDevice: DeviceInfo5) {
        bleDevModel = bleDevice
    }

    @JvmName("setCallbackFn")
    fun setCallback(callbackVM: BleListener?) {
        this.callbackVM = callbackVM
    }

    fun clearAllParams(isFromWifiSetup: Boolean) {
        // The listener is detached first, so the fields below change without notifying it.
        callbackVM = null
        bleConnectionStatus = false
        bleScanningStatus = false
        bleProcessCommunication = false

        bleScanWifiList = mutableListOf()
        bleScanList = mutableListOf()

        bleDevMessage = "n/a"

        bleDisplayErrorStatus = false


        proDevice = false
        lookForConsentScreen = false
        deviceLinkingApi = false
        resProInfo = null
        bleAddCustomerCallForAddress = false
        // Only a call from Wi-Fi setup clears the Wi-Fi and pro-setup flags. Otherwise bleDevModel
        // is reset only when isFromWifi is false, so a Wi-Fi flow keeps its model. airHandlerType,
        // miniSplitType, isWifiConfigured and the add-device type are left as they are.
        if (isFromWifiSetup) {
            isFromWifi = false
            isProSetup = false
        } else if (!isFromWifi) {
            // This goes through the notifying setter, but the listener was already cleared above,
            // so no model update is sent.
            bleDevModel = DeviceInfo5()
        }
    }

    fun generateBroadcastName() = createBroadcastName(bleDevModel.macAddress)

    private fun createBroadcastName(value: String): String {
        // Uses the last six characters of the MAC address, so the address must have at least six
        // characters or substring throws; "AABBCC112233" gives "CIELO_CST01_112233".
        val mBroadCastName= value.substring(value.length - 6)
        return "CIELO_CST01_" + mBroadCastName
    }

    fun isDeviceSmartWifiMiniStat(deviceBroadcastName: String?): Boolean {
        // Null or empty names give false; otherwise the product type is matched anywhere in the
        // name, ignoring case.
        return !deviceBroadcastName.isNullOrEmpty() &&
            deviceBroadcastName.contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.cieloProductType, ignoreCase = true)
    }

    val isMrBreeziMiniStat: Boolean
        get() = !bleDevModel.deviceBroadcastName.isNullOrEmpty() && ((bleDevModel.deviceBroadcastName
            ?: "").contains(EnumCieloProduct.BREEZ_BI11.cieloProductType, ignoreCase = true) || (bleDevModel.deviceBroadcastName
            ?: "").contains(EnumCieloProduct.BREEZ_BI12.cieloProductType, ignoreCase = true))

    /**
     * Non-pro devices get 25. A pro SMART_BREEZ_EDGE gets 64 only when devFwVersion has two
     * comma-separated parts and each, with dots removed, is at least 120: "1.2.0,1.2.1" gives 120
     * and 121, so 64; "1.1.9,1.2.0" gives 119, so 25. A missing version, a single part or
     * non-numeric parts give 25. Other pro types get 64.
     */
    fun limitOfDeviceName(): Int {
        if (!isProDevice) {
            return 25
        } else if (addEnumDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
            val arr = (bleDevModel.devFwVersion ?: "").split(",")
            if (arr.size > 1) {
                val fw1 = arr[0].replace(".", "").toIntOrNull() ?: 0
                val fw2 = arr[1].replace(".", "").toIntOrNull() ?: 0
                if (fw1 < 120 || fw2 < 120) {
                    return 25
                }
                return 64
            }
            return 25
        } else {
            return 64
        }
    }

    fun setDeviceBroadcastName(broadcastName: String?) {
        // A null name returns early and leaves the model as it was. The name is written into the
        // existing model, not through the bleDevModel setter, so the listener is not told.
        bleDevModel.deviceBroadcastName = broadcastName ?: return
    }
}
