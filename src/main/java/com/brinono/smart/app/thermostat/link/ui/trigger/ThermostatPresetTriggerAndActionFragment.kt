/*
 * Lets the user pick one thermostat's comfort preset, either as a link's trigger or, when isAction
 * is set, as its action, and hands the choice back through a fragment result. onViewCreated builds
 * the adapter, disables Next, fills the device card and submits the presets, then sets titles and
 * action state and wires the listeners. Tapping a preset enables Next, and Next turns the selected
 * Mode into a MyLink under the "trigger" key or a Link under the "action" key. The presets lazy
 * calls into presetAdapter, so setupRecycler must run before anything reads thermostatPresets.
 */
package com.brinono.smart.app.thermostat.link.ui.trigger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.ThermostatUI
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.model.link.Mode
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.utils.CieloDeviceResourceUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.enableButton
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setHumidityWithPercentage
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.thermostat.R
import com.brinono.smart.app.thermostat.builder.ThermostatUIBuilder
import com.brinono.smart.app.thermostat.databinding.FragmentThermostatPresetTriggerBinding
import com.brinono.smart.app.thermostat.link.adapter.ThermostatPresetTriggerAdapter

/**
 * selectedMode is compared with preset ids while the list is built; with the default -1 nothing is
 * preselected unless an entry's id is -1. link is read only on the update path.
 */
class ThermostatPresetTriggerAndActionFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isAction: Boolean = false,
    private var isUpdate: Boolean = false,
    private var link: Link? = null,
    private val selectedMode: Int = -1,

    ) : Fragment() {
    private val binding by lazy { FragmentThermostatPresetTriggerBinding.inflate(layoutInflater) }
    /**
     * Read only in setUpDevState, for the description text of a device whose status is neither 0
     * nor offline-styled.
     */
    private val thermostatUI by lazy { ThermostatUIBuilder.Builder().withDevice(entityDevice).build().getThermostatUISettings(context) }
    /**
     * Built on first read, not at construction; that first read calls
     * presetAdapter.setSelectedItem, which needs setupRecycler to have run.
     */
    private val thermostatPresets by lazy { getThermostatPreset() }
    private lateinit var presetAdapter: ThermostatPresetTriggerAdapter
    private val isFahrenheit by lazy { entityDevice.deviceBasicInfo.isDeviceFahrenheit }
    /**
     * Assigned only in setupData when isAction is true; the trigger path never touches it.
     */
    private lateinit var linkAction: LinkAction

    private fun createAction() {
        // Overwrites the presetName set by createDataForApiCall with the same value; a null
        // selection would give the text "null", but the caller returns early on null.
        linkAction.presetName = presetAdapter.selectedItem?.value.toString()
        // An update replaces the action on the existing link and reports is_update true. A new
        // action builds a fresh Link for this device and reports is_update false. The count passed
        // to removeFromTop differs between the two: 2 for an update, 3 for a new action.
        if (isUpdate) {
            link?.linkAction = linkAction
            setFragmentResult("action", bundleOf("link" to link, "is_update" to true))
            FragmentUtil.removeFromTop(requireActivity(), 2)
        } else {
            // userId falls back to the device's userId only when ownerId is exactly "-1";
            // otherwise ownerId is used.
            val myLink = Link(
                linkAction = linkAction,
                mac = entityDevice.deviceBasicInfo.macAddress,
                deviceId = entityDevice.deviceBasicInfo.deviceId,
                deviceName = entityDevice.deviceBasicInfo.deviceName,
                deviceCreatedTime = entityDevice.deviceBasicInfo.createdAt.toString(),
                deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                userId = if (entityDevice.deviceBasicInfo.ownerId == "-1") entityDevice.deviceBasicInfo.userId else entityDevice.deviceBasicInfo.ownerId,
            )
            setFragmentResult("action", bundleOf("link" to myLink, "is_update" to false))
            FragmentUtil.removeFromTop(requireActivity(), 3)
        }
    }

    private fun createDataForApiCall() {
        // Nothing happens without a selection; Next is also disabled until an item is tapped.
        val thermostatObject: Mode = presetAdapter.selectedItem ?: return
        if (isAction) {
            // The preset id goes out as text, so findActionPreset must parse it back with toInt
            // when the action is edited.
            val thermostatID: Int = thermostatObject.id
            val preset = thermostatObject.value
            linkAction.presetName = preset
            linkAction.thermostatPreset = thermostatID.toString()
            createAction()
        } else {
            createTrigger(thermostatObject.id.toString(), thermostatObject.value)
        }
    }

    private fun createTrigger(presetID: String, presetName: String) {
        // The trigger value is the preset id as text, while the display name comes from getTitle
        // with the preset name.
        val triggerName = getTitle(TriggerTypes.THERMOSTAT_PRESET, presetName, context = context)
        val myLink = MyLink(
            mac = entityDevice.deviceBasicInfo.macAddress,
            deviceId = entityDevice.deviceBasicInfo.deviceId,
            deviceCreatedTime = entityDevice.deviceBasicInfo.createdAt.toString(),
            triggerName = triggerName,
            triggerType = TriggerTypes.THERMOSTAT_PRESET.title,
            deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
            deviceName = entityDevice.deviceBasicInfo.deviceName,
            triggerValue = presetID
        )
        setFragmentResult("trigger", bundleOf("link" to myLink))
        // Uses the same count rule as createAction: 2 when updating, 3 otherwise.
        FragmentUtil.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }


    /**
     * Returns the position in thermostatPresets whose id matches the stored action preset, or -1.
     * A stored value that does not parse as an integer makes toInt throw, and the catch returns -1
     * as well.
     */
    private fun findActionPreset(): Int {
        try {
            for ((index, preset) in thermostatPresets.withIndex()) {
                if (preset.id == linkAction.thermostatPreset.toInt()) {
                    return index
                }
            }
        } catch (e: Exception) {
            return -1
        }
        return -1
    }

    /**
     * Skips entries with a null or empty title, so positions in the result can differ from
     * positions in the device's settings list.
     */
    private fun getThermostatPreset(): List<Mode> {
        return mutableListOf<Mode>().apply {
            val thermos = entityDevice.deviceThermostat
            thermos.resThermostatComfortSettingsList.forEachIndexed { index, it ->
                if (!it.title.isNullOrEmpty()) {
                    // Both set points pass through tempAccordingToUnit, so they read as whole
                    // degrees in Fahrenheit and as decimals in Celsius.
                    add(Mode(id = it.id, title = it.title, image = ThermostatBaseSettings.getComfyHomeAway(it.id).resImg, heatTemp = tempAccordingToUnit(it.heatSetPoint.toFloat()), coolTemp = tempAccordingToUnit(it.coolSetPoint.toFloat())))
                }
                // This check runs for titled entries only. The position passed is the entry's
                // place in the built list.
                if (it.id == selectedMode && !it.title.isNullOrEmpty())
                    presetAdapter.setSelectedItem(lastIndex)
            }
        }
    }

    private fun listeners() {
        binding.apply {
            appBar.imgBackArrow.setSafeOnClickListener { requireActivity().onBackPressed() }
            // Any item tap enables Next; the button is never disabled again afterwards.
            presetAdapter.setOnItemClickListener { btnNext.enableButton(requireContext()) }
            btnNext.setSafeOnClickListener { createDataForApiCall() }
        }
    }

    private fun setUpDevState() {
        binding.deviceData.apply {
            val curTemp = getValueInTemp(entityDevice.deviceBasicInfo.roomTemp.toString())
            tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
            tvDeviceTemperature.text = curTemp
            tvDeviceHumidity.text = setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
            ivDeviceImage.setImageResource(CieloDeviceResourceUtils.getImageResources(entityDevice.deviceBasicInfo, 0, 0))
            // A device not synced with the cloud gets a grey border and a hidden description, and
            // its preset list is never submitted, so the list stays empty.
            if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
                tvDeviceDescription.visibility = View.GONE
                viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
            } else {
                // Status 1 gives the online border. Any other status shows the description on a
                // red border.
                if (entityDevice.deviceBasicInfo.deviceStatus == 1) viewBg.setBackgroundResource(R.drawable.border_home_dev_online) else {
                    tvDeviceDescription.visibility = View.VISIBLE
                    viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
                }
                // Status 0 shows the offline text; every other status shows
                // thermostatUI.subDisplayStr, including status 1.
                if (entityDevice.deviceBasicInfo.deviceStatus == 0) tvDeviceDescription.text = getString(R.string.device_offline)
                else {
                    tvDeviceDescription.visibility = View.VISIBLE
                    tvDeviceDescription.text = thermostatUI.subDisplayStr
                }
                // This is the first read of thermostatPresets, so the list is built and any
                // selectedMode preselection happens here.
                presetAdapter.submitList(thermostatPresets)
            }
        }
    }

    private fun setupData() {
        binding.apply {
            if (isAction) {
                tvLinkTitle.text = getString(R.string.then_preset_of)
                tvIsSet.makeVisibilityGone()
                if (isUpdate) {
                    // Only the stored preset id is copied from the link. The name is filled in
                    // again from the selection when Next is pressed.
                    linkAction = LinkAction()
                    link?.let { linkAction.thermostatPreset = it.linkAction.thermostatPreset }
                    // Runs after setUpDevState, so the list has already been submitted before the
                    // position is looked up and marked.
                    val position = findActionPreset()
                    presetAdapter.setSelectedItem(position)
                    presetAdapter.notifyItemChanged(position)
                    binding.tvNext.text = getString(R.string.str_update)
                } else {
                    linkAction = LinkAction()
                    binding.tvNext.text = getString(R.string.str_next)
                }
            } else tvLinkTitle.text = getString(R.string.if_preset_of)
        }
    }

    private fun setupRecycler() {
        // Must come before setUpDevState and setupData, which both reach presetAdapter, directly
        // or through the presets lazy.
        presetAdapter = ThermostatPresetTriggerAdapter(requireContext(), entityDevice)
        binding.rvPreset.adapter = presetAdapter
        presetAdapter.setPreset(true)
    }

    /**
     * toInt truncates: 72.6f gives "72" in Fahrenheit, while 22.5f gives "22.5" in Celsius.
     */
    private fun tempAccordingToUnit(temp: Float): String {
        return when (isFahrenheit) {
            true -> temp.toInt().toString()
            false -> temp.toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // Next starts disabled even when a preset was preselected through selectedMode or
        // findActionPreset; only a tap enables it.
        binding.btnNext.disableButton(requireContext())
        setUpDevState()
        setupData()
        listeners()
    }
}
