package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the AC control screen listing the modes, fan speeds, swings, presets or comfy
 * rules of one setting. A newly picked row goes to selectionListener, then the sheet closes.
 */
class AcBottomSheet(
    private val items: List<RuleItem>,
    private val entityAppliance: EntityAppliance?,
    private val enumAddDeviceType: EnumAddDeviceType,
    private val setting: AcBottomSheetSetting,
    private val selectionListener: SelectionListener
) : BottomSheetDialogFragment() {

    private val binding: BottomSheetModesBinding by lazy {
        BottomSheetModesBinding.inflate(layoutInflater)
    }

    private val adapter: AcBottomSheetAdapter by lazy {
        // The comfy max rows show the heat and cool set points only for modes the appliance has.
        val modes = entityAppliance?.applianceMode?.lowercase()?.split(":") ?: emptyList()
        AcBottomSheetAdapter(requireContext(), setting, modes.contains("heat"), modes.contains("cool"))
    }

    private fun titleRes(): Int? = when (setting) {
        AcBottomSheetSetting.MODE -> R.string.mode
        AcBottomSheetSetting.FAN -> R.string.fanspeed
        AcBottomSheetSetting.SWING, AcBottomSheetSetting.DUAL_SWING -> R.string.swing
        AcBottomSheetSetting.PRESETS -> R.string.presets
        else -> null
    }

    private fun listeners() {
        adapter.setOnItemClickListener { item, position ->
            // Dual comfy headers (negative type) are not selectable.
            if (setting == AcBottomSheetSetting.DUAL_COMFY && item.type < 0) {
                return@setOnItemClickListener
            }
            // Picking the already selected row only closes the sheet, except for presets. The listener hears the row as it was
            // (a preset's row still selected means its preset is dropped), then the row is marked.
            if (!item.isSelected || setting == AcBottomSheetSetting.PRESETS) {
                selectionListener.onActionSelectionListener(item)
                adapter.setSelectedItem(position)
            }
            requireDialog().dismiss()
        }
    }

    private fun setupRecycler() {
        with(binding) {
            val title = titleRes()
            if (title != null) {
                tvTitle.setText(title)
            } else {
                tvTitle.visibility = View.GONE
            }
            tvContent.visibility = View.GONE
            adapter.setDeviceType(enumAddDeviceType)
            adapter.setData(items)
            rvModes.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        setupRecycler()
    }
}
