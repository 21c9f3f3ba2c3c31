/*
 * Lets the user rename a device, either by typing or by picking a room chip, and sends the new
 * name to the device over MQTT. The activity-scoped DeviceViewModel delivers the device; the first
 * delivery stores it, loads the user's other device names and fills the screen. Every text change
 * goes through EdgeNameTextWatcher into checkNameStillExist, which shows the duplicate error, sets
 * the Next button and syncs the chip selection. Next registers this fragment for incoming messages
 * and sends the preference command under a timer. A matching ack refreshes shared state and leaves
 * the screen, while timer completion shows a failure dialog whose button also leaves.
 */
package com.brinono.app.cielohome.edge.ui.preferences

import app.core.ApplianceRulesController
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
import app.core.AlertDialogHelper2
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceInfoProvider
import app.core.DeviceChangeType
import app.core.DeviceMessageSender
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.EdgePreferenceHelper
import app.core.KeyboardUtils
import app.core.MiniSplitDeviceNameBinding2
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.MqttAckReceivedFailedTimer
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResMiniSplitPreferenceSettings
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd
import com.google.android.material.chip.Chip
import java.util.Locale
import java.util.regex.Pattern

/**
 * Receives alert-dialog button callbacks as AppAlertDisplay and device replies as
 * IMqttMessagingProtocolReceiver; both routes can end by popping this screen off the navigation
 * stack.
 */
class EdgeDeviceNameV2Fragment : BaseFragment(), AppAlertDisplay, IMqttMessagingProtocolReceiver {

    /**
     * Must be assigned before onViewCreated, which reads it to obtain the view model; this class
     * never sets it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    lateinit var deviceRepository: DeviceRepository
    /**
     * Set on the first view-model delivery and read by later steps, including sending and ack
     * matching.
     */
    lateinit var entityDevice: ApplianceRulesController
    private var resMiniSplitPreferencesSettings: ResMiniSplitPreferenceSettings? = null
    private var _context: Context? = null
    /**
     * Inflated once on first access and returned from onCreateView, so the same view objects are
     * handed back if the view is created again.
     */
    private val binding by lazy { MiniSplitDeviceNameBinding2.inflate(layoutInflater) }
    /**
     * Names of the user's other devices, used for duplicate checks; stays empty until the device
     * arrives, and becomes null if the device DAO is null.
     */
    private var deviceNameList: MutableList<String>? = mutableListOf()

    /**
     * Matches an optionally signed integer or decimal; duplicateName only tests digit suffixes
     * with it, so an empty suffix is the case that fails.
     */
    private var pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")

