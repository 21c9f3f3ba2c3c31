/*
 * Bottom sheet that lists titled presets through SelectThermostatPresetAdapter and keeps the
 * current choice in selectedItem. Before the adapter is built, each item's selection flag is
 * copied onto its comfort settings. A tap maps the adapter's choice back to its item, and Save
 * dismisses the sheet and reports that item to the listener.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection.SelectThermostatPresetAdapter
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lets the user pick one of the thermostat's presets on the control screen; Save hands the chosen
 * preset to the listener, Cancel closes the sheet. Presets without a title are not listed.
 */
class PresetBottomSheet2(
    private val presets: List<ComfortSettingsItem>,
    private val listener: ActionCallback2,
    private val isMainThermostatPro: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Inflated on first access, which happens in onCreateView.
     */
    private val binding by lazy { BottomSheetSelectThermostatPresetBinding.inflate(layoutInflater) }
    private var selectedItem: ComfortSettingsItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.select_preset)
        // Because this filter runs first, the adapter and the lookups below only ever see titled
        // presets.
        val titled = presets.filter { !it.comfortSettings?.title.isNullOrEmpty() }
        // Copies each item's flag onto its settings object so the adapter opens with the same
        // preset highlighted.
        titled.forEach { it.comfortSettings.isSelected = it.isSelected }
        // Null when no titled preset arrives selected.
        selectedItem = titled.firstOrNull { it.isSelected }
        val adapter = SelectThermostatPresetAdapter(titled.map { it.comfortSettings }, requireActivity(), isMainThermostatPro)
        // Matches by identity against the settings objects given to the adapter; when nothing
        // matches, selectedItem becomes null.
        adapter.setOnItemClickListener { chosen -> selectedItem = titled.firstOrNull { it.comfortSettings === chosen } }
        binding.rvPreset.adapter = adapter
        binding.btnSave.setSafeOnClickListener {
            dismiss()
            // With nothing selected, Save only closes the sheet.
            selectedItem?.let { listener.onPresetSelection(it) }
        }
        binding.tvCancel.setSafeOnClickListener { dismiss() }
    }
}
