/*
 * Runs Bluetooth LE registration of a thermostat from one fragment that hosts a nested navigation
 * graph. It scans for advertised devices whose names match the current add-device type, connects,
 * sends a clock message first, and then pushes wiring, equipment, preset, humidity and Wi-Fi
 * credential messages as the hosted screens ask for them. Requests arrive through onActionProceed
 * once onResume has registered this fragment with BleActionSender, and most device messages go out
 * either as a JSON gateway message for pro devices or as a formatted mini-state command otherwise.
 * Device data lives in the shared DeviceState model, which each step reads, changes and writes
 * back, and which onDestroyView clears. BLE, system and network failures all lead to one error
 * bottom sheet, whose retry and cancel choices come back through onBleProcessRetry.
 */
package app.core

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.request.ReqCommon
import com.brinono.smart.app.core.network.response.ResProStatus
import com.clj.fastble.data.BleDevice
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat as ColorUtils
import app.core.AppToDeviceMsgCommand as MsgType
import app.core.BleResultCode as DeviceErrorType
import app.core.DateTimeUtils2 as DateFormatHelper

class BleDeviceRegistrationFragment : BaseFragment2(), AppAlertDisplay, DeviceSetupView,
    NetworkResultListener, BleProcessRetryListener, ActionCallback {

    /**
     * Inflated lazily on first access, which happens in onCreateView. The navigation helpers below
     * reach the nested nav host through this binding, so they must not run before the view exists.
     */
    private val binding by lazy {
        FragmentThermostatDeviceRegistrationBinding.inflate(layoutInflater)
    }

    /**
     * Scan results collected since the last scan start, with no repeated MAC addresses.
     * onScanningStarted and onResume empty it, and the connect helpers pick their target from it.
     */
    private val bleDeviceList: MutableList<BleDevice> = ArrayList()
    /**
     * Password taken from the last SSID message. passwordToOldDevice sends it later, so it must
     * already be filled by sendSSIDToDevice when that runs.
     */
    private var passwordStrVal: String = ""
    /**
     * SSID taken from the last SSID message. wifiListStatus puts it into the
     * access-point-not-found error text.
     */
    private var ssIdStrVal: String = ""

    /**
     * When true, onLoadingState neither shows nor hides the loading bar. It is set for the Wi-Fi
     * scan and SSID steps and cleared at the start of every dispatched action.
     */
    private var willIgnoreLoadingView = false
    /**
     * Set by initScanningProcess. While it is true, every accepted scan result publishes the whole
     * list to DeviceState at once instead of waiting for the scan to finish.
     */
    private var scanningStartedFromList = false
    private var setUpWizardOnDevice = false
    /**
     * Becomes true once the Wi-Fi step ends with no errors, or when Wi-Fi is skipped. After that,
     * onBleFailed and onBleSystemErrors return early, so a disconnect after success shows no error
     * sheet.
     */
    private var bleProcessCompleted = false
    private var isConnectingBleDeviceOnly = false

    /**
     * The one error bottom sheet shown at a time. displayErrorBm replaces it, and
     * dismissErrorBmMsg closes it.
     */
    private var sheet: DeviceBleErrorDialog? = null
    private var lastBluetoothMsgModel: BluetoothMessagingModel? = null
    /**
     * Created in onCreate, so it exists before any view callback. Every scan, connect and send in
     * this class goes through it with a null-safe call.
     */
    private var myBlueToothCommunicationV2: BleConnectionManager? = null
    /**
     * Shared builder for JSON payloads. Each use starts with builder(), so values from an earlier
     * message do not carry over.
     */
    private val bluetoothMessageGenerator = BluetoothMessageBuilder()

    /**
     * Scan callback filter. Results with no name, or whose lowercased name fails
     * checkForIdentifier, are dropped.
     */
    private fun addScanningBleDevice(bleDevice: BleDevice?) {
        val name = bleDevice?.name ?: return
        // The name is lowercased with a fixed locale before matching, so only lowercase
        // identifiers can match. Any other device type makes checkForIdentifier return false, so
        // no result is kept.
        if (!checkForIdentifier(name.lowercase(Locale.ENGLISH))) return

        // The first match is published to DeviceState at once when scanning from the list.
        if (bleDeviceList.isEmpty()) {
            bleDeviceList.add(bleDevice)
            if (scanningStartedFromList) {
                DeviceState.setBleScanList(bleDeviceList)
            }
            return
        }

        // Only add devices whose MAC address is not in the list yet
        if (bleDeviceList.none { it.mac == bleDevice.mac }) {
            bleDeviceList.add(bleDevice)
        }
        if (scanningStartedFromList) {
            DeviceState.setBleScanList(bleDeviceList)
        }
    }

    /**
     * Asks whether to keep the current setup or reset the device. The OK callback continues to the
     * Wi-Fi screen with device linking on. The cancel callback turns linking off and opens the
     * factory-reset sheet. Both callbacks first clear the consent-screen flag.
     */
    private fun askForContinueCurrentConfig() {
        showConfirmationDialogWithTwoButton(
            context,
            getContext()?.getString(R.string.dev_already_configured),
            getContext()?.getString(R.string.str_continue),
            getContext()?.getString(R.string.reset_device),
            EnumAppAlertAction.ACTION_CONTINUE_DEVICE_REGISTRATION,
            object : AppAlertDisplay {
                override fun <T> dismissWithCancelButton(
                    o: T,
                    appAlertAction: EnumAppAlertAction,
                    vararg bundle: String
                ) {
                    DeviceState.lookForConsentScreen = false
                    DeviceState.deviceLinkingApi = false
                    displayErrorBm(DeviceErrorType.FACTORY_RESET, ArrayList())
                }

                override fun <T> dismissWithOkButton(
                    o: T,
                    appAlertAction: EnumAppAlertAction,
                    vararg bundle: String
                ) {

                    DeviceState.lookForConsentScreen = false
                    DeviceState.deviceLinkingApi = true
                    openWifiScreen(false)
                }

                override fun <T> dismissWithContinueButton(
                    o: T,
                    appAlertAction: EnumAppAlertAction,
                    vararg bundle: String
                ) {
                }
            }
        )
    }

    /**
     * Shows the sheet only while an activity is attached, because displayErrorBm reads
     * childFragmentManager, which needs a host.
     */
    private fun checkBmDevErrorBeforeDisplay(
        enumBleErrors: DeviceErrorType,
        errorList: MutableList<String>
    ) {
        if (activity == null) return
        displayErrorBm(enumBleErrors, errorList)
    }

    /**
     * Tells whether the nested graph currently shows the given destination. The navigation calls
     * below check this first, because navigating by an action that the current destination does
     * not define throws in the Navigation library.
     */
    private fun checkDestination(fragmentId: Int): Boolean {
        return binding.navHostDeviceRegistrationContainer.findNavController().currentDestination?.id == fragmentId
    }

    /**
     * Decides whether a lowercased advertised name belongs to the device type being added.
     * THERMOSTAT accepts its enum identifier or one extra fixed substring. THERMOSTAT_ECO accepts
     * its identifier or two extra substrings. Every other type, and a null or empty name, is
     * rejected.
     */
    private fun checkForIdentifier(broadcast: String?): Boolean {
        if (broadcast.isNullOrEmpty()) return false
        return when (DeviceState.enumAddDeviceType) {
            EnumAddDeviceType.THERMOSTAT -> {
                broadcast.contains(DeviceState.enumAddDeviceType.getIdentifier())
                    ||
                    broadcast.contains("mrcool_mst06")
            }

            EnumAddDeviceType.THERMOSTAT_ECO -> {
                broadcast.contains(DeviceState.enumAddDeviceType.getIdentifier()) ||
                        broadcast.contains("mrcool_mst04") ||
                        broadcast.contains("mrcool_mst05")
            }

            else -> false
        }
    }

    /**
     * Connects to the device with the given MAC. If the manager is already connected to that MAC,
     * it goes straight to the ready step, which sends the clock message. A connection to any other
     * device is dropped first. A MAC that is not in the scan list does nothing.
     */
    private fun connectBleDeviceFromList(macAddress: String) {
        isConnectingBleDeviceOnly = false
        if (myBlueToothCommunicationV2?.isBleConnected == true) {
            myBlueToothCommunicationV2?.connectedDevice?.apply {
                if (mac == macAddress) {
                    deviceIsReadyForCommunication(0, this)
                    return
                } else {
                    BleScanManager.getInstance().disconnect(this)
                }
            }
        }


        bleDeviceList.forEach {
            if (it.mac == macAddress) {
                // The shared device model is reset before each fresh connection, so values from an
                // earlier device do not leak into this registration.
                DeviceState.setBleDevModel(DeviceInfo5())
                myBlueToothCommunicationV2?.scanAndConnectDevice(
                    getCurrentDestinationId(),
                    false,
                    context,
                    it.mac,
                    false,
                    this
                )
                return
            }
        }
    }

    /**
     * Connects after an automatic search. It reuses the MAC that is already connected if there is
     * one. Otherwise it takes the first scanned device and resets the device model. With no
     * connection and an empty list it returns without doing anything.
     */
    private fun connectBleDeviceFromSearching() {
        var macAddress: String? = myBlueToothCommunicationV2?.isBleConnectedMacAddress
        if (macAddress.isNullOrEmpty()) {
            if (bleDeviceList.isEmpty()) return
            DeviceState.setBleDevModel(DeviceInfo5())
            macAddress = bleDeviceList.first().mac
        }

        myBlueToothCommunicationV2?.scanAndConnectDevice(
            getCurrentDestinationId(),
            false,
            context,
            macAddress,
            false,
            this
        )
    }

    /**
     * Reconnects to the MAC already stored in the device model, without resetting the model. Retry
     * paths use it after a connection failure or a factory reset, so earlier registration data is
     * kept.
     */
    private fun connectBleDeviceOnly() {
        isConnectingBleDeviceOnly = true
        myBlueToothCommunicationV2?.scanAndConnectDevice(
            getCurrentDestinationId(),
            true,
            context,
            DeviceState.getBleDevModel().bleMacAddress,
            true,
            this
        )
    }

    /**
     * The match ignores case and checks the broadcast name against three product-type strings. The
     * equipment setters use it to choose the heat or cool reversing-valve setting.
     */
    private fun containsMRCOOLProductType(devBleM: DeviceInfo5): Boolean {
        return devBleM.getDeviceBroadcastName()
            .contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.cieloProductType, true) ||
                devBleM.getDeviceBroadcastName()
                    .contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_05.cieloProductType, true) ||
                devBleM.getDeviceBroadcastName()
                    .contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_04.cieloProductType, true)
    }

    private fun dismissErrorBmMsg() {
        sheet?.dismissAllowingStateLoss()
    }

    /**
     * runOnUiThread runs at once on the main thread and posts the work otherwise, so this can be
     * called from BLE callbacks. requireActivity throws if the fragment is detached.
     */
    private fun dismissLoadingBar() {
        requireActivity().runOnUiThread {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    /**
     * Only one sheet is kept. An open one is dismissed before a new one is made. If the fragment
     * state is already saved, nothing is shown, because showing a dialog then would throw.
     */
    private fun displayErrorBm(enumBleErrors: DeviceErrorType, errorList: MutableList<String>) {
        if (sheet?.alreadyOpened == true) {
            sheet?.dismissAllowingStateLoss()
            sheet = null
        }

        if (childFragmentManager.isStateSaved.not()) {
            sheet = DeviceBleErrorDialog(
                enumBleErrors,
                errorList,
                DeviceState.enumAddDeviceType,
                this
            )
            sheet?.show(childFragmentManager, "DeviceBleError")
        }
    }

    /**
     * Builds a comma-separated pet preset. The temperature pair depends on the model's fahrenheit
     * flag, and the custom fan id appears twice. Example: with fahrenheit 0 the result is
     * "4,17.5,25.5,<id>,<id>,2," and otherwise "4,64.0,77.0,<id>,<id>,2,", because Float toString
     * keeps one decimal place.
     */
    private fun fetchDefaultPetSettingPreset(): String {
        val minTemp: Float
        val maxTemp: Float
        if (DeviceState.getBleDevModel().fahrenheit == 0) {
            maxTemp = 25.5F
            minTemp = 17.5F
        } else {
            maxTemp = 77.0F
            minTemp = 64.0F
        }

        ThermostatBaseSettings.Fan.FAN_CUSTOM.also {
            return "4," +
                    "$minTemp," +
                    "$maxTemp," +
                    "${it.id}," +
                    "${it.id}," +
                    "2,"
        }
    }

    /**
     * Returns the current nested destination id, or 0 when there is none. Every send passes this
     * id to the connection manager along with the message.
     */
    private fun getCurrentDestinationId(): Int {
        return binding.navHostDeviceRegistrationContainer.findNavController().currentDestination?.id ?: 0
    }

    /**
     * Opens the main thermostat screen after an empty scan, but only while DeviceState allows BLE
     * errors to be shown. Otherwise the empty result passes silently.
     */
    private fun gotoMainThermostatFragment() {
        if (DeviceState.bleDisplayErrorStatus) {
            binding.navHostDeviceRegistrationContainer.findNavController().navigate(R.id.action_goto_reg_thermostat_screen)
        }
    }

    /**
     * Maps the equipment type to its default settings. Ids 1 to 4 each have their own setter. Any
     * other value, including 0, negative numbers and values above 4, falls to the type-five
     * defaults.
     */
    private fun initEquipmentConfigViaType(equipmentId: Int) {
        when (equipmentId) {
            1 -> {
                setToEquipmentTypeOne()
            }

            2 -> {
                setToEquipmentTypeTwo()
            }

            3 -> {
                setToEquipmentTypeThree()
            }

            4 -> {
                setToEquipmentTypeFour()
            }

            else -> {
                setToEquipmentTypeFive()
            }
        }
    }

    /**
     * Records where scanning was started from and marks scanning as active before asking the scan
     * manager. If a scan is already running it is cancelled and restarted. Any other scan state
     * leaves the request unserved, but the status flag has already been set.
     */
    private fun initScanningProcess(fromListScreen: Boolean) {
        scanningStartedFromList = fromListScreen
        DeviceState.setBleScanningStatus(true)

        when (BleScanManager.getInstance().scanSate) {
            ScanState.STATE_IDLE -> {
                myBlueToothCommunicationV2?.startScanning(fromListScreen, "", this)
            }

            ScanState.STATE_SCANNING -> {
                BleScanManager.getInstance().cancelScan()
                myBlueToothCommunicationV2?.startScanning(fromListScreen, "", this)
            }

            else -> Unit
        }
    }

    /**
     * Pops up to the target destination, inclusive, before navigating to it. Any copy already on
     * the back stack is replaced, so the destination does not stack up.
     */
    private fun navigateAndPopBackStack(navController: NavController, idToNavigate: Int) {

        navController.navigate(
            idToNavigate, null, NavOptions.Builder()
                .setPopUpTo(idToNavigate, true)
                .build()
        )
    }

    /**
     * Central switch for the loading bar. It does nothing while willIgnoreLoadingView is set.
     */
    private fun onLoadingState(loadingStatus: Boolean) {
        if (willIgnoreLoadingView) return
        when (loadingStatus) {
            true -> showLoadingBar(false)
            else -> dismissLoadingBar()
        }
    }

    /**
     * True while either the device list screen or the automatic search screen is current. False
     * when the nav host has no destination.
     */
    private fun onRegProcessWillContinuesScreen(): Boolean {
        return binding.navHostDeviceRegistrationContainer.findNavController().currentDestination?.run {
            ((id == R.id.req_thermostat_scanning_devices) || (id == R.id.req_thermostat_searching_device))
        } ?: false
    }

    /**
     * Ends a scan. It stops scanning, publishes the final list and, only when nothing matched,
     * handles the empty result. Plain thermostats go to the main thermostat screen. Every other
     * type gets the scanning-failed sheet.
     */
    private fun onScanningProcessFinished() {
        DeviceState.setBleScanningStatus(false)
        DeviceState.setBleScanList(bleDeviceList)
        myBlueToothCommunicationV2?.stopScanning()

        if (bleDeviceList.isEmpty()) {
            // Types are compared by their device-type value, not by enum identity.
            if ((DeviceState.enumAddDeviceType.getDeviceType() == EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
                gotoMainThermostatFragment()
            } else {
                checkBmDevErrorBeforeDisplay(DeviceErrorType.BLE_SCANNING_FAILED, ArrayList())
            }
        }
    }

    /**
     * True only on the automatic search screen, not the list screen. Retry-cancel uses it to
     * decide whether to pop that screen.
     */
    private fun onScanningScreen(): Boolean {
        return binding.navHostDeviceRegistrationContainer.findNavController().currentDestination?.id ==
                R.id.req_thermostat_searching_device
    }

    /**
     * Stores the away preset in the device model before sending, so the value is kept even when
     * the message goes out in JSON form. Pro devices get a SET_PRESET gateway message. Others get
     * the away-preset template filled with the raw preset string.
     */
    private fun sendAwayPresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        val bleDevM = DeviceState.getBleDevModel()
        bleDevM.awayPresetSetting = bluetoothMessagingModel.bleMsg
        DeviceState.setBleDevModel(bleDevM)

        if (DeviceState.isProDevice) {
            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_PRESET
            )
            return
        }

        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE.command,
                bleDevM.awayPresetSetting
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    /**
     * Builds the action string for a gateway command and sends it over BLE as a registration
     * message. The mini-state command defaults to DEVICE_REGISTRATION_V2.
     */
    private fun sendDeviceRegistrationMsgWithJsonFormat(
        msgToDevice: String,
        enumGatewayCommands: GatewayCommand,
        enumMiniStateCommands: EnumMiniStateCommands = EnumMiniStateCommands.DEVICE_REGISTRATION_V2
    ) {

        // START_NEW_REGISTRATION, END_REGISTRATION and REG_COMPLETE send their message unchanged.
        // GET_WIRE_STATUS drops its "GTW:" prefix. The SET_* commands fill their template with
        // msgToDevice. TEST_ENDED appends ":0". Any command not listed becomes an empty string.
        val command = when (enumGatewayCommands) {
            GatewayCommand.START_NEW_REGISTRATION -> {
                enumGatewayCommands.message
            }

            GatewayCommand.GET_WIRE_STATUS -> {
                enumGatewayCommands.message.replace("GTW:", "")
            }

            GatewayCommand.SET_WIRES,
            GatewayCommand.SET_EQUIPMENT_PREFERENCE,
            GatewayCommand.SET_PRESET,
            GatewayCommand.SET_ACCESSORY -> {
                String.format(
                    enumGatewayCommands.message, msgToDevice
                )
            }

            GatewayCommand.END_REGISTRATION -> {
                enumGatewayCommands.message
            }

            GatewayCommand.REG_COMPLETE -> {
                enumGatewayCommands.message
            }

            GatewayCommand.TEST_ENDED -> {
                "${enumGatewayCommands.message}:0"
            }

            else -> {
                ""
            }
        }

        // Plain thermostats ending an equipment test get a separate ActionMessage keyed by the
        // device MAC, with a fixed "TestEnded:0" action. The command string built above is not
        // used on this path.
        if (DeviceState.enumAddDeviceType == EnumAddDeviceType.THERMOSTAT &&
            enumGatewayCommands == GatewayCommand.TEST_ENDED
        ) {
            ActionMessage.Builder()
                .withMsgId(DeviceState.getBleDevModel().macAddress, true)
                .withCommand("TestEquipment")
                .withActionString("TestEnded:0", true, DeviceState.getBleDevModel().macAddress)
                .withActionSource("Android", false)
                .Build()
                .jSonValue2.apply {
                    // jSonValue2 is a pair, and only its first element is sent.
                    myBlueToothCommunicationV2?.sendMsgToBleDev(
                        getCurrentDestinationId(),
                        true,
                        first,
                        MsgType.MSG_APP_REG,
                        this@BleDeviceRegistrationFragment
                    )
                }
        } else {
            bluetoothMessageGenerator.builder()
                .setCommand(enumMiniStateCommands.command)
                .setActionSource()
                .setActionString(command)
                .buildJsonTest()
                .apply {
                    // buildJsonTest also returns a pair, and only its first element goes to the
                    // device.
                    myBlueToothCommunicationV2?.sendMsgToBleDev(
                        getCurrentDestinationId(),
                        true,
                        first,
                        MsgType.MSG_APP_REG,
                        this@BleDeviceRegistrationFragment
                    )
                }
        }
    }

    /**
     * Sends the equipment stage. Pro devices get a SET_EQUIPMENT_PREFERENCE gateway message, and
     * others get the equipment-stage template filled with the raw message.
     */
    private fun sendEquipmentSettingMsgToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        if (DeviceState.isProDevice) {
            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_EQUIPMENT_PREFERENCE
            )
            return
        }

        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE.command,
                bluetoothMessagingModel.bleMsg
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    /**
     * Sends the selected wires. Pro devices get a SET_WIRES gateway message and do not change the
     * model. For other devices the model keeps the message minus its last character, while the
     * full message goes to the device.
     */
    private fun sendEquipmentWireToBleDevice(bluetoothMessagingModel: BluetoothMessagingModel) {

        if (DeviceState.isProDevice) {
            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_WIRES
            )
            return
        }

        // The message must not be empty, or substring(0, -1) throws. Example: "1,0,1," is stored
        // as "1,0,1".
        val wireStatusStr =
            bluetoothMessagingModel.bleMsg.substring(0, bluetoothMessagingModel.bleMsg.length - 1)
        val bleDev = DeviceState.getBleDevModel()
        bleDev.selectedWire = wireStatusStr
        DeviceState.setBleDevModel(bleDev)

        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SET_WIRE_STATUS.command, bluetoothMessagingModel.bleMsg
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    /**
     * Same pattern as the away preset: the home preset is stored in the model, then sent as
     * SET_PRESET JSON for pro devices or as the home-preset template otherwise.
     */
    private fun sendHomePresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        val bleDev = DeviceState.getBleDevModel()
        bleDev.homePresetSetting = bluetoothMessagingModel.bleMsg
        DeviceState.setBleDevModel(bleDev)

        if (DeviceState.isProDevice) {
            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_PRESET
            )
            return
        }

        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE.command,
                bleDev.homePresetSetting
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    /**
     * Sends the humidity accessory setting as SET_ACCESSORY JSON for pro devices, or as the
     * humidify template otherwise. Nothing is stored in the model.
     */
    private fun sendHumidityEnableDisable(bluetoothMessagingModel: BluetoothMessagingModel) {
        if (DeviceState.isProDevice) {
            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_ACCESSORY
            )
            return
        }

        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE.command,
                bluetoothMessagingModel.bleMsg
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    /**
     * Sends a prepared message as a registration-step message of the given type, tied to the
     * current destination.
     */
    private fun sendMsgToBleDevice(msg: String, cmd: MsgType) {
        myBlueToothCommunicationV2?.sendMsgToBleDev(getCurrentDestinationId(), true, msg, cmd, this)
    }

    /**
     * For pro devices the stored pet preset has "Pets" replaced by "Wake", but the unchanged
     * message is what goes out as SET_PRESET. Other devices store and send the message as it is,
     * through the pet-preset template.
     */
    private fun sendPetPresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        val bleMsg = bluetoothMessagingModel.bleMsg
        val bleDev = DeviceState.getBleDevModel()
        if (DeviceState.isProDevice) {
            bleDev.petPresetSetting = bleMsg.replace("Pets", "Wake")
            DeviceState.setBleDevModel(bleDev)

            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_PRESET
            )
            return
        }

        bleDev.petPresetSetting = bleMsg
        DeviceState.setBleDevModel(bleDev)
        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE.command,
                bleDev.petPresetSetting
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    /**
     * First message after a connection. It records whether the phone uses a 12-hour clock (1) or a
     * 24-hour clock (0), formats the current time for the display time zone in that style, and
     * sends it wrapped by the manager as an RTC command.
     */
    private fun sendRtcMsgToDevice() {
        val devBleM = DeviceState.getBleDevModel()
        devBleM.twelveHrsFormat = if (DateFormat.is24HourFormat(context)) 0 else 1
        val currentDate = DateFormatHelper.getDateFormatForMax(
            AppUtils.displayTimeZoneId(),
            devBleM.twelveHrsFormat
        )

        DeviceState.setBleDevModel(devBleM)
        // The non-null assertion throws if the connection manager is null, so this must only run
        // after onCreate.
        sendMsgToBleDevice(
            myBlueToothCommunicationV2?.prepareMsgForDevice(
                StringBuilder().append(currentDate),
                MsgType.CMD_RTC
            )!!,
            MsgType.CMD_RTC
        )
    }

    /**
     * The SSID message holds the SSID and password joined by a fixed delimiter, and it must
     * contain that delimiter, or reading index 1 throws. The "SSID1:" prefix is removed for the
     * stored SSID. Example: "SSID1:Home<delim>pw" gives ssid "Home" and password "pw".
     */
    private fun sendSSIDToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        val ssidPwd = bluetoothMessagingModel.bleMsg.split("-cielo-cielo--cielo")
        ssIdStrVal = ssidPwd[0].replace("SSID1:", "")
        passwordStrVal = ssidPwd[1]

        // Pro devices get a JSON WiFiCred message carrying both values. Older devices get only the
        // first part, prefix included. Their password is sent later by passwordToOldDevice.
        if (DeviceState.isProDevice) {
            ssIdStrVal = ssIdStrVal.replace("SSID1:", "")
            myBlueToothCommunicationV2?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                bluetoothMessageGenerator.builder()
                    .setCommand("WiFiCred")
                    .setActionSource()
                    .setActionString("")
                    .setSSID(ssIdStrVal)
                    .setPassword(passwordStrVal)
                    .buildJson(),
                MsgType.MSG_WIFI_CRED,
                this
            )
        } else {
            myBlueToothCommunicationV2?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                ssidPwd[0],
                MsgType.MSG_WIFI_CRED,
                this
            )
        }
    }

    /**
     * Pro devices get a SKIP_WIFI gateway message under the DEVICE_WIFI_V2 mini-state command.
     * Other devices get the raw message as a skip-Wi-Fi message.
     */
    private fun sendSkipWifiToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        if (DeviceState.isProDevice) {
            GatewayCommand.SKIP_WIFI.apply {
                sendDeviceRegistrationMsgWithJsonFormat(
                    message, this, EnumMiniStateCommands.DEVICE_WIFI_V2
                )
            }

            return
        }

        BleManager.getInstance()
        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            false,
            bluetoothMessagingModel.bleMsg,
            MsgType.MSG_SKIP_WIFI,
            this
        )
    }

    /**
     * Same pattern as the other presets: the sleep preset is stored first, then sent as SET_PRESET
     * JSON or through the sleep-preset template.
     */
    private fun sendSleepPresetToDevice(bluetoothMessagingModel: BluetoothMessagingModel) {
        val bleDev = DeviceState.getBleDevModel()
        bleDev.sleepPresetSetting = bluetoothMessagingModel.bleMsg
        DeviceState.setBleDevModel(bleDev)

        if (DeviceState.isProDevice) {
            sendDeviceRegistrationMsgWithJsonFormat(
                bluetoothMessagingModel.bleMsg,
                GatewayCommand.SET_PRESET
            )
            return
        }

        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            true,
            String.format(
                EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE.command,
                bleDev.sleepPresetSetting
            ),
            MsgType.MSG_APP_REG,
            this
        )
    }

    private fun sendTestNotification(message: String) {
        NotificationHelper.sendNotification(context, message)
    }

    /**
     * Asks the device for nearby networks. Pro devices that are not plain thermostats use a
     * message supplied by the manager. Pro plain thermostats get a JSON message with the Wi-Fi
     * scan command. Other devices get the literal "SCAN".
     */
    private fun sendWifiScanMsgToDevice() {
        if (DeviceState.isProDevice) {
            if (DeviceState.enumAddDeviceType != EnumAddDeviceType.THERMOSTAT) {
                wifiScanForThermostatEco()
            } else {
                myBlueToothCommunicationV2?.sendMsgToBleDev(
                    getCurrentDestinationId(),
                    false,
                    bluetoothMessageGenerator.builder()
                        .setCommand(MsgType.MSG_WIFI_SCAN.cmd)
                        .setActionString("")
                        .setActionSource()
                        .buildJson(),
                    MsgType.MSG_WIFI_SCAN,
                    this
                )
            }
        } else {
            myBlueToothCommunicationV2?.sendMsgToBleDev(
                getCurrentDestinationId(),
                false,
                "SCAN",
                MsgType.MSG_WIFI_SCAN,
                this
            )
        }
    }

    /**
     * Default for equipment ids outside 1 to 4. It sets a furnace heating type with the thermostat
     * in charge of the fan, and leaves the heat-pump fields at the NONE values set by
     * openEquipmentConfigScreen.
     */
    private fun setToEquipmentTypeFive() {
        with(DeviceState.getBleDevModel()) {
            equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
            fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
            DeviceState.setBleDevModel(this)
        }
    }

    /**
     * Type four takes the air-source pump and reversing-valve defaults of type one. It also
     * disables simultaneous auxiliary heat-pump operation and sets a furnace with thermostat fan
     * control.
     */
    private fun setToEquipmentTypeFour() {
        with(DeviceState.getBleDevModel()) {
            heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
            obValue = if (containsMRCOOLProductType(this)) {
                ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
            } else {
                ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
            }
            auxHeatPumpSimultaneousOp = ConfigValueEnum.CONFIG_SIMULTANEOUS_HEAT_PUMP_DISABLE.typeId
            equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
            fanControl = ConfigValueEnum.CONFIG_FAN_CONTROL_THERMOSTAT.typeId
            DeviceState.setBleDevModel(this)
        }
    }

    /**
     * Type one sets an air-source pump. The reversing valve defaults to heat when the broadcast
     * name carries one of the listed product types, and to cool otherwise.
     */
    private fun setToEquipmentTypeOne() {
        with(DeviceState.getBleDevModel()) {
            heatingPumpType = ConfigValueEnum.CONFIG_PUMP_TYPE_AIR_SOURCE.typeId
            obValue = if (containsMRCOOLProductType(this)) {
                ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_HEAT.typeId
            } else {
                ConfigValueEnum.CONFIG_OB_RESERVING_HEAT_CONFIG_OB_RESERVING_COOL.typeId
            }
            DeviceState.setBleDevModel(this)
        }
    }

    /**
     * Type three always sets fan control to 0. Heat-pump delivery source becomes 1 only when the
     * fan wire is connected and the G wire is selected, and 0 in every other case.
     */
    private fun setToEquipmentTypeThree() {
        with(DeviceState.getBleDevModel()) {
            if (fanWireConnected == 1) {

                if (isG_WireSelected) {
                    heatPumpDeliverySrc = 1
                } else {
                    heatPumpDeliverySrc = 0
                }

                fanControl = 0
            } else {
                heatPumpDeliverySrc = 0
                fanControl = 0
            }
            DeviceState.setBleDevModel(this)
        }
    }

    /**
     * Type two picks a furnace when the fan wire is connected, and a boiler otherwise.
     */
    private fun setToEquipmentTypeTwo() {
        with(DeviceState.getBleDevModel()) {
            if (fanWireConnected == 1) {
                equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_FURNACE.typeId
            } else {
                equipmentHeatingType = ConfigValueEnum.CONFIG_HEATING_EQUIPMENT_TYPE_BOILER.typeId
            }
            DeviceState.setBleDevModel(this)
        }
    }

    /**
     * Shows the progress dialog on the UI thread, with an empty message and the flag given by the
     * caller.
     */
    private fun showLoadingBar(bluetoothBar: Boolean) {
        requireActivity().runOnUiThread {
            appProgressDialogs.showProgressDialog(
                "", bluetoothBar, EnumAddDeviceType.CIELO
            )
        }
    }

    /**
     * The manager supplies the scan message for non-thermostat pro devices. If the manager is
     * null, nothing is sent.
     */
    private fun wifiScanForThermostatEco() {
        val msg = myBlueToothCommunicationV2?.getWifiScanMsgForThermostatEco()
        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(), false, msg, MsgType.MSG_WIFI_SCAN, this
        )
    }

    /**
     * Keeps DeviceState's BLE-communication flag in step with the progress dialog, so other
     * screens can tell when an exchange is running.
     */
    override fun appProgressDialogStatus(willShow: Boolean) {
        DeviceState.setBleProcessCommunication(willShow)
        if ((willShow)) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        } else {
            appProgressDialogs.dismissProgressDialog()
        }
    }

    override fun deviceConnecting() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    /**
     * A null device is treated as a failed connection. Otherwise the advertised name is saved to
     * the model, which the product-type check needs later, and the clock message starts the
     * exchange. The MTU value is not used.
     */
    override fun deviceIsReadyForCommunication(mtu: Int, bleDevice: BleDevice?) {
        if (bleDevice == null) {
            appProgressDialogStatus(false)
            onBleFailed(null, EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED)
            return
        }

        val bleDevModel = DeviceState.getBleDevModel()
        bleDevModel.deviceBroadcastName = bleDevice.name
        DeviceState.setBleDevModel(bleDevModel)
        sendRtcMsgToDevice()
    }

    override fun deviceNextStep(nextStep: DeviceEvent) {
    }

    override fun <T> dismissWithOkButton(
        o: T, appAlertAction: EnumAppAlertAction, vararg bundle: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        o: T, appAlertAction: EnumAppAlertAction, vararg bundle: String
    ) {
    }

    /**
     * Cancel on the Bluetooth-enable or connection-failed alert leaves this flow by popping the
     * parent back stack. The enable-status case first checks that an activity is attached.
     */
    override fun <T> dismissWithCancelButton(
        o: T, appAlertAction: EnumAppAlertAction, vararg bundle: String
    ) {
        appAlertAction.apply {
            when (this) {

                EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS -> {
                    if (activity != null) {
                        parentFragmentManager.popBackStack()
                    }
                }

                EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED_FROM_REGISTRATION -> {
                    parentFragmentManager.popBackStack()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Keeps the screen on, both through the window flag and the app-wide setting, while
     * registration runs. It creates the progress dialogs and the network client that the later
     * callbacks use, so it must run before any of them, which onViewCreated ensures.
     */
    override fun initBaseSettings() {

        if (activity != null && requireActivity().window != null) {
            requireActivity().window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        AppController.getInstance().setWillScreenKeepOn(true)
        appProgressDialogs = ProgressDialogs(context)
        networkClient = NetworkClient(context, this@BleDeviceRegistrationFragment)
    }

    override fun initToolBar() {
    }

    /**
     * Entry point for actions from the hosted screens. A new action, as opposed to a retry, clears
     * the remembered message. DEFAULT is ignored. Every other action first sends a test
     * notification and resets the loading and from-list flags.
     */
    override fun onActionProceed(
        bluetoothMessagingModel: BluetoothMessagingModel,
        isFromRetry: Boolean
    ) {
        if (isFromRetry.not()) {
            lastBluetoothMsgModel = null
        }

        if (bluetoothMessagingModel.enumMiniStateCommands == EnumMiniStateCommands.DEFAULT) {
            return
        }

        // For the SSID step the notification shows the command name instead of the message, so the
        // SSID and password payload does not appear in it.
        val notificationMsg =
            if (bluetoothMessagingModel.enumMiniStateCommands == EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE) {
                bluetoothMessagingModel.enumMiniStateCommands.name
            } else {
                bluetoothMessagingModel.bleMsg
            }
        sendTestNotification("send: $notificationMsg")

        bluetoothMessagingModel.apply {
            enumMiniStateCommands.apply {

                enumMiniStateCommands.command.also {
                    willIgnoreLoadingView = false
                    scanningStartedFromList = false
                }

                when (this) {
                    EnumMiniStateCommands.ACTION_CONNECT_BLE_FROM_LIST -> {
                        connectBleDeviceFromList(bleMsg)
                    }

                    EnumMiniStateCommands.ACTION_BLE_SCANNING -> {
                        initScanningProcess(false)
                    }

                    EnumMiniStateCommands.ACTION_BLE_STOP_SCANNING -> {
                        myBlueToothCommunicationV2?.stopScanning()
                    }

                    EnumMiniStateCommands.ACTION_BLE_SCANNING_LIST -> {
                        initScanningProcess(true)
                    }

                    EnumMiniStateCommands.ACTION_BLE_CONNECT_AFTER_SCAN -> {
                        connectBleDeviceFromSearching()
                    }

                    EnumMiniStateCommands.ACTION_BLE_CONNECT_ONLY -> {
                        connectBleDeviceOnly()
                    }

                    // Each CMD_* branch except skip-Wi-Fi needs a live BLE link. Without one it
                    // shows the connection-failed sheet instead of sending.
                    EnumMiniStateCommands.CMD_SET_WIRE_STATUS -> {

                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendEquipmentWireToBleDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE -> {

                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendEquipmentSettingMsgToDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SKIP_WIFI -> {
                        sendSkipWifiToDevice(bluetoothMessagingModel)
                    }

                    // After the MTU request the Wi-Fi scan starts with the loading bar suppressed,
                    // so the hosted screen controls its own progress view.
                    EnumMiniStateCommands.ACTION_MTU_REQUEST -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            lastBluetoothMsgModel = null
                            willIgnoreLoadingView = true
                            sendWifiScanMsgToDevice()
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    // The SSID step also suppresses the loading bar. Sending it stores the SSID
                    // and password that later callbacks use.
                    EnumMiniStateCommands.CMD_SENDING_SSID_TO_DEVICE -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            lastBluetoothMsgModel = null
                            willIgnoreLoadingView = true
                            sendSSIDToDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SEND_HOME_PRESET_TO_DEVICE -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendHomePresetToDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SEND_AWAY_PRESET_TO_DEVICE -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendAwayPresetToDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SEND_SLEEP_PRESET_TO_DEVICE -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendSleepPresetToDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SEND_PET_PRESET_TO_DEVICE -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendPetPresetToDevice(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    EnumMiniStateCommands.CMD_SEND_HUMIDIFY_ENABLE_DISABLE -> {
                        if (myBlueToothCommunicationV2?.isBleConnected == true) {
                            sendHumidityEnableDisable(bluetoothMessagingModel)
                        } else {
                            checkBmDevErrorBeforeDisplay(
                                DeviceErrorType.BLE_CONNECTION_FAILED, ArrayList()
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Runs after a BLE failure. It does nothing once registration has finished. Otherwise it stops
     * BLE communication, destroys the characteristic, hides the progress dialog and, only while
     * the fragment is attached, started and allowed to show errors, asks
     * isEverythingReadyForAction what went wrong.
     */
    override fun onBleFailed(
        bleDevice: BleDevice?,
        enumMyBluetoothConnectionErrors: EnumMyBluetoothConnectionErrors
    ) {
        if (bleProcessCompleted) return

        DeviceState.setBleProcessCommunication(false)
        BleDeviceManager2.getInstance().destroyCharacteristic()
        appProgressDialogStatus(false)

        if (activity != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && DeviceState.bleDisplayErrorStatus) {
            val errorStatusEnum = isEverythingReadyForAction(context, bleDevice)
            when (errorStatusEnum) {
                // SUCCESS means the system checks pass, so no message is shown.
                EnumBleActionErrorStatus.SUCCESS -> return

                // A failed connection shows the same connection-failed sheet whether the cause was
                // a disconnect or any other error.
                EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED -> {
                    if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT) {
                        checkBmDevErrorBeforeDisplay(
                            DeviceErrorType.BLE_CONNECTION_FAILED,
                            ArrayList()
                        )
                        return
                    } else {
                        checkBmDevErrorBeforeDisplay(
                            DeviceErrorType.BLE_CONNECTION_FAILED,
                            ArrayList()
                        )
                        return
                    }
                }

                else -> {
                    // System-level problems, such as Bluetooth being off, get an alert whose
                    // device type is SMART_REMOTE when the app's mini-state add-device model
                    // reports the smart-remote type, and SMARTHVAC_MINI_STATE otherwise.
                    showBluetoothErrorAccordingToErrorStatus(
                        errorStatusEnum,
                        context,
                        AppController.getInstance()
                            .getAddCieloDeviceM(EnumAddDeviceType.SMARTHVAC_MINI_STATE).deviceType.run {
                                if (this@run == EnumAddDeviceType.SMART_REMOTE.deviceType) {
                                    EnumAddDeviceType.SMART_REMOTE
                                } else {
                                    EnumAddDeviceType.SMARTHVAC_MINI_STATE
                                }
                            },
                        this@BleDeviceRegistrationFragment
                    )

                }
            }
        }
    }

    /**
     * Handles the error sheet's buttons after closing it. Cancel after a scan or connection
     * failure pops back only from the automatic search screen. Cancel after the setup wizard or a
     * factory reset closes every fragment through the host activity, which must implement
     * AppBaseProvider.
     */
    override fun onBleProcessRetry(
        enumBleErrors: DeviceErrorType,
        cancelButtonPressed: Boolean,
        willRetry: Boolean
    ) {
        dismissErrorBmMsg()
        if (cancelButtonPressed) {
            when (enumBleErrors) {
                DeviceErrorType.BLE_SCANNING_FAILED -> {
                    if (onScanningScreen()) {
                        binding.navHostDeviceRegistrationContainer.findNavController().popBackStack()
                    }
                }

                DeviceErrorType.BLE_CONNECTION_FAILED -> {
                    if (onScanningScreen()) {
                        binding.navHostDeviceRegistrationContainer.findNavController().popBackStack()
                    }
                }

                DeviceErrorType.BLE_SETUP_WIZARD -> {
                    (activity as AppBaseProvider).closeAllFragment()
                }

                DeviceErrorType.FACTORY_RESET -> {
                    (activity as AppBaseProvider).closeAllFragment()
                }

                else -> {
                }
            }
        } else {
            // Retry reconnects to the stored MAC after a connection failure or a factory reset,
            // and starts a new scan that is not from the list after a scanning failure. Other
            // errors do nothing.
            when (enumBleErrors) {
                DeviceErrorType.BLE_CONNECTION_FAILED -> {
                    connectBleDeviceOnly()
                }

                DeviceErrorType.BLE_SCANNING_FAILED -> {
                    initScanningProcess(false)
                }

                DeviceErrorType.FACTORY_RESET -> {
                    connectBleDeviceOnly()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Handles system Bluetooth errors with the same guards as onBleFailed. An open factory-reset
     * sheet is dismissed first so the new error can replace it. A connection failure gets the
     * sheet, and anything else gets an alert for THERMOSTAT_ECO.
     */
    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        if (bleProcessCompleted) return

        DeviceState.setBleProcessCommunication(false)
        appProgressDialogStatus(false)

        if (activity != null && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && DeviceState.bleDisplayErrorStatus) {

            if (sheet?.latestError == DeviceErrorType.FACTORY_RESET) {
                dismissErrorBmMsg()
            }

            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                checkBmDevErrorBeforeDisplay(
                    DeviceErrorType.BLE_CONNECTION_FAILED,
                    ArrayList()
                )
            } else {
                showBluetoothErrorAccordingToErrorStatus(
                    enumBleActionErrorStatus,
                    context,
                    EnumAddDeviceType.THERMOSTAT_ECO,
                    this@BleDeviceRegistrationFragment
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myBlueToothCommunicationV2 = BleConnectionManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Tears down BLE, restores the status bar and clears DeviceState, so the next registration
     * starts with an empty device model.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        BleManager.getInstance().destroyBle()

        activity?.apply {
            (activity as AppBaseProvider).updateStatusBarColor(true, 0)
        }

        DeviceState.clearAllParams(true)
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        DeviceState.lookForConsentScreen = false
        DeviceState.deviceLinkingApi = false
        appProgressDialogStatus(false)
        showAlertWithMsgAndBtnTitle(getContext()?.getString(R.string.error), msg, getContext()?.getString(R.string.str_ok))
    }

    /**
     * Leaving the foreground stops any scan and drops the connection. Coming back needs a new scan
     * or connect.
     */
    override fun onPause() {
        super.onPause()
        myBlueToothCommunicationV2?.stopScanningAndDisconnect()
    }

    override fun onRedirect() {
        appProgressDialogStatus(false)
    }

    /**
     * Empties stale scan results and registers this fragment as the action callback, which must
     * happen before the hosted screens dispatch anything. It also sets the status bar colour to
     * black.
     */
    override fun onResume() {
        super.onResume()
        if (bleDeviceList.isNotEmpty()) {
            bleDeviceList.clear()
        }
        BleActionSender.setParentCallback(this)

        activity?.apply {
            (activity as AppBaseProvider).updateStatusBarColor(
                false,
                ColorUtils.getColor(this, R.color.black)
            )
        }
    }

    /**
     * Network retry is handled like a failure: the linking and consent flags are cleared, the
     * progress dialog is hidden and the message is shown.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        DeviceState.lookForConsentScreen = false
        DeviceState.deviceLinkingApi = false
        appProgressDialogStatus(false)
        showAlertWithMsgAndBtnTitle(getContext()?.getString(R.string.error), msg, getContext()?.getString(R.string.str_ok))
    }

    override fun onScanning(device: BleDevice?) {
        addScanningBleDevice(device)
    }

    override fun onScanningFinished() {
        onScanningProcessFinished()
    }

    /**
     * A new scan starts with an empty list, so duplicates are checked only within one scan.
     */
    override fun onScanningStarted() {
        bleDeviceList.clear()
        DeviceState.setBleScanningStatus(true)
    }

    /**
     * Only request type 1, the pro-status check sent by proceedToProInfo, is handled. Linking is
     * turned on, and the consent screen is needed when the signed-in user differs from the
     * device's customer user. With pro status 1 the flow goes straight to Wi-Fi. Otherwise the
     * user chooses between continuing and resetting.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, response: T
    ) {
        appProgressDialogStatus(false)

        if (type == 1) {
            val proStatusRes = response as ResProStatus
            DeviceState.deviceLinkingApi = true
            // The context must be an AppBaseProvider, or this cast throws.
            val currentUserId: String? = (context as AppBaseProvider).provideAppPreferenceHelper().userId
            DeviceState.lookForConsentScreen = currentUserId != proStatusRes.data?.customerUserId

            if (proStatusRes.data != null && proStatusRes.data?.proStatus == 1) {
                openWifiScreen(false)
            } else {
                askForContinueCurrentConfig()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
    }

    /**
     * Shows the automatic search screen through the activity-level nav controller, replacing any
     * earlier copy on the back stack.
     */
    override fun openDeviceScanningScreen() {
        requireActivity().findNavController(R.id.nav_host_device_registration_container).apply {
            navigateAndPopBackStack(
                this, R.id.req_thermostat_searching_device
            )
        }
    }

    /**
     * Takes the first comma-separated field of the stored equipment-stage message as the equipment
     * type. It resets every configuration field to NONE, with Fahrenheit and furnace type 0,
     * applies the defaults for that type, saves the model and opens the equipment configuration
     * screen. Example: "3,1,0" gives type 3, so only fan control and delivery source change from
     * NONE.
     */
    override fun openEquipmentConfigScreen() {

        with(DeviceState.getBleDevModel()) {
            val equipmentStage = equipmentStageBleMsg?.split(",")

            if (equipmentStage?.isNotEmpty() == true && equipmentStage.isNotEmpty()) {
                // The first field must be numeric, or toInt throws. A null message leaves the
                // earlier equipmentType in place.
                equipmentType = equipmentStage[0].toInt()
            }

            fahrenheit = ConfigValueEnum.CONFIG_FAHRENHEIT.typeId
            heatingPumpType = ConfigValueEnum.CONFIG_NONE.typeId
            obValue = ConfigValueEnum.CONFIG_NONE.typeId
            auxHeatPumpSimultaneousOp = ConfigValueEnum.CONFIG_NONE.typeId
            equipmentHeatingType = ConfigValueEnum.CONFIG_NONE.typeId
            fanControl = ConfigValueEnum.CONFIG_NONE.typeId
            heatPumpDeliverySrc = ConfigValueEnum.CONFIG_NONE.typeId
            furnaceType = 0

            initEquipmentConfigViaType(equipmentType)
            DeviceState.setBleDevModel(this)
        }

        requireActivity().findNavController(R.id.nav_host_device_registration_container)
            .navigate(R.id.action_step_reg_equipment_configuration)
    }

    override fun openFactoryResetView() {
        checkBmDevErrorBeforeDisplay(DeviceErrorType.FACTORY_RESET, ArrayList())
    }

    override fun openHumidityScreen() {
        requireActivity().findNavController(R.id.nav_host_device_registration_container)
            .navigate(R.id.action_regSleepPreset_to_regHumidityControlFragment)
    }

    override fun openNextFragmentScreen() {
    }

    override fun openPresetPersonalizeScreen() {
        requireActivity().findNavController(R.id.nav_host_device_registration_container)
            .navigate(R.id.action_step_to_preset_personalize_screen)
    }

    /**
     * Moves along the preset chain: home (1) to away, passing presetId 2, and away (2) to sleep,
     * passing presetId 3. Each move happens only from the matching screen, so a repeated callback
     * cannot navigate twice. Other ids do nothing.
     */
    override fun openPresetScreen(currentPresetId: Int) {
        when (currentPresetId) {

            1 -> {
                //home
                if (checkDestination(R.id.regHomePreset)) {
                    bundleOf("presetId" to 2).apply {
                        requireActivity().findNavController(R.id.nav_host_device_registration_container)
                            .navigate(R.id.action_step_to_away_preset, this)
                    }
                }
            }

            2 -> {
                //away
                if (checkDestination(R.id.regAwayPreset)) {
                    bundleOf("presetId" to 3).apply {
                        requireActivity().findNavController(R.id.nav_host_device_registration_container)
                            .navigate(R.id.action_step_to_sleep_preset, this)
                    }
                }
            }
        }
    }

    /**
     * Opens the Wi-Fi step using the action that belongs to the current screen. From configuration
     * that is the sleep-preset or humidity screen, and otherwise the search or list screen. From
     * any other destination nothing happens.
     */
    override fun openWifiScreen(isFromConfigScreen: Boolean) {
        if (isFromConfigScreen) {
            if (checkDestination(R.id.regSleepPreset)) {
                requireActivity().findNavController(R.id.nav_host_device_registration_container)
                    .navigate(R.id.action_step_to_five)
            } else if (checkDestination(R.id.regHumidityControlFragment)) {
                requireActivity().findNavController(R.id.nav_host_device_registration_container)
                    .navigate((R.id.action_regHumidityControlFragment_to_regStepFive))
            }
        } else {
            if (checkDestination(R.id.req_thermostat_searching_device)) {
                requireActivity().findNavController(R.id.nav_host_device_registration_container)
                    .navigate(R.id.action_wifi_from_scanning_screen)
            } else if (checkDestination(R.id.req_thermostat_scanning_devices)) {
                requireActivity().findNavController(R.id.nav_host_device_registration_container)
                    .navigate(R.id.action_wifi_from_device_listing)
            }
        }
    }

    /**
     * Hides the loading bar, then opens wire detection from whichever scan screen is current.
     * Other destinations are left as they are.
     */
    override fun openWireDetectionScreen() {
        dismissLoadingBar()

        binding.navHostDeviceRegistrationContainer.findNavController().currentDestination?.apply {
            when (id) {
                R.id.req_thermostat_scanning_devices -> {
                    binding.navHostDeviceRegistrationContainer.findNavController()
                        .navigate(R.id.actionStepToRegWireFromList)
                }

                R.id.req_thermostat_searching_device -> {
                    binding.navHostDeviceRegistrationContainer.findNavController()
                        .navigate(R.id.actionStepToRegWire)
                }
            }
        }
    }

    /**
     * Sends the password saved by sendSSIDToDevice as a "PWD:" message. Older devices receive it
     * separately from their SSID.
     */
    override fun passwordToOldDevice() {
        BleManager.getInstance()
        myBlueToothCommunicationV2?.sendMsgToBleDev(
            getCurrentDestinationId(),
            false,
            "PWD:$passwordStrVal",
            MsgType.MSG_PASSWORD_TO_OLD_DEVICE,
            this
        )
    }

    /**
     * Checks pro status for the connected device's MAC. The tag 1 routes the reply to the type-1
     * branches of onSuccessRetrofit and willUserUpdatedRecord.
     */
    override fun proceedToProInfo() {
        networkClient.checkProStatus(
            ReqCommon().apply {
                macAddress = DeviceState.getBleDevModel().macAddress
            },
            1
        )
    }

    /**
     * A resource id of 0 shows a generic error. Any other id is shown as its string.
     */
    override fun showMsgToUser(resourceId: Int) {
        appProgressDialogStatus(false)
        if (resourceId == 0) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.thermostat_something_went_wrong), getString(R.string.str_ok)
            )
        } else {
            showAlertWithMsgAndBtnTitle(getString(resourceId), getString(R.string.str_ok))
        }
    }

    /**
     * An empty error list means Wi-Fi setup succeeded and marks the process as complete. Otherwise
     * each resource id becomes a string, and the AP-not-found text is filled with the saved SSID,
     * before the Wi-Fi-failed sheet is shown.
     */
    override fun wifiListStatus(list: MutableList<Int>) {
        bleProcessCompleted = list.isEmpty()
        if (list.isNotEmpty()) {
            val newList: MutableList<String> = ArrayList()
            list.forEach {
                if (it == R.string.br_ba_ap_not_found) {
                    newList.add(
                        String.format(
                            getString(it), ssIdStrVal
                        )
                    )
                } else {
                    newList.add(getString(it))
                }
            }

            checkBmDevErrorBeforeDisplay(DeviceErrorType.BLE_WIFI_FAILED, newList)
        }
    }

    // Skip Wifi
    override fun wifiSkipped() {
        // Skipping Wi-Fi also counts as completion, so a later disconnect raises no error. The
        // "SkipWifi" marker in DeviceState records how the flow ended.
        bleProcessCompleted = true
        appProgressDialogStatus(false)
        DeviceState.setBleProcessCommunication(false)
        DeviceState.setBleDevMessage("SkipWifi")

        if (DeviceState.isProDevice) {
            // Disconnect shortly after the skip message has been handled
            CoroutineScope(Dispatchers.Main).launch {
                // Pro devices are disconnected 200 ms later on the main dispatcher, giving the
                // skip message time to be handled.
                delay(200)
                myBlueToothCommunicationV2?.disconnect()
            }
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        DeviceState.lookForConsentScreen = false
        DeviceState.deviceLinkingApi = false
        appProgressDialogStatus(false)

        // A 404 reply to the pro-status check opens the factory-reset sheet. Every other reply
        // only resets the flags and hides the progress dialog.
        if ((type == 1 && httpCode == 404)) {
            displayErrorBm(DeviceErrorType.FACTORY_RESET, ArrayList())
        }
    }

    // Setup Wizard on device
    override fun wizardOnDeviceOpened() {
        // The sheet shows two lines saying setup is running on the device. Cancelling it closes
        // every fragment.
        setUpWizardOnDevice = true
        val errorList = arrayListOf<String>().apply {
            add(getString(R.string.str_setup_in_progress))
            add(getString(R.string.thermostat_setup_wizard_on_device))
        }
        checkBmDevErrorBeforeDisplay(DeviceErrorType.BLE_SETUP_WIZARD, errorList)
    }

}
