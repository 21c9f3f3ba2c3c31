/*
 * Runs a thermostat's Bluetooth LE registration from one fragment. Child steps pass commands to
 * onActionProceed, which scans, connects or formats and sends a message, and every device reply
 * comes back tagged with its command to onBleProcessSuccessfullyDone. That handler fills devBleM,
 * copies it into DeviceState.bleDevModel and moves the nested nav host to the next step. After
 * subscribing, a new connection runs a fixed handshake: a MAC or clock message, then device
 * status, then wire status, which opens wire detection. A command that arrives while the link is
 * down is parked in lastBluetoothMsgModel, a reconnect is started, and the command is replayed
 * once subscription succeeds.
 */
package com.brinono.app.cielohome.thermostat.registration

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import app.core.AppBaseProvider
import app.core.BleManager as MyBlueToothCommunication
import app.core.BleDeviceManager2
import app.core.BleScanManager2
import app.core.BleActionSender
import app.core.DeviceInfo5
import app.core.DeviceState
import app.core.BluetoothMessagingModel
import app.core.WifiListParser
import app.core.BleResultCode
import app.core.NetworkResultListener
import app.core.AppAlertDisplay
import app.core.BleCallbacks
import app.core.ScanListener
import app.core.BleProcessRetryListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.accessory.AccessorySelectionEnum
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import app.core.ProgressDialogs
import com.brinono.smart.app.core.utils.AppUtils
import app.core.DateTimeUtils2
import app.core.DeviceBleErrorDialog
import app.core.FragmentThermostatDeviceRegistrationBinding
import app.core.ConfigValueEnum
import app.core.WireMessageHelper
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import java.util.Locale

/**
 * Hosts the thermostat registration navigation and runs all of its BLE traffic. Child screens send
 * commands through BleActionSender.parentCallback into onActionProceed. Results reach them
 * through DeviceState fields and navigation.
 */
class ThermostatDeviceRegistrationControlFragment : NewAcBaseFragment(), AppAlertDisplay, BleCallbacks, ScanListener, NetworkResultListener, BleProcessRetryListener {

    /**
     * Inflated on first use. onCreateView returns its root, and the navigation helpers find the
     * nested registration nav host through it.
     */
    private val binding: FragmentThermostatDeviceRegistrationBinding by lazy { FragmentThermostatDeviceRegistrationBinding.inflate(layoutInflater) }

    /**
     * The error dialog last created by displayErrorBm. It stays referenced after dismissal, so
     * callers check getAlreadyOpened before acting on it, and onBleSystemErrors reads its latest
     * error.
     */
    private var sheet: DeviceBleErrorDialog? = null
    /**
     * Device being registered. It is picked from the scan list or taken from the active device
     * after subscription, and connectBleDeviceOnly does nothing while it is null.
     */
    private var bleDevice: BleDevice? = null
    /**
     * Collects everything read from and chosen for the device during registration. It is copied
     * into DeviceState.bleDevModel before each screen that reads it is opened.
     */
    private var devBleM: DeviceInfo5 = DeviceInfo5()
    /**
     * Devices from the current scan that pass checkForIdentifier, kept unique by MAC. It is
     * cleared in onResume and at the start of initScanningProcess, but not by the list scan.
     */
    private var bleDeviceList = mutableListOf<BleDevice>()

    /**
     * Set when the list screen starts the scan, so newly found devices are published to
     * DeviceState.bleScanList while scanning. Every onActionProceed call clears it again.
     */
    private var scanningStartedFromList = false
    /**
     * When true, onLoadingState neither shows nor hides the loader. Only the MTU and SSID commands
     * set it; every other command resets it.
     */
    private var willIgnoreLoadingView = false

    /**
     * Both values come from the SSID command. The password is sent only after the device
     * acknowledges the SSID, and the SSID fills the access-point-not-found error text.
     */
    private var passwordStrVal: String = ""
    private var ssIdStrVal: String = ""

    /**
     * Set when device status reports a first field of "1". While set, checkBmDevErrorBeforeDisplay
     * reconnects instead of showing a new error.
     */
    private var factoryResetRequired: Boolean = false

    /**
     * Set when the device reports that its own startup wizard is running. After that, a wire
     * status reply no longer opens the wire detection screen.
     */
    private var setUpWizardOnDevice: Boolean = false
    /**
     * Marks a reconnect made only to resend a parked command. On subscription, the MAC and status
     * handshake is skipped and the parked command is replayed instead.
     */
    private var isConnectingBleDeviceOnly = false

    /**
     * Command waiting for the link to come back; onBleProcessSuccessfullyDone replays it with
     * isFromRetry set.
     */
    private var lastBluetoothMsgModel: BluetoothMessagingModel? = null

