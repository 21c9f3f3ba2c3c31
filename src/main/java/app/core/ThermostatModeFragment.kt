/*
 * Lets the user pick a thermostat mode as either the trigger or the action of a device link, and
 * hands the choice back to an earlier screen through the fragment result API. onViewCreated fills
 * the device card and mode list first, then sets titles and LinkAction state, then wires
 * listeners; this order matters because findActionMode scans modeData, which only the first step
 * fills. Next stays disabled until a mode is tapped. It then posts a Link under "action" or a
 * MyLink under "trigger" and pops two or three activity screens.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getModeTypeViaId
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.model.link.Mode
import com.brinono.smart.app.core.model.link.MyLink

class ThermostatModeFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private val selectedMode: Int = -1,
    private val isAction: Boolean = false,
    private var link: Link? = null
) : Fragment() {
    private val binding by lazy { ModeTriggerBinding.inflate(layoutInflater) }
    /**
     * Assigned only in setupData when isAction is true; createAction and findActionMode read it,
     * so both rely on setupData having run in action mode.
     */
    private lateinit var linkAction: LinkAction
    private val modeAdapter by lazy { ModeAdapter(requireContext()) }
    /**
     * Filled by getModeList and handed to the adapter as that same list instance.
     */
    private val modeData = arrayListOf<Mode>()

    private fun createAction(mode: Mode) {
        // The mode id is stored as text, so id 3 becomes "3".
        linkAction.thermostatMode = mode.id.toString()
        if (isUpdate) {
            // The existing link keeps its other fields and only its action is replaced; if link is
            // null, the bundle carries null.
            link?.linkAction = linkAction
            setFragmentResult("action", bundleOf("link" to link, "is_update" to true))
            ActivityBackStack.removeFromTop(requireActivity(), 2)
        } else {
            // The create path builds a new Link from the device info, using userId as the owner
            // when ownerId is "-1".
            setFragmentResult(
                "action", bundleOf(
                    "link" to Link(
                        linkAction = linkAction,
                        macAddress = entityDevice.deviceBasicInfo.macAddress,
                        deviceId = entityDevice.deviceBasicInfo.deviceId,
                        deviceName = entityDevice.deviceBasicInfo.deviceName,
                        createdAt = entityDevice.deviceBasicInfo.createdAt,
                        deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                        ownerId = if (entityDevice.deviceBasicInfo.ownerId == "-1") entityDevice.deviceBasicInfo.userId
                        else entityDevice.deviceBasicInfo.ownerId
                    ), "is_update" to false
                )
            )
            // Creating pops three screens, one more than updating.
            ActivityBackStack.removeFromTop(requireActivity(), 3)
        }
    }

    private fun createTrigger(mode: Mode) {
        setFragmentResult(
            "trigger", bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    title = getTitle(
                        TriggerTypes.THERMOSTAT_MODE, mode.id.toString(), context = context
                    ),
                    triggerType = TriggerTypes.THERMOSTAT_MODE.title,
                    value = mode.id.toString(),
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
                )
            )
        )
        // Unlike createAction, a fresh MyLink is always built, even in update mode, and no
        // "is_update" flag is sent.
        ActivityBackStack.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMode.adapter = modeAdapter
        setUpDevState()
        setupData()
        listeners()
        // Runs last, so Next starts disabled even when a mode is preselected; only an item click
        // enables it.
        binding.btnNext.disableButton(requireContext())
    }

    private fun findActionMode(): Int {
        // A thermostatMode that is not a number makes toInt throw, which is caught so the method
        // returns -1. Example: ids [1, 2, 4] with "4" return 2.
        try {
            modeData.forEachIndexed { index, mode ->
                if (mode.id == linkAction.thermostatMode?.toInt()) {
                    return index
                }
            }
        } catch (_: Exception) {
        }
        return -1
    }

    // Builds the selectable modes for the thermostat's current equipment type
    private fun getModeList(ts: ThermostatViewState): List<Mode> {
        // DEFAULT_EQUIPMENT offers no modes.
        if (ts.curEquipmentType == ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT) return arrayListOf()
        val list = ts.curEquipmentType.getModesList()
        if (list.isEmpty()) return arrayListOf()
        list.forEachIndexed { index, it ->
            val item = Mode(
                id = it.id,
                value = it.name,
                image = getModeTypeViaId(it.id)
            )
            // The selectedMode argument is matched by mode id and highlighted by its position in
            // the list.
            if (it.id == selectedMode) {
                modeAdapter.setSelectedItem(index)
            }
            modeData.add(item)
        }
        // Returns modeData itself, so a second call would append the modes again.
        return modeData
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener { requireActivity().onBackPressed() }
        modeAdapter.setOnItemClickListener {
            binding.btnNext.enableButton(requireContext())
        }
        binding.btnNext.setSafeOnClickListener {
            // This local shadows the constructor's selectedMode and is the adapter's current
            // selection.
            val selectedMode = modeAdapter.selectedItem
            if (selectedMode == null) {
                requireContext().showToast("Please select a mode")
                return@setSafeOnClickListener
            }
            // Action mode returns an action result; otherwise a trigger result.
            if (isAction) createAction(selectedMode) else createTrigger(selectedMode)
        }
    }

    private fun setUpDevState() = binding.deviceData.run {
        val temperature = "${entityDevice.deviceBasicInfo.roomTemp}°"
        tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
        tvDeviceTemperature.text = temperature
        tvDeviceHumidity.text = setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
        ivDeviceImage.setImageResource(DeviceImageResolver.getImageResources(entityDevice.deviceBasicInfo, 0, 0))
        // A device not synced with the cloud gets a grey border and no description, and the mode
        // list is never submitted, so it stays empty.
        if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
            tvDeviceDescription.visibility = View.GONE
            viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
        } else {
            // Status 1 gets the online border; any other status gets red with the description
            // shown.
            if (entityDevice.deviceBasicInfo.deviceStatus == 1) {
                viewBg.setBackgroundResource(R.drawable.border_home_dev_online)
            } else {
                tvDeviceDescription.visibility = View.VISIBLE
                viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
            }

            val tsStatus = entityDevice.deviceThermostat.getThermostatUI(context, entityDevice.deviceBasicInfo)

            // Only status 0 shows the offline text; other statuses show the thermostat's
            // subDisplayStr.
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                tvDeviceDescription.text = getString(R.string.device_offline)
            } else {
                tvDeviceDescription.visibility = View.VISIBLE
                tvDeviceDescription.text = tsStatus.subDisplayStr
            }
            modeAdapter.submitList(
                getModeList(tsStatus)
            )
        }

    }

    private fun setupData() {
        if (isAction) {
            binding.tvLinkTitle.text = getString(R.string.then_mode_of)
            binding.tvIsSet.makeVisibilityGone()

            if (isUpdate) {
                // In update mode, the saved mode is copied from the link and then highlighted.
                // Because setUpDevState ran first, modeData is already filled, though an index of
                // -1 is also passed on.
                linkAction = LinkAction()
                link?.let { linkAction.thermostatMode = it.linkAction.thermostatMode }
                val index = findActionMode()
                modeAdapter.setSelectedItem(index)
                modeAdapter.notifyItemChanged(index)
                binding.tvNext.text = getString(R.string.str_update)
            } else {
                linkAction = LinkAction()
                binding.tvNext.text = getString(R.string.str_next)
            }
        } else binding.tvLinkTitle.text = getString(R.string.if_thermostat_mode_of)
    }


}
