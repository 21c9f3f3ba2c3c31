/*
 * Lets the user name a thermostat during registration and sends that name to the device. When the
 * view is created, it loads the names this user's devices already use and relabels any preset name
 * chip whose label is taken. It also wires the chips and the text field so that every edit
 * re-checks for a duplicate and keeps the Next button and the error popup in step. Next sends a
 * preference command over MQTT with the trimmed name and starts a timer through the threshold
 * handler. The success screen follows a matching device reply, a cloud response (after an alert if
 * it reports an error), or the timer running out.
 */
package com.brinono.smart.app.thermostat.registration

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.CommonStringIds
import app.core.DeviceInfoProvider
import app.core.DeviceChangeType
import app.core.DeviceMessageSender
import app.core.KeyboardUtils
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NameDeviceBinding
import app.core.NavActionIds
import app.core.NavHostIds
import app.core.PreferenceMessageBuilder
import app.core.ScheduleTaskListener
import app.core.StringResourceIds
import app.core.ThresholdSettingSyncHandler
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.google.android.material.chip.Chip
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * The fragment registers itself as the MQTT receiver from onResume until onDestroy, and is passed
 * as the listener to the threshold handler and the alert dialog, so those callbacks drive its
 * navigation.
 */
class ThermostatMainNameDeviceFragment : Fragment(), IMqttMessagingProtocolReceiver, ScheduleTaskListener, AppAlertDisplay {

    /**
     * The binding is inflated once per fragment instance, so onCreateView returns the same view
     * hierarchy if the view is rebuilt.
     */
    private val binding by lazy {
        NameDeviceBinding.inflate(layoutInflater)
    }
    private val thresholdPresenter by lazy {
        ThresholdSettingSyncHandler(this)
    }
    var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * Holds the names already used by this user's devices. It starts empty and is replaced in
     * initBaseSettings by the DAO result, which becomes null when deviceDao is null.
     */
    private var deviceNameList: List<String>? = ArrayList()

    /**
     * Only duplicateName uses this pattern, on the trailing run of digits, where any non-empty run
     * matches.
     */
    var pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")

    //! Dulpicate names not registered
    private fun checkNameExist(textView: Chip, name: String) {
        // An empty list means nothing can clash. A null list also changes nothing, because the
        // lookup below then yields null.
        if (deviceNameList != null && deviceNameList!!.isEmpty()) return
        val c = deviceNameList?.firstOrNull { it == name }
        // The match here is exact, while duplicateName compares case-insensitively when it picks
        // the replacement label.
        if (c != null) textView.text = duplicateName(name)
    }

    internal fun checkNameStillExist(text: String) {
        val mBinding = this.binding
        val scannedDeviceNameList = deviceNameList
        // The typed text is trimmed for the lookup, so "Home " counts as taken when "Home" is.
        val c = scannedDeviceNameList?.firstOrNull { it == text.trim() }
        if (c != null) {
            mBinding.btnNext.isEnabled = false
            mBinding.errorPopUp.root.makeVisible()
        } else {
            // Not taken, so Next depends only on the field holding non-blank text.
            mBinding.btnNext.isEnabled = text.isNotBlank()
            mBinding.errorPopUp.root.makeVisibilityGone()
        }
        // The chip comparison uses the untrimmed text. Setting isChecked here does not rewrite the
        // field, because the chip listeners act only on a press. Any text matching no preset
        // label, including an empty field, selects the custom chip.
        if (text == mBinding.chipHome.text)
            mBinding.chipHome.isChecked = true
        else if (text == mBinding.chipOffice.text)
            mBinding.chipOffice.isChecked = true
        else if (text == mBinding.chipHolidayHome.text)
            mBinding.chipHolidayHome.isChecked = true
        else if (text == mBinding.chipLivingRoom.text)
            mBinding.chipLivingRoom.isChecked = true
        else if (text == mBinding.chipHallway.text)
            mBinding.chipHallway.isChecked = true
        else
            mBinding.chipCustom.isChecked = true
    }