    /**
     * A fresh command drops any parked one, so only the latest command can be replayed. A replay
     * keeps it, and the branches below may park the same model again if the link is still down.
     */
    override fun onActionProceed(bluetoothMessagingModel: BluetoothMessagingModel, isFromRetry: Boolean) {
        if (!isFromRetry) lastBluetoothMsgModel = null

        // DEFAULT returns before the flags are reset, so it leaves the scan and loader state
        // untouched.
        if (bluetoothMessagingModel.enumMiniStateCommands == EnumMiniStateCommands.DEFAULT) return

        willIgnoreLoadingView = false
        scanningStartedFromList = false

        when (bluetoothMessagingModel.enumMiniStateCommands) {
            // bleMsg carries the MAC of the device chosen from the scan list.
            EnumMiniStateCommands.ACTION_CONNECT_BLE_FROM_LIST -> {
                connectBleDeviceFromList(bluetoothMessagingModel.bleMsg)
            }

            EnumMiniStateCommands.ACTION_BLE_SCANNING -> initScanningProcess()
            EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING -> updateScanningStatus(false)
            EnumMiniStateCommands.ACTION_BLE_SCANNING_LIST -> initScanningProcessList()

            // Connects to the first scanned device and runs the full handshake after subscription.
            EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN -> connectBleDevice()

            EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY -> connectBleDeviceOnly()

            // Pattern used by every device command below: send at once when connected; otherwise
            // park the model and reconnect. If bleDevice is null, connectBleDeviceOnly returns
            // early, and the command stays parked but unsent.
            EnumMiniStateCommands.CMD_SET_WIRE_STATUS -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendEquipmentWireToBleDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendEquipmentSettingMsgToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            // Sent without a connection check, addressed by the MAC stored during the handshake
            // rather than by bleDevice.
            EnumMiniStateCommands.CMD_SKIP_WIFI -> {
                sendSkipWifiToDevice(bluetoothMessagingModel)
            }

            // The loader is left alone through the MTU request, the SCAN message and the Wi-Fi
            // list reply that follow it.
            EnumMiniStateCommands.ACTION_MTU_REQUEST -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    // Cleared so that a later reconnect does not resend this request.
                    lastBluetoothMsgModel = null
                    willIgnoreLoadingView = true
                    requestToMtu()
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            // Only the SSID half goes out here; the password follows when the "(SSID_ACK)" reply
            // arrives.
            EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    lastBluetoothMsgModel = null
                    willIgnoreLoadingView = true
                    sendSSIDToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            // Each preset reply moves the flow on: home leads to away, away to sleep, and sleep to
            // pet or step five.
            EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendHomePresetToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendAwayPresetToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendSleepPresetToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendPetPresetToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE -> {
                if (MyBlueToothCommunication.getInstance().isBleConnected(bleDevice)) {
                    sendHumidityToDevice(bluetoothMessagingModel)
                    return
                }
                lastBluetoothMsgModel = bluetoothMessagingModel
                connectBleDeviceOnly()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Re-registers this fragment with the shared BLE manager and BleActionSender on every resume,
     * so their callbacks reach the visible instance. The scan list restarts empty, so
     * ACTION_BLE_CONNECT_AFTER_SCAN after a resume needs a new scan first.
     */
    override fun onResume() {
        super.onResume()

        if (bleDeviceList.size > 0) {
            bleDeviceList.clear()
        }

        MyBlueToothCommunication.getInstance().updateCallback(this)

        BleActionSender.setParentCallback(this)
    }

    /**
     * Reached from the scan library's finish callback or from scanningTimer. It publishes the
     * result, stops scanning and reacts to an empty result: the thermostat flow goes to the main
     * thermostat screen if bleDisplayErrorStatus is set, and any other type shows the scan-failed
     * dialog.
     */
    private fun onScanningProcessFinished() {
        // The list goes first: the scanning step reads it when told that scanning stopped.
        DeviceState.bleScanList = bleDeviceList

        DeviceState.bleScanningStatus = false

        // Cancelling here means a finish coming from the scan callback does not run a second time
        // when the timer ends.
        scanningTimer.cancel()

        updateScanningStatus(false)
        if (bleDeviceList.size == 0) {
            // Compared by deviceType value, not by enum identity.
            if (DeviceState.enumAddDeviceType.deviceType == EnumAddDeviceType.THERMOSTAT.deviceType) {
                gotoMainThermostatFragment()
                return
            }
            checkBmDevErrorBeforeDisplay(BleResultCode.BLE_SCANNING_FAILED, arrayListOf())
        }
    }

    /**
     * Keeps the current list so that devices accumulate on the list screen. A running scan is
     * cancelled and started again rather than run twice, and in any other scan state no scan is
     * started.
     */
    private fun initScanningProcessList() {
        scanningStartedFromList = true

        val manager = BleManager.getInstance()
        DeviceState.bleScanningStatus = true
        if (manager.scanSate == BleScanState.STATE_IDLE) {
            BleScanManager2.getInstance().startScanning(true, this)
            return
        }
        if (manager.scanSate == BleScanState.STATE_SCANNING) {
            manager.cancelScan()
            BleScanManager2.getInstance().startScanning(true, this)
        }
    }

    /**
     * Starts from an empty list, so ACTION_BLE_CONNECT_AFTER_SCAN connects to the first match of
     * this scan only.
     */
    private fun initScanningProcess() {
        bleDeviceList.clear()

        val manager = BleManager.getInstance()
        DeviceState.bleScanningStatus = true
        if (manager.scanSate == BleScanState.STATE_IDLE) {
            BleScanManager2.getInstance().startScanning2(this)
            return
        }
        if (manager.scanSate == BleScanState.STATE_SCANNING) {
            manager.cancelScan()
            BleScanManager2.getInstance().startScanning2(this)
        }
    }

    /**
     * Takes the first device whose MAC equals the given one. With no match nothing connects, yet
     * the flag is still cleared, so the next subscription runs the full handshake.
     */
    private fun connectBleDeviceFromList(macAddress: String) {
        for (device in bleDeviceList) {
            if (device.mac == macAddress) {
                bleDevice = device
                MyBlueToothCommunication.getInstance().scanAndConnectDevice2(context, bleDevice!!.mac, this)
                break
            }
        }

        isConnectingBleDeviceOnly = false
    }

    /**
     * Reconnects to the device already chosen. The flag set here makes the subscription handler
     * replay the parked command instead of repeating the handshake.
     */
    private fun connectBleDeviceOnly() {
        if (bleDevice == null) return

        isConnectingBleDeviceOnly = true
        MyBlueToothCommunication.getInstance().scanAndConnectDevice2(context, bleDevice?.mac, this)
    }

    /**
     * Takes index 0 of the scan list and does nothing when the list is empty.
     * checkBmDevErrorBeforeDisplay also calls it while a factory reset is pending.
     */
    private fun connectBleDevice() {
        isConnectingBleDeviceOnly = false
        if (bleDeviceList.size > 0) {
            bleDevice = bleDeviceList[0]
            MyBlueToothCommunication.getInstance().scanAndConnectDevice2(context, bleDevice!!.mac, this)
        }
    }

    /**
     * Sends the command's own text and tags the request with the same enum, so the reply lands in
     * the matching branch of onBleProcessSuccessfullyDone.
     */
    private fun getDeviceStatus(cmd: EnumMiniStateCommands) {
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, cmd.command, cmd, this)
    }

    /**
     * Pops any existing copy of the step-four destination inclusively and then navigates to it, so
     * a fresh instance replaces the old one rather than stacking on it.
     */
    private fun backToRegBleWifiStep() {
        requireActivity().findNavController(R.id.nav_host_device_registration_container)
            .navigateAndPopBackStack(R.id.FragmentRegBleWifiStepFourV2)
    }

    /**
     * Navigates only while bleDisplayErrorStatus is set; otherwise an empty scan on a thermostat
     * leaves the current screen as it is.
     */
    private fun gotoMainThermostatFragment() {
        if (DeviceState.bleDisplayErrorStatus) {
            Navigation.findNavController(binding.navHostDeviceRegistrationContainer).navigate(R.id.action_goto_reg_thermostat_screen)
        }
    }

    /**
     * Called from the device status branch once the firmware version is stored.
     */
    private fun proceedWireStatusCommandWithDelay() {
        sendWireStatusCommandToTheDevice()
    }


    /**
     * The device's reply arrives as CMD_MTU_BEFORE_SCAN_WIFI_DONE, which triggers the SCAN message
     * for the Wi-Fi list.
     */
    private fun requestToMtu() {
        MyBlueToothCommunication.getInstance().scanWifiListWithMTU(bleDevice, this)
    }

    /**
     * The reply fills detectedWire and opens wire detection, unless the device's setup wizard was
     * reported.
     */
    private fun sendWireStatusCommandToTheDevice() {
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, EnumMiniStateCommands.CMD_GET_WIRE_STATUS.command, EnumMiniStateCommands.CMD_GET_WIRE_STATUS, this)
    }

    // ******************* retry process ******************* //
    private val scanningTimer = object : CountDownTimer(5000L, 1000) {
        override fun onTick(l: Long) {}
        // After 5000 ms it finishes the scan the same way the scan callback would; the 1000 ms
        // ticks are ignored. onPause and onScanningProcessFinished cancel it.
        override fun onFinish() {
            onScanningProcessFinished()
        }
    }

    /**
     * Hides the loader only when the scan found nothing.
     */
    private fun timerFinished() {
        if (bleDeviceList.size == 0) {
            dismissLoadingBar()
        }
    }

    override fun onBluetoothPinHasBeenReset() {

    }

    override fun onReconnectAgain() {

    }

    /**
     * Sets the flag before the wire status reply can arrive, so that reply cannot open wire
     * detection. It then hides the loader and shows the setup wizard dialog, whose cancel closes
     * all fragments through onBleProcessRetry.
     */
    private fun initDialogOpenForSetupWizardOnDevice() {
        setUpWizardOnDevice = true
        setBleProcessCommunication(false)

        checkBmDevErrorBeforeDisplay(
            BleResultCode.BLE_SETUP_WIZARD, mutableListOf(
                getString(R.string.str_setup_in_progress),
                getString(R.string.thermostat_setup_wizard_on_device),
            )
        )
    }

    /**
     * Nothing is shown once the fragment is detached. While a factory reset is pending, errors
     * lead to a reconnect to the first scanned device and any open dialog is force-closed, instead
     * of stacking another dialog.
     */
    private fun checkBmDevErrorBeforeDisplay(enumBleErrors: BleResultCode, errorList: MutableList<String>) {
        if (activity == null) return

        if (factoryResetRequired) {
            connectBleDevice()
            if (sheet != null) {
                if (sheet!!.getAlreadyOpened()) {
                    sheet!!.dismissForcefully()
                }
            }
            return
        }

        displayErrorBm(enumBleErrors, errorList)
    }

    /**
     * An open dialog is replaced rather than stacked. A new one is shown only before state is
     * saved, because showing a DialogFragment after onSaveInstanceState throws
     * IllegalStateException; in that case the error is dropped.
     */
    private fun displayErrorBm(enumBleErrors: BleResultCode, errorList: MutableList<String>) {
        if (sheet != null) {
            if (sheet!!.getAlreadyOpened()) {
                sheet!!.dismissAllowingStateLoss()
                sheet = null
            }
        }

        if (!childFragmentManager.isStateSaved) {
            sheet = DeviceBleErrorDialog(
                enumBleErrors, errorList, DeviceState.enumAddDeviceType, this
            )
            sheet!!.show(childFragmentManager, "DeviceBleError")
        }
    }

    /**
     * Also hides the loader. sheet keeps its reference, so later checks rely on getAlreadyOpened.
     */
    private fun dismissErrorBmMsg() {
        if (sheet != null) sheet?.dismissAllowingStateLoss()
        dismissLoadingBar()
    }
    // ******************* retry process end ******************* //

    private fun openEquipmentConfigurationScreen() {
        // Reached after the wire status is set and the equipment defaults are filled in.
        Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container)
            .navigate(R.id.action_step_reg_equipment_configuration)
    }