    /**
     * Created lazily because it needs requireContext(), so it must not be touched before the
     * fragment is attached.
     */
    private val mqttAckReceivedFailedTimer: MqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }

    private val edgePreferenceHelper by lazy { EdgePreferenceHelper() }
    /**
     * Device name at setup; checkButtonState keeps Next disabled while the entry, minus spaces,
     * equals it.
     */
    private var oldDeviceName = ""

    /**
     * Shown when the ack timer completes; its continue button comes back as ACTION_FAILED, which
     * pops the screen.
     */
    private fun actionFailedDialog() {
        val errorMsg = resources.getString(R.string.thermo_common_setting_error_update_msg)
            .format(getString(R.string.device_name))
        AlertDialogHelper2.showDialogWithTitleAndMsgUsingContinueBtn(
            _context,
            "",
            errorMsg, getString(R.string.str_ok),
            EnumAppAlertAction.ACTION_FAILED,
            this
        )
    }

    /**
     * Each insertion is checked character by character; one disallowed character makes the filter
     * return an empty string, dropping the whole inserted text, so pasting "Den#2" inserts
     * nothing. Returning null keeps the insertion unchanged.
     */
    private fun allowCharArrayForInputFilter() {
        val editFilter = InputFilter { source, start, end, _, _, _ ->
            val allowedChars = "0123456789abcdefghijklmnopqrstuvwxyz @!'_-ABCDEFGHIJKLMNOPQRSTUVWXYZ"

            for (i in start until end) {
                val currentChar = source[i]
                if (!allowedChars.contains(currentChar)) {
                    return@InputFilter ""
                }
            }
            null
        }
        binding.tilName.counterMaxLength = 64
        val editLimit = InputFilter.LengthFilter(64)
        binding.edtName.filters = arrayOf(editFilter, editLimit)
    }

    /**
     * With isFromFind false, Next is simply disabled. Otherwise it needs at least four characters
     * and a space-stripped entry that differs from oldDeviceName: with old name "Lounge", typing
     * "Lou nge" strips to "Lounge" and leaves Next disabled, while "Den" fails on length.
     */
    private fun checkButtonState(isFromFind: Boolean = true) {
        if (isFromFind) {
            val errorMsg =
                binding.edtName.text?.toString()?.replace(" ", "")?.trim()
                    ?: ""
            binding.btnNext.isEnabled =
                binding.edtName.text != null && binding.edtName.text!!.isNotEmpty() && binding.edtName.text!!.length >= 4 && oldDeviceName != errorMsg
        } else {
            binding.btnNext.isEnabled = false
        }
    }

    /**
     * Relabels a suggestion chip when its default label exactly matches another device's name, so
     * picking it gives an unused name; with an empty list nothing changes.
     */
    private fun checkNameExist(textView: Chip, name: String) {
        if (deviceNameList != null && deviceNameList!!.isEmpty()) {
            return
        }
        if (deviceNameList?.contains(name) == true) {
            textView.text = duplicateName(name)
        }
    }

    /**
     * Runs after every text change. The trimmed text is compared exactly against the other names;
     * a hit shows the error popup and forces Next off, otherwise the popup hides and the normal
     * button rules apply.
     */
    internal fun checkNameStillExist(text: String) {
        val isFound: String? = deviceNameList?.find { it == text.trim() }
        if (isFound != null) {
            binding.errorPopUp.root.makeVisible()
            checkButtonState(false)
        } else {
            binding.errorPopUp.root.makeVisibilityGone()
            checkButtonState()
        }

        // Chips are compared by their current labels, which checkNameExist may have renamed; text
        // matching no chip checks the custom chip. These checks from code don't reach onChipClick
        // because its listeners require isPressed.
        when (text) {
            binding.chipBasement.text -> {
                binding.chipBasement.isChecked = true
            }

            binding.chipKidsRoom.text -> {
                binding.chipKidsRoom.isChecked = true
            }

            binding.chipBedroom.text -> {
                binding.chipBedroom.isChecked = true
            }

            binding.chipLivingRoom.text -> {
                binding.chipLivingRoom.isChecked = true
            }

            binding.chipGarage.text -> {
                binding.chipGarage.isChecked = true
            }

            binding.chipLounge.text -> {
                binding.chipLounge.isChecked = true
            }

            else ->
                binding.chipCustom.isChecked = true
        }
    }

    /**
     * Stops waiting for an ack: cancels the timer, closes the progress indicator and unregisters
     * this fragment so later device messages no longer reach it.
     */
    private fun disableAction() {
        mqttAckReceivedFailedTimer.cancelDelay()
        dismissProgressBar()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    private fun dismissProgressBar() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    override fun <T> dismissWithCancelButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {
    }

    override fun <T> dismissWithContinueButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {
        // Only the failure dialog's button leaves the screen; other actions are ignored.
        when (appAlertAction) {
            EnumAppAlertAction.ACTION_FAILED -> findNavController().popBackStack()
            else -> {}
        }
    }

    override fun <T> dismissWithOkButton(
        `object`: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?,
    ) {
    }


    /**
     * Returns a name no entry in deviceNameList matches, ignoring case. For example, if "Bedroom"
     * is taken the result is "Bedroom 1". A name ending in a number gets that number increased by
     * one, and the check repeats until no match remains. An empty entry in the list ends the
     * search and returns the current candidate.
     */
    private fun duplicateName(name: String): String {
        deviceNameList?.let {
            if (it.isEmpty()) {
                return name
            } else {
                var result = name
                if (it.any { any ->
                        if (any.isEmpty()) {
                            return name
                        }
                        any.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)
                    }) {
                    // Takes the trailing digits: for "Bedroom9" lastStr is "9" and the result is
                    // "Bedroom 10", since the prefix is trimmed and one space added. With no
                    // trailing digits lastStr is empty, the pattern fails and " 1" is appended.
                    val lastStr = name.takeLastWhile { c -> c.isDigit() }
                    if (pattern.matcher(lastStr).matches()) {
                        val nameStr = name.substring(0, name.length - lastStr.length)
                        val num = lastStr.toInt()
                        result = "${nameStr.trimEnd()} ${num + 1}"
                        // Recursing re-checks each candidate, so with "Bedroom" and "Bedroom 1"
                        // both taken, "Bedroom" becomes "Bedroom 2".
                        return duplicateName(result)
                    } else {
                        result = "${name} 1"
                        return duplicateName(result)
                    }
                } else {
                    return result
                }
            }
        } ?: run {
            return name
        }
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.btnNext.setSafeOnClickListener {
            sendMqttMsg()
        }
        // Each room chip reacts only to user presses, so checking it from code in
        // checkNameStillExist doesn't rewrite the text and loop back through the text watcher.
        binding.chipBedroom.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed)
                onChipClick(binding.chipBedroom.text.toString())
        }
        binding.chipLivingRoom.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed)
                onChipClick(binding.chipLivingRoom.text.toString())
        }
        binding.chipGarage.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed)
                onChipClick(binding.chipGarage.text.toString())
        }
        binding.chipLounge.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed)
                onChipClick(binding.chipLounge.text.toString())
        }
        binding.chipKidsRoom.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed)
                onChipClick(binding.chipKidsRoom.text.toString())
        }
        binding.chipBasement.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed)
                onChipClick(binding.chipBasement.text.toString())
        }
        // Checking the custom chip clears the entry, which also runs the text watcher, and opens
        // the keyboard; unchecking it hides the keyboard.
        binding.chipCustom.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isPressed) {
                if (compoundButton.isChecked) {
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
        // Every edit, typed or set from code, reaches checkNameStillExist through this watcher.
        binding.edtName.addTextChangedListener(
            EdgeNameTextWatcher(
                binding = binding,
                fragment = this
            )
        )
        // Done closes the keyboard and consumes the action; other actions fall through to default
        // handling.
        binding.edtName.setOnEditorActionListener { _, action, _ ->
            return@setOnEditorActionListener if (action == EditorInfo.IME_ACTION_DONE) {
                binding.edtName.clearFocus()
                KeyboardUtils.hideKeyboard(binding.edtName, requireActivity())
                true
            } else false
        }
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        observeMqttTimer()
    }

    private fun observeMqttTimer() {
        // When the ack timer completes, the progress indicator closes and the failure dialog
        // appears.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback { context ->
            dismissProgressBar()
            actionFailedDialog()
        }

        mqttAckReceivedFailedTimer.setOnFailedCallback { context, name ->

        }
    }

    /**
     * setText fires the text watcher first, which runs the duplicate check and chip sync, then the
     * button state is evaluated again.
     */
    private fun onChipClick(text: String) {
        binding.edtName.setText(text)
        checkButtonState()
    }

    private fun onDeviceReady(
        cieloMiniSplitDeviceModel: ApplianceRulesController,
        enumVMState: EnumVMState,
    ) {
        // First delivery: stores the device and builds the name list from the user's devices,
        // leaving out names equal to this device's current name so it isn't flagged as its own
        // duplicate.
        if (!this::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            deviceNameList = deviceRepository.deviceDao?.getAllDeviceName(entityDevice.deviceBasicInfo.userId)
                ?.filter { it != entityDevice.deviceBasicInfo.deviceName }?.toMutableList()
            onDeviceSetup()
            binding.errorPopUp.tvPopError.setText(resources.getString(R.string.name_exist_error_msg))
            return
        }
        // Later deliveries refill the screen only for SETTING_UI_UPDATE; other states are ignored.
        if (enumVMState == EnumVMState.SETTING_UI_UPDATE) {
            entityDevice = cieloMiniSplitDeviceModel
            onDeviceSetup()
        }
    }

    private fun onDeviceSetup() {
        resMiniSplitPreferencesSettings = entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings
        oldDeviceName = entityDevice.deviceBasicInfo.deviceName ?: ""
        // Filling the field runs the text watcher, so chip selection and button state follow the
        // stored name.
        binding.edtName.setText(oldDeviceName)
        // The chip group keeps one chip checked at all times.
        binding.nameChipGrp.isSelectionRequired = true
        checkNameExist(binding.chipBedroom, getString(R.string.str_bedroom))
        checkNameExist(binding.chipLivingRoom, getString(R.string.living_room))
        checkNameExist(binding.chipGarage, getString(R.string.str_garage))
        checkNameExist(binding.chipLounge, getString(R.string.str_lounge))
        checkNameExist(binding.chipKidsRoom, getString(R.string.str_kids_room))
        checkNameExist(binding.chipBasement, getString(R.string.str_basement))
        setLimit()
    }

    /**
     * Cap is 25 characters for SMART_BREEZ_EDGE devices whose edgeProVersion120AndGreater() is
     * false, 64 otherwise; the counter is set to the same value.
     */
    private fun setLimit() {
        val maxLength = if (entityDevice.deviceBasicInfo.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType &&
            !entityDevice.deviceBasicInfo.edgeProVersion120AndGreater()) 25 else 64
        binding.edtName.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.tilName.counterMaxLength = maxLength
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for showing the failure dialog from actionFailedDialog.
        _context = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return binding.root
    }

    /**
     * Cancels waiting, unregisters the message receiver and closes any open alert so nothing calls
     * back into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen abandons a pending save: timer and its dialog are dismissed and the
        // receiver unregistered, so a late ack won't pop the screen.
        disableAction()
        mqttAckReceivedFailedTimer.dismissDialog()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean,
    ) {
        // Any incoming message stops the progress indicator and timer; only a preferences ack for
        // this device's MAC address, flagged as this app's action, refreshes shared device state
        // and returns to the previous screen.
        dismissProgressBar()
        mqttAckReceivedFailedTimer.cancelDelay()
        if (cmd == "MINI_SPLIT_PREFERENCES_ACK" && macAddress == entityDevice.deviceBasicInfo.macAddress && isMyAction) {
            activity?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    entityDevice
                )
            }
            findNavController().popBackStack()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allowCharArrayForInputFilter()
        // Scoped to the activity rather than this fragment, so the view model outlives this
        // screen's view.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]

        // Observed with viewLifecycleOwner, so deliveries stop once the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(
            viewLifecycleOwner,
            { rl, state ->
                onDeviceReady(rl as ApplianceRulesController, state)
            }
        )
        listeners()
    }

    /**
     * Ignores blank names. Registers this fragment as receiver before sending so the ack can reach
     * onUpdateViewAfterReceivedMsgFromDev, then builds the preference action with the trimmed
     * name, using default settings when none are stored.
     */
    fun sendMqttMsg() {
        if (binding.edtName.text != null && binding.edtName.text!!.trim().isEmpty()) return
        MqttReceivingMsgToDevice.initCallback(this)
        val actionString =
            edgePreferenceHelper.generatePreferencesActionString(
                entityDevice,
                resMiniSplitPreferencesSettings ?: ResMiniSplitPreferenceSettings(),
                "${binding.edtName.text}".trim()
            )
        val mDeviceId = (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val jSonMsg = ActionMessage.MqttMessageBuilder()
            .withCommand(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.cmd)
            .withActionSource("Android", false)
            .withActionString(actionString, false, entityDevice.deviceBasicInfo.macAddress)
            .withMobileDeviceId(mDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide)
            .Build().getJSonValue()

        // The timer call gets the device's online flag and the send as a lambda; a missing ack is
        // handled by the completion callback set in observeMqttTimer.
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isOnline = entityDevice.deviceBasicInfo.isDeviceOnline
        ) {
            DeviceMessageSender.sendMsgToDevice(entityDevice.deviceBasicInfo, jSonMsg!!, true, true)
        }
    }
}
