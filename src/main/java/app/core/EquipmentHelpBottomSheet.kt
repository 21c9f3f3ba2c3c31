/*
 * Shows a bottom-sheet help panel whose text depends on the integer type passed to the
 * constructor. The dialog is forced open to its full content height before the view is built. The
 * view then comes from the lazily created binding, and onViewCreated wires the cancel button and
 * calls initMainView, which picks one init method by type. Each init method fills the same layout:
 * it sets the help icon, the primary tint, a title and one to five label and description rows,
 * making extra row groups visible as needed.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.text.HtmlCompat.fromHtml
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * type selects the help page and should be one of the companion constants; any other value shows
 * the heat-pump-type page.
 */
class EquipmentHelpBottomSheet(val type: Int) : BottomSheetDialogFragment() {
    /**
     * Inflated on first access, which is onCreateView; later accesses return the same view tree
     * for this fragment instance.
     */
    val binding: EquipmentHelpBinding by lazy { EquipmentHelpBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom theme is set here, before onCreateDialog builds the dialog, so the dialog is
        // created with it.
        setStyle(STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height; with isFitToContents true,
        // the expanded height is the content's own height rather than the full screen.
        dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        dialog.behavior.isFitToContents = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss avoids the exception dismiss would throw if the tap arrives
        // after the activity has saved its state.
        binding.btnCancel.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        // Runs after the binding is attached, so the chosen init method can write into its views.
        initMainView()
    }

    /**
     * Fan-control page: isAux changes only the title, and the HTML description is shared. tv1 is
     * INVISIBLE, so its label is hidden but still takes space, unlike the GONE used on the
     * heat-pump and OB pages.
     */
    private fun initFanSettingsView(isAux: Boolean) {
        binding.apply {
            // Every page starts by setting the same white help icon and primary-colour tint on the
            // header background.
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )

            val title: String = if (isAux) {
                getString(StringIds.aux_str_fan_control)
            } else {
                getString(StringIds.str_fan_control)
            }
            tvTitle.text = title
            // The description string is parsed as HTML by fromHtml and shown as styled text.
            tvDescription1.text = fromHtml(getString(StringIds.furnace_fan_control), FROM_HTML_MODE_LEGACY)
            tv1.visibility = View.INVISIBLE
        }
    }

