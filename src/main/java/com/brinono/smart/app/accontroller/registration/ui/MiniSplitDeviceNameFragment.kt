/*
 * Lets the user pick or type a name for a device being registered, then hands that name on to the
 * next setup step. onViewCreated takes the current BLE model from DeviceState, loads the user's
 * stored device names and renames any suggestion chip whose name is taken. It then fills the field
 * from the Bedroom chip and attaches the listeners and input filters. On every edit, a text
 * watcher checks the name against the stored names, shows the error popup and sets the Next
 * button, and checks the matching chip. Next or the keyboard's Done button calls onButtonClicked.
 * For SMART_BREEZ_EDGE it sends the name over BLE and navigates only when onBleMsgReceived gets
 * DEVNAME_ACK; for other types it navigates at once.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.DeviceState
import app.core.BleActionSender
import com.clj.fastble.data.BleDevice
import app.core.BleListener
import app.core.BluetoothMessagingModel
import app.core.BundleUtils
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DeviceInfo5
import app.core.DimensionIds
import app.core.KeyboardUtils
import app.core.MiniSplitDeviceNameBinding
import app.core.NavigationHelper2
import app.core.StringIds
import app.core.StringResourceIds
import app.core.StyleResources
import app.core.ViewClickUtils
import app.core.ViewIds3
import app.core.WifiSetupStep
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands
import com.brinono.smart.app.core.model.WifiModel
import com.google.android.material.chip.Chip
import java.util.regex.Pattern

class MiniSplitDeviceNameFragment : Fragment(), AppAlertDisplay, BleListener {

    /**
     * Starts empty and is replaced in initBaseSettings by the DAO result, which is null when the
     * DAO is null; every reader handles null with a safe call.
     */
    private var deviceNameList: List<String>? = ArrayList()

    /**
     * Used only on lastWord, which holds nothing but digits, so this matches exactly when lastWord
     * is not empty.
     */
    private var pattern = Pattern.compile("-?\\d+(\\.\\d+)?")

    private var nameWatcher: TextWatcher? = null

    private var bleDevModel: DeviceInfo5? = null

    /**
     * Inflated once per fragment instance and reused if the view is recreated, so listeners added
     * to its views would pile up unless onDestroyView removes them.
     */
    private val binding: MiniSplitDeviceNameBinding by lazy {
        MiniSplitDeviceNameBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds bleDevModel before any listener can reach onButtonClicked, which writes the name
        // into this model.
        onBleModelUpdated(DeviceState.getBleDevModel())

        // Runs before listeners(), so the Bedroom prefill in initBaseSettings does not trigger the
        // watcher's duplicate check.
        initBaseSettings()
        listeners()

        binding.errorPopUp.tvPopError.text = getString(StringIds.name_exist_error_msg)

        // The watcher is not attached for the prefill, so the button is set here from the
        // prefilled length alone.
        checkButtonState()

        if (DeviceState.enumAddDeviceType.deviceType
            == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType
        ) {
            editTextLimitForEdge(true)//ESCAPE SOME CHARACTERS
        } else {
            editTextLimitForEdge()
        }

        if (DeviceState.isFromWifi) {
            applyWhiteTheme()
        }

    }

    private fun applyInputFilter(maxLength: Int, allowedChars: String) {
        // Rejects the whole inserted chunk if any one character is not allowed: returning "" drops
        // the insertion and null keeps it. For example, pasting "Den#1" inserts nothing, not
        // "Den1".
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (!allowedChars.contains(source[i])) {
                    return@InputFilter ""
                }
            }
            null
        }
        // Replaces any filters set before, so a later call with another character set fully takes
        // over. The filters act on later edits only, not on text already in the field.
        binding.edtName.filters =
            arrayOf<InputFilter>(filter, InputFilter.LengthFilter(maxLength))
        binding.tilName.setCounterMaxLength(maxLength)
    }

    private fun applyWhiteTheme() {
        // A ColorStateList uses the first state that matches, so checked is listed before its
        // negation.
        val iStates = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // checked
            intArrayOf(-android.R.attr.state_checked)  // not checked
        )
        val iColors = intArrayOf(
            ContextCompat.getColor(requireContext(), ColorRes.white),
            ContextCompat.getColor(requireContext(), ColorRes.unSelectedSegColorBg),
        )

        val tColors = intArrayOf(
            ContextCompat.getColor(requireContext(), ColorRes.heading_color),
            ContextCompat.getColor(requireContext(), ColorRes.heading_detail_color),
        )

        val colorStateListBg = ColorStateList(iStates, iColors)
        val colorStateListText = ColorStateList(iStates, tColors)

        binding.imgBack.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.transparent
            )
        )
        binding.imgBack.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.black))
        binding.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.heading_color))
        binding.tvSuggested.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.heading_color
            )
        )
        binding.constraintLayout3.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.colorBgView1
            )
        )

        binding.chipBedroom.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        // Each chip's text uses the background list, so checked chips get white text and unchecked
        // ones get unSelectedSegColorBg.
        binding.chipBedroom.setTextColor(colorStateListBg)

        binding.chipBasement.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        binding.chipBasement.setTextColor(colorStateListBg)

        binding.chipLivingRoom.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        binding.chipLivingRoom.setTextColor(colorStateListBg)

        binding.chipKidsRoom.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        binding.chipKidsRoom.setTextColor(colorStateListBg)

        binding.chipGarage.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        binding.chipGarage.setTextColor(colorStateListBg)

        binding.chipLounge.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        binding.chipLounge.setTextColor(colorStateListBg)

        binding.chipCustom.setChipBackgroundColorResource(ColorRes.bg_material_chip_1)
        binding.chipCustom.setTextColor(colorStateListBg)

        // Applied before setTextColor below, because a text appearance can set the text color and
        // would otherwise override colorStateListText.
        binding.edtName.setTextAppearance(StyleResources.style_txt_13_new)

        binding.tilName.setBoxBackgroundColorStateList(colorStateListBg)
        binding.edtName.setTextColor(colorStateListText)
        binding.tilName.setEndIconTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                ColorRes.heading_detail_color
            )
        )
        binding.tilName.counterTextColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.heading_detail_color
            )
        )

        binding.btnNext.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                ColorRes.colorPrimary
            )
        )

        binding.btnNext.cornerRadius =
            resources.getDimension(DimensionIds._50sdp).toInt()
    }

    /**
     * Next is enabled only when the trimmed name has at least four characters; for example, "Den "
     * trims to three and stays disabled. Passing false disables it whatever the length.
     */
    private fun checkButtonState(forJumpin: Boolean = true) {
        if (forJumpin) {
            binding.btnNext.isEnabled =
                (binding.edtName.text?.trim()?.length ?: 0) >= 4
        } else {
            binding.btnNext.isEnabled = false
        }
    }

    /**
     * The match ignores case. A taken suggestion is replaced on the chip with a free variant from
     * duplicateName.
     */
    private fun checkNameExist(textView: Chip, name: String) {
        // Runs once per chip in initBaseSettings, before the prefill reads the Bedroom chip's
        // text.
        val temp: String? =
            deviceNameList?.firstOrNull { names -> names.equals(name, true) }

        if (temp != null) {
            textView.text = duplicateName(name)
        }
    }

    /**
     * Called by the watcher on every edit. The duplicate check trims and ignores case, so "
     * bedroom" matches a stored "Bedroom", shows the popup and disables Next.
     */
    private fun checkNameStillExist(name: String) {
        val corn: String? = deviceNameList?.firstOrNull { names ->
            names.equals(
                name.toString().trim(),
                true
            )
        }
        if (corn != null) {
            makeVisible(binding.errorPopUp.root)
            checkButtonState(false)
        } else {
            makeVisibilityGone(binding.errorPopUp.root)
            checkButtonState()
        }

        when {
            name == binding.chipBedroom.text -> {
                binding.chipBedroom.isChecked = true
            }

            name == binding.chipBasement.text -> {
                binding.chipBasement.isChecked = true
            }

            name == binding.chipKidsRoom.text -> {
                binding.chipKidsRoom.isChecked = true
            }

            name == binding.chipLivingRoom.text -> {
                binding.chipLivingRoom.isChecked = true
            }

            name == binding.chipGarage.text -> {
                binding.chipGarage.isChecked = true
            }

            name == binding.chipLounge.text -> {
                binding.chipLounge.isChecked = true
            }

            else -> {
                binding.chipCustom.isChecked = true
            }
        }
    }


    /**
     * Builds a name that is not yet in deviceNameList, compared ignoring case. A trailing number is
     * raised by one, otherwise " 1" is added, and the result is checked again. For example,
     * "Bedroom" becomes "Bedroom 1", and if that exists too, "Bedroom 2".
     */
    private fun duplicateName(name: String): String {
        // Never reassigned, so each early return gives back the name as passed in.
        var nameVal: String = name

        //MAKE DUPLICATE LOOP
        deviceNameList?.let { names ->
            if (names.isNullOrEmpty()) {
                return nameVal
            } else {
                // The first stored name equal to name, ignoring case, starts a recursive call with
                // the new candidate. The recursion stops when no stored name matches.
                for (get in names) {
                    if (get == null) return nameVal
                    if (get.isNullOrEmpty()) return nameVal

                    //IS EXIST
                    if (get.lowercase() == name.lowercase()) {
                        //APPLY DUPLICATE
                        val lastWord =
                            name.takeLastWhile { c -> c.isDigit() }
                        // lastWord holds all trailing digits, so "Bedroom 10" gives 11.
                        val numberVal: Int = if (pattern.matcher(lastWord).matches()) {
                            lastWord.toInt() + 1
                        } else {
                            // No trailing digits, so " 1" is added and the result is checked
                            // again.
                            val er = name + " 1"
                            return duplicateName(er)
                        }
                        // Strips the digits and trims, then adds one space. For example, "Room2"
                        // becomes "Room 3" and "Kids Room 9" becomes "Kids Room 10".
                        val endName = name.substring(0, name.length - lastWord.length)
                        val dup = endName.trim() + " " + numberVal
                        return duplicateName(dup)
                    }
                }
            }
        }


        return nameVal
    }

    private fun editTextLimitForEdge(isDeviceEdge: Boolean = false) {
        // The Edge set allows '!' but not ',' or '.'; the other set allows ',' and '.' but not
        // '!'. Both allow letters, digits, space, '@', apostrophe, '_' and '-'.
        val allowedChars = if (isDeviceEdge) "0123456789abcdefghijklmnopqrstuvwxyz @!'_-ABCDEFGHIJKLMNOPQRSTUVWXYZ" else "0123456789abcdefghijklmnopqrstuvwxyz _@-',.ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // The same limit feeds both the length filter and the counter shown by tilName.
        val maxLength = DeviceState.limitOfDeviceName()
        applyInputFilter(maxLength, allowedChars)

    }

    private fun initBaseSettings() {
        // Casts the context to AppBaseProvider, so the host must implement it or this throws
        // ClassCastException.
        val appHelper = (requireContext() as AppBaseProvider).provideAppPreferenceHelper()

        val dao =
            (requireContext() as AppBaseProvider).provideDeviceRepository().deviceDao

        // Only names stored for the current user ID are loaded, so the duplicate checks cover only
        // that user's devices.
        deviceNameList = dao?.getAllDeviceName(appHelper.getUserId())
        // Each taken suggestion is replaced on its chip before the prefill, so the prefill below
        // may read "Bedroom 1" instead of "Bedroom".
        checkNameExist(binding.chipBedroom, getString(StringIds.str_bedroom))
        checkNameExist(binding.chipLivingRoom, getString(StringResourceIds.living_room))
        checkNameExist(binding.chipGarage, getString(StringIds.str_garage))
        checkNameExist(binding.chipLounge, getString(StringIds.str_lounge))
        checkNameExist(binding.chipKidsRoom, getString(StringIds.str_kids_room))
        checkNameExist(binding.chipBasement, getString(StringIds.str_basement))

        //SET DEFAULT BEDROOM
        binding.edtName.setText(binding.chipBedroom.text.trim())

    }

    private fun listeners() {
        ViewClickUtils.setSafeOnClickListener(binding.imgBack) {
            findNavController().popBackStack()
        }
        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            onButtonClicked()
        }

        // The isPressed check limits each chip listener to user taps. Setting the text here fires
        // the watcher, which checks the chip again and refreshes the popup and button.
        binding.chipBedroom.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.edtName.setText(binding.chipBedroom.text)
            }
        }

        binding.chipLivingRoom.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.edtName.setText(binding.chipLivingRoom.text)
            }
        }

        binding.chipGarage.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.edtName.setText((binding.chipGarage.text))
            }

        }

        binding.chipLounge.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.edtName.setText((binding.chipLounge.text))
            }

        }

        binding.chipKidsRoom.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed) {
                binding.edtName.setText(binding.chipKidsRoom.text)
            }

        }

        binding.chipBasement.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed)
                binding.edtName.setText(binding.chipBasement.text)
        }

        // Checking Custom clears the field, so the watcher disables Next until a name of at least
        // four characters is typed. Unchecking it only hides the keyboard.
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
            }

        }

        // Kept in a field so onDestroyView can remove it from the reused edtName; without that,
        // each new view would add one more watcher.
        nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    checkNameStillExist(it.toString())
                }
            }

        }.also { binding.edtName.addTextChangedListener(it) }

        // Other IME actions return false and are left to the default handling.
        binding.edtName.setOnEditorActionListener { _, actionId, _ ->

            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Follows the Next button, so a short or taken name is not sent. Done is always
                // consumed.
                if (binding.btnNext.isEnabled) {
                    binding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.edtName, requireActivity())
                    onButtonClicked()
                }
                true
            } else {
                false
            }
        }
    }

    private fun onButtonClicked() {
        // A name that is blank after trimming is ignored; a null text does not stop here.
        if (binding.edtName.text != null && binding.edtName.text!!.trim()
                .isEmpty()
        ) return
        // The model is written before the branch, so the Edge command and openNextScreen both read
        // the name from bleDevModel.
        bleDevModel?.deviceName = binding.edtName.text?.trim().toString()
        when {
            DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE -> {
                //Make Send to name  to SMART_BREEZ_EDGE
                DeviceState.setBleProcessCommunication(false)
                val smMsg =
                    EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE.command
                // The command is a format string, and the chosen name fills its placeholder.
                val msg = String.format(smMsg, bleDevModel?.deviceName)
                // Throws if no model was set, because it is asserted non-null; the model holding
                // the new name is stored back into DeviceState before sending.
                DeviceState.setBleDevModel(bleDevModel!!)
                BleActionSender.sendActionToBle(
                    bluetoothMessagingModel = BluetoothMessagingModel(
                        EnumMiniStateCommands.ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE,
                        msg
                    )
                )

            }

            else -> {
                openNextScreen()
            }
        }
    }

    private fun openNextScreen() {
        // Both destinations get the same bundle: the chosen name and isFromBle set to true.
        val bundleOf = BundleUtils.bundleOf(
            Pair("name", bleDevModel?.deviceName),
            Pair("isFromBle", true)
        )
        // The mini-stat flag picks the indoor-type screen; every other device goes to step five.
        // Both record DEVICE_NAME as the current step.
        if (DeviceState.isMrBreeziMiniStat) {
            NavigationHelper2.setNavDirection(
                ViewIds3.action_to_regSelectIndoorTypeOneFragment,
                bundleOf, currentStep = WifiSetupStep.DEVICE_NAME
            )
        } else {
            NavigationHelper2.setNavDirection(
                ViewIds3.action_regChooseNameV2_to_regStepFive,
                bundleOf, currentStep = WifiSetupStep.DEVICE_NAME
            )
        }
    }

    /**
     * The AppAlertDisplay methods do nothing here.
     */
    override fun <T> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun <T> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {

    }

    override fun <T> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root of the lazily built binding, the same view object each time the view is
        // created.
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before super so the reused binding does not keep a watcher that calls into a
        // destroyed view.
        nameWatcher?.let { binding.edtName.removeTextChangedListener(it) }
        nameWatcher = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Passes null while paused, so only the resumed fragment is registered as the callback; a
        // registration made in onResume matches each clear made here.
        DeviceState.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        DeviceState.setCallback(this)
    }

    /**
     * Scanning, communication and connection events are ignored on this screen.
     */
    override fun onScanningBleList(scanningList: List<BleDevice>) {

    }

    override fun onScanningBleWifiList(scanningList: List<WifiModel>) {

    }

    override fun onScanningStatus(status: Boolean) {

    }

    override fun onBleCommunication(status: Boolean) {

    }

    override fun onBleConnectionStatus(status: Boolean) {

    }

    override fun onBleModelUpdated(bleDevM: DeviceInfo5) {
        // Called once directly from onViewCreated and also through DeviceState once this fragment
        // is set as the callback in onResume; each call replaces the model that onButtonClicked
        // writes the name into.
        bleDevModel = bleDevM
    }

    override fun onBleMsgReceived(msg: String) {
        // Compared ignoring case and as a whole message; any other message is ignored, so the Edge
        // flow stays on this screen until the ack comes.
        if (msg.equals("DEVNAME_ACK", true)) {
            openNextScreen()
        }
    }

}
