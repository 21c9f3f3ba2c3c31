/*
 * Shows one thermostat's current state above a list of its equipment's modes and lets the user
 * pick a mode, either as a link trigger ("if mode of") or as a link action ("then mode of"). On
 * view creation, setUpDevState fills the device card and builds the mode list into modeData.
 * setupData then sets the titles and, when updating an action, preselects the stored mode by
 * searching modeData, so it must run after setUpDevState. The next button sends the choice back as
 * a fragment result under "trigger" or "action", carrying a "link" entry, and then drops screens
 * from the top through FragmentUtil.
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
import com.brinono.smart.app.core.enums.link.getModeTypeViaId
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.ThermostatUI
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.model.link.Mode
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.CieloDeviceResourceUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setHumidityWithPercentage
import com.brinono.smart.app.core.utils.showToast
import com.brinono.smart.app.thermostat.R
import com.brinono.smart.app.thermostat.builder.ThermostatUIBuilder
import com.brinono.smart.app.thermostat.databinding.FragmentModeTriggerBinding
import com.brinono.smart.app.thermostat.link.adapter.ThermostatPresetTriggerAdapter

class ModeTriggerAndActionFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private val selectedMode: Int = -1,
    private val isAction: Boolean = false,
    private var link: Link? = null
) : Fragment() {

    /**
     * Inflated once per fragment instance on first access, so onCreateView and all later view work
     * share the same view tree.
     */
    private val binding: FragmentModeTriggerBinding by lazy {
        FragmentModeTriggerBinding.inflate(layoutInflater)
    }

    private val modeAdapter: ThermostatPresetTriggerAdapter by lazy {
        ThermostatPresetTriggerAdapter(requireContext())
    }

    /**
     * Filled only by getModeList and read by findActionMode; it stays empty when the device is not
     * synced with the cloud, because the mode list is then never built.
     */
    private val modeData: MutableList<Mode> = mutableListOf()
    /**
     * Only assigned in setupData when isAction is true, so findActionMode and createAction may
     * only run on the action path.
     */
    private lateinit var linkAction: LinkAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMode.adapter = modeAdapter
        setUpDevState()
        setupData()
        listeners()
        // The next button starts disabled after the listeners are attached.
        disableButton(binding.btnNext, requireContext())

    }

    private fun setupData() {
        if (isAction) {
            binding.tvLinkTitle.text = getString(R.string.then_mode_of)
            binding.tvIsSet.makeVisibilityGone()
            // When updating, only the stored thermostatMode is copied into a fresh LinkAction; the
            // other fields of the old action are not carried over.
            if (isUpdate) {

                linkAction = LinkAction()
                link?.let {
                    linkAction.thermostatMode = it.linkAction.thermostatMode
                }

                val selectedModePos = findActionMode()
                modeAdapter.setSelectedItem(selectedModePos)
                modeAdapter.notifyItemChanged(selectedModePos)
                binding.tvNext.text = getString(R.string.str_update)
            } else {
                linkAction = LinkAction()
                binding.tvNext.text = getString(R.string.str_next)
            }
        } else {
            binding.tvLinkTitle.text = getString(R.string.if_thermostat_mode_of)
        }
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        modeAdapter.setOnItemClickListener(ModeItemClickListener(binding, this))

        // With no selection a toast is shown and nothing is sent; otherwise isAction chooses
        // between building an action and building a trigger.
        binding.btnNext.setSafeOnClickListener {
            val selectedItem = modeAdapter.selectedItem
            if (selectedItem == null) {
                requireContext().showToast("Please select a mode")
            } else
                if (isAction) {
                    createAction(selectedItem)

                } else {
                    createTrigger(selectedItem)
                }
        }
    }

    /**
     * Returns the index in modeData whose id equals the stored mode parsed as an Int, e.g. ids [1,
     * 2, 3] with thermostatMode "2" gives 1. A non-numeric stored value throws during parsing and
     * is caught, giving -1, as does no match or an empty list.
     */
    private fun findActionMode(): Int {
        try {
            modeData.forEachIndexed { index, mode ->
                if (mode.id == linkAction.thermostatMode.toInt())
                    return index
            }
        } catch (e: java.lang.Exception) {
            return -1
        }
        return -1
    }

    /**
     * The trigger result stores the mode id as the custom value and a display text built from that
     * id through TriggerTypes.THERMOSTAT_MODE.
     */
    private fun createTrigger(mode: Mode) {
        setFragmentResult(
            "trigger", bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt.toString(),
                    triggerValue = TriggerTypes.THERMOSTAT_MODE.getTitle(
                        mode.id.toString(),
                        context = context
                    ),
                    title = TriggerTypes.THERMOSTAT_MODE.title,
                    customValue = mode.id.toString(),
                    deviceVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
                )
            )
        )
        // Two entries are removed when updating and three otherwise.
        FragmentUtil.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    /**
     * The chosen mode id is written into the shared linkAction as a string before either result is
     * sent.
     */
    private fun createAction(mode: Mode) {
        linkAction.thermostatMode = mode.id.toString()

        if (isUpdate) {
            // The existing link is changed in place and sent back with is_update set to true.
            link?.linkAction = linkAction
            setFragmentResult(
                "action", bundleOf(
                    "link" to link,
                    "is_update" to true
                )
            )

            FragmentUtil.removeFromTop(requireActivity(), 2)
        } else {
            setFragmentResult(
                "action",
                bundleOf(
                    "link" to Link(
                        linkAction = linkAction,
                        macAddress = entityDevice.deviceBasicInfo.macAddress,
                        deviceId = entityDevice.deviceBasicInfo.deviceId,
                        deviceName = entityDevice.deviceBasicInfo.deviceName,
                        createdAt = entityDevice.deviceBasicInfo.createdAt.toString(),
                        deviceVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                        userId = if (entityDevice.deviceBasicInfo.ownerId == "-1") entityDevice.deviceBasicInfo.userId else entityDevice.deviceBasicInfo.ownerId,
                    ),
                    "is_update" to false
                )
            )
            FragmentUtil.removeFromTop(requireActivity(), 3)
        }

    }

    /**
     * Syncing and status pick the card style. Unsynced devices get a grey border, a hidden
     * description and no mode list. Otherwise status 1 gives the online border, and any other
     * status gives the red border with the description shown.
     */
    private fun setUpDevState() {
        val temp = "${entityDevice.deviceBasicInfo.roomTemp}°"

        binding.deviceData.tvDeviceName.text =
            entityDevice.deviceBasicInfo.deviceName
        binding.deviceData.tvDeviceTemperature.text = temp
        binding.deviceData.tvDeviceHumidity.text =
            setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())

        binding.deviceData.ivDeviceImage.setImageResource(
            CieloDeviceResourceUtils.getImageResources(
                entityDevice.deviceBasicInfo
            )
        )

        if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
            binding.deviceData.tvDeviceDescription.visibility = View.GONE
            binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
        } else {
            if (entityDevice.deviceBasicInfo.deviceStatus == 1) {
                binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_online)
            } else {
                binding.deviceData.tvDeviceDescription.visibility = View.VISIBLE
                binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
            }

            val thermostatUIModel = ThermostatUIBuilder.Builder()
                .withDevice(entityDevice).build()
                .getThermostatUISettings(context)

            // Status 0 shows the offline text. Any other status shows the sub display text from
            // the thermostat UI model, so a status other than 0 or 1 keeps the red border but
            // shows that text.
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                binding.deviceData.tvDeviceDescription.text = getString(R.string.device_offline)
            } else {
                binding.deviceData.tvDeviceDescription.visibility = View.VISIBLE
                binding.deviceData.tvDeviceDescription.text = thermostatUIModel.subDisplayStr
            }
            modeAdapter.submitList(getModeList(thermostatUIModel))

        }
    }

    /**
     * Returns an empty list for the default equipment type or when the equipment has no modes.
     * Otherwise each mode's name is looked up as a resource identifier and its type is taken from
     * its id.
     */
    private fun getModeList(thermostatUIModel: ThermostatUI): List<Mode> {
        if (thermostatUIModel.curEquipmentType == ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT) {
            return mutableListOf()
        }

        val modeList = thermostatUIModel.curEquipmentType.modesList

        if (modeList.isEmpty()) return mutableListOf()

        modeList.forEachIndexed { index, it ->
            val id = it.id
            val name = AppUtils.getResourceIdentifierValue(requireContext(), it.name)
            val type = getModeTypeViaId(it.id)

            val mode = Mode(id = id, modeName = name, currentModeType = type)
            // Preselects the adapter row whose mode id equals the selectedMode passed in; the
            // default of -1 only matches a mode with id -1.
            if (it.id == selectedMode) modeAdapter.setSelectedItem(index)
            modeData.add(mode)
        }

        // The returned list is modeData itself and is filled without being cleared first, so a
        // second call would add every mode again.
        return modeData
    }
}