    /**
     * Heating fan page: it has the same title as the non-aux fan-control page but uses the
     * heat-pump description text.
     */
    private fun initFanHeating() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.str_fan_control)
            tvDescription1.text = fromHtml(getString(StringIds.furnace_fan_control_heatpump), FROM_HTML_MODE_LEGACY)
            tv1.visibility = View.INVISIBLE
        }
    }

    /**
     * Two rows, furnace and boiler. isAux picks the title, so type 10 gets the aux title and type
     * 3 the plain one, with the same rows.
     */
    private fun initHeatingEquipmentType(isAux: Boolean) {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )

            val title: String = if (isAux) {
                getString(StringIds.str_aux_heating_equipment_type)
            } else {
                getString(StringIds.str_heating_equipment_type)
            }
            tvTitle.text = title
            tv1.text = getString(StringIds.furnace)
            tvDescription1.text = fromHtml(getString(StringIds.furnace_description), FROM_HTML_MODE_LEGACY)

            tv2.text = getString(StringIds.boiler)
            tvDescription2.text = fromHtml(getString(StringIds.boiler_description), FROM_HTML_MODE_LEGACY)
            // Row groups 2 to 5 appear only where a page makes them VISIBLE; nothing here hides
            // them again, so their starting state comes from the layout.
            grpTv2.visibility = View.VISIBLE
        }
    }

    /**
     * Three rows, for air, ground and water source; this is also the page shown for any unknown
     * type.
     */
    private fun initHeatingPumpType() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.str_heat_pump_type)
            tv1.text = getString(StringIds.es_str_air_source)
            tvDescription1.text = fromHtml(getString(StringIds.str_forced_air_info), FROM_HTML_MODE_LEGACY)

            tv2.text = getString(StringIds.es_str_ground_source)
            tvDescription2.text = fromHtml(getString(StringIds.geothermal_info), FROM_HTML_MODE_LEGACY)
            grpTv2.visibility = View.VISIBLE

            tv3.text = getString(StringIds.es_str_water_source)
            tvDescription3.text = fromHtml(getString(StringIds.heat_pump_water), FROM_HTML_MODE_LEGACY)
            grpTv3.visibility = View.VISIBLE
        }
    }

    private fun initHeatPumpAndAuxHeatSettingsView() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.str_heat_pump_and_aux)
            // This is a plain string, not passed through fromHtml, so it is shown as unstyled
            // text.
            tvDescription1.text = resources.getString(StringIds.str_heat_pump_and_aux_info)
            tv1.visibility = View.GONE
        }
    }

    private fun initHeatPumpFanSettingsView() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.str_heat_pump_fan_control)
            tvDescription1.text = fromHtml(getString(StringIds.fan_control_description), FROM_HTML_MODE_LEGACY)
            tv1.visibility = View.GONE
        }
    }

    private fun initObStateSettingsView() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.ob_reserving_valve)
            // This page uses plain strings with no HTML parsing for both rows; row 1 is labelled
            // with str_same and row 2 with off.
            tvDescription1.text = getString(StringIds.ob_reserving_valve_same)
            tv1.text = getString(StringIds.str_same)
            tv2.text = getString(StringIds.off)
            tvDescription2.text = getString(StringIds.ob_reserving_valve_off)
            grpTv2.visibility = View.VISIBLE
        }
    }

    private fun initObSettingsView() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.str_ob_value)
            tvDescription1.text = fromHtml(getString(StringIds.str_ob_value_description), FROM_HTML_MODE_LEGACY)
            tv1.visibility = View.GONE
        }
    }

    /**
     * The fuel-source page uses all five rows: gas, electric, oil, geothermal and propane.
     */
    private fun initFurnaceType() {
        binding.apply {
            ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
            viewBg.backgroundTintList = getColorStateList(
                requireContext(), ColorResources.colorPrimary
            )
            tvTitle.text = getString(StringIds.str_equipment_fuel_source)
            tv1.text = getString(StringIds.es_furnace_type_gas)
            tvDescription1.text = fromHtml(getString(StringIds.furnace_type_gas), FROM_HTML_MODE_LEGACY)

            tv2.text = getString(StringIds.es_furnace_type_electric)
            tvDescription2.text = fromHtml(getString(StringIds.furnace_type_electric), FROM_HTML_MODE_LEGACY)
            grpTv2.visibility = View.VISIBLE

            tv3.text = getString(StringIds.es_furnace_type_oil)
            tvDescription3.text = fromHtml(getString(StringIds.furnace_type_oil), FROM_HTML_MODE_LEGACY)
            grpTv3.visibility = View.VISIBLE

            tv4.text = getString(StringIds.es_furnace_type_geothermal)
            tvDescription4.text = fromHtml(getString(StringIds.furnace_type_geothermal), FROM_HTML_MODE_LEGACY)
            grpTv4.visibility = View.VISIBLE

            tv5.text = getString(StringIds.es_furnace_type_propane)
            tvDescription5.text = fromHtml(getString(StringIds.furnace_type_propane), FROM_HTML_MODE_LEGACY)
            grpTv5.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches on type; for example, type 6 calls initObStateSettingsView, while 0 or 12 match
     * no constant and fall through to the else branch, the heat-pump-type page.
     */
    private fun initMainView() {
        when (type) {
            HEATING_EQUIPMENT_TYPE -> initHeatingEquipmentType(false)
            AUX_HEATING_EQUIPMENT_TYPE ->  initHeatingEquipmentType(true)
            FAN_CONTROL -> initFanSettingsView(false)
            AUX_FAN_CONTROL -> initFanSettingsView(true)
            FURNACE_TYPE -> initFurnaceType()
            HEAT_PUMP_TYPE -> initHeatingPumpType()
            HEAT_PUMP_AND_AUX -> initHeatPumpAndAuxHeatSettingsView()
            HEAT_PUMP_FAN_CONTROL -> initHeatPumpFanSettingsView()
            OB_SETTING_VALUE -> initObSettingsView()
            OB_SETTING_STATE_VALUE -> initObStateSettingsView()
            HEATING_FAN_CONTROL -> initFanHeating()
            else -> initHeatingPumpType()
        }
    }

    /**
     * Type codes 1 to 11 each map to exactly one page in initMainView; TAG is a text tag, not a
     * type code.
     */
    companion object {
        const val HEATING_EQUIPMENT_TYPE = 3
        const val AUX_HEATING_EQUIPMENT_TYPE = 10
        const val FAN_CONTROL = 1
        const val AUX_FAN_CONTROL = 11
        const val FURNACE_TYPE = 8
        const val HEAT_PUMP_TYPE = 5
        const val HEAT_PUMP_AND_AUX = 4
        const val HEAT_PUMP_FAN_CONTROL = 7
        const val OB_SETTING_VALUE = 2
        const val OB_SETTING_STATE_VALUE = 6
        const val HEATING_FAN_CONTROL = 9
        const val TAG = "DeviceBleError"
    }

}
