/*
 * The user picks one hold setting from a list in a bottom sheet, and that choice is passed to the
 * listener. HoldTillAdapter renders holdSettings and reports each tap or till-time edit back into
 * selectedItem. Next reads selectedItem when pressed and calls onHoldSettingSelection only if it
 * is non-null. The two setter values are read only in onViewCreated, where they configure the
 * adapter, so setting them after the view exists has no effect.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the thermostat's hold settings (HoldTillAdapter) and hands the chosen one, with its hours
 * for a hold till a set time, to the listener on Next. Next stays off until a setting is chosen.
 * Call setEntityDevice and setIsScheduleAdded before the sheet is shown.
 */
class HoldSettingBottomSheet(
    private val holdSettings: List<RuleItem>,
    private val listener: ActionCallback2
) : BottomSheetDialogFragment() {

    /**
     * Kotlin's lazy keeps one binding for the fragment's whole life, so a recreated view returns
     * the same root that was inflated on first use.
     */
    private val binding by lazy { BottomSheetHoldSettingBinding.inflate(layoutInflater) }
    private var entityDevice: CieloThermostatDeviceModel? = null
    private var isScheduleAdded = false
    /**
     * Null until a row is chosen or one arrives pre-selected; it is the only state that Next
     * reads.
     */
    private var selectedItem: RuleItem? = null

    fun setEntityDevice(entityDevice: CieloThermostatDeviceModel?) {
        this.entityDevice = entityDevice
    }

    fun setIsScheduleAdded(isScheduleAdded: Boolean) {
        this.isScheduleAdded = isScheduleAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the standard dialog frame while the custom theme styles the sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.hold_setting)
        // Only the first row flagged isSelected counts; with no flagged row the value is null and
        // Next starts disabled.
        selectedItem = holdSettings.firstOrNull { it.isSelected }
        val adapter = HoldTillAdapter(requireContext()).apply {
            setIsScheduleAdded(isScheduleAdded)
            // True only when the device info exists and reports false; a null device gives null ==
            // false, which is false, so the adapter treats it as a new-version thermostat.
            setIsDeviceOldThermostat(entityDevice?.deviceBasicInfo?.isDeviceThermostatWithNewVersion() == false)
            setData(holdSettings)
            setOnItemClickListener {
                selectedItem = it
                binding.btnNext.isEnabled = it != null
            }
            // A till-time edit swaps in the updated item but leaves Next's enabled state as it
            // was.
            setOnTillTimeValueChange { selectedItem = it }
        }
        binding.rvSetting.adapter = adapter
        binding.btnNext.isEnabled = selectedItem != null
        binding.btnNext.setSafeOnClickListener {
            // With nothing selected no callback fires, yet the sheet still closes.
            selectedItem?.let { listener.onHoldSettingSelection(it) }
            dismiss()
        }
        binding.btnCancel.setSafeOnClickListener { dismiss() }
    }
}
