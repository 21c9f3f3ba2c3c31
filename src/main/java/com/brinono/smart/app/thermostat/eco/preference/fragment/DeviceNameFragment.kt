/*
 * Lets the user rename a thermostat, either by typing or by tapping a preset chip, and sends the
 * new name to the device as a preference command. initBaseSettings reads the shared view model
 * once to load the device, its preference settings and the names of the user's other devices.
 * Those names drive the duplicate checks, which relabel taken preset chips and show an error popup
 * while the typed name is in use. The next button calls sendMsgToDevice, which starts a timeout
 * task and publishes the message. The result arrives through a device echo, a cloud response or
 * the timer, and the MQTT callback that carries it is registered in onResume and cleared in
 * onDestroy.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import app.core.DeviceNameBinding2
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.KeyboardUtils
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.PreferenceMessageBuilder
import app.core.ResourceIds2
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.StringResourceIds
import app.core.ThresholdSettingSyncHandler
import app.core.VmStateListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.google.android.material.chip.Chip
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class DeviceNameFragment : BaseFragment(), IMqttMessagingProtocolReceiver,
    ScheduleTaskListener, AppAlertDisplay {

    /**
     * Created once per fragment instance on first access, so onCreateView and every later use
     * share the same view tree.
     */
    private val binding by lazy {
        DeviceNameBinding2.inflate(
            layoutInflater
        )
    }
    /**
     * Assigned only when the view model emits a CieloThermostatDeviceModel, so sending or handling
     * device messages before that would throw on the uninitialised property.
     */
    lateinit var entityDevice: CieloThermostatDeviceModel
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Stays null until the first device emission and then acts as a run-once guard for the loading
     * block; sendMsgToDevice asserts it is non-null.
     */
    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null
    /**
     * Holds names of the user's other devices, with the current device's own name filtered out; if
     * the DAO chain yields null, every duplicate check becomes a no-op.
     */
    private var deviceNameList: MutableList<String>? = arrayListOf()
    private var fromHandsOffFlow = false
    /**
     * Must be set before onViewCreated, because initBaseSettings builds the view model with it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Matches an optional minus sign, digits and an optional decimal part; duplicateName applies
     * it only to a run of trailing digits.
     */
    private var pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
    lateinit var deviceRepository: DeviceRepository
    private var _context: Context? = null
    /**
     * Built lazily with this fragment as its listener, so onScheduleTaskTimerFinished receives its
     * timeout.
     */
    private val thresholdPresenter by lazy { ThresholdSettingSyncHandler(this) }
    /**
     * The name as loaded from the device, kept so that an unchanged name leaves the button
     * disabled.
     */
    private var oldDeviceName: String = ""

    private fun checkButtonState(isFromFind: Boolean = true) {
        if (isFromFind) {
            // Spaces are removed before comparing, so typing "Ho me" when the loaded name is
            // "Home" keeps the button disabled; the length test below uses the trimmed text with
            // inner spaces kept, so "a b c" counts as 5.
            val name: String = binding.edtName.text?.toString()?.replace(" ", "")?.trim() ?: ""
            // Needs at least 4 characters after trimming, and the text with spaces removed must
            // differ from the loaded name. isFromFind = false always disables.
            val isEnabled = if ((binding.edtName.text?.trim()?.length ?: 0) < 4) {
                false
            } else (oldDeviceName != name)
            binding.btnNext.isEnabled = isEnabled
        } else {
            binding.btnNext.isEnabled = false
        }
    }

    /**
     * Relabels a preset chip when its label is already taken, e.g. "Office" becomes "Office 1";
     * contains is case-sensitive here, while duplicateName compares ignoring case.
     */
    private fun checkNameExist(textView: Chip, name: String) {
        deviceNameList?.apply {
            if (isEmpty()) {
                return
            }
            if (contains(name)) {
                (textView).text = duplicateName("$name")
            }
        }
    }

    /**
     * Runs on every text change through NameTextWatcher; a case-insensitive match of the trimmed
     * text shows the error popup and disables the button, overriding the enable that the watcher
     * just set.
     */
    fun checkNameStillExist(text: String) {
        deviceNameList?.firstOrNull { it.equals(text.trim(), ignoreCase = true) }
            ?.let {
                binding.errorPopUp.root.makeVisible()
                checkButtonState(false)
            }
            ?: run {
                binding.errorPopUp.root.makeVisibilityGone()
                checkButtonState()
            }
        // Selects the chip whose label equals the raw text exactly; any other text, including an
        // empty field, selects the custom chip.
        when (text) {
            binding.chipHome.text -> binding.chipHome.isChecked = true
            binding.chipOffice.text -> binding.chipOffice.isChecked = true
            binding.chipHolidayHome.text -> binding.chipHolidayHome.isChecked = true
            binding.chipLivingRoom.text -> binding.chipLivingRoom.isChecked = true
            binding.chipHallway.text -> binding.chipHallway.isChecked = true
            else -> binding.chipCustom.isChecked = true
        }
    }

    // Appends or increments a numeric suffix until the name no longer clashes with an existing device name.
    private fun duplicateName(name: String): String {
        // Returns the name unchanged when the list is null or empty, or when an empty entry is met
        // before a match.
        deviceNameList?.apply {
            if (isEmpty()) {
                return name
            }
            var isExist = false
            for (item in this) {
                if (item.isEmpty()) {
                    return name
                } else {
                    // Comparison ignores case using Locale.ROOT, so "home" clashes with "Home"
                    // whatever the device locale.
                    isExist = item.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)
                    if (isExist) {
                        break
                    }
                }
            }
            return if (isExist) {
                // The whole trailing number is raised: "Home" becomes "Home 1", and "Home 10"
                // becomes "Home 11".
                val subName = name.takeLastWhile { c -> c.isDigit() }
                val matcher: Matcher = pattern.matcher(subName)
                // subName holds only digits, so it matches whenever it is non-empty; an empty
                // subName fails and " 1" is appended instead.
                if (matcher.matches()) {
                    duplicateName("${name.dropLast(subName.length).trimEnd()} ${subName.toInt() + 1}")
                } else {
                    duplicateName("$name 1")
                }
            } else {
                name
            }
        }
        return name
    }

    private fun initBaseSettings() {
        // The view model is scoped to the activity, so this screen shares the device state held by
        // the other screens of that activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                if (value is CieloThermostatDeviceModel) {
                    entityDevice = value
                    // Later emissions only refresh entityDevice, so the text field, name list and
                    // chips are set up just once.
                    if (resThermostatPreferenceSettings == null) {
                        resThermostatPreferenceSettings = value.deviceThermostat.resThermostatPreferenceSettings
                        oldDeviceName = entityDevice.deviceBasicInfo.deviceName ?: ""
                        if (entityDevice.deviceBasicInfo.isMainThermostatPro) {
                            // Main Pro thermostats get a 64-character cap on both input and
                            // counter; other devices keep the limits defined in the layout.
                            binding.edtName.filters =
                                arrayOf(InputFilter.LengthFilter(64))
                            binding.tilName.counterMaxLength = 64
                        }
                        binding.edtName.setText(entityDevice.deviceBasicInfo.deviceName)
                        val appPreferenceHelper =
                            (requireContext() as AppBaseProvider).provideAppPreferenceHelper()
                        val deviceRepository = (requireContext() as AppBaseProvider).provideDeviceRepository()
                        binding.nameChipGrp.isSelectionRequired = true
                        // The filter drops entries equal to the current name, so the device's own
                        // name never counts as a duplicate.
                        deviceNameList = deviceRepository.deviceDao
                            ?.getAllDeviceName(appPreferenceHelper.getUserId())
                            ?.filter {
                                it != entityDevice.deviceBasicInfo.deviceName
                            }?.toMutableList()

                        // The preset chips are relabelled before any tap, so tapping one puts a
                        // free name into the field.
                        checkNameExist(binding.chipHome, getString(StringResourceIds.home))
                        checkNameExist(binding.chipLivingRoom, getString(StringResourceIds.living_room))
                        checkNameExist(binding.chipHallway, getString(StringResourceIds.hallway))
                        checkNameExist(binding.chipHolidayHome, getString(StringResourceIds.holiday_home))
                        checkNameExist(binding.chipOffice, getString(StringResourceIds.office))
                        binding.errorPopUp.tvPopError.text = getString(StringResourceIds.name_exist_error_msg)
                    }
                }
            }
        })
    }

    private fun listeners() {
        binding.btnNext.setSafeOnClickListener {
            sendMsgToDevice()
        }
        // The isPressed check restricts each chip to real taps, so setting isChecked in code from
        // checkNameStillExist does not feed back into onChipClick.
        binding.chipHome.setOnCheckedChangeListener { v, _ ->
            if (v.isPressed) {
                onChipClick(binding.chipHome.text.toString())
            }
        }
        binding.chipLivingRoom.setOnCheckedChangeListener { v, _ ->
            if (v.isPressed) {
                onChipClick(binding.chipLivingRoom.text.toString())
            }
        }
        binding.chipHallway.setOnCheckedChangeListener { v, _ ->
            if (v.isPressed) {
                onChipClick(binding.chipHallway.text.toString())
            }
        }
        binding.chipHolidayHome.setOnCheckedChangeListener { v, _ ->
            if (v.isPressed) {
                onChipClick(binding.chipHolidayHome.text.toString())
            }
        }
        binding.chipOffice.setOnCheckedChangeListener { v, _ ->
            if (v.isPressed) {
                onChipClick(binding.chipOffice.text.toString())
            }
        }
        // Checking the custom chip clears the field and opens the keyboard for typing, and
        // unchecking it closes the keyboard; the button state is recomputed in both cases.
        binding.chipCustom.setOnCheckedChangeListener { v, _ ->
            if (v.isPressed) {
                if (v.isChecked) {
                    binding.edtName.setText("")
                    binding.edtName.requestFocus()
                    KeyboardUtils.showKeyboard(binding.edtName, requireActivity())
                } else {
                    binding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.edtName, requireActivity())
                }
                checkButtonState()
            }
        }
        // The watcher enables the button for non-empty text and then runs the duplicate check.
        binding.edtName.addTextChangedListener(NameTextWatcher(binding, this))
        binding.edtName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtName.clearFocus()
                KeyboardUtils.hideKeyboard(binding.edtName, requireActivity())
                true
            } else {
                false
            }
        }
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * setText fires the watcher, which runs the duplicate check and chip selection;
     * checkButtonState then applies the length and unchanged-name rules.
     */
    private fun onChipClick(text: String) {
        binding.edtName.setText(text)
        checkButtonState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The returned root comes from the lazy binding, so the inflater passed in is not used.
        _context = context
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the hands-off flow the back arrow is removed, so the user leaves only through the
        // send result or the weather dialog.
        fromHandsOffFlow = arguments?.getBoolean("fromHandsOffFlow", false) ?: false
        if (fromHandsOffFlow) {
            binding.topAppBar.navigationIcon = null
        }
        initBaseSettings()
        listeners()
    }

    private fun sendMsgToDevice() {
        // Blank names are ignored; otherwise the trimmed text becomes the new name in the
        // preference payload.
        if (binding.edtName.text?.trim()?.isEmpty() == true) {
            return
        }
        // The payload is built from the settings cached at load time, so the device must have
        // loaded first.
        val messageBuilder = PreferenceMessageBuilder.preparePreferenceMsg(
                entityDevice, resThermostatPreferenceSettings!!, binding.edtName.text.toString().trim()
            )
        val mAndroidDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val jSonValue = ActionMessage.MqttMessageBuilder().withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(messageBuilder, false, entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(mAndroidDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide).Build()
                .jSonValue
        // The timeout starts before the message is sent, with the stored preferences timestamp; a
        // matching device echo cancels it and onScheduleTaskTimerFinished handles the expiry.
        thresholdPresenter.startScheduleTask(
            entityDevice.deviceBasicInfo.isDeviceOnline,
            true,
            context,
            (entityDevice.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp.toLong()),
            entityDevice.deviceBasicInfo.macAddress
        )
        DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, jSonValue, true, true)
    }

    /**
     * On timeout only the progress bar is dismissed, and the screen stays open.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Clears the timer and the MQTT callback; onResume sets the callback again and no pause step
     * clears it, so it stays active while the fragment is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Confirming the weather dialog moves on to the weather screen.
     */
    override fun <T> dismissWithOkButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.WEATHER_CONFIRMATION) {
            openDeviceNameScreen()
        }
    }

    /**
     * Cancelling the weather dialog closes all fragments through the host, or pops back when there
     * is no context.
     */
    override fun <T> dismissWithCancelButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.WEATHER_CONFIRMATION) {
            context?.let {
                (it as AppBaseProvider).closeAllFragment()
            } ?: kotlin.run {
                findNavController().popBackStack()
            }
        }
    }

    private fun openDeviceNameScreen() {
        NavigationHelper.findNavController(binding.root).navigate(ResourceIds2.action_move_to_weather_screen_from_change_wifi)
    }

    /**
     * Dismissing the error dialog shown by onCloudResponseReceived exits in the same way as a
     * successful cloud response.
     */
    override fun <T> dismissWithContinueButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            if (fromHandsOffFlow) {
                context?.let {
                    (it as AppBaseProvider).closeAllFragment()
                } ?: kotlin.run {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Both outcomes refresh the view model and home adapter with the returned model; an error
     * shows a dialog whose continue button leads to dismissWithContinueButton, and success leaves
     * the screen directly.
     */
    override fun onCloudResponseReceived(willShowErrorMsg: Boolean, cieloThermostatDeviceModel: CieloThermostatDeviceModel) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (willShowErrorMsg) {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false
                )
                AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(StringIds2.error),
                    String.format(
                        it.getString(StringIds2.thermo_common_setting_error_update_msg),
                        it.getString(StringResourceIds.dev_st_str_dev_preference)
                    ),
                    context?.getString(StringIds2.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        } else {
            context?.apply {
                (this as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, cieloThermostatDeviceModel, false
                )
            }
            if (fromHandsOffFlow) {
                context?.let {
                    (it as AppBaseProvider).closeAllFragment()
                } ?: kotlin.run {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Acts only on echoes for this device's MAC that come from this user's own action, so messages
     * from other devices or other sources are ignored.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String, isMyAction: Boolean
    ) {
        if (macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            thresholdPresenter.cancelScheduleTask()
            if (fromHandsOffFlow) {
                askAboutWeather()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The dialog's OK and Cancel are handled by dismissWithOkButton and dismissWithCancelButton
     * under WEATHER_CONFIRMATION.
     */
    private fun askAboutWeather() {
        AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
            context,
            getString(StringResourceIds.ask_about_weather_confirmation),
            getString(StringResourceIds.str_ok),
            getString(StringResourceIds.str_cancel),
            EnumAppAlertAction.WEATHER_CONFIRMATION,
            this
        )
    }
}
