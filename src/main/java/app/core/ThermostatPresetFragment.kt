/*
 * Lets the user pick one of a thermostat's comfort presets as the trigger ("if") or the action
 * ("then") of a link, and returns the choice as a fragment result under the key "trigger" or
 * "action". onViewCreated runs setupRecycler, setUpDevState, setupData and listeners in that
 * order. The adapter has to exist first, because building the preset list writes the pre-selected
 * position into it. The list is built lazily from the device's comfort settings when setUpDevState
 * submits it. Pressing Next turns the selected Mode into a Link or MyLink, then removes two
 * back-stack entries when updating or three otherwise.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.model.link.Mode
import com.brinono.smart.app.core.model.link.MyLink

/**
 * isAction picks the action flow over the trigger flow, and isUpdate with link edits an existing
 * action. selectedMode is matched against comfort-setting ids to pre-select a row; the default -1
 * matches only a setting whose id is -1.
 */
class ThermostatPresetFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isAction : Boolean = false,
    private var isUpdate : Boolean = false,
    private var link: Link? = null,
    private val selectedMode : Int = -1
) : Fragment() {

    /**
     * Inflated once with the fragment's own layoutInflater on first access, so onCreateView
     * returns this instance and ignores the inflater it is passed.
     */
    private val binding: ThermostatPresetTriggerBinding by lazy {
        ThermostatPresetTriggerBinding.inflate(layoutInflater)
    }
    /**
     * Created in setupRecycler; any code that touches it earlier, including the lazy preset list,
     * would throw.
     */
    private lateinit var presetAdapter: ModeAdapter
    /**
     * Initialised only in setupData's isAction branch, so only the action path may read it.
     */
    private lateinit var linkAction: LinkAction

    private val thermostatUI: ThermostatViewState by lazy {
        // Read only for the device description text when deviceStatus is not 0.
        entityDevice.deviceThermostat.getThermostatUI(context,entityDevice.deviceBasicInfo)
    }

    /**
     * Built on first access, which happens in setUpDevState's submitList or in findActionPreset;
     * building it also sets the adapter's selection.
     */
    private val thermostatPresets: List<Mode> by lazy {
        getThermostatPreset()
    }

    private val isFahrenheit: Boolean by lazy {
        entityDevice.deviceBasicInfo.isDeviceFahrenheit
    }

    /**
     * this below method will create the action link data
     * and deliver it as the "action" fragment result
     */
    private fun  createAction() {
        // This overwrites the presetName set in createDataForApiCall with the string form of the
        // same value.
        linkAction.presetName = presetAdapter.selectedItem?.value.toString()
        if (isUpdate) {
            link?.linkAction = linkAction
            // The existing link keeps its device fields and gets only the new linkAction.
            setFragmentResult("action", bundleOf("link" to link, "is_update" to true))
            ActivityBackStack.removeFromTop(requireActivity(), 2)
            return
        }

        setFragmentResult("action", bundleOf("link" to Link(
            linkAction = linkAction,
             macAddress = entityDevice.deviceBasicInfo.macAddress,
             deviceId = entityDevice.deviceBasicInfo.deviceId,
             deviceName = entityDevice.deviceBasicInfo.deviceName,
             createdAt = entityDevice.deviceBasicInfo.createdAt,
             ownerId =  if (entityDevice.deviceBasicInfo.ownerId == "-1")entityDevice.deviceBasicInfo.userId else entityDevice.deviceBasicInfo.ownerId,
             deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
        ),"is_update" to false))
        // remove the top three entries from the back stack
        ActivityBackStack.removeFromTop(requireActivity(), 3)
    }

    private fun createDataForApiCall() {
        // With no row selected, Next does nothing.
        val preSelectedPreset = presetAdapter.selectedItem ?: return
        if (isAction) {
            val presetId = preSelectedPreset.id
            linkAction.presetName = preSelectedPreset.value
            // The preset id is stored as a string, and findActionPreset parses it back with toInt.
            linkAction.thermostatPreset = presetId.toString()
            createAction()
        } else {
            // The trigger value is the preset id as text, and the row title is used to build the
            // display title.
            createTrigger(preSelectedPreset.id.toString(),preSelectedPreset.value.toString())
        }
    }

    /**
     * this below method will create the trigger link data
     * and deliver it as the "trigger" fragment result
     */
    private fun createTrigger(value: String, title: String) {
        setFragmentResult("trigger",
            bundleOf("link" to MyLink(macAddress = entityDevice.deviceBasicInfo.macAddress,
                deviceId = entityDevice.deviceBasicInfo.deviceId,
                deviceName = entityDevice.deviceBasicInfo.deviceName,
                createdAt = entityDevice.deviceBasicInfo.createdAt,
                title = getTitle(
                    TriggerTypes.THERMOSTAT_PRESET, title, context = context),
                triggerType = TriggerTypes.THERMOSTAT_PRESET.title,
                value = value,
                deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
            )
            ))
        // An update removes one entry fewer than a new trigger, the same counts the action path
        // uses.
        ActivityBackStack.removeFromTop(requireActivity(),if (isUpdate) 2 else 3)
    }

    /*Actions*/

    // return the position of the preset which is selected already in the action link
    private fun findActionPreset(): Int {
        try {
            var i = 0
            for(item in thermostatPresets) {
                // toInt throws for a blank or non-numeric stored preset, which the catch turns
                // into -1; -1 is also returned when no preset id matches.
                if (item.id == linkAction.thermostatPreset.toInt()){
                    return i
                }else i++
            }
            return -1
        } catch (e: Exception) {
            return -1
        }
    }

    /**
     * Helper function
     * @return temperature according to fahrenheit or celsius
     */
    private fun tempAccordingToUnit(temperature: Float):String {
        // Fahrenheit drops the fraction by truncation (72.6 gives "72"), while Celsius keeps Float
        // formatting (22.5 gives "22.5", 22 gives "22.0").
        return when (isFahrenheit) {
            true -> temperature.toInt().toString()
            false -> temperature.toString()
        }
    }

    private fun getThermostatPreset(): List<Mode> {
        val modes = ArrayList<Mode>()
        // Example: settings Home(id 1), ""(id 2), Away(id 3) with selectedMode 3 give modes [Home,
        // Away], and the adapter selection becomes lastIndex 1.
        entityDevice.deviceThermostat.resThermostatComfortSettingsList.forEachIndexed { index, resThermostatComfortSettings ->

            resThermostatComfortSettings.title.let {
                // Settings with a null or empty title get no preset row.
                if (it.isNullOrEmpty().not()) {
                    modes.add(
                        Mode(
                            id = resThermostatComfortSettings.id,
                            image = ThermostatBaseSettings.getComfyHomeAway(
                                resThermostatComfortSettings.id,
                                entityDevice.deviceBasicInfo.isMainThermostatPro,
                                false
                            ).resImg,
                            value = resThermostatComfortSettings.title,
                            coolPoint = tempAccordingToUnit(resThermostatComfortSettings.coolSetPoint.toFloat()),
                            heatPoint = tempAccordingToUnit(resThermostatComfortSettings.heatSetPoint.toFloat())
                        )
                    )
                }
            }

            // The position is the entry's place in the built list, taken while the list is being
            // built and before submitList hands it to the adapter.
            if (resThermostatComfortSettings.id == selectedMode && !resThermostatComfortSettings.title.isNullOrEmpty()) {
                // This is safe to index here only because the matching title was non-empty and its
                // Mode was just appended.
                presetAdapter.setSelectedItem(modes.lastIndex)
            }
        }
        return modes
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        /**
         * @param preset selected preset
         */
        presetAdapter.setOnItemClickListener { preset->
            binding.btnNext.enableButton(requireContext())
        }

        binding.btnNext.setSafeOnClickListener {
            createDataForApiCall()
        }
    }

    private fun setUpDevState() {
        binding.deviceData.apply {
            tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
            tvDeviceTemperature.text =
                getValueInTemp(entityDevice.deviceBasicInfo.roomTemp.toString())
            tvDeviceHumidity.text =
                setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
            ivDeviceImage.setImageResource(DeviceImageResolver.getImageResources(entityDevice.deviceBasicInfo,
                0, 0))
            // A device not synced with the cloud gets a grey border and a hidden description.
            if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
                tvDeviceDescription.visibility = View.GONE
                viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
                return
            } else {
                // deviceStatus 1 shows the online border, any other status the red one
                if (entityDevice.deviceBasicInfo.deviceStatus == 1) {
                    // Only status 1 gets the online border, and any other status shows the
                    // description on a red border.
                    viewBg.setBackgroundResource(R.drawable.border_home_dev_online)
                } else {
                    tvDeviceDescription.visibility = View.VISIBLE
                    viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
                }

                // Status 0 shows the offline text; any other status, including online, shows the
                // thermostat's sub-display string.
                if (entityDevice.deviceBasicInfo.deviceStatus==0) {
                    tvDeviceDescription.text = getString(R.string.device_offline)
                } else {
                    tvDeviceDescription.visibility = View.VISIBLE
                    tvDeviceDescription.text = thermostatUI.subDisplayStr
                }
            }
        }
        // The first access to thermostatPresets happens here, which builds the list and may set
        // the adapter's selection.
        presetAdapter.submitList(thermostatPresets)
    }

    private fun setupData() {
        binding.apply {
            if (isAction) {
                tvLinkTitle.text = getString(R.string.then_preset_of)
                tvIsSet.makeVisibilityGone()
                if (isUpdate) {
                    linkAction = LinkAction()
                    // pre-selected item
                    link?.let { linkAction.thermostatPreset = it.linkAction.thermostatPreset }
                    val preSelectedItem = findActionPreset()
                    // The adapter is told the pre-selected position, and notifyItemChanged redraws
                    // that row.
                    presetAdapter.setSelectedItem(preSelectedItem)
                    presetAdapter.notifyItemChanged(preSelectedItem)
                    tvNext.text = getString(R.string.str_update)
                } else {
                    linkAction = LinkAction()
                    tvNext.text = getString(R.string.str_next)
                }
            } else {
                tvLinkTitle.text = getString(R.string.if_preset_of)
            }
        }
    }

    private fun setupRecycler() {
        presetAdapter = ModeAdapter(requireContext(),entityDevice)
        binding.rvPreset. adapter = presetAdapter
        // The adapter is switched into preset mode before any list is submitted.
        presetAdapter.setPreset(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // In the code shown, only the item-click listener set in listeners enables Next again.
        binding.btnNext.disableButton(requireContext())
        setUpDevState()
        // This must run after setUpDevState, and in update mode it fills linkAction before
        // findActionPreset reads it.
        setupData()
        listeners()
    }

}
