/*
 * Shows a bottom sheet where the user picks a thermostat fan mode (auto, timer or on) and, for
 * auto and timer, a duration. The chosen rule and device are then passed to a listener. Callers
 * must call setData, setEntityDevice and setFanListener before the view is created.
 * setEntityDevice keeps a copy of the preference settings, so picker changes only touch that copy
 * until Next writes the durations back to the device model. Toggle checks run selectFanAuto,
 * selectFanTimer or selectFanOn, which set fanType and rebuild the picker. checkButtonState
 * compares the current state with the old* baseline fields to enable Next.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Fan
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FanSettingsSheet : BottomSheetDialogFragment() {
    val binding by lazy { FragmentBottomSheetFanSettingEcoBinding.inflate(layoutInflater) }
    private var fanListener: FanSelectionListener? = null
    /**
     * Mode now shown; it stays FAN_AUTO until selectFan or a toggle check changes it, and
     * onButtonClick may change it to FAN_CUSTOM.
     */
    private var fanType: Fan = Fan.FAN_AUTO
    private var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * Rules from setData; each originalValue is trimmed and parsed as an integer fan id, and a
     * non-numeric value throws NumberFormatException.
     */
    private val data: MutableList<RuleItem> = mutableListOf()
    private val fanTimerArray: List<FanData> by lazy { FanTimeUtils.setFanTimerTimeValues() }
    private val fanAutoArray: List<FanData> by lazy { FanTimeUtils.setFanAutoTimeValues() }

    private var resThermostatPreferenceSettings: ResThermostatPreferenceSettings? = null

    /**
     * Baseline values for checkButtonState: selectFan sets oldFanID, and setEntityDevice sets the
     * two durations.
     */
    private var oldFanID = 0
    private var oldCustomDuration = 0
    private var oldFanTimerDuration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogThemeForCompose
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bottomSheet: BottomSheetBehavior<*> = dialog.behavior
        // The sheet opens fully expanded rather than peeking.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toggleGrpAction.apply {
            // Required single selection makes the group act like radio buttons, so exactly one
            // mode stays checked.
            isSelectionRequired = true
            isSingleSelection = true
        }

        listeners()
        selectFan()
    }

    private fun listeners() {
        binding.apply {
            btnNext.setSafeOnClickListener {
                onButtonClick()
            }

            toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
                onToggleActionPerform(checkedId, isChecked)
            }

            fanPicker.setOnValueChangedListener { _, _, newVal ->
                onFanValueChange(newVal)
            }
        }
    }

    private fun checkButtonState() {
        // Next is enabled when the mode or either duration differs from the baseline. For example,
        // with baseline auto at 30 and the picker moved to 60, it becomes enabled. With no
        // settings copy, the duration comparisons are false, so Next stays enabled.
        binding.btnNext.isEnabled = !(oldFanID == fanType.id
                && oldCustomDuration == resThermostatPreferenceSettings?.customFanDuration
                && oldFanTimerDuration == resThermostatPreferenceSettings?.fanTimerDuration)
    }

    private fun onFanValueChange(index: Int) {
        // The picker index points into the list for the current mode; any other mode gets a zero
        // AUTO item.
        var item: FanData = when (fanType) {
            Fan.FAN_AUTO -> fanAutoArray[index]
            Fan.FAN_TIMER -> fanTimerArray[index]
            else -> FanData(0, FanTimeType.AUTO)
        }

        // Durations are stored in minutes, so an HOURS item of 2 becomes 120 and other types are
        // kept as they are.
        val finalValue: Int = when (item.fanTimeType) {
            FanTimeType.HOURS -> item.value * 60
            else -> item.value
        }

        // Only the duration that belongs to the current mode is written into the copy.
        if (fanType == Fan.FAN_AUTO) {
            resThermostatPreferenceSettings?.customFanDuration = finalValue
        } else if (fanType == Fan.FAN_TIMER) {
            resThermostatPreferenceSettings?.fanTimerDuration = finalValue
        }

        setDesc(fanType, item)
        checkButtonState()
    }

    private fun setDesc(type: Fan, fanData: FanData) {
        var desc: String = when (type) {
            // An AUTO-type item gets the second auto note; otherwise the item's value is put into
            // the formatted auto note.
            Fan.FAN_AUTO -> if (fanData.fanTimeType == FanTimeType.AUTO) getString(R.string.thermostat_fan_auto_note_desc_2) else String.format(
                getString(R.string.thermostat_fan_auto_note_desc),
                fanData.value.toString()
            )

            Fan.FAN_TIMER -> getString(R.string.thermostat_fan_on_note_desc)
            else -> getString(R.string.the_fan_will_be_on_permanently)
        }
        // Parsed as HTML so the string resources can carry markup.
        binding.tvNoteDesc.text = Html.fromHtml(desc)
    }

    private fun onButtonClick() {
        // Copies the edited durations into the device model, using 0 when no settings copy exists.
        entityDevice?.deviceThermostat?.resThermostatPreferenceSettings?.customFanDuration =
            resThermostatPreferenceSettings?.customFanDuration ?: 0
        entityDevice?.deviceThermostat?.resThermostatPreferenceSettings?.fanTimerDuration =
            resThermostatPreferenceSettings?.fanTimerDuration ?: 0

        // New-version thermostats take FAN_CUSTOM in place of FAN_AUTO
        entityDevice?.deviceBasicInfo?.let {
            if (it.isDeviceThermostatWithNewVersion && fanType == Fan.FAN_AUTO)
                fanType = Fan.FAN_CUSTOM
        }

        // Looks for the rule whose parsed id matches the final fanType. If none matches, the sheet
        // stays open and the listener is not called.
        val rule: RuleItem? =
            data.firstOrNull { it.originalValue.trim().toInt() == fanType.id }

        rule?.let {
            // The dialog is dismissed first, and the listener runs only when a device has been
            // set.
            requireDialog().dismiss()
            entityDevice?.let { fanListener?.onFanSelection(rule, it) }
        }
    }

    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
        binding.apply {
            // Unchecked events are ignored; a mode switch also sends an unchecked event for the
            // old button.
            if (isChecked) {
                if (checkedId == R.id.btnFanAuto) selectFanAuto()
                else if (checkedId == R.id.btnFanTimer) selectFanTimer()
                else if (checkedId == R.id.btnFanOn) selectFanOn()

                checkButtonState()
            }
        }
    }

    private fun selectFan() {
        binding.apply {
            // Each rule's id is resolved to a Fan using the device's version flag. Only a selected
            // rule sets the initial toggle, and if several are selected the last one wins.
            data.forEach {
                val item: ThermostatBaseSettings.Fan = ThermostatBaseSettings.getFanById(
                    it.originalValue.trim().toInt(),
                    entityDevice?.deviceBasicInfo?.isDeviceThermostatWithNewVersion ?: false
                )
                if (it.isSelected) {
                    // FAN_CUSTOM is recorded as FAN_AUTO because the sheet works with FAN_AUTO and
                    // converts back only in onButtonClick.
                    oldFanID = if (item.id == Fan.FAN_CUSTOM.id) Fan.FAN_AUTO.id else item.id
                    onToggleActionPerform(
                        when (item.id) {
                            Fan.FAN_ON.id -> R.id.btnFanOn
                            Fan.FAN_AUTO.id, Fan.FAN_CUSTOM.id -> R.id.btnFanAuto
                            Fan.FAN_TIMER.id -> R.id.btnFanTimer
                            else -> R.id.btnFanOn
                        },
                        true
                    )
                }
            }

            // Runs after the initial selection; the picker setup does not change durations, so
            // Next starts disabled unless the selected mode maps to another id.
            checkButtonState()
        }
    }

    private fun selectFanOn() {
        binding.apply {
            fanType = Fan.FAN_ON
            btnFanAuto.isSelected = false
            btnFanTimer.isSelected = false
            btnFanOn.isSelected = true
            btnFanOn.isChecked = true
            // The On mode has no duration, so the picker is hidden.
            makeVisibilityGone(grpPicker)
            setDesc(fanType, FanData(0, FanTimeType.AUTO))
        }
    }

    private fun selectFanAuto() {
        binding.apply {
            fanType = Fan.FAN_AUTO
            btnFanTimer.isSelected = false
            btnFanOn.isSelected = false
            btnFanAuto.isSelected = true
            btnFanAuto.isChecked = true
            setupPicker(fanAutoArray)
            makeVisible(grpPicker)
        }
    }

    private fun selectFanTimer() {
        binding.apply {
            fanType = Fan.FAN_TIMER
            btnFanAuto.isSelected = false
            btnFanOn.isSelected = false
            btnFanTimer.isSelected = true
            btnFanTimer.isChecked = true
            setupPicker(fanTimerArray)
            makeVisible(grpPicker)
        }
    }

    private fun setupPicker(list: List<FanData>) {
        binding.apply {
            val arr: ArrayList<String> = arrayListOf()

            list.forEach {
                arr.add(it.getDisplayedValue(requireActivity()))
            }

            // Displayed values are cleared before the range changes, because NumberPicker rejects
            // a displayed array shorter than its range when switching between lists of different
            // lengths.
            fanPicker.displayedValues = null
            fanPicker.minValue = 0
            fanPicker.maxValue = arr.lastIndex
            fanPicker.wrapSelectorWheel = true

            fanPicker.displayedValues = arr.toTypedArray()

            // Converts the stored minutes with minToHours so they can be matched against the
            // list's item values.
            var time: Int? = when (fanType) {
                Fan.FAN_AUTO -> FanTimeUtils.minToHours(resThermostatPreferenceSettings?.customFanDuration)
                Fan.FAN_TIMER -> FanTimeUtils.minToHours(resThermostatPreferenceSettings?.fanTimerDuration)
                else -> 0
            }

            val item: FanData? = when (fanType) {
                Fan.FAN_AUTO -> fanAutoArray.firstOrNull { it.value == time }
                Fan.FAN_TIMER -> fanTimerArray.firstOrNull { it.value == time }
                else -> FanData(0, FanTimeType.AUTO)
            }

            // If no item matches, the picker keeps its old position and the note is left
            // unchanged.
            item?.let {
                val index: Int = when (fanType) {
                    Fan.FAN_AUTO -> fanAutoArray.indexOf(item)
                    Fan.FAN_TIMER -> fanTimerArray.indexOf(item)
                    else -> 0
                }

                // Setting the value in code does not fire the value-changed listener, so the
                // stored durations are not rewritten here.
                fanPicker.value = index
                setDesc(fanType, item)
            }

        }
    }

    /**
     * Replaces the rule list; it must be called before onViewCreated, where selectFan reads it.
     */
    fun setData(data: List<RuleItem>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun setFanListener(fanListener: FanSelectionListener) {
        this.fanListener = fanListener
    }

    fun setEntityDevice(entityDevice: CieloThermostatDeviceModel) {
        this.entityDevice = entityDevice

        // A copy, so picker edits leave the device model unchanged until onButtonClick.
        this.resThermostatPreferenceSettings =
            entityDevice.deviceThermostat.resThermostatPreferenceSettings.copy()

        this.oldCustomDuration = resThermostatPreferenceSettings?.customFanDuration ?: 0
        this.oldFanTimerDuration = resThermostatPreferenceSettings?.fanTimerDuration ?: 0
    }
}
