/*
 * Screen that lets the user pick a power, mode and temperature for an air conditioner and sends it
 * as a state-sync action over MQTT. When the shared view model delivers the device, onDeviceReady
 * seeds syncDeviceM from it and embeds one of two settings child fragments. Their done callback
 * writes the user's choice back into syncDeviceM and calls proceedAction. After Wi-Fi and online
 * checks, generateSyncDeviceString asks DefaultStringGenerator for an action string, which comes
 * back through onBaseStringReady, gets a prefix, and is published by sendMsgToDevice. An
 * eight-second timer then waits: a matching device reply finishes the screen, while expiry shows a
 * failure alert.
 */
package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumRulesUtils
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs
import app.core.AlertDialogHelper3
import app.core.CustomSettingFragment
import app.core.AcSettingsFragment2
import app.core.ActionStringGenerator
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

class SyncDeviceFragment : BaseFragment(), ActionStringListener, MqttCallback, IMqttMessagingProtocolReceiver {
    /**
     * Passed to DefaultStringGenerator on every send, so it must be assigned before the user
     * presses done.
     */
    lateinit var applianceRepository: ApplianceManager

    private var binding: FragmentSyncDeviceBinding? = null

    /**
     * Set once by onDeviceReady; while null, observer emissions are accepted, and after that they
     * are ignored.
     */
    var entityDevice: ApplianceRulesController? = null
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Must be assigned before onCreateView, which builds the view model with it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    /**
     * Working copy of the state being synced: "power" and "mode" map entries plus an observable
     * temp, filled by updateDeviceState and the settings screens' done callbacks.
     */
    private var syncDeviceM = ObservableAcState()

    /**
     * Recomputed on every send in generateSyncDeviceString; the initial value is only a
     * placeholder until then.
     */
    private var enumActionType = EnumAcActionPerformed.POWER
    private var enumAddDeviceType = EnumAddDeviceType.CIELO
    /**
     * lastMode and lastPower snapshot the device's mode and power at onDeviceReady and are only
     * read by the ComfyMax reset check.
     */
    private var lastMode = "cool"
    private var lastPower = "off"
    private var _context: Context? = null

    /**
     * Stays true until finishProcess runs; onDestroyView restores the status bar colour only while
     * it is true.
     */
    private var isPref = true


    /**
     * Lazy because requireActivity needs an attached host; connectivityManagerUtil is first
     * touched in onAttach after super.onAttach.
     */
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    private val connectivityManagerUtil by lazy { ConnectivityManagerUtil(requireActivity()) }
    private val appAlertBuilder by lazy { AlertDialogHelper3() }

    /**
     * At most one timer exists at a time, since resetCounter cancels the previous one before
     * creating another.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Runs on a confirmed reply: stops the timeout so no failure alert appears, clears isPref so
     * onDestroyView skips the status bar reset, then asks ActivityBackStack to remove two from the
     * top.
     */
    private fun finishProcess() {
        countDownTimer?.cancel()
        isPref = false
        this.activity?.let { ActivityBackStack.removeFromTop(it, 2) }
    }

