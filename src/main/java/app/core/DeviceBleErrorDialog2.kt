/*
 * Shows a bottom-sheet help card for one equipment or fan setting, with the card picked by the
 * integer passed to the constructor. The fragment sets its theme in onCreate and forces the sheet
 * open in onCreateDialog. It returns the lazily inflated binding root from onCreateView, then
 * onViewCreated wires the cancel button and calls initMainView. initMainView switches on type to
 * one builder method, which writes the title, the option labels and the descriptions into the
 * shared binding and shows the extra option groups it uses.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.core.EquipmentHelpBinding
import androidx.core.content.ContextCompat

/**
 * type selects the content once, in initMainView. Values 1 to 11 match the companion constants,
 * and any other value falls back to the heat pump type card.
 */
class DeviceBleErrorDialog2(val type: Int) : BottomSheetDialogFragment() {

    companion object {

        /**
         * TAG is a label for callers that show this sheet. The codes below are matched in
         * initMainView, where some share a builder: FAN_CONTROL (1) and AUX_FAN_CONTROL (11) both
         * call initFanSettingsView, with false and true.
         */
        const val TAG = "DeviceBleError"
        const val FAN_CONTROL = 1
        const val OB_SETTING_VALUE = 2
        const val HEATING_EQUIPMENT_TYPE = 3
        const val HEAT_PUMP_AND_AUX = 4
        const val HEAT_PUMP_TYPE = 5
        const val OB_SETTING_STATE_VALUE = 6
        const val HEAT_PUMP_FAN_CONTROL = 7
        const val FURNACE_TYPE = 8
        const val HEATING_FAN_CONTROL = 9
        const val AUX_HEATING_EQUIPMENT_TYPE = 10
        const val AUX_FAN_CONTROL = 11
    }

    /**
     * Inflated on first access with the fragment's layoutInflater, which happens in onCreateView.
     * Every builder method then writes into this same instance, so their changes land on the views
     * actually displayed.
     */
    val binding: EquipmentHelpBinding by lazy {
        EquipmentHelpBinding.inflate(layoutInflater)
    }