    /**
     * Returns name unchanged when the list is empty, or when an empty or null entry comes before a
     * case-insensitive match. Otherwise it bumps the number and recurses until the result matches
     * no entry.
     */
    private fun duplicateName(name: String) : String{
        deviceNameList?.let { list ->
            if (list.isEmpty()) return name
            list.forEach {
                if (it.isNullOrEmpty()) return name
                if (it.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)) {
                    val lastChar = name.takeLastWhile { c -> c.isDigit() }
                    // The whole trailing number is raised: "Home" taken gives "Home 1", and
                    // "Home 10" gives "Home 11".
                    if (pattern.matcher(lastChar).matches()) {
                        // Example: with "Home" and "Home 1" taken, "Home" becomes "Home 1", which
                        // is taken, so its digit run "1" gives "Home 2". "Home2" drops its run "2"
                        // and becomes "Home 3".
                        val g = (lastChar.toInt()+1)
                        return duplicateName(name.dropLast(lastChar.length).trimEnd() + " " + g)
                    } else return duplicateName("$name 1")
                }
            }
        }

        return name
    }

    private fun gotoSuccessScreen() {
        findNavController().navigate(NavActionIds.action_thermostatMainFinalFragment)
    }

    private fun initBaseSettings() {
        // Both providers come from casting the context, so the host must implement
        // AppBaseProvider.
        val appPref = (requireContext() as AppBaseProvider).provideAppPreferenceHelper()
        val deviceRepo = (requireContext() as AppBaseProvider).provideDeviceRepository()
        binding.run {
            deviceNameList =
                deviceRepo.deviceDao?.getAllDeviceName(appPref.userId)

            // Each preset chip keeps its label unless a device already uses it exactly, in which
            // case it shows the next free numbered form.
            checkNameExist(chipHome, getString(StringResourceIds.home))
            checkNameExist(chipLivingRoom, getString(StringResourceIds.living_room))
            checkNameExist(chipHallway, getString(StringResourceIds.hallway))
            checkNameExist(chipHolidayHome, getString(StringResourceIds.holiday_home))
            checkNameExist(chipOffice, getString(StringResourceIds.office))

            // Only main Pro thermostats get a 64-character cap on the field and its counter;
            // others keep the layout's settings.
            if (entityDevice?.deviceBasicInfo?.isMainThermostatPro() == true) {
                edtName.filters = arrayOf(InputFilter.LengthFilter(64))
                tilName.counterMaxLength = 64
            }

            // The text watcher is attached later, in listeners(), so this initial text skips the
            // duplicate check and chip selection. onViewCreated then enables Next.
            edtName.setText(chipHome.text.trim().toString())
        }
    }

    private fun listeners() {
        binding.run {
            imgBack.setSafeOnClickListener {
                // Back pops the registration container's own nav host, not this fragment's nearest
                // controller.
                requireActivity().findNavController(NavHostIds.nav_host_device_registration_container).popBackStack()
            }

            btnNext.setSafeOnClickListener {
                sendMsgToDevice()
            }

            // Each preset chip copies its label into the field only on a user press, which then
            // runs the watcher's duplicate check.
            chipHome.setOnCheckedChangeListener { ns, _ ->
                if (ns.isPressed)
                    edtName.setText(chipHome.text)
            }
            chipLivingRoom.setOnCheckedChangeListener { ns, _ ->
                if (ns.isPressed)
                    edtName.setText(chipLivingRoom.text)
            }
            chipHallway.setOnCheckedChangeListener { ns, _ ->
                if (ns.isPressed)
                    edtName.setText(chipHallway.text)
            }
            chipHolidayHome.setOnCheckedChangeListener { ns, _ ->
                if (ns.isPressed)
                    edtName.setText(chipHolidayHome.text)
            }
            chipOffice.setOnCheckedChangeListener { ns, _ ->
                if (ns.isPressed)
                    edtName.setText(chipOffice.text)
            }
            // Checking the custom chip empties the field, which disables Next through the watcher,
            // and opens the keyboard. Unchecking it only hides the keyboard.
            chipCustom.setOnCheckedChangeListener { ns, _ ->
                if (ns.isPressed) {
                    if (ns.isChecked) {
                        edtName.setText("")
                        edtName.requestFocus()
                        KeyboardUtils.showKeyboard(edtName, requireActivity())
                    } else {
                        edtName.clearFocus()
                        KeyboardUtils.hideKeyboard(edtName, requireActivity())
                    }
                }
            }

            edtName.addTextChangedListener(NameInputWatcher(this, this@ThermostatMainNameDeviceFragment))
            edtName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(edtName, requireActivity())
                    if (btnNext.isEnabled) sendMsgToDevice()
                    true
                } else false
            }
        }
    }

    /**
     * Does nothing when entityDevice is null. The preference settings are asserted non-null.
     */
    private fun sendMsgToDevice() {
        //! Send preference message
        entityDevice?.let {
            val resThermostatPreferenceSettings = it.deviceThermostat.resThermostatPreferenceSettings
            val cmd = PreferenceMessageBuilder.preparePreferenceMsg(it, resThermostatPreferenceSettings!!, binding.edtName.text.toString().trim())
            val mobileDeviceId = (requireActivity().application as DeviceInfoProvider)
                .provideMobileDeviceId()
            // The parent-side flag falls back to 0 when the device info is null.
            val cieloCommandSendReq = ActionMessage.MqttMessageBuilder()
                .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
                .withActionSource("Android", false)
                .withActionString(cmd, false, it.deviceBasicInfo.macAddress)
                .withMobileDeviceId(mobileDeviceId, entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?:0)
                .Build()
            val cieloCommandJsonStr1: String = cieloCommandSendReq.jSonValue

            // The timer is started before the message goes out, keyed to the device's MAC and the
            // current preferences timestamp. A device reply, a cloud response or the timer
            // finishing then leads to the success screen.
            thresholdPresenter.startScheduleTask(
                entityDevice!!.deviceBasicInfo.isDeviceOnline(),
                true,
                context,
                entityDevice!!.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong(),
                entityDevice!!.deviceBasicInfo.macAddress
            )
            DeviceMessageSender.sendMsgToDevice(it.deviceBasicInfo, cieloCommandJsonStr1, true, true)
        }
    }

    /**
     * Attached to the name field, this watcher re-runs the duplicate check after every edit.
     */
    class NameInputWatcher(val binding: NameDeviceBinding, val fragment: ThermostatMainNameDeviceFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // checkNameStillExist always runs right after and sets Next again, so a
                // whitespace-only name ends up disabled.
                binding.btnNext.isEnabled = it.isNotEmpty()//valid name
                fragment.checkNameStillExist(it.toString())
            }
        }
    }

    //! Lifecycle and Communication
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a CieloThermostatDeviceModel from the activity's view model is accepted. Any other
        // value leaves entityDevice null, so sending does nothing.
        val vm = (requireActivity() as AppBaseProvider).getEntityDeviceFromVM()
        if (vm is CieloThermostatDeviceModel) entityDevice = vm
        initBaseSettings()
        listeners()
        binding.errorPopUp.tvPopError.text = getString(StringResourceIds.name_exist_error_msg)
        binding.btnNext.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with onResume, so the callback stays registered while the fragment is only
        // paused or stopped.
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        // On error, the view model and home list are refreshed and an alert is shown. Its Continue
        // button leads to the success screen through dismissWithContinueButton. Without a context,
        // nothing is shown and no navigation happens.
        if (willShowErrorMsg) {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(CommonStringIds.error),
                    String.format(
                        it.getString(CommonStringIds.thermo_common_setting_error_update_msg),
                        it.getString(CommonStringIds.dev_st_str_dev_preference)
                    ),
                    context?.getString(CommonStringIds.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        } else {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel,
                    false
                )
            }
            gotoSuccessScreen()
        }
    }

    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Only replies for this device's MAC that answer this app's own action count. The timer is
        // cancelled so it cannot also navigate.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
           gotoSuccessScreen()
        }
    }

    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            gotoSuccessScreen()
        }
    }

    /**
     * A timeout still ends on the success screen, after closing the progress bar.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        gotoSuccessScreen()
    }
}
