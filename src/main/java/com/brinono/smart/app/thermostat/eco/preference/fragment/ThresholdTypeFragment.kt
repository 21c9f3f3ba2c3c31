/*
 * Shows the thermostat threshold types as a list, and lets the user pick one and push it to the
 * device over MQTT. Device data comes from an activity-scoped DeviceViewModel, which loads the
 * active threshold id and selection through setupData. Default thresholds are read from a JSON
 * string in preferences, or fetched from the cloud when that string is missing or older. On Next,
 * a schedule task starts before the message is sent. The screen pops back when this device replies
 * to its own action, or on a successful cloud response. An error response shows an alert whose
 * continue button pops back.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.ProgressDialogs
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ScheduleTaskListener
import app.core.ThermostatThresholdValues
import app.core.ThresholdAdapter
import app.core.ThresholdSettingSyncHandler
import app.core.ThresholdTypeBinding
import app.core.ThresholdTypeDetailBottomSheet
import app.core.VmStateListener
import com.google.gson.Gson
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResDefaultThermostatThreshold
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.core.network.response.ThresholdSettings
import com.brinono.smart.app.thermostat.R
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum

class ThresholdTypeFragment : BaseFragment(), ScheduleTaskListener,
    IMqttMessagingProtocolReceiver, RecordUpdateListener, AppAlertDisplay {
    /**
     * Assigned only on the first CieloThermostatDeviceModel emission, so sendMsgToDevice and the
     * MQTT reply check must not run before the view model has delivered one.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * Only ever checked for null, to tell the first device emission apart from later ones.
     */
    private var resThermostatEquipmentSettings: ResThermostatEquipmentSettings? = null
    private val binding by lazy { ThresholdTypeBinding.inflate(layoutInflater) }
    private lateinit var thresholdSettings: ThresholdSettings
    private val thresholdPresenter by lazy { ThresholdSettingSyncHandler(this) }
    /**
     * Active threshold id at the last setupData; checkButtonState compares the adapter selection
     * against it.
     */
    private var oldThresholdId: Int = 0

    /**
     * Default (non-advanced) thresholds, searched by thresholdId when sending. They are filled
     * from the preference JSON, the cloud response, or the bundled ThermostatThresholdValues when
     * the request fails and nothing is stored.
     */
    private var defaultThresholds: MutableList<ResThermostatThreshold> = mutableListOf()
    private val networkClient by lazy { NetworkClient(requireActivity(), this) }
    private val appProgressDialogs by lazy { ProgressDialogs(requireContext()) }
    private val preferencesManager by lazy { (requireActivity() as AppBaseProvider).provideAppPreferenceHelper() }
    /**
     * Because this is lazy, the three callback lambdas declared below are already initialized by
     * the time the adapter is first used in setupData.
     */
    private val thresholdTypeAdapter by lazy {
        ThresholdAdapter(
            ThresholdTypeEnum.values().toMutableList(), requireContext(),
            onChangeSettingClick, onAdapterItemHelpClick, onThresholdChange
        )
    }

    /**
     * Lets checkButtonState compare the adapter's selection with the id the device had when the
     * data was loaded.
     */
    private val onThresholdChange: () -> Unit = {
        checkButtonState()
    }

    /**
     * Shows the detail bottom sheet for the type whose help was tapped.
     */
    private val onAdapterItemHelpClick: (ThresholdTypeEnum) -> Unit = {
        ThresholdTypeDetailBottomSheet(it).show(
            childFragmentManager,
            "ThresholdTypeDetailBottomSheet"
        )
    }
    private val onChangeSettingClick: () -> Unit = {
        openAdvancedSettingFragment()
    }

    /**
     * Must be assigned before onViewCreated, where it builds the view model provider.
     */
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Next is enabled only when the selection differs from the loaded id. For example, if the
     * device's active id is 2 and the user reselects the type with id 2, the button stays
     * disabled.
     */
    private fun checkButtonState() {
        binding.btnNext.run {
            isEnabled = oldThresholdId != thresholdTypeAdapter.selectedThreshold.id
        }
    }

    /**
     * The progress dialog is dismissed in onSuccessRetrofit, onFailedRetrofit or onRetry,
     * whichever the client calls.
     */
    private fun getThresholdFromCloud() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        networkClient.getThreshold(0)
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }
    }

    private fun openAdvancedSettingFragment() {
        val action =
            ThresholdTypeFragmentDirections.actionThresholdTypeFragmentToAdvancedThresholdOptionsFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * ADVANCED uses the device's own advanced settings, and any other type is looked up in
     * defaultThresholds by id. If no match is found, for instance when the defaults have not
     * loaded yet, nothing is sent and no task starts.
     */
    private fun sendMsgToDevice() {
        val resThermostatThreshold: ResThermostatThreshold? =
            when (thresholdTypeAdapter.selectedThreshold) {
                ThresholdTypeEnum.ADVANCED -> {
                    thresholdSettings.advancedThresholdSettings
                }
                else -> {
                    defaultThresholds.find { it.thresholdId == thresholdTypeAdapter.selectedThreshold.id }
                }
            }

        if (resThermostatThreshold != null) {
            // The device's firmware flag is passed on because it decides the message format
            // produced by the sync handler.
            val mqttMsg = thresholdPresenter.generateThresholdMsg(
                resThermostatThreshold,
                entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130
            )
            val mobileDeviceId =
                (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()

            ActionMessage.MqttMessageBuilder().withActionSource("Android", false)
                .withActionString(mqttMsg, false, entityDevice.deviceBasicInfo.macAddress)
                .withMobileDeviceId(
                    mobileDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide
                )
                .withCommand(EnumThermostatCmd.THERMOSTAT_SET_THRESHOLD_CMD.cmd)
                .Build().getJSonValue().also {
                    // Starts before the message goes out, using the device's current
                    // thresholdUpdatedAt. It is cancelled when this device's reply arrives or when
                    // the fragment is destroyed.
                    thresholdPresenter.startScheduleTask(
                        entityDevice.deviceBasicInfo.isDeviceOnline,
                        true,
                        context,
                        entityDevice.deviceThermostat.resThermostatThresholdSettingsObj.thresholdUpdatedAt.toLong(),
                        entityDevice.deviceBasicInfo.macAddress,
                        true
                    )
                    DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, it, true, true)

                }
        }
    }

    /**
     * Runs on every device emission, so oldThresholdId and the selection are reset to the device's
     * active id and an unsent user choice is replaced. If the id matches no ThresholdTypeEnum, the
     * previous selection stays.
     */
    private fun setupData() {
        oldThresholdId = thresholdSettings.activeThresholdId
        val thresholdTypeEnum =
            ThresholdTypeEnum.values().find { it.id == thresholdSettings.activeThresholdId }

        if (thresholdTypeEnum != null) {
            thresholdTypeAdapter.selectedThreshold = thresholdTypeEnum
        }

        binding.rvThresholdTypes.adapter = thresholdTypeAdapter
        //finally,apply check button state
        checkButtonState()
    }

    /**
     * Both branches refresh the view model and home adapter with the returned model. Only the
     * error branch keeps the screen open, until the alert's continue button is pressed.
     */
    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel,
    ) {

        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

        if (willShowErrorMsg) {

            // With no context, because the fragment is detached, neither the refresh nor the alert
            // happens.
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel, false
                )
                // CONFIRM_MSG is the action dismissWithContinueButton maps to popping back.
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(R.string.error), String.format(
                        it.getString(R.string.thermo_common_setting_error_update_msg),
                        it.getString(R.string.str_setting)
                    )
                    , context?.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this
                )
            }
        } else {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel, false
                )
            }

            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * The callback is cleared here and set again in onResume, so this fragment receives MQTT
     * replies only from its first resume until it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * If defaults are already stored, thresholdPreferencesCheck has already parsed them into
     * defaultThresholds. Otherwise the bundled values are both stored and parsed, so later checks
     * find them.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        if (preferencesManager.thermostatThreshold.isNullOrEmpty()) {
            preferencesManager.thermostatThreshold = ThermostatThresholdValues.INSTANCE.values
            defaultThresholds = Gson().fromJson(
                ThermostatThresholdValues.INSTANCE.values,
                ResDefaultThermostatThreshold.Data::class.java
            ).thresholdDefaults.toMutableList()
        }
    }

    override fun onRedirect() {
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Only closes the dialog, and defaultThresholds keeps whatever was loaded before.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
    }

    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)

    }

    /**
     * The response is cast without a check, which assumes the only request this fragment makes is
     * getThreshold.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        `object`: T
    ) {
        appProgressDialogs.dismissProgressDialog()
        val res = `object` as ResDefaultThermostatThreshold

        defaultThresholds = res.data.thresholdDefaults.toMutableList()
        // Only the data part is serialized, matching the Data class that thresholdPreferencesCheck
        // and onFailedRetrofit parse.
        val jsonStr = Gson().toJson(res.data)
        //save data to preference
        preferencesManager.thermostatThreshold = jsonStr
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String, isMyAction: Boolean
    ) {

        // Replies for other devices, or ones not flagged as this user's action, are ignored.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            // Pops through the activity's thermostat preference nav host rather than this
            // fragment's controller.
            NavigationHelper.findNavController(requireActivity(), R.id.navHostThermostatPreferenceContainer).popBackStack()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so it shares device state with the other preference screens.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(model: DeviceModel, vmState: EnumVMState) {
                if (model is CieloThermostatDeviceModel) {

                    // The first emission captures the device model and equipment settings. Later
                    // ones refresh only the threshold settings, so entityDevice keeps the first
                    // model.
                    if (resThermostatEquipmentSettings == null) {
                        entityDevice = model

                        resThermostatEquipmentSettings =
                            model.deviceThermostat.resThermostatEquipmentSettings
                        thresholdSettings = model.deviceThermostat.resThermostatThresholdSettingsObj
                        setupData()

                    } else {
                        thresholdSettings = model.deviceThermostat.resThermostatThresholdSettingsObj
                        setupData()
                    }

                }
            }

        })
        listeners()
        // Runs right after the observer is registered, so the defaults may load before or after
        // the first device emission.
        thresholdPreferencesCheck()

    }

    /**
     * For example, if the stored defaults are version 3 and the selected version is 4, the stored
     * list is used at once and a cloud fetch replaces it on success.
     */
    private fun thresholdPreferencesCheck() {
        preferencesManager.thermostatThreshold?.let {
            val res = Gson().fromJson(it, ResDefaultThermostatThreshold.Data::class.java)
            val thresholdDefaultVersion = res.thresholdDefaultVersion
            val thresholdSelectedVersion = preferencesManager.thermostatSelectedThresholdVersion
            defaultThresholds = res.thresholdDefaults.toMutableList()
            // stored defaults are older than the selected version, refresh them
            if (thresholdDefaultVersion < thresholdSelectedVersion) {
                getThresholdFromCloud()
            }
        } ?: kotlin.run {
            // nothing stored yet, fetch the defaults from cloud
            getThresholdFromCloud()
        }
    }

    override fun <T> dismissWithOkButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {

    }

    /**
     * Only CONFIRM_MSG, the action used by the cloud error alert, leaves the screen, and other
     * actions are ignored.
     */
    override fun <T> dismissWithContinueButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        when (appAlertAction) {
            EnumAppAlertAction.CONFIRM_MSG -> {
                NavHostFragment.findNavController(this).popBackStack()
            }

            else -> {}
        }
    }

    override fun <T> dismissWithCancelButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {

    }


    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
    }
}
