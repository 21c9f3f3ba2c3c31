/*
 * Lists the trigger types a thermostat link can use and opens the matching setup screen when one
 * is tapped. onViewCreated first sets which options are visible from isMultipleDevicesAvailable,
 * then attaches the click handlers. Each handler builds the next fragment with the device and the
 * isUpdate flag. It forwards the existing link, or its numeric value, only when the link's
 * triggerType equals that option's title.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.model.link.MyLink

class TriggerSelectionFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null,
    private val isMultipleDevicesAvailable: Boolean,
) : Fragment() {

    /**
     * Inflated once per fragment instance on first access, so onCreateView always returns this
     * same root view.
     */
    private val binding: ThermostatTriggerTypeBinding by lazy {
        ThermostatTriggerTypeBinding.inflate(layoutInflater)
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // Matching on title keeps a link of another trigger type out of this screen, which then
        // gets null.
        binding.clChangeIndoorTemp.setSafeOnClickListener {
            nextFragment(TriggerLinkFragment(TriggerTypes.INDOOR_TEMPERATURE, entityDevice, isUpdate, if (TriggerTypes.INDOOR_TEMPERATURE.title == link?.triggerType) link else null))
        }

        binding.clChangeOutdoorTemp.setSafeOnClickListener {
            nextFragment(TriggerLinkFragment(TriggerTypes.OUTDOOR_TEMPERATURE, entityDevice, isUpdate, if (TriggerTypes.OUTDOOR_TEMPERATURE.title == link?.triggerType) link else null))
        }

        // Mode and preset screens take the link's value parsed as an Int, so value must be integer
        // text; with no link or another type they get -1. For example, a mode link with value "2"
        // passes 2.
        binding.clChangeMode.setSafeOnClickListener {
            nextFragment(
                ThermostatModeFragment(entityDevice, isUpdate, if (TriggerTypes.THERMOSTAT_MODE.title == link?.triggerType) link.value.toInt() else -1)
            )
        }

        binding.clChangePreset.setSafeOnClickListener {

            nextFragment(
                ThermostatPresetFragment(entityDevice, false, isUpdate, null, if (TriggerTypes.THERMOSTAT_PRESET.title == link?.triggerType) link.value.toInt() else -1)
            )
        }

        // The accessory option maps to the indoor humidity trigger type.
        binding.clChangeAccessory.setSafeOnClickListener {
            nextFragment(HumidityTriggerFragment(entityDevice, isUpdate, if (TriggerTypes.INDOOR_HUMIDITY.title == link?.triggerType) link else null))
        }

        binding.clChangeEquipmentStatus.setSafeOnClickListener {
            nextFragment(ThermostatEquipmentStatusFragment(entityDevice, isUpdate, if (TriggerTypes.THERMOSTAT_EQUIPMENT_STATUS.title == link?.triggerType) link else null))
        }
    }

    private fun nextFragment(fragment: Fragment) {
        // Shows the screen in fragContainer, tagged with its class name.
        FragmentNavigator(requireActivity()).addFragment(fragment, R.id.fragContainer, fragment::class.java.name)
    }

    private fun triggerVisibilityChecks() {
        // Outdoor temperature is always hidden; indoor temperature and accessory are always shown,
        // and only mode, preset and equipment status depend on isMultipleDevicesAvailable.
        binding.clChangeOutdoorTemp.makeVisibilityGone()
        if (isMultipleDevicesAvailable) {
            binding.clChangeIndoorTemp.makeVisible()
            binding.clChangeMode.makeVisible()
            binding.clChangePreset.makeVisible()
            binding.clChangeEquipmentStatus.makeVisible()
        } else {
            binding.clChangeIndoorTemp.makeVisible()
            binding.clChangeMode.makeVisibilityGone()
            binding.clChangePreset.makeVisibilityGone()
            binding.clChangeEquipmentStatus.makeVisibilityGone()
        }
        binding.clChangeAccessory.makeVisible()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        triggerVisibilityChecks()
        listeners()
    }
}
