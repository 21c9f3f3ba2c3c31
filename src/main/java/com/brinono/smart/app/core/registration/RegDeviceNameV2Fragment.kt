/*
 * Lets the user name a device during registration, then sends that name and the device's equipment
 * settings over BLE. When the view is created, the fragment takes the current model from
 * DeviceState, loads the user's saved device names, relabels any suggestion chip whose label is
 * already taken, and fills the name field from the home chip. Each edit checks the typed name
 * against the saved names and updates the error popup, the Next button and the selected chip.
 * Next, or Done on the keyboard, writes the name into the model, folds some field values, builds a
 * comma-separated message, stores the model back in DeviceState and sends the message.
 */
package com.brinono.smart.app.core.registration

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.core.DeviceState
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BleActionSender
import app.core.DeviceInfo5
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.BluetoothMessagingModel
import app.core.DeviceRepository
import app.core.KeyboardUtils
import app.core.NavigationHelper
import app.R
import app.core.RegDeviceNameBinding
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel
import com.google.android.material.chip.Chip
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * Registered as the DeviceState callback only between onResume and onPause. Every alert and BLE
 * callback except onBleModelUpdated has an empty body.
 */
class RegDeviceNameV2Fragment : Fragment(), AppAlertDisplay, BleListener {
    private val binding by lazy {
        RegDeviceNameBinding.inflate(layoutInflater)
    }
    /**
     * Holds the names already saved for the current user and is replaced in initBaseSettings. It
     * becomes null when the repository has no DAO, and then no duplicate check can match.
     */
    private var deviceNameList: List<String>? = ArrayList()
    /**
     * The model that receives the name. It is read from DeviceState before any listener is
     * attached, and onBleModelUpdated replaces it while the fragment is resumed.
     */
    private var bleDevModel: DeviceInfo5? = null
    /**
     * Used only in duplicateName to test the trailing run of digits. That run holds only digits,
     * so the pattern matches whenever the run is non-empty.
     */
    var pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")
    var deviceRepository: DeviceRepository? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        DeviceState.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        DeviceState.setCallback(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The model is loaded first because the send path reads it.
        onBleModelUpdated(DeviceState.getBleDevModel())
        // initBaseSettings runs before listeners(), so filling the name field does not fire the
        // text watcher. The first Next state comes from checkButtonState below instead.
        initBaseSettings()
        listeners()
        with(binding) {
            errorPopUp.tvPopError.text = getString(R.string.name_exist_error_msg)
            // Pro devices take names of up to 64 characters and others up to 25. The same limit
            // drives both the input filter and the counter.
            val maxCharacter = if (DeviceState.isProDevice) 64 else 25
            edtName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacter))
            tilName.counterMaxLength = maxCharacter
        }
        checkButtonState()
    }

    /**
     * Next is enabled only for text of at least 4 characters, counted before trimming, so "Hom"
     * disables it and "Home" enables it. Passing false disables it regardless of length, which is
     * done when the name is taken.
     */
    private fun checkButtonState(isFromFind: Boolean = true) {
        if (isFromFind) {
            binding.btnNext.isEnabled = !(binding.edtName.text.isNullOrEmpty() || binding.edtName.text!!.count() < 4)
        } else {
            binding.btnNext.isEnabled = false
        }
    }

    /**
     * Matching here ignores case, like the check as the user types. The chip label changes
     * only on such a match.
     */
    private fun checkNameExist(textView: Chip, name: String) {
        if (deviceNameList?.isEmpty() == true)
            return
        val find = deviceNameList?.find { it.equals(name, true) }
        find?.let {
            textView.text = duplicateName(name)
        }

    }

    /**
     * Runs on every edit. A case-insensitive match of the trimmed text against the saved names
     * shows the error popup and disables Next; otherwise the popup is hidden and the length rule
     * applies again.
     */
    private fun checkNameStillExist(text: String) {
        val findExistAnyName = deviceNameList?.firstOrNull { item ->
            item.equals(text.trim(), true)
        }
        findExistAnyName?.let {
            binding.errorPopUp.root.makeVisible()
            checkButtonState(false)
        } ?: kotlin.run {
            binding.errorPopUp.root.makeVisibilityGone()
            checkButtonState()
        }

        // Chip selection uses an exact comparison without trimming. Any text that differs from
        // every preset chip label checks the custom chip, so typing "home" in lower case selects
        // custom.
        if (text == binding.chipHome.text) {
            binding.chipHome.isChecked = true
        } else if (text == binding.chipOffice.text) {
            binding.chipOffice.isChecked = true
        } else if (text == binding.chipHolidayHome.text) {
            binding.chipHolidayHome.isChecked = true
        } else if (text == binding.chipLivingRoom.text) {
            binding.chipLivingRoom.isChecked = true
        } else if (text == binding.chipHallway.text) {
            binding.chipHallway.isChecked = true
        } else {
            binding.chipCustom.isChecked = true
        }
    }

    /**
     * Finds a free name by recursion. On a case-insensitive clash it raises the trailing number or
     * appends " 1", then checks the result again. With saved names "Home" and "Home 1", "Home"
     * becomes "Home 1", which clashes and becomes "Home 2", and that is returned. An empty or null
     * entry reached before a clash stops the scan and returns the current name.
     */
    private fun duplicateName(name: String): String {
        deviceNameList?.let {
            if (deviceNameList!!.isEmpty()) {
                return name
            }
            var lastChar: String
            deviceNameList!!.forEach {
                if (it.isNullOrEmpty())
                    return name
                if (it.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)) {
                    lastChar = name.takeLastWhile { c -> c.isDigit() }
                    // The whole trailing number is raised, so "Home 10" gives "Home 11".
                    if (pattern.matcher(lastChar).matches()) {
                        // The digits are cut off, trailing spaces are trimmed and one space is
                        // added back, so "Room5" becomes "Room 6".
                        return duplicateName(name.dropLast(lastChar.length).trimEnd() + " " + (lastChar.toInt() + 1).toString())
                    } else return duplicateName("$name 1")
                }
            }
        }
        return name
    }

    private fun initBaseSettings() {
        val pref = (requireContext() as AppBaseProvider).provideAppPreferenceHelper()
        // The context must implement AppBaseProvider, or these casts throw ClassCastException.
        // Names are read for the stored userId.
        deviceNameList = (requireContext() as AppBaseProvider).provideDeviceRepository().deviceDao?.getAllDeviceName(pref.userId)
        // Each preset chip label is replaced with a variant that does not clash, so picking a chip
        // never gives a taken name.
        checkNameExist(binding.chipHome, getString(R.string.home))
        checkNameExist(binding.chipLivingRoom, getString(R.string.living_room))
        checkNameExist(binding.chipHallway, getString(R.string.hallway))
        checkNameExist(binding.chipHolidayHome, getString(R.string.holiday_home))
        checkNameExist(binding.chipOffice, getString(R.string.office))

        // Filled from the home chip, whose label was already made unique above.
        binding.edtName.setText(binding.chipHome.text.trim().toString())
    }

    private fun listeners() {
        binding.imgBack.setSafeOnClickListener {
            NavigationHelper.findNavController(requireActivity(), R.id.nav_host_device_registration_container)
                .popBackStack()
        }

        binding.btnNext.setSafeOnClickListener {
            onButtonClicked()
        }

        // isPressed limits these handlers to user touches, so checks set in code by
        // checkNameStillExist do not rewrite the field. Setting the text fires the watcher, which
        // checks the chip and duplicates again.
        binding.chipHome.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) binding.edtName.setText(binding.chipHome.text)
        }

        binding.chipLivingRoom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) binding.edtName.setText(binding.chipLivingRoom.text)
        }

        binding.chipHallway.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) binding.edtName.setText(binding.chipHallway.text)
        }

        binding.chipHolidayHome.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) binding.edtName.setText(binding.chipHolidayHome.text)
        }

        binding.chipOffice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) binding.edtName.setText(binding.chipOffice.text)
        }

        // Checking custom by touch clears the field and opens the keyboard. Unchecking it by touch
        // closes the keyboard.
        binding.chipCustom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (buttonView.isChecked) {
                    binding.edtName.setText("")
                    binding.edtName.requestFocus()
                    KeyboardUtils.showKeyboard(
                        binding.edtName, requireActivity()
                    )
                } else {
                    binding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(
                        binding.edtName, requireActivity()
                    )
                }
            }
        }
        binding.edtName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    checkNameStillExist(s.toString())
                }
            }

        })

        // Done hides the keyboard and submits only when Next is enabled, and the action is
        // consumed either way. Other actions return false and fall through to default handling.
        binding.edtName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtName.clearFocus()
                KeyboardUtils.hideKeyboard(
                    binding.edtName,
                    requireActivity()
                )
                if (binding.btnNext.isEnabled) onButtonClicked()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun onButtonClicked() {
        // Names that are blank after trimming are ignored. This guard is needed besides the button
        // state because four spaces pass the length rule and match no saved name.
        if (binding.edtName.text?.trim()?.isEmpty() == true) return
        bleDevModel?.deviceName = binding.edtName.text?.trim().toString()
        sendEquipmentStageMsgToDevice()
    }

    private fun sendEquipmentStageMsgToDevice() {
        // Values 3 and 4 of heatPumpDeliverySrc and fanControl become 0 and 1, and any
        // heatingPumpType above 3 becomes 1, so fanControl 4 is sent as 1. The change is made on
        // the model itself, and the model is stored with these values below.
        bleDevModel!!.heatPumpDeliverySrc =
            if (bleDevModel!!.heatPumpDeliverySrc == 3) 0 else if (bleDevModel!!.heatPumpDeliverySrc == 4) 1 else bleDevModel!!.heatPumpDeliverySrc
        bleDevModel!!.fanControl =
            if (bleDevModel!!.fanControl == 3) 0 else if (bleDevModel!!.fanControl == 4) 1 else bleDevModel!!.fanControl
        bleDevModel!!.heatingPumpType =
            if (bleDevModel!!.heatingPumpType > 3) 1 else bleDevModel!!.heatingPumpType

        // Comma-separated fields whose order is what the device reads. The fifth field is always
        // 0. The name goes in without its commas, so it stays one field.
        val msg: String = bleDevModel!!.deviceName.replace(",", "") + "," +
                bleDevModel!!.heatingPumpType + "," +
                bleDevModel!!.auxHeatPumpSimultaneousOp + "," +
                bleDevModel!!.obValue +
                "," + 0 + "," + bleDevModel!!.equipmentHeatingType + "," +
                bleDevModel!!.furnaceType + "," +
                bleDevModel!!.fanControl + "," +
                bleDevModel!!.heatPumpDeliverySrc + "," +
                bleDevModel!!.fahrenheit + ","+
                // accessory settings are only sent to thermostats of version 1.3.0 or later
                if (bleDevModel?.isDeviceThermostatStVersion130() == true) {
                    // Each accessory code is followed by a comma, and so is the fahrenheit field,
                    // so the message ends with a comma in both branches.
                    bleDevModel!!.accessoryTypeEnum.typeCode.toString() + "," +
                            bleDevModel!!.accessoryPreferenceEnum.typeCode + "," +
                            bleDevModel!!.accessoryFanControlEnum.typeCode + "," +
                            bleDevModel!!.dehumidifierRelayStateEnum.typeCode + ","
                }else{
                    ""
                }

        // Stores the named and folded model so that later reads from DeviceState see it, then
        // hands the message to BleActionSender under the equipment-stage command.
        DeviceState.setBleDevModel(bleDevModel!!)
        BleActionSender.sendActionToBle(
            BluetoothMessagingModel(
                EnumMiniStateCommands.CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE, msg
            )
        )
    }


    override fun <T> dismissWithOkButton(any: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
    }

    override fun <T> dismissWithCancelButton(any: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
    }

    override fun <T> dismissWithContinueButton(any: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
    }

    override fun onBleMsgReceived(msg: String) {

    }

    override fun onBleConnectionStatus(isConnected: Boolean) {

    }

    /**
     * Replaces the model that onButtonClicked writes the name into.
     */
    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
        bleDevModel = bleDevM
    }

    override fun onBleCommunication(isCommunicating: Boolean) {
    }

    override fun onScanningBleList(scanningList: List<BleDevice>) {

    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {

    }

    override fun onScanningStatus(status: Boolean) {

    }

}