    /**
     * The first comma field of the stage reply is the equipment type; for example "3,..." gives 3
     * and the type-three rules. All config fields are reset before the type rules apply. A null or
     * empty message keeps the previous type, and a non-numeric field, such as the empty string
     * from splitting "", throws NumberFormatException.
     */
    private fun initEquipmentConfigSetting() {
        val list: List<String>? = devBleM.equipmentStageBleMsg?.split(",")
        if (!list.isNullOrEmpty()) {
            if (list.isNotEmpty()) {
                devBleM.equipmentType = Integer.parseInt(list[0])
            }
        }

        devBleM.fahrenheit = ConfigValueEnum.CONFIG_FAHRENHEIT.typeId
        devBleM.heatingPumpType = ConfigValueEnum.CONFIG_NONE.typeId
        devBleM.obValue = ConfigValueEnum.CONFIG_NONE.typeId
        devBleM.auxHeatPumpSimultaneousOp = ConfigValueEnum.CONFIG_NONE.typeId
        devBleM.equipmentHeatingType = ConfigValueEnum.CONFIG_NONE.typeId
        devBleM.fanControl = ConfigValueEnum.CONFIG_NONE.typeId
        devBleM.heatPumpDeliverySrc = ConfigValueEnum.CONFIG_NONE.typeId
        devBleM.furnaceType = 0

        initEquipmentConfigViaType(devBleM.equipmentType)

        DeviceState.bleDevModel = this.devBleM
        openEquipmentConfigurationScreen()
    }

    /**
     * Types 1 to 4 have their own rules; any other value, including the default 0, falls through
     * to type five.
     */
    private fun initEquipmentConfigViaType(equipmentId: Int) {
        when (equipmentId) {
            1 -> setToEquipmentTypeOne()
            2 -> setToEquipmentTypeTwo()
            3 -> setToEquipmentTypeThree()
            4 -> setToEquipmentTypeFour()
            else -> setToEquipmentTypeFive()
        }
    }

    /**
     * The OB value depends on whether the broadcast name matches one of the three product types
     * checked below.
     */
    private fun setToEquipmentTypeOne() {
        devBleM.heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
        if (containsMRCOOLProductType(devBleM)) {
            devBleM.obValue = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
        } else {
            devBleM.obValue = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
        }
    }

    /**
     * A connected fan wire (1) selects furnace heating; any other value selects boiler.
     */
    private fun setToEquipmentTypeTwo() {
        if (devBleM.fanWireConnected == 1) devBleM.equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
        else devBleM.equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
    }

    /**
     * fanControl is 0 either way; only the delivery source follows the fan wire, 1 when it is
     * connected and 0 otherwise.
     */
    private fun setToEquipmentTypeThree() {
        if (devBleM.fanWireConnected == 1) {
            devBleM.heatPumpDeliverySrc = 1
            devBleM.fanControl = 0
        } else {
            devBleM.heatPumpDeliverySrc = 0
            devBleM.fanControl = 0
        }
    }

    /**
     * Same heat pump and OB choice as type one, plus disabled simultaneous auxiliary operation,
     * furnace heating and fan control by the thermostat.
     */
    private fun setToEquipmentTypeFour() {
        devBleM.heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
        if (containsMRCOOLProductType(devBleM)) {
            devBleM.obValue = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
        } else {
            devBleM.obValue = ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
        }

        devBleM.auxHeatPumpSimultaneousOp = ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId

        devBleM.equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
        devBleM.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
    }