    private fun generateSyncDeviceString() {
        // builds the sync action string for the state chosen on the settings screen
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            // The edits below go to the object returned by getDeepCopy, not to entityDevice's own
            // mini-split model.
            val miniSplitDeviceModelExtra =
                entityDevice?.entityDeviceMiniSplit?.getDeepCopy()

            // A deviceStatus of 0 is treated as offline: an alert is shown and nothing is
            // generated or sent.
            if (entityDevice?.deviceBasicInfo?.deviceStatus == 0) {
                appAlertBuilder.showAlertWithMsgAndBtnTitle(_context!!,
                    _context!!.getString(R.string.device_offline),
                    _context?.getString(R.string.control_str_unable_to_perform),
                    _context!!.getString(R.string.str_ok)
                )
                return
            }

            // POWER when the chosen power differs from the device's, otherwise TEMP; choosing
            // "off" always forces POWER. Example: device "on", user picks on/heat gives TEMP;
            // device "on", user picks off gives POWER.
            val power = syncDeviceM.power["power"]
            enumActionType = if (power != entityDevice!!.entityDeviceMiniSplit.power) {
                EnumAcActionPerformed.POWER
            } else {
                EnumAcActionPerformed.TEMP
            }
            if (syncDeviceM.power["power"] == "off") {
                enumActionType = EnumAcActionPerformed.POWER
            }

            miniSplitDeviceModelExtra?.power = syncDeviceM.power["power"] as String?
            miniSplitDeviceModelExtra?.temp = syncDeviceM.temp.get() ?: 0
            // Example for the check below: lastMode "cool" with chosen "heat" clears
            // comfyMaxEnabled; chosen cool/off while lastPower was "on" clears it too; cool/on
            // keeps it.
            miniSplitDeviceModelExtra?.mode = syncDeviceM.mode["mode"] as String?
            if ((miniSplitDeviceModelExtra?.mode != lastMode || miniSplitDeviceModelExtra?.power == "off" && lastPower == "on") &&
                miniSplitDeviceModelExtra != null
            ) {
                // reset ComfyMax when the user changed the mode or switched the unit off
                miniSplitDeviceModelExtra.comfyMaxEnabled = 0
            }
            // The result is not returned here; the generator calls this fragment back through
            // onBaseStringReady or onErrorGeneratingString.
            val stringGenerator: ActionStringGenerator =
                DefaultStringGenerator(_context, this, applianceRepository)
            if (entityDevice != null) {
                // isScreenLess 1 picks SYNC_AC_SCREEN_LESS, any other value SYNC_AC;
                // onBaseStringReady prefixes the string differently for each.
                when (entityDevice!!.entityAppliance.isScreenLess) {
                    1 ->
                        stringGenerator.generateActionString(
                            EnumRulesUtils.SYNC_AC_SCREEN_LESS,
                            enumActionType,
                            entityDevice,
                            miniSplitDeviceModelExtra
                        )

                    else -> stringGenerator.generateActionString(
                        EnumRulesUtils.SYNC_AC,
                        enumActionType,
                        entityDevice,
                        miniSplitDeviceModelExtra
                    )
                }
            }
        } else {
            // Without Wi-Fi nothing is generated, only a network error is shown.
            appAlertBuilder.showNetworkError(_context)
        }
    }

    /**
     * Fills a ThermostatState from syncDeviceM, defaulting to cool, on and 78 when values are
     * missing, and replaces whatever is in childFragmentContainer with CustomSettingFragment. A
     * missing entityDevice is replaced by a new ApplianceRulesController.
     */
    private fun openCustomAcStatScreen(syncDeviceM: ObservableAcState) {
        var tState = ThermostatState()

        val mode = syncDeviceM.mode["mode"] as String? ?: "cool"

        val power = syncDeviceM.power["power"] as String? ?: "on"

        tState.mode = mode
        tState.power = power
        tState.temp = syncDeviceM.temp.get() ?: 78
        val settingsFragment = CustomSettingFragment(
            entityDevice ?: ApplianceRulesController(),
            tState,
            R.color.colorBgView1,
            false
        )

        settingsFragment.showIsFromAcSyncState(true)
        settingsFragment.setSwingVisible(false)
        settingsFragment.setIsLiteVisible(false)

        // Back press only restores the status bar colour; the host activity is cast to
        // AppBaseProvider for this.
        settingsFragment.setOnBackPressListener {
                activity?.let {
                    (activity as AppBaseProvider).updateStatusBarColor(
                        false,
                        ContextCompat.getColor(it, R.color.colorBgView1)
                    )
                }
            }
        // Done copies mode, temperature and power into syncDeviceM before proceedAction, which
        // reads them on the send path.
        settingsFragment.setOnDoneClickListener {

            this.syncDeviceM.mode.put("mode", it.mode)
            this.syncDeviceM.temp.set(it.temp)
            this.syncDeviceM.power.put("power", it.power)

            proceedAction()

        }

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.childFragmentContainer, settingsFragment)
        transaction.commit()

    }

    /**
     * Variant used when isDeviceBreezEdge is true: same defaults, but AcSettingsFragment2 with the
     * fan control hidden.
     */
    private fun openCustomAcStatScreenForEdge(
        syncDeviceM: ObservableAcState,
    ) {
        var tState = ThermostatState()

        val mode = syncDeviceM.mode["mode"] as String? ?: "cool"

        val power = syncDeviceM.power["power"] as String? ?: "on"

        tState.mode = mode
        tState.power = power
        tState.temp = syncDeviceM.temp.get() ?: 78
        val settingsFragment = AcSettingsFragment2()
        settingsFragment.setAcSettings(tState)
        settingsFragment.setStatusBarColorOnDestroy(R.color.colorPrimary, false)
        settingsFragment.showIsFromAcSyncState(true)
        settingsFragment.setIsFanVisible(false)

        settingsFragment.setOnDoneClickListener {
            this.syncDeviceM.power.put("power", it.power)
            // Power "off" forces mode "off", matching how updateDeviceState fills mode for these
            // devices; e.g. off/heat is stored as mode "off".
            if (this.syncDeviceM.power["power"] == "off") {
                this.syncDeviceM.mode["mode"] = "off"

            } else {
                this.syncDeviceM.mode["mode"] = it.mode
            }
            this.syncDeviceM.temp.set(it.temp)
            proceedAction()
        }

        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.childFragmentContainer, settingsFragment)
        transaction.commit()

    }

    /**
     * Gate before generating: needs Wi-Fi and a device not marked offline. When entityDevice or
     * deviceBasicInfo is null the offline check is skipped and generation still runs.
     */
    private fun proceedAction() {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            entityDevice?.let {
                it.deviceBasicInfo?.let { deviceBasicInfo ->
                    if (deviceBasicInfo.deviceStatus == 0) {
                        appAlertBuilder.showAlertWithMsgAndBtnTitle(_context,
                            _context?.getString(R.string.device_offline),
                            _context?.getString(R.string.control_str_unable_to_perform),
                            _context?.getString(R.string.str_ok)
                        )
                        // let is inline, so this return leaves proceedAction itself and
                        // generateSyncDeviceString is not reached.
                        return
                    }
                }
            }
            generateSyncDeviceString()
        } else {
            appAlertBuilder.showNetworkError(_context)
        }
    }

    private fun resetCounter(seconds: Long) {
        // restarts the timeout that waits for the device response after a command is sent
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Duration is seconds times 1000 ms with ignored ticks; resetCounter(8) waits 8000 ms.
        // Only finishProcess, onMqttMsgFailed and onPause cancel it before it fires.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                // On expiry the loading bar is hidden through the HomeActivity host and the
                // failure dialog is shown.
                if (_context != null) {
                    (_context as HomeActivity?)?.dismissLoadingBar(false)
                }
                showDialog()
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Builds one of two payloads chosen by DeviceFeatureSupport.isBI03IsOn250 from type and
     * firmware version. The first passes true to withActionString and adds no mac, CS0 or CS1. The
     * other adds mac, CS0 and CS1 with a trailing-comma flag from willAddCommaAtEndOfString. Both
     * tag the source "/StateSync" and the mobile device id, with isActionFromParentSide defaulting
     * to 0.
     */
    private fun sendMsgToDevice(baseString: String?, cs0: String?, cs1: String?) {
        try {
            val version = entityDevice?.deviceBasicInfo?.deviceTypeVersion
            val fwVersion = entityDevice?.deviceBasicInfo?.fwVersion
            val mJSonData: String = if (DeviceFeatureSupport.isBI03IsOn250(version, fwVersion)) {
                val jsonObj = ActionMessage.MqttMessageBuilder()
                    .withActionString(
                        baseString,
                        true,
                        entityDevice?.deviceBasicInfo?.macAddress
                    )
                    .withCommand(EnumMyRulesCommands.ACTION.command)
                    .withActionSource("/StateSync", true)
                    .withMobileDeviceId(
                        AppController.getInstance().mobileDevId,
                        entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                    )
                    .Build()
                jsonObj.jSonValue!!
            } else {
                val jsonObj = ActionMessage.MqttMessageBuilder()
                    .withMac(entityDevice?.deviceBasicInfo?.macAddress)
                    .withActionString(
                        baseString,
                        false,
                        entityDevice?.deviceBasicInfo?.macAddress
                    )
                    .withCS0(cs0, DeviceFeatureSupport.willAddCommaAtEndOfString(entityDevice!!))
                    .withCommand(EnumMyRulesCommands.ACTION.command)
                    .withCS1(cs1, DeviceFeatureSupport.willAddCommaAtEndOfString(entityDevice!!))
                    .withActionSource("/StateSync", true)
                    .withMobileDeviceId(
                        AppController.getInstance().mobileDevId,
                        entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                    )
                    .Build()
                jsonObj.jSonValue!!
            }


            // Registered before publishing so the device's reply reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.initCallback(this)
            DeviceMessageSender.sendMsgToDevice(
                false,
                entityDevice?.deviceBasicInfo!!,
                mJSonData,
                enumAddDeviceType.isCvm(entityDevice?.deviceBasicInfo?.deviceTypeVersion),
                true
            )
            // Started only after the publish call returns; the reply must arrive within 8 seconds.
            resetCounter(8)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Mutates entityDevice's own model. A freeze-point mode is swapped back to devLastModeBeforeFp
     * before syncDeviceM is filled. The screen-less default temperature, 78 for Fahrenheit or 26
     * otherwise, is written after updateDeviceState, so syncDeviceM keeps the device's previous
     * temperature.
     */
    private fun setUpApplianceDto() {

        if (entityDevice?.entityAppliance?.isFreezePointDisplay == 1) {
            if (entityDevice?.entityDeviceMiniSplit?.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                entityDevice?.entityDeviceMiniSplit?.mode =
                    entityDevice?.entityDeviceMiniSplit?.devLastModeBeforeFp
            }
        }
        updateDeviceState()

        when (entityDevice?.entityAppliance?.isScreenLess) {
            1 -> when (entityDevice?.entityAppliance?.isFahrenheit ?: 0) {
                1 -> entityDevice?.entityDeviceMiniSplit?.temp = 78
                else -> entityDevice?.entityDeviceMiniSplit?.temp = 26
            }
        }
    }

    /**
     * Message is the internet error unless connectivityManagerUtil reports internet, then the
     * unable-to-perform text; continue goes to AlertCallback, which reconnects MQTT.
     */
    private fun showDialog() {
        var message = getString(R.string.error_internet)
        if (connectivityManagerUtil.isInternetAvailable()) {
            message = getString(R.string.control_str_unable_to_perform)
        }
        appAlertBuilder.showAlertWithMsgUsingContinueBtn(
            _context, message, getString(R.string.str_ok),
            EnumAppAlertAction.ACTION_FAILED, AlertCallback()
        )
    }

    /**
     * Non-screen-less devices copy the device mode, except isDeviceBreezEdge units that are off,
     * which get "off". Screen-less devices, or a null entityDevice, get "cool" when applianceMode
     * contains "mode" or "inc", else the device mode. Temperature and power are always copied.
     */
    private fun updateDeviceState() {
        if (entityDevice != null && entityDevice?.entityAppliance?.isScreenLess == 0) {
            if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge == true) {
                if (entityDevice?.entityDeviceMiniSplit?.power == "off") {
                    syncDeviceM.mode["mode"] = "off"
                } else {
                    syncDeviceM.mode["mode"] = entityDevice?.entityDeviceMiniSplit?.mode
                }
            } else {
                syncDeviceM.mode["mode"] = entityDevice?.entityDeviceMiniSplit?.mode
            }
        } else {
            if (entityDevice?.entityAppliance?.applianceMode?.contains("mode") == true) {

                syncDeviceM.mode["mode"] = "cool"

            } else if (entityDevice?.entityAppliance?.applianceMode?.contains("inc") == true) {

                syncDeviceM.mode["mode"] = "cool"

            } else {

                syncDeviceM.mode["mode"] = entityDevice?.entityDeviceMiniSplit?.mode

            }
        }
        syncDeviceM.temp.set(entityDevice?.entityDeviceMiniSplit?.temp)
        syncDeviceM.power["power"] = entityDevice?.entityDeviceMiniSplit?.power
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered here and unregistered in onDestroyView.
        connectivityManagerUtil.registerConnectivityManager()
    }

    override fun onBaseStringReady(
        actionDevState: ApplianceRulesController?,
        miniSplitActionDetail: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?,
    ) {
        // Screen-less strings get "S3" prepended. For SYNC_AC every "S" is replaced by "S23", so a
        // string starting "S…" starts "S23…"; a null string becomes empty. Other rules send
        // nothing.
        when (enumRulesUtils) {
            EnumRulesUtils.SYNC_AC_SCREEN_LESS -> {
                sendMsgToDevice("S3" + baseString, cs0, cs1)
            }

            EnumRulesUtils.SYNC_AC -> sendMsgToDevice(
                baseString?.replace("S", "S23") ?: "",
                cs0, cs1
            )

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sync_device, container, false)
        // Kept for dialogs and string lookups in callbacks that run outside the view setup.
        _context = context ?: activity
        // Scoped to the activity, so the device model comes from the view model the host shares.
        val viewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel = viewModel

        // Thermostat models are skipped, and any emission after entityDevice is set is ignored, so
        // the settings screen is embedded once.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(
            viewLifecycleOwner,
            VmStateListener<DeviceModel> { model, _ ->
                if (!model.isDeviceThermostat) {
                    if (entityDevice == null) {
                        onDeviceReady(model as ApplianceRulesController)
                    }
                }
            })

        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback stops replies from reaching a fragment whose view is gone.
        MqttReceivingMsgToDevice.initCallback(null)
        if (isPref) {
            activity?.let {
                (activity as AppBaseProvider).updateStatusBarColor(
                    false,
                    ContextCompat.getColor(it, R.color.colorBgView1)
                )
            }
        }
        connectivityManagerUtil.unregisterConnectivityManager()
    }

    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController?,
        enumRulesUtils: EnumRulesUtils,
    ) {
    }

    /**
     * Failure cancels the timeout and dismisses the progress dialog; no alert is shown.
     */
    override fun onMqttMsgFailed(type: Int) {
        countDownTimer?.cancel()
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onMqttMsgSuccess() {

    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled here, and onResume re-registers the callback without restarting
        // it, so a reply after resume can still finish the screen but no timeout fires.
        MqttReceivingMsgToDevice.initCallback(null)
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Only the "MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS" message for this device's MAC counts:
        // this app's own action finishes the screen, another sender's action refreshes syncDeviceM
        // from entityDevice.
        if (entityDevice != null && msg == "MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS") {
            if (entityDevice?.deviceBasicInfo?.macAddress == macAddress) {
                when {
                    isMyAction -> {
                        finishProcess()
                    }

                    else -> {
                        updateDeviceState()
                    }
                }
            }
        }
    }

    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController) {
        if (entityDevice == null) {
            entityDevice = cieloMiniSplitDeviceModel
            // lastMode and lastPower are taken before setUpApplianceDto, so a freeze-point mode is
            // snapshotted before it is swapped back; null values fall back to "cool" and "off".
            lastMode = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.mode ?: "cool"
            lastPower = cieloMiniSplitDeviceModel?.entityDeviceMiniSplit?.power ?: "off"
            entityDevice?.let {
                enumAddDeviceType =
                    it.deviceBasicInfo?.isCurDeviceType ?: EnumAddDeviceType.CIELO
                // The device is flagged as coming from the sync screen and its active preset is
                // reset to 0 before the settings screen opens.
                it.deviceBasicInfo?.isFromSyncScreen = true
                it.entityDeviceMiniSplit?.activePresetId = 0
                setUpApplianceDto()
                // isDeviceBreezEdge picks the settings screen; both share syncDeviceM and end in
                // proceedAction.
                if (it.deviceBasicInfo?.isDeviceBreezEdge == true) {
                    openCustomAcStatScreenForEdge(syncDeviceM)
                } else {
                    openCustomAcStatScreen(syncDeviceM)
                }
            }

        }
    }

}
