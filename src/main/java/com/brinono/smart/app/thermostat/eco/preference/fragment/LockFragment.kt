package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.DeviceInfoProvider
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceChangeType
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.FragmentLockBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.ThresholdSettingSyncHandler
import app.core.VmStateListener
import app.core.disableSwipeGestures
import androidx.fragment.app.setFragmentResultListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class LockFragment : BaseFragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener, AppAlertDisplay {

    /**
     * The binding is inflated lazily from the fragment's own layoutInflater, so every onCreateView
     * call returns the same root view instead of inflating a new one.
     */
    private val binding by lazy { FragmentLockBinding.inflate(layoutInflater) }
    private lateinit var entityDevice: CieloThermostatDeviceModel
    /**
     * This is the working copy the switch edits. It stays null until the first thermostat model
     * arrives, and because it is filled only while null, later view model emissions do not
     * overwrite the user's unsent changes.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    /**
     * The handler is built with this fragment as its ScheduleTaskListener, and
     * onScheduleTaskTimerFinished below is the method of that interface.
     */
    private val thresholdPresenter by lazy { ThresholdSettingSyncHandler(this) }
    private lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * The host must assign factory before onViewCreated runs; otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * oldTouch and oldPinLockStatus hold the lock values as first loaded. checkButtonState
     * compares the edited values against them.
     */
    private var oldTouch = 0
    private var oldPinLockStatus = 0
    private var pinType = ""
    private var pinTypeContent = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val v: FragmentActivity = requireActivity()
        // The view model is scoped to the activity, so this screen shares the same device state as
        // the other fragments of that activity.
        ctrlDeviceViewModel = ViewModelProvider(v, factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object :
            VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                if (value is CieloThermostatDeviceModel) {
                    entityDevice = value
                    // Only the first emission is copied. A copy is used so that edits do not
                    // change the model held by the view model.
                    if (resThermostatPreferenceSettings == null) {
                        resThermostatPreferenceSettings =
                            (value).deviceThermostat.resThermostatPreferenceSettings.copy()
                        setLockData()
                    }
                }
            }
        })

        listeners()
    }

    override fun onResume() {
        super.onResume()
        // The fragment registers itself as the MQTT receiver on every resume. onDestroy later
        // clears the registration by passing null.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * The save button is enabled only when the edited field differs from its baseline. For
     * example, on an eco device with oldTouch 1, turning the switch on sets devBtnLockStatus to 0
     * and enables the button; turning it off restores 1 and disables it again. Callers must run
     * this only after setLockData, because entityDevice and the working copy are dereferenced
     * without checks.
     */
    private fun checkButtonState() {
        val isChanged = if (entityDevice.deviceBasicInfo.isDeviceThermostatEco()) {
            oldTouch != resThermostatPreferenceSettings!!.devBtnLockStatus
        } else {
            oldPinLockStatus != resThermostatPreferenceSettings!!.pinLockStatus
        }
        binding.btnNext.isEnabled = isChanged
    }

    private fun listeners() {
        binding.swhChange.disableSwipeGestures()
        binding.swhChange.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (entityDevice.deviceBasicInfo.isDeviceThermostatEco()) {
                    // On eco devices the mapping is inverted: checked writes 0 and unchecked
                    // writes 1, which mirrors setLockData, where the switch is checked when
                    // devBtnLockStatus is not 1.
                    resThermostatPreferenceSettings?.devBtnLockStatus = if (isChecked) 0 else 1
                } else {
                    if (isChecked) {
                        // If the PIN lock was off when the screen loaded, the switch is reverted
                        // and the user is sent to PIN entry. The lock is turned on only when a
                        // code comes back through the "pin" result listener. If it was already on,
                        // re-enabling just restores status 1 without asking for a new code.
                        if (oldPinLockStatus != 1) {
                            binding.swhChange.isChecked = false
                            val action =
                                LockFragmentDirections.actionLockFragmentToPinCodeFragment(
                                    entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()
                                )
                            findNavController().navigate(action)
                        } else {
                            binding.swhChange.isChecked = true
                            resThermostatPreferenceSettings?.pinLockStatus = 1
                        }
                    } else {
                        resThermostatPreferenceSettings?.pinLockStatus = 0
                    }
                }
                checkButtonState()
            }
        }
        binding.btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The PIN screen returns the new code under "code". A null or empty result leaves the
        // settings as they were, but the button state is still re-evaluated.
        setFragmentResultListener("pin") { _, bundle ->
            val result = bundle.getString("code")
            if (result != null && result.isNotEmpty()) {
                binding.swhChange.isChecked = true
                resThermostatPreferenceSettings?.pinLockStatus = 1
                resThermostatPreferenceSettings?.devPinCode = result
                resThermostatPreferenceSettings?.devPinRecoveryCode =
                    SecureRandom().asKotlinRandom().nextInt(1000, 9999).toString()
            }
            checkButtonState()
        }
    }

    private fun sendMsgToDevice() {
        // The message starts from a fresh copy of the device's current settings, with only the
        // four lock fields from the working copy laid over it. Every other preference therefore
        // reflects the latest device state rather than the copy taken when the screen opened.
        val resThermostatPreferenceSettings =
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()
        resThermostatPreferenceSettings.pinLockStatus =
            this.resThermostatPreferenceSettings!!.pinLockStatus
        resThermostatPreferenceSettings.devPinCode =
            this.resThermostatPreferenceSettings!!.devPinCode
        resThermostatPreferenceSettings.devPinRecoveryCode =
            this.resThermostatPreferenceSettings!!.devPinRecoveryCode
        resThermostatPreferenceSettings.devBtnLockStatus =
            this.resThermostatPreferenceSettings!!.devBtnLockStatus
        val fullThermostatPreference: String = PreferenceMessageBuilder.preparePreferenceMsg(
            entityDevice,
            resThermostatPreferenceSettings,
            null
        )
        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val jsonStrValue = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(
                fullThermostatPreference,
                false,
                entityDevice.deviceBasicInfo.macAddress
            )
            .withMobileDeviceId(
                mobileDeviceId,
                entityDevice.deviceBasicInfo.isActionFromParentSide()
            )
            .Build()
            .jSonValue
        // Before sending, a timed task is started with the device's online state, the timestamp of
        // its current preferences and its MAC address. It is cancelled in
        // onUpdateViewAfterReceivedMsgFromDev and in onDestroy.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline(),
            true,
            context,
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
            entityDevice.deviceBasicInfo.macAddress
        )
        DeviceMessageSender.sendMsgToDevice(
            entityDevice.deviceBasicInfo,
            jsonStrValue,
            true,
            true
        )
    }


    /**
     * This records the baselines and chooses the labels. Eco devices show the touch lock, driven
     * by devBtnLockStatus. Other devices show either the PIN lock or the screen lock title
     * depending on the firmware 1.30 check, and are driven by pinLockStatus, where 1 means on.
     */
    private fun setLockData() {
        resThermostatPreferenceSettings?.let {
            oldTouch = it.devBtnLockStatus
            oldPinLockStatus = it.pinLockStatus
            if (entityDevice.deviceBasicInfo.isDeviceThermostatEco()) {
                pinType = getString(StringIds2.str_touch)
                pinTypeContent =
                    getString(StringIds2.thermostat_lock_and_unlock_the_device_screen_touch)
                binding.swhChange.isChecked = it.devBtnLockStatus != 1
            } else {
                pinType =
                    if (entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130()) getString(
                        StringIds2.pin_lock
                    ) else getString(
                        StringIds2.thermostat_screen_lock
                    )
                binding.swhChange.isChecked = it.pinLockStatus == 1
                pinTypeContent =
                    requireActivity().getString(StringIds2.thermostat_plus_screen_lock_desc)
            }
            binding.tvTitle.text = pinType
            binding.tvType.text = pinType
            binding.tvContent.text = pinTypeContent
            // This is called last so the save button starts disabled, since the working copy still
            // equals the baselines.
            checkButtonState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task and clearing the MQTT callback stops timer and message callbacks
        // from reaching this fragment after it is destroyed.
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun <T> dismissWithOkButton(
        errorDialogView: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {
    }

    override fun <T> dismissWithContinueButton(
        errorDialogView: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String,
    ) {
        // CONFIRM_MSG is the action attached to the error alert in onCloudResponseReceived, so
        // closing that alert also leaves this screen.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun <T> dismissWithCancelButton(
        v: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {

    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Only replies for this thermostat that were triggered by this app's own action end the
        // wait. Any other message is ignored.
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            findNavController().popBackStack()
        }
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel,
    ) {
        // The progress bar is dismissed in both branches. The context is then cast to
        // AppBaseProvider, so the host must implement that interface or the cast throws
        // ClassCastException.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // On failure the screen stays open, and the user leaves through the alert's continue
        // button. On success the screen pops immediately after the device model is refreshed.
        if (willShowErrorMsg) {
            context?.also { ctx ->
                (ctx as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
                // The generic update error template is filled with the device preference label to
                // build the alert text.
                val errorMsg = String.format(
                    ctx.getString(StringIds2.thermo_common_setting_error_update_msg),
                    ctx.getString(StringIds2.dev_st_str_dev_preference)
                )
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context, getString(StringIds2.error),
                    errorMsg, context?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, this
                )

            }
        } else {
            context?.also { ctx ->
                (ctx as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
            }
            findNavController().popBackStack()
        }
    }

    override fun onScheduleTaskTimerFinished() {
        // When the timer runs out, only the progress bar is dismissed; the screen stays open so
        // the user can try again.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

}