    /**
     * Applied to type 5 and to any type that is not 1 to 4.
     */
    private fun setToEquipmentTypeFive() {
        devBleM.equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
        devBleM.fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
    }

    /**
     * Case-insensitive substring checks of the broadcast name, since the true argument sets
     * ignoreCase; any one match is enough.
     */
    private fun containsMRCOOLProductType(devM: DeviceInfo5): Boolean {
        return devM.deviceBroadcastName.contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.cieloProductType, true) ||
                devM.deviceBroadcastName.contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_05.cieloProductType, true) ||
                devM.deviceBroadcastName.contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_04.cieloProductType, true)
    }

    /**
     * true starts a scan only from the idle state. false cancels only a scan that is running, and
     * in any other state nothing changes.
     */
    private fun updateScanningStatus(status: Boolean) {
        val manager = BleManager.getInstance()
        if (status) {
            if (manager.scanSate == BleScanState.STATE_IDLE) {
                MyBlueToothCommunication.getInstance().startScanning(this)
            }
        } else {
            if (manager.scanSate == BleScanState.STATE_SCANNING) {
                manager.cancelScan()
            } else {
                // just to check the state value
                manager.scanSate
            }
        }
    }

    /**
     * Posted with runOnUiThread so that BLE callbacks on any thread can show the dialog;
     * requireActivity throws if the fragment is detached.
     */
    private fun showLoadingBar(bluetoothBar: Boolean) {
        requireActivity().runOnUiThread { appProgressDialogs.showProgressDialog("", bluetoothBar, EnumAddDeviceType.CIELO) }
    }

    private fun dismissLoadingBar() {
        requireActivity().runOnUiThread { appProgressDialogs.dismissProgressDialog() }
    }

    /**
     * Both the Bluetooth-enable alert and the registration connection-failure alert leave the flow
     * by popping this fragment from its parent; the first does so only while attached.
     */
    override fun <T : Any?> dismissWithCancelButton(`object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?) {
        if (appAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            if (activity != null) {
                parentFragmentManager.popBackStack()
            }
            return
        }
        if (appAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun <T : Any?> dismissWithContinueButton(`object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?) {
    }

    override fun <T : Any?> dismissWithOkButton(`object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?) {
    }

    /**
     * Keeps the screen on for the whole registration. The progress dialogs are created here, so
     * the loader helpers work only after onViewCreated has run.
     */
    override fun initBaseSettings() {
        if (activity != null) {
            if (requireActivity().window != null) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        AppController.getInstance().setWillScreenKeepOn(true)

        appProgressDialogs = ProgressDialogs(context)
    }

    /**
     * True only on the step-four destination; a cancelled scan or connection error pops back from
     * there.
     */
    private fun onScanningScreen(): Boolean {
        val destination = Navigation.findNavController(binding.navHostDeviceRegistrationContainer).currentDestination
        return destination != null && destination.id == R.id.FragmentRegBleWifiStepFourV2
    }

    /**
     * setPopUpTo with inclusive true removes the existing destinationId entry before it is pushed
     * again.
     */
    private fun NavController.navigateAndPopBackStack(destinationId: Int) {
        val navBuilder = NavOptions.Builder().setPopUpTo(destinationId, true)
        navigate(destinationId, null, navBuilder.build())
    }

    /**
     * On the scanning list or step four, a reconnect replays the parked command directly; on other
     * screens device status is asked first.
     */
    private fun onRegProcessWillContinuesScreen(): Boolean {
        val destination = Navigation.findNavController(binding.navHostDeviceRegistrationContainer).currentDestination
        return (destination != null && destination.id == R.id.fragmentRegBleScanningList) || (destination != null && destination.id == R.id.FragmentRegBleWifiStepFourV2)
    }

    /**
     * Single handler for every reply, branched on the command tag it was sent with. Each branch
     * returns, and an unmatched tag only hides the loader at the end.
     */
    override fun onBleProcessSuccessfullyDone(mtuSize: Int, msg: String, enumMiniStateCommands: EnumMiniStateCommands, msgBytes: ByteArray?) {
        DeviceState.bleConnectionStatus = true

        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            // The manager's active device replaces bleDevice, so later sends go to the device that
            // actually subscribed.
            bleDevice = MyBlueToothCommunication.getInstance().activeBleDevice
            dismissErrorBmMsg()

            // A reconnect made only to resend: it clears the flag and never runs the MAC and
            // status handshake below.
            if (isConnectingBleDeviceOnly) {
                isConnectingBleDeviceOnly = false

                // ECO devices replay at once without asking for device status.
                if (DeviceState.enumAddDeviceType == EnumAddDeviceType.ECO) {
                    setBleProcessCommunication(false)
                    if (lastBluetoothMsgModel != null) onActionProceed(lastBluetoothMsgModel!!, true)
                } else {
                    if (onRegProcessWillContinuesScreen()) {
                        setBleProcessCommunication(false)
                        if (lastBluetoothMsgModel != null) onActionProceed(lastBluetoothMsgModel!!, true)
                    } else getDeviceStatus(EnumMiniStateCommands.CMD_GET_DEVICE_STATUS_AFTER_CONNECTION_BREAK)
                }

                return
            }

            // command to get broadcast name
            if (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT || DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT_ECO) {
                // Thermostats get the clock message, tagged as CMD_FETCH_MAC_ADDRESS, so its reply
                // is parsed by the MAC branch below just like the "MAC:?" reply.
                sendActionWithDelay()
            } else {
                MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, "MAC:?", EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS, this)
            }
            return
        }
        // end of BLE_SUBSCRIBED_SUCCESSFULLY

        // get and store device name and mac address
        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS) {
            // Trims characters up to and including the space from both ends, splits on commas and
            // drops trailing empty fields; for example "x,y," becomes ["x","y"].
            val ss = msg.trim { it <= ' ' }.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            devBleM.deviceBroadcastName = bleDevice?.name
            // An empty reply closes the dialog and loader and ends the handshake here.
            if (ss.isEmpty()) {
                dismissErrorBmMsg()
                return
            }

            if (ss[0].contentEquals("(Startup Wizard Running On Device)")) {
                initDialogOpenForSetupWizardOnDevice()
                return
            }

            // The first field is stored as the MAC and the second as the BLE MAC.
            devBleM.deviceBroadcastName = bleDevice?.name
            devBleM.macAddress = ss[0]
            devBleM.bleMacAddress = ss[1]

            // Device types other than the two thermostat types stop the handshake here.
            if (DeviceState.enumAddDeviceType != EnumAddDeviceType.THERMOSTAT_ECO && DeviceState.enumAddDeviceType != EnumAddDeviceType.THERMOSTAT) {
                setBleProcessCommunication(false)
                openDeviceNameList(devBleM)
                return
            }

            // Checked in order: MST06 gives THERMOSTAT, MST05 or MST04 gives THERMOSTAT_ECO, and
            // any other name keeps the current type.
            if (devBleM.deviceBroadcastName.contains("MST06")) DeviceState.enumAddDeviceType = EnumAddDeviceType.THERMOSTAT
            else if (devBleM.deviceBroadcastName.contains("MST05")) DeviceState.enumAddDeviceType = EnumAddDeviceType.THERMOSTAT_ECO
            else if (devBleM.deviceBroadcastName.contains("MST04")) DeviceState.enumAddDeviceType = EnumAddDeviceType.THERMOSTAT_ECO

            getDeviceStatus(EnumMiniStateCommands.CMD_GET_DEVICE_STATUS)

            return
        } // end of CMD_FETCH_MAC_ADDRESS

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_GET_DEVICE_STATUS) {
            // At least three fields are needed. "1,a,b" starts the factory reset path, and
            // "0,1.3.0,1.2.0" stores devFwVersion "1.3.0,1.2.0". A shorter reply gets the fixed
            // version pair, and either non-reset path goes on to the wire status.
            val ss = WireMessageHelper.parseBleDevMsg(msg, EnumMiniStateCommands.CMD_GET_DEVICE_STATUS).split(",")
            if (ss.size > 2) {
                if (ss[0] == "1") {
                    factoryResetRequired = true
                    DeviceState.bleDevModel = devBleM
                    // Shown through displayErrorBm, since checkBmDevErrorBeforeDisplay would now
                    // take its reconnect branch. Retry in onBleProcessRetry reconnects with the
                    // full handshake.
                    displayErrorBm(BleResultCode.FACTORY_RESET, arrayListOf())
                } else {
                    factoryResetRequired = false
                    devBleM.devFwVersion = "${ss[1]},${ss[2]}"
                    proceedWireStatusCommandWithDelay()
                }
            } else {
                devBleM.devFwVersion = "1.2.2,1.2.1"
                proceedWireStatusCommandWithDelay()
            }
            return
        } // end of CMD_GET_DEVICE_STATUS

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_GET_DEVICE_STATUS_AFTER_CONNECTION_BREAK) {
            // Loader hidden first because this path either navigates or replays a command that
            // shows its own loader.
            setBleProcessCommunication(false)

            val ss = WireMessageHelper.parseBleDevMsg(msg, EnumMiniStateCommands.CMD_GET_DEVICE_STATUS).split(",")
            if (ss.size > 2) {
                // A first field of "2" puts the active device in the scan list and restarts step
                // four; any other status replays the parked command.
                if (ss[0] == "2") {
                    bleDeviceList.add(MyBlueToothCommunication.getInstance().activeBleDevice)
                    backToRegBleWifiStep()
                } else {
                    if (lastBluetoothMsgModel != null) onActionProceed(lastBluetoothMsgModel!!, true)
                }
            } else {
                if (lastBluetoothMsgModel != null) onActionProceed(lastBluetoothMsgModel!!, true)
            }
            return
        } // end of CMD_GET_DEVICE_STATUS_AFTER_CONNECTION_BREAK

        // get wire information
        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_GET_WIRE_STATUS) {
            // Sets the loader off before the early return, so the setup wizard case still hides
            // it.
            setBleProcessCommunication(false)
            if (setUpWizardOnDevice) {
                // do not open this screen
                return
            }

            // The wire model is published before navigation, so the wire screen reads it from
            // DeviceState.
            devBleM.detectedWire = WireMessageHelper.parseBleDevMsg(msg, enumMiniStateCommands)
            DeviceState.bleDevModel = devBleM
            openThermostatWireDetectionScreen()
            return
        } // end of CMD_GET_WIRE_STATUS

        // set wire information
        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SET_WIRE_STATUS) {
            setBleProcessCommunication(false)
            // A reply containing "Factory Reset" shows that dialog directly; any other reply is
            // the equipment stage message.
            if (msg.contains("Factory Reset")) {
                displayErrorBm(BleResultCode.FACTORY_RESET, arrayListOf())
            } else {
                devBleM.equipmentStageBleMsg = WireMessageHelper.parseBleDevMsg(msg, enumMiniStateCommands)
                initEquipmentConfigSetting()
            }

            return
        } // end of CMD_SET_WIRE_STATUS


        // store room temperature and humidity returned for the equipment stage
        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE) {
            setBleProcessCommunication(false)

            // The reply is read as "temperature,humidity". For example "72.5,40" gives roomTemp
            // 72, since toFloat then toInt truncates, and humidity 40. A reply with fewer than two
            // fields throws IndexOutOfBoundsException.
            val parseBleMsg = WireMessageHelper.parseBleDevMsg(msg, enumMiniStateCommands).split(",")

            devBleM.humidity = parseBleMsg[1].toInt()
            devBleM.roomTemp = parseBleMsg[0].toFloat().toInt()

            DeviceState.bleDevModel = devBleM
            openPresetPersonalizeScreen()

            return
        } // end of CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE

        // MTU set, ask the device for the wifi list
        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_MTU_BEFORE_SCAN_WIFI_DONE) {
            // The MTU step is done, so the device is asked to scan; its reply arrives as
            // CMD_FETCH_WIFI_LIST.
            sendWifiScanMsgToDevice()
            return
        } // end of CMD_MTU_BEFORE_SCAN_WIFI_DONE

        // parse the wifi list sent by the device
        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_FETCH_WIFI_LIST) {
            setBleProcessCommunication(false)
            parseWifiListMsg(msg)
            return
        } // end of CMD_FETCH_WIFI_LIST


        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE) {
            // The password is sent only after this exact acknowledgment; any other reply ends the
            // exchange and hides the loader.
            if (msg == "(SSID_ACK)") {
                sendPasswordToDevice("PWD:$passwordStrVal")
            } else {
                setBleProcessCommunication(false)
            }
            return
        } // end of CMD_SENDING_SSID_TO_DEVICE

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE) {
            // The acknowledgment only hides the loader; later status replies carry the same tag
            // and go to parseBluetoothResponseMsg.
            if (msg == "(PWD_ACK)") {
                dismissLoadingBar()
                return
            }
            parseBluetoothResponseMsg(msg)
            return
        } // end of CMD_SENDING_PASSWORD_TO_DEVICE

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SKIP_WIFI) {
            // Marks the flow finished, so later disconnect and system error callbacks return
            // early.
            bleProcessCompleted = true
            setBleProcessCommunication(false)

            DeviceState.bleDevMessage = "SkipWifi"
            return
        } // end of CMD_SKIP_WIFI

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE) {
            setBleProcessCommunication(false)
            openAwayPresetScreen()
            return
        } // end of CMD_SEND_HOME_PRESET_TO_DEVICE

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE) {
            setBleProcessCommunication(false)
            openSleepPresetScreen()
            return
        } // end of CMD_SEND_AWAY_PRESET_TO_DEVICE

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE) {
            // Thermostat-type devices get a default pet preset sent automatically; other types go
            // straight to step five.
            if (devBleM.deviceType == EnumAddDeviceType.THERMOSTAT.deviceType) {
                val defaultPreset = fetchDefaultPetSettingPreset()
                sendPetPresetToDevice(BluetoothMessagingModel(EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE, defaultPreset))
            } else {
                setBleProcessCommunication(false)
                DeviceState.bleDevModel = devBleM
                openStepFiveScreen()
            }
            return
        } // end of CMD_SEND_SLEEP_PRESET_TO_DEVICE

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE) {
            // The model is published before either navigation, so the next screen reads the
            // current values.
            setBleProcessCommunication(false)
            DeviceState.bleDevModel = devBleM
            // a thermostat of version 1.3.0 or later driving an accessory asks for its humidity first
            if (devBleM.isDeviceThermostatStVersion130() && devBleM.accessorySelectionEnum == AccessorySelectionEnum.SELECTED && checkDestination(R.id.regSleepPreset)) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container).navigate(R.id.action_regSleepPreset_to_regHumidityControlFragment)
                return
            }
            openStepFiveScreen()
            return
        } // end of CMD_SEND_PET_PRESET_TO_DEVICE

        if (enumMiniStateCommands == EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE) {
            setBleProcessCommunication(false)
            openStepFiveScreen()
            return
        } // end of CMD_SEND_HUMIDIFY_ENABLE_DISABLE

        // Any reply without its own branch only hides the loader.
        setBleProcessCommunication(false)
    }

    /**
     * This acts only when processStatus differs from DeviceState.bleCommunicationStatus.
     * Repeated calls with the same value do nothing.
     */
    private fun setBleProcessCommunication(processStatus: Boolean) {
        // Both guards compare against bleCommunicationStatus, while the write below goes to
        // bleProcessCommunication.
        if (DeviceState.bleCommunicationStatus && processStatus) return
        if (!DeviceState.bleCommunicationStatus && !processStatus) return

        DeviceState.bleProcessCommunication = processStatus
        onLoadingState(processStatus)
    }

    /**
     * Builds the preset text from fixed values. Fahrenheit gives "4,64.0,77.0,f,f,2,", where f is
     * the FAN_CUSTOM id; fahrenheit 0 gives "4,17.5,25.5,f,f,2,". Float formatting adds the ".0".
     */
    private fun fetchDefaultPetSettingPreset(): String {
        var minTemp: Float = 77F
        var maxTemp: Float = 64F

        if (devBleM.fahrenheit == 0) {
            minTemp = 25.5F
            maxTemp = 17.5F
        }

        val msg = "4,$maxTemp,$minTemp,${ThermostatBaseSettings.Fan.FAN_CUSTOM.id},${ThermostatBaseSettings.Fan.FAN_CUSTOM.id},2,"
        return msg
    }

    /**
     * "(T)" and "(WCP)" leave the loader as it is. "(CCP)" marks completion, each failure code
     * shows its own retry dialog text, and every reply, these included, is published to
     * bleDevMessage. For example, "(WCF1)" reports the access point as not found, naming the
     * stored SSID.
     */
    private fun parseBluetoothResponseMsg(msg: String) {
        if (msg != "(T)" && msg != "(WCP)") {
            if (msg == "(CCP)") {
                bleProcessCompleted = true
                setBleProcessCommunication(false)
            } else if (msg == "(CCF)" || msg == "(CCF1)" || msg == "(CCF2)") {
                setBleProcessCommunication(false)
                checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CLOUD_FAILED, mutableListOf(getString(R.string.br_ba_wifi_connecting_with_server_fail)))
            } else if (msg == "(WCF1)") {
                setBleProcessCommunication(false)
                checkBmDevErrorBeforeDisplay(BleResultCode.BLE_WIFI_FAILED, mutableListOf(getString(R.string.br_ba_wifi_connection_failed), String.format(getString(R.string.br_ba_ap_not_found), ssIdStrVal)))
            } else if (msg == "(WCF3)") {
                setBleProcessCommunication(false)
                checkBmDevErrorBeforeDisplay(BleResultCode.BLE_WIFI_FAILED, mutableListOf(getString(R.string.br_ba_wifi_connection_failed), getString(R.string.br_ba_ap_connection_timeout)))
            } else if (msg == "(WCF)" || msg == "(WCF0)" || msg == "(WCF2)") {
                setBleProcessCommunication(false)
                checkBmDevErrorBeforeDisplay(BleResultCode.BLE_WIFI_FAILED, mutableListOf(getString(R.string.br_ba_wifi_connection_failed), getString(R.string.br_ba_wifi_incorrect_pwd)))
            } else {
                setBleProcessCommunication(false)
            }
        }

        DeviceState.bleDevMessage = msg
    }

    /**
     * The list is published only when the parser returns status 1; otherwise the previous
     * DeviceState list stays.
     */
    private fun parseWifiListMsg(msg: String) {
        val utils = WifiListParser()
        val (status, wifiList) = utils.parseWifiListMsg(msg, devBleM.deviceBroadcastName, devBleM.macAddress)
        if (status == 1) {
            DeviceState.bleScanWifiList = wifiList.toMutableList()
        }
    }

    /**
     * Set by a successful skip or a "(CCP)" reply and not reset anywhere in this class; once set,
     * failure callbacks are ignored.
     */
    private var bleProcessCompleted = false

    /**
     * The dialog is closed first. Cancel leaves the step or the whole flow, depending on the
     * error, while retry repeats the failed stage: a new scan, a reconnect-only attempt, or a full
     * reconnect after a factory reset.
     */
    override fun onBleProcessRetry(enumBleErrors: BleResultCode, cancelButtonPressed: Boolean, willRetry: Boolean) {
        dismissErrorBmMsg()

        if (cancelButtonPressed) {
            when (enumBleErrors) {
                BleResultCode.BLE_SCANNING_FAILED, BleResultCode.BLE_CONNECTION_FAILED -> {
                    if (onScanningScreen()) Navigation.findNavController(binding.navHostDeviceRegistrationContainer).popBackStack()
                }

                // The setup wizard and factory reset cases close the whole flow through the
                // hosting activity, which must implement AppBaseProvider or the cast throws.
                BleResultCode.FACTORY_RESET, BleResultCode.BLE_SETUP_WIZARD -> (activity as AppBaseProvider).closeAllFragment()

                else -> {
                    // do nothing
                }
            }
        } else {
            when (enumBleErrors) {
                BleResultCode.BLE_SCANNING_FAILED -> initScanningProcess()
                BleResultCode.BLE_CONNECTION_FAILED -> connectBleDeviceOnly()
                // A full reconnect, not reconnect-only, so the handshake runs again and device
                // status is checked afresh.
                BleResultCode.FACTORY_RESET -> if (bleDevice != null) {
                    isConnectingBleDeviceOnly = false
                    MyBlueToothCommunication.getInstance().scanAndConnectDevice2(context, bleDevice?.mac, this)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun openDeviceNameList(devM: DeviceInfo5) {
    }

    private fun openStepFiveScreen() {
        // Navigates only from the sleep preset or the humidity step, so a repeated reply finds
        // another destination and is ignored.
        if (checkDestination(R.id.regSleepPreset)) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container).navigate(R.id.action_step_to_five)
        } else if (checkDestination(R.id.regHumidityControlFragment)) {
            Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container).navigate(R.id.action_regHumidityControlFragment_to_regStepFive)
        }
    }

    /**
     * Runs only from the home preset screen, so a duplicate reply does not navigate twice;
     * presetId 2 goes to the away screen.
     */
    private fun openAwayPresetScreen() {
        if (checkDestination(R.id.regHomePreset)) {
            DeviceState.bleDevModel = devBleM

            val bundle = bundleOf("presetId" to 2)
            Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container).navigate(R.id.action_step_to_away_preset, bundle)
        }
    }

    private fun openSleepPresetScreen() {
        // Runs only from the away preset screen; presetId 3 goes to the sleep screen.
        if (checkDestination(R.id.regAwayPreset)) {
            val bundle = bundleOf("presetId" to 3)
            Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container).navigate(R.id.action_step_to_sleep_preset, bundle)
        }
    }

    private fun openPresetPersonalizeScreen() {
        // Called after the equipment stage reply; the destination reads roomTemp and humidity from
        // DeviceState.
        Navigation.findNavController(requireActivity(), R.id.nav_host_device_registration_container).navigate(R.id.action_step_to_preset_personalize_screen)
    }

    private fun openThermostatWireDetectionScreen() {
        // Identity fields are filled from the connected device before the wire screen reads the
        // model.
        devBleM.deviceBroadcastName = bleDevice?.name
        devBleM.deviceType = DeviceState.enumAddDeviceType.deviceType
        devBleM.deviceTypeVersion = WireMessageHelper.getDeviceTypeVersionViaBa(bleDevice?.name)

        // The scanning list and the other steps use different actions to reach the wire screen.
        if (binding.navHostDeviceRegistrationContainer.findNavController().currentDestination?.id == R.id.fragmentRegBleScanningList) {
            binding.navHostDeviceRegistrationContainer.findNavController().navigate(R.id.actionStepToRegWireFromList)
            return
        }
        binding.navHostDeviceRegistrationContainer.findNavController().navigate(R.id.actionStepToRegWire)
    }

    /**
     * False when there is no current destination.
     */
    private fun checkDestination(id: Int): Boolean {
        val destination = binding.navHostDeviceRegistrationContainer.findNavController().currentDestination
        return (destination != null && destination.id == id)
    }

    private fun sendSSIDToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        // bleMsg holds the SSID and password joined by a fixed separator. A message without the
        // separator has no second part, and ss[1] throws.
        val ss = bluetoothMessagingModel.bleMsg.split("-cielo-cielo--cielo").toTypedArray()

        ssIdStrVal = ss[0]
        passwordStrVal = ss[1]

        // Addressed by the MAC read during the handshake rather than by the BleDevice object.
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(devBleM.macAddress, ss[0], bluetoothMessagingModel.enumMiniStateCommands, this, false, "")
    }

    private fun sendPasswordToDevice(msg: String) {
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(devBleM.macAddress, msg, EnumMiniStateCommands.CMD_SENDING_PASSWORD_TO_DEVICE, this, false, "")
    }

    private fun sendEquipmentWireToBleDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        // Drops the last character; for example "x,y," stores "x,y". The full bleMsg still fills
        // the command template, and an empty bleMsg makes substring throw.
        val w = bluetoothMessagingModel.bleMsg.substring(0, bluetoothMessagingModel.bleMsg.length - 1)
        devBleM.selectedWire = w

        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SET_WIRE_STATUS.command, bluetoothMessagingModel.bleMsg), EnumMiniStateCommands.CMD_SET_WIRE_STATUS, this)
    }

    private fun sendSkipWifiToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(devBleM.macAddress, bluetoothMessagingModel.bleMsg, bluetoothMessagingModel.enumMiniStateCommands, this, false, "")
    }

    private fun sendEquipmentSettingMsgToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        // The equipment choice is formatted into the command's template; the reply returns
        // temperature and humidity.
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE.command, bluetoothMessagingModel.bleMsg), EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE, this)
    }

    private fun sendHomePresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        // Each preset is stored in the model before sending, so the later screens and DeviceState
        // see what was sent.
        devBleM.homePresetSetting = bluetoothMessagingModel.bleMsg
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE.command, devBleM.homePresetSetting), EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE, this)
    }

    private fun sendAwayPresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        devBleM.awayPresetSetting = bluetoothMessagingModel.bleMsg
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE.command, devBleM.awayPresetSetting), EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE, this)
    }

    private fun sendSleepPresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        devBleM.sleepPresetSetting = bluetoothMessagingModel.bleMsg
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE.command, devBleM.sleepPresetSetting), EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE, this)
    }

    private fun sendPetPresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        devBleM.petPresetSetting = bluetoothMessagingModel.bleMsg
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE.command, devBleM.petPresetSetting), EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE, this)
    }

    private fun sendHumidityToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        // The enable or disable value is formatted into the command template; the reply leads to
        // step five.
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, String.format(EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE.command, bluetoothMessagingModel.bleMsg), EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE, this)
    }

    private fun sendWifiScanMsgToDevice() {
        // The reply carries the Wi-Fi list, which parseWifiListMsg publishes.
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, "SCAN", EnumMiniStateCommands.CMD_FETCH_WIFI_LIST, this)
    }

    private fun sendActionWithDelay() {
        // twelveHrsFormat is 1 when the phone uses 12-hour time and 0 for 24-hour time, and it is
        // passed into the time formatting.
        devBleM.twelveHrsFormat = if (!DateFormat.is24HourFormat(context)) 1 else 0

        val dateTime = DateTimeUtils2.getDateFormatForMax(AppUtils.displayTimeZoneId(), devBleM.twelveHrsFormat)
        // The "RTC:" message carries the current date and time for the display time zone.
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(bleDevice, "RTC:$dateTime", EnumMiniStateCommands.CMD_FETCH_MAC_ADDRESS, this)
    }

    /**
     * Devices with no name are skipped. Names are lowercased with the English locale before
     * matching, and a MAC already in the list is not added twice. While the list screen scans, the
     * list is republished after each device once it already held one.
     */
    private fun addScanningBleDevice(bleDevice2: BleDevice) {
        if (bleDevice2.name != null) {
            if (checkForIdentifier(bleDevice2.name.lowercase(Locale.ENGLISH))) {

                if (bleDeviceList.size == 0) {
                    bleDeviceList.add(bleDevice2)
                } else {
                    var alreadyAdded = false
                    for (bleDevM in bleDeviceList) {
                        if (bleDevM.mac == bleDevice2.mac) {
                            alreadyAdded = true
                            break
                        }
                    }
                    if (!alreadyAdded) {
                        bleDeviceList.add(bleDevice2)
                    }
                    if (scanningStartedFromList) {
                        DeviceState.bleScanList = bleDeviceList
                    }
                }
            }
        }
    }

    private fun checkForIdentifier(broadcast: String): Boolean {
        // Only the two thermostat types can match; every other type returns false, so no device is
        // collected.
        when (DeviceState.enumAddDeviceType) {
            EnumAddDeviceType.THERMOSTAT -> {
                // Matches the type's own identifier or one extra fixed model prefix.
                if (broadcast.contains(DeviceState.enumAddDeviceType.identifier) || broadcast.contains("mrcool_mst06")) {
                    return true
                }
            }

            EnumAddDeviceType.THERMOSTAT_ECO -> {
                // Matches the type's identifier or either of two fixed model prefixes.
                if (broadcast.contains(DeviceState.enumAddDeviceType.identifier) || broadcast.contains("mrcool_mst04") || broadcast.contains("mrcool_mst05")) {
                    return true
                }
            }

            else -> {
                // do nothing
            }
        }
        return false
    }

    private fun onLoadingState(loadingStatus: Boolean) {
        // Suppressed during the MTU and SSID exchanges, leaving the loader as it is.
        if (willIgnoreLoadingView) return
        if (loadingStatus) showLoadingBar(false)
        else dismissLoadingBar()
    }

    /**
     * Ignored after the flow completes. The characteristic is destroyed even when the fragment is
     * detached, while dialogs appear only once it is started and bleDisplayErrorStatus is set. A
     * SUCCESS status shows nothing, both connection-failed cases show the retry dialog, and other
     * statuses go to the shared error helper.
     */
    override fun onBleFailed(bleDevice: BleDevice?, enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors, enumMiniStateCommands: EnumMiniStateCommands?) {
        if (bleProcessCompleted) return

        DeviceState.bleConnectionStatus = false
        BleDeviceManager2.getInstance().destroyCharacteristic()
        if (activity == null) return

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            setBleProcessCommunication(false)
            if (DeviceState.bleDisplayErrorStatus) {
                val errorStatus = isEverythingReadyForAction(context, bleDevice)

                if (errorStatus == EnumBleActionErrorStatus.SUCCESS) return

                if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT && errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CONNECTION_FAILED, arrayListOf())
                } else if (errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CONNECTION_FAILED, arrayListOf())
                } else {
                    // The error type follows the device type stored for SMARTHVAC_MINI_STATE:
                    // SMART_REMOTE when that entry is a smart remote, SMARTHVAC_MINI_STATE
                    // otherwise.
                    val addDeviceType: EnumAddDeviceType =
                        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).deviceType == EnumAddDeviceType.SMART_REMOTE.deviceType) EnumAddDeviceType.SMART_REMOTE
                        else EnumAddDeviceType.SMARTHVAC_MINI_STATE
                    showBluetoothErrorAccordingToErrorStatus(errorStatus, context, addDeviceType, this)
                }
            }
        }
    }

    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        if (bleProcessCompleted) return
        if (activity == null) return
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            setBleProcessCommunication(false)
            DeviceState.bleConnectionStatus = false
            if (DeviceState.bleDisplayErrorStatus) {
                // A factory reset dialog is closed first, so the new error takes its place.
                if (sheet?.getLatestError() == BleResultCode.FACTORY_RESET) dismissErrorBmMsg()

                if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    checkBmDevErrorBeforeDisplay(BleResultCode.BLE_CONNECTION_FAILED, arrayListOf())
                } else {
                    showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, context, EnumAddDeviceType.THERMOSTAT_ECO, this)
                }
            }
        }
    }

    override fun onBleDisplayLoader(willDisplayLoader: Boolean, willDisplayBlueToothAnimation: Boolean) {
        // The loader requests from the BLE layer go through the same state guard as the ones made
        // here.
        setBleProcessCommunication(true)
    }

    override fun onBleDismissLoader(willDismissLoader: Boolean) {
        setBleProcessCommunication(false)
    }

    override fun onScanningStarted() {
    }

    override fun onScanning(bleDevice: BleDevice) {
        // Each found device is filtered and added as it arrives.
        addScanningBleDevice(bleDevice)
    }

    override fun onScanningFinished(bleDeviceList: MutableList<BleDevice>) {
        // The passed list is ignored; the fragment's own filtered list is what gets published.
        onScanningProcessFinished()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back steps through the hosted steps while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeAllFragment) close the whole flow.
        binding.navHostDeviceRegistrationContainer.getFragment<NavHostFragment>().navController.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        // The primary state is applied now, because the change callback may have arrived before
        // the view existed.
        onPrimaryNavigationFragmentChanged(parentFragmentManager.primaryNavigationFragment == this)

        // Sets up the progress dialogs and keep-screen-on; the status bar changes here and is
        // restored in onDestroyView.
        initBaseSettings()
        (context as HomeActivity).updateStatusBarColor(false, R.color.black)
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // it is told first as the screen opens, before it is attached and holds its nav host
        if (view != null) {
            // Back presses go to the nested steps only while this fragment is primary.
            binding.navHostDeviceRegistrationContainer.getFragment<NavHostFragment>().navController.enableOnBackPressed(isPrimaryNavigationFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        // Scanning and the scan timer stop whenever the screen pauses; only a later command starts
        // them again.
        updateScanningStatus(false)
        scanningTimer.cancel()
    }

    override fun initToolBar() {
    }

    override fun openNextFragmentScreen() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the screen ends the BLE session, so a new registration must scan and connect
        // again.
        MyBlueToothCommunication.getInstance().destroyBle()

        (activity as HomeActivity).updateStatusBarColor(false, R.color.colorPrimary)
    }

    override fun onBackgroundFwProcess(enumFwSendingBle: EnumFwSendingBle?, progress: Int) {

    }
}
