/*
 * Lets the user switch a thermostat's clock between 12-hour and 24-hour display, shows the
 * device's current date, time and time zone, and sends the chosen format to the device. The device
 * model comes from an activity-scoped view model. The first emission seeds a working copy of the
 * preference settings and the starting format, and later emissions only refresh the device
 * reference. The switch edits the copy and redraws the screen. Next builds a preference command,
 * starts a timeout task and sends the command. A matching device reply, a successful cloud
 * response, or Continue on the error alert closes the screen, while the timer only hides the
 * progress bar.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceInfoProvider
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.FragmentDateTimeSettingBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import app.StringIds
import app.core.ThresholdSettingSyncHandler
import app.core.VmStateListener
import app.core.DateTimeUtils2.getDateWithDeviceTimeZone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd

class DateTimeSettingFragment : BaseFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener,
    AppAlertDisplay {

    /**
     * Inflated lazily on first access, so onCreateView returns this one hierarchy and every later
     * binding access uses the same views.
     */
    private val binding by lazy {
        FragmentDateTimeSettingBinding.inflate(layoutInflater)
    }
    /**
     * Must be assigned before onViewCreated runs, because it is read there to obtain the view
     * model.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Reassigned on each device emission; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entityDevice: CieloThermostatDeviceModel
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Working copy that the switch edits. It stays null until the first device emission, which is
     * how the observer recognises that emission.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    /**
     * Format value when the screen was seeded; the Next button compares against it.
     */
    private var oldTimeFormat: Int = 0
    /**
     * Created with this fragment as its listener, so the timer's end is delivered to
     * onScheduleTaskTimerFinished.
     */
    private lateinit var thresholdPresenter: ThresholdSettingSyncHandler

    private fun checkButtonState() {
        // For example, if the screen opened with 1 (12-hour), turning the switch on stores 0 and
        // enables Next, and turning it off again restores 1 and disables it.
        binding.btnNext.isEnabled = oldTimeFormat != resThermostatPreferenceSettings!!.isTwelveHours
    }

    private fun initViewListener() {
        // Switch on selects the 24-hour format (isTwelveHours = 0)
        binding.swhTimeFormat.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resThermostatPreferenceSettings!!.isTwelveHours = 0
            } else {
                resThermostatPreferenceSettings!!.isTwelveHours = 1
            }
            setDateData()
        }


        binding.btnNext.run {
            setSafeOnClickListener {
                sendMsgToDevice()
            }
        }

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun sendMsgToDevice() {
        // Starts from the device's latest stored settings, not the working copy, so every field
        // except the time format matches the device's current state.
        val pref = entityDevice.deviceThermostat.getResThermostatPreferenceSettings().copy()
        pref.isTwelveHours = resThermostatPreferenceSettings!!.isTwelveHours
        val payload = PreferenceMessageBuilder.preparePreferenceMsg(entityDevice, pref, null)
        val mobileDeviceUniqKey = (requireActivity().application as DeviceInfoProvider)
            .provideMobileDeviceId()
        val command = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                payload,
                false,
                entityDevice.deviceBasicInfo.getMacAddress()
            )
            .withMobileDeviceId(
                mobileDeviceUniqKey,
                entityDevice.deviceBasicInfo.isActionFromParentSide()
            )
            .Build()
            .jSonValue
        // The timeout starts before the send and uses the device's online state and current
        // preferences timestamp. A matching reply or onDestroy cancels it.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline(),
            true,
            context,
            entityDevice.deviceThermostat.getResThermostatPreferenceSettings()
                .preferencesTimestamp.toLong(),
            entityDevice.deviceBasicInfo.getMacAddress(),
        )
        DeviceMessageSender.sendMsgToDevice(
            false,
            entityDevice.deviceBasicInfo,
            command,
            true,
            true
        )
    }

    private fun setDateData() {
        // A checked switch means 24-hour format (value 0).
        binding.swhTimeFormat.isChecked = resThermostatPreferenceSettings!!.isTwelveHours == 0
        // Formatted in the device's time zone rather than the phone's, so the screen shows the
        // thermostat's local date.
        val date = getDateWithDeviceTimeZone(
            "EEEE MMM dd,yyyy",
            entityDevice.deviceBasicInfo.getDeviceTimeZone(),
            entityDevice.deviceBasicInfo.getDeviceTimeZoneName()
        )
        // A value of 1 gives 12-hour time with a marker, such as 03:07 PM. Any other value falls
        // through to 24-hour time, such as 15:07.
        val formatString = if (resThermostatPreferenceSettings!!.isTwelveHours == 1) {
            "hh:mm aa"
        } else {
            "HH:mm"
        }

        val timeString = getDateWithDeviceTimeZone(
            formatString,
            entityDevice.deviceBasicInfo.getDeviceTimeZone(),
            entityDevice.deviceBasicInfo.getDeviceTimeZoneName()
        )

        binding.tvDateValue.text = date
        binding.tvTimeValue.text = timeString
        binding.tvTimeZoneValue.text = entityDevice.deviceBasicInfo.getDeviceTimeZoneName()
        // Runs last so the button state matches the value just drawn.
        checkButtonState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        thresholdPresenter = ThresholdSettingSyncHandler(this)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                if (value is CieloThermostatDeviceModel) {
                    entityDevice = value
                    // Only the first emission seeds the copy; reseeding on later emissions would
                    // discard the user's unsaved toggle.
                    if (resThermostatPreferenceSettings == null) {
                        resThermostatPreferenceSettings =
                            value.deviceThermostat.getResThermostatPreferenceSettings()
                                .copy()
                        oldTimeFormat = resThermostatPreferenceSettings!!.isTwelveHours
                        setDateData()
                    }
                }
            }
        })
        initViewListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timeout so it cannot call back after the fragment is gone.
        thresholdPresenter.cancelScheduleTask()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so device replies are not delivered to this screen while it is paused.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and cleared on pause, so the screen resumed next can register
        // its own callback.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun <T : Any?> dismissWithOkButton(
        receiveData: T, appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun <T : Any?> dismissWithCancelButton(
        receiveData: T, appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun <T : Any?> dismissWithContinueButton(
        receiveData: T, appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        // In this file, only the error alert from onCloudResponseReceived uses CONFIRM_MSG, so
        // continuing that alert leaves the screen.
        if (appAlertAction === EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String,
        isMyAction: Boolean
    ) {
        // Replies for another device, or for actions this client did not start, are ignored. A
        // matching reply stops the timer and closes the screen.
        if (macAddress == entityDevice.deviceBasicInfo.getMacAddress() && (isMyAction)) {
            thresholdPresenter.cancelScheduleTask()
            findNavController().popBackStack()
        }
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        // The progress bar is dismissed on both success and error.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (willShowErrorMsg) {
            // On error, app state is still refreshed with the returned model before the alert
            // appears. The screen stays open until Continue is pressed.
            context?.let { ctx ->
                (ctx as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel, false
                )
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(
                        StringIds.error
                    ),
                    String.format(
                        ctx.getString(StringIds.thermo_common_setting_error_update_msg),
                        ctx.getString(StringIds.dev_st_str_dev_preference)
                    ),
                    context?.getString(StringIds.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, this
                )
            }
        } else {
            (context as AppBaseProvider?)?.let { baseActivity ->
                baseActivity.onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel, false
                )

            }
            // On success, the screen closes immediately after the refresh.
            findNavController().popBackStack()
        }
    }

    override fun onScheduleTaskTimerFinished() {
        // Timer expiry only hides the progress bar, leaving the screen open so Next can be pressed
        // again.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }
}
