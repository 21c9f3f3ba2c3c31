/*
 * A bottom sheet lists presets, previews the chosen one and hands it back through a callback. The
 * secondary constructor stores the list, appliance, requested id and wake flag. onViewCreated runs
 * setupRecycler, which flags and previews the first selection and builds the adapter, and then
 * listeners, which wire adapter taps to the preview and the cancel and save buttons. The callback
 * is registered through setOnDoneClickListener, and it must be set before save is tapped.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils

class PresetBottomSheet () : BottomSheetDialogFragment() {
    /**
     * This is a copy of the presets passed in. setupRecycler sets isSelected on one entry, and the
     * same list then backs the adapter.
     */
    private val breezMaxLIst = arrayListOf<ResBreezMaxPreset>()
    private var entityAppliance: EntityAppliance? = null
    /**
     * A value of 0 means no preset was requested, so setupRecycler picks the first entry instead.
     */
    private var selectedPresetID: Int = 0
    private var wakePresetSupported: Boolean = false
    private lateinit var presetSchAdapter: PresetAdapter
    /**
     * The layout is inflated once, on its first access in onCreateView, and every later binding
     * access reuses that view.
     */
    private val binding by lazy { BottomSheetPresetBinding.inflate(layoutInflater) }
    /**
     * This is lateinit, so tapping save before setOnDoneClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDone: (ResBreezMaxPreset) -> Unit
    /**
     * This reads presetSchAdapter, so it only works after setupRecycler has assigned it, which is
     * why onViewCreated calls setupRecycler first.
     */
    private fun listeners() {
        presetSchAdapter.setOnItemClickListener {
            onItemSelection(it)
        }
        binding.tvCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
        binding.btnSave.setSafeOnClickListener {
            // The sheet closes first. The callback then runs only if the adapter reports a
            // non-null selected item.
            requireDialog().dismiss()
            val item = presetSchAdapter.selectedItem
            item?.let { onDone(it) }
        }
    }

    fun setOnDoneClickListener(onDone: (ResBreezMaxPreset) -> Unit) {
        this.onDone = onDone
    }

    /**
     * This redraws the preview for one preset in three steps. It sets icons and texts for the heat
     * and cool panels, then chooses which panels show from the mode, then sets the cool panel's
     * title and tint.
     */
    private fun onItemSelection(item: ResBreezMaxPreset) {
        //IMAGES
        val presetIcon = ThermostatBaseSettings.getComfyHomeAway(item.presetId, wakePresetSupported, false).resImg
        binding.tvPreset.text = AppUtils.getResourceIdentifierValue(context, item.title)
        val heatFanIcon = MiniSplitSettingUtils.fanIcon(item.heatFanSpeed)
        val coolFanIcon = MiniSplitSettingUtils.fanIcon(item.coolFanSpeed)
        binding.ivPresetIcon.setImageResource(presetIcon)
        binding.heatLayout.ivFan.setImageResource(heatFanIcon)
        binding.coolLayout.ivFan.setImageResource(coolFanIcon)

        //TEXT
        val heatFanString = AppUtils.getResourceIdentifierValue(requireContext(), item.heatFanSpeed)
        val coolFanString = AppUtils.getResourceIdentifierValue(requireContext(), item.coolFanSpeed)
        binding.heatLayout.tvTemp.text = getValueInTemp(item.heatTemp.toString())
        binding.heatLayout.tvFan.text = AppUtils.capFirstCharacter(heatFanString)
        binding.coolLayout.tvTemp.text = getValueInTemp(item.coolTemp.toString())
        binding.coolLayout.tvFan.text = AppUtils.capFirstCharacter(coolFanString)

        // On screenless appliances (isScreenLess == 1), every mode collapses to on or off. For
        // example, "heat" becomes "on", and only "off" stays "off". Other appliances keep
        // item.mode unchanged.
        val mode = if (entityAppliance?.isScreenLess == 1) {
            if (item.mode == "off") "off" else "on"
        } else {
            item.mode
        }
        // The power panel is hidden first, and only the "on"/"off" branch shows it again.
        binding.powerOffLayout.root.makeVisibilityGone()
        when (mode) {
            "heat" -> {
                binding.coolLayout.root.makeVisibilityGone()
                binding.heatLayout.root.makeVisible()
                binding.freezePointLayout.root.makeVisibilityGone()
            }
            "smart mode" -> {
                // The cool panel always shows. The heat panel is added only when the appliance
                // mode contains "heat", ignoring case. If entityAppliance is null, the heat panel
                // keeps whatever visibility it already had.
                binding.coolLayout.root.makeVisible()
                binding.freezePointLayout.root.makeVisibilityGone()
                entityAppliance?.let {
                    if(it.applianceMode.contains("heat", true)){
                        binding.heatLayout.root.makeVisible()
                    }else{
                        binding.heatLayout.root.makeVisibilityGone()
                    }
                }

            }
            "freezepoint" -> {
                // Panels change only for preset id 2. Any other id in this mode leaves them as the
                // previous selection set them.
                if(item.presetId==2) {
                    binding.coolLayout.root.makeVisibilityGone()
                    binding.heatLayout.root.makeVisibilityGone()
                    binding.freezePointLayout.root.makeVisible()
                }
            }
            "on", "off" -> {
                binding.coolLayout.root.makeVisibilityGone()
                binding.heatLayout.root.makeVisibilityGone()
                binding.freezePointLayout.root.makeVisibilityGone()
                binding.powerOffLayout.root.makeVisible()
                if(mode== "off") {
                    binding.powerOffLayout.tvPower.text = getString(R.string.off)
                    binding.powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_off)
                }else{
                    binding.powerOffLayout.tvPower.text = getString(R.string.on)
                    binding.powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_on)
                }
            }
            else -> {
                // Any other mode, such as "cool", shows the cool panel alone.
                binding.coolLayout.root.makeVisible()
                binding.heatLayout.root.makeVisibilityGone()
                binding.freezePointLayout.root.makeVisibilityGone()
            }
        }

        //TOP TEXT
        val modeStr = if(mode== "smart mode") "cool" else mode
        // "smart mode" is titled and tinted as "cool". Every other mode uses its own string, so
        // the title is still written into the cool panel even when that panel is hidden.
        val title = AppUtils.getResourceIdentifierValue(requireContext(), modeStr) + " " + getString(R.string.setpoint)
        binding.coolLayout.tvTempTitle.text = title
        // modeStr is null only when item.mode is null on an appliance with a screen, and in that
        // case !! throws a NullPointerException.
        val color = MiniSplitSettingUtils.modeColor(modeStr!!)
        binding.coolLayout.ivTemp.setColorFilter(ContextCompat.getColor(requireContext(), color))
        binding.coolLayout.ivFan.setColorFilter(ContextCompat.getColor(requireContext(), color))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style. The theme must be set here, before onCreateDialog
        // builds the dialog.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With fit-to-contents off, the expanded sheet stops expandedOffset pixels (200) below the
        // top of its parent. Forcing STATE_EXPANDED makes it open straight to that height.
        dialog.behavior.isFitToContents = false
        dialog.behavior.expandedOffset = 200
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    /**
     * The system recreates fragments through the no-argument constructor, so after recreation
     * these fields fall back to an empty list, a null appliance, id 0 and false.
     */
    constructor(breezMaxPreset: List<ResBreezMaxPreset>, entityAppliance: EntityAppliance, selectedPresetID: Int, wakePresetSupported: Boolean) : this(){
        this.breezMaxLIst.clear()
        this.breezMaxLIst.addAll(breezMaxPreset)
        this.entityAppliance = entityAppliance
        this.selectedPresetID = selectedPresetID
        this.wakePresetSupported = wakePresetSupported
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lazy binding does the inflation, so the inflater and container passed in are not
        // used.
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        listeners()
    }

    private fun setupRecycler() {
        // Find the preset that matches selectedPresetID
        if (selectedPresetID != 0) {
            val selectedPreset = breezMaxLIst.firstOrNull { it.presetId == selectedPresetID }
            selectedPreset?.let {
                val index = breezMaxLIst.indexOf(it)
                breezMaxLIst[index].isSelected = true
                onItemSelection(breezMaxLIst[index])
            }
        }else if(breezMaxLIst.isNotEmpty()){
            breezMaxLIst[0].isSelected = true
            onItemSelection(breezMaxLIst[0])
        }

        // The adapter is created after the flag is set, so it receives the list with the selection
        // already marked.
        presetSchAdapter = PresetAdapter(breezMaxLIst, wakePresetSupported)
        binding.rvPreset.adapter = presetSchAdapter
    }

}