    /**
     * setStyle has to run here, before onCreateDialog builds the dialog, or the custom bottom
     * sheet theme would not be applied to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // style setup
        setStyle(
            STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog, which
        // gives access to its behavior.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // open fully expanded and sized to its content
        bottomSheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = true
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // First use of binding, so the layout is inflated at this point.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss closes the sheet even if the fragment state has already been
        // saved, instead of throwing as dismiss would.
        binding.btnCancel.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        // Runs after the view exists, so requireContext and getString used by the builders are
        // valid.
        initMainView()
    }

    private fun initMainView() {
        // Each branch fills the layout for exactly one card. For example, type 10 calls
        // initHeatingEquipmentType(true), and type 0 or 12 reaches else and shows the heat pump
        // type card.
        when (type) {
            FAN_CONTROL -> {
                initFanSettingsView(false)
            }

            OB_SETTING_VALUE -> {
                initObSettingsView()
            }

            HEATING_EQUIPMENT_TYPE -> {
                initHeatingEquipmentType(false)
            }

            HEAT_PUMP_AND_AUX -> {
                initHeatPumpAndAuxHeatSettingsView()
            }

            HEAT_PUMP_TYPE -> {
                initHeatingPumpType()
            }

            OB_SETTING_STATE_VALUE -> {
                initObStateSettingsView()
            }

            HEAT_PUMP_FAN_CONTROL -> {
                initHeatPumpFanSettingsView()
            }

            FURNACE_TYPE -> {
                initFurnaceType()
            }

            HEATING_FAN_CONTROL -> {
                initFanHeating()
            }

            AUX_HEATING_EQUIPMENT_TYPE -> {
                initHeatingEquipmentType(true)
            }

            AUX_FAN_CONTROL -> {
                initFanSettingsView(true)
            }

            else -> {
                initHeatingPumpType()
            }

        }
    }

    /**
     * Two options, tv1 and tv2, for the valve state. Only group 2 is made visible here, because
     * the first option and its description are set directly.
     */
    private fun initObStateSettingsView() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        binding.tvTitle.text = getString(StringIds.ob_reserving_valve)
        binding.tvDescription1.text = getString(StringIds.ob_reserving_valve_same)
        binding.tv1.text = getString(StringIds.str_same)
        // second option
        binding.tv2.text = getString(StringIds.off)
        binding.tvDescription2.text = getString(StringIds.ob_reserving_valve_off)
        binding.grpTv2.visibility = View.VISIBLE
    }

    private fun initHeatingPumpType() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // title and options
        binding.tvTitle.text = getString(StringIds.str_heat_pump_type)
        binding.tv1.text = getString(StringIds.es_str_air_source)
        // Descriptions go through HtmlUtils.fromHtml so that markup inside the string resource is
        // rendered rather than shown as text.
        binding.tvDescription1.text = HtmlUtils.fromHtml(getString(StringIds.str_forced_air_info), 0)
        binding.tv2.text = getString(StringIds.es_str_ground_source)
        binding.tvDescription2.text = HtmlUtils.fromHtml(getString(StringIds.geothermal_info), 0)
        binding.grpTv2.visibility = View.VISIBLE
        binding.tv3.text = getString(StringIds.es_str_water_source)
        binding.tvDescription3.text = HtmlUtils.fromHtml(getString(StringIds.heat_pump_water), 0)
        binding.grpTv3.visibility = View.VISIBLE
    }

    /**
     * The card with the most options, filling tv1 to tv5 and making groups 2 to 5 visible. Each
     * option pairs a plain label with an HTML-rendered description.
     */
    private fun initFurnaceType() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // title and first option
        binding.tvTitle.text = getString(StringIds.str_equipment_fuel_source)
        binding.tv1.text = getString(StringIds.es_furnace_type_gas)
        binding.tvDescription1.text =
            HtmlUtils.fromHtml(getString(StringIds.furnace_type_gas), 0)
        // second option
        binding.tv2.text = getString(StringIds.es_furnace_type_electric)
        binding.tvDescription2.text =
            HtmlUtils.fromHtml(getString(StringIds.furnace_type_electric), 0)
        binding.grpTv2.visibility = View.VISIBLE
        // handling description for oil option
        binding.tv3.text = getString(StringIds.es_furnace_type_oil)
        binding.tvDescription3.text = HtmlUtils.fromHtml(getString(StringIds.furnace_type_oil), 0)
        binding.grpTv3.visibility = View.VISIBLE

        // setup of the textviews
        binding.tv4.text = getString(StringIds.es_furnace_type_geothermal)
        binding.tvDescription4.text =
            HtmlUtils.fromHtml(getString(StringIds.furnace_type_geothermal), 0)
        binding.grpTv4.visibility = View.VISIBLE

        binding.tv5.text = getString(StringIds.es_furnace_type_propane)
        binding.tvDescription5.text =
            HtmlUtils.fromHtml(getString(StringIds.furnace_type_propane), 0)
        binding.grpTv5.visibility = View.VISIBLE

    }

    /**
     * isAux only changes the title. HEATING_EQUIPMENT_TYPE (3) passes false and
     * AUX_HEATING_EQUIPMENT_TYPE (10) passes true, while both show the same furnace and boiler
     * options.
     */
    private fun initHeatingEquipmentType(isAux: Boolean) {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // aux or regular title
        binding.tvTitle.text = if (isAux) getString(StringIds.str_aux_heating_equipment_type) else getString(StringIds.str_heating_equipment_type)
        // first option
        binding.tv1.text = getString(StringIds.furnace)
        binding.tvDescription1.text =
            HtmlUtils.fromHtml(getString(StringIds.furnace_description), 0)
        // second option
        binding.tv2.text = getString(StringIds.boiler)
        binding.tvDescription2.text =
            HtmlUtils.fromHtml(getString(StringIds.boiler_description), 0)
        binding.grpTv2.visibility = View.VISIBLE
    }

    /**
     * A single description with no option label, used for HEAT_PUMP_FAN_CONTROL (7).
     */
    private fun initHeatPumpFanSettingsView() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // title and description only
        binding.tvTitle.text = getString(StringIds.str_heat_pump_fan_control)
        binding.tvDescription1.text =
            HtmlUtils.fromHtml(getString(StringIds.fan_control_description), 0)
        // GONE removes the empty label from the layout, unlike the INVISIBLE used by the fan
        // cards, which keeps its space.
        binding.tv1.visibility = View.GONE
    }

    private fun initHeatPumpAndAuxHeatSettingsView() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // title and description only
        binding.tvTitle.text = getString(StringIds.str_heat_pump_and_aux)
        // Read with resources.getString and no HTML conversion, so this description shows the
        // resource text as is, unlike the other cards.
        binding.tvDescription1.text = resources.getString(StringIds.str_heat_pump_and_aux_info)
        binding.tv1.visibility = View.GONE
    }

    /**
     * Used for OB_SETTING_VALUE (2). It has the same single-description shape as the heat pump fan
     * card.
     */
    private fun initObSettingsView() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // title and description only
        binding.tvTitle.text = getString(StringIds.str_ob_value)
        binding.tvDescription1.text =
            HtmlUtils.fromHtml(getString(StringIds.str_ob_value_description), 0)
        binding.tv1.visibility = View.GONE
    }

    /**
     * isAux selects between two titles. The description is the same furnace fan text for
     * FAN_CONTROL (1) and AUX_FAN_CONTROL (11).
     */
    private fun initFanSettingsView(isAux: Boolean) {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // aux or regular title
        binding.tvTitle.text = if (isAux) getString(StringIds.aux_str_fan_control) else getString(StringIds.str_fan_control)
        // description only, option label keeps its space
        binding.tvDescription1.text = HtmlUtils.fromHtml(getString(StringIds.furnace_fan_control), 0)
        binding.tv1.visibility = View.INVISIBLE
    }

    /**
     * Used for HEATING_FAN_CONTROL (9). It has the same title as the non-aux fan card, but the
     * description comes from the heat pump variant of the fan control string.
     */
    private fun initFanHeating() {
        // icon and background tint
        binding.ivImg.setBackgroundResource(DrawableIds.ic_help_icon_white)
        binding.viewBg.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(), ColorResources.colorPrimary
        )
        // description only, option label keeps its space
        binding.tvTitle.text = getString(StringIds.str_fan_control)
        binding.tvDescription1.text =
            HtmlUtils.fromHtml(getString(StringIds.furnace_fan_control_heatpump), 0)
        binding.tv1.visibility = View.INVISIBLE
    }

}
