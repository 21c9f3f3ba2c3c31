/*
 * Shows a mini-split device's preset list and lets the user pick one preset to become either the
 * action or the trigger of a link, depending on isAction. onViewCreated builds the adapter first,
 * because building the lazy preset list also marks the preselected entry on it. setupData then
 * creates linkAction for action mode and, when editing, selects the link's stored preset. Tapping
 * a list item enables Next, and Next sends the chosen preset through createDataForApiCall to
 * createAction or createTrigger. Each path returns a Link or MyLink through a fragment result
 * keyed "action" or "trigger", then pops two or three activities off ActivityBackStack.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.model.link.Mode
import com.brinono.smart.app.core.model.link.MyLink
import javax.inject.Inject

/**
 * selectedMode is compared with each preset's presetId, not with a list position.
 */
class MiniSplitPresetFragment(
    private val entityDevice: ApplianceRulesController,
    private val isAction: Boolean = false,
    private var isUpdate: Boolean = false,
    private var link: Link? = null,
    private val selectedMode: Int = -1
) : BaseFragment() {
    private val binding by lazy { MinisplitPresetTriggerBinding.inflate(layoutInflater) }
    /**
     * Created only in setupData when isAction is true; the trigger path never reads it, so it
     * stays uninitialized there.
     */
    private lateinit var linkAction: LinkAction
    private lateinit var presetAdapter: ModeAdapter
    /**
     * First evaluated by submitList in setupRecycler, after presetAdapter exists; reading it
     * earlier would reach the uninitialized adapter inside getMaxPreset and throw.
     */
    private val maxPresets: List<Mode> by lazy { getMaxPreset() }
    private val isFahrenheit: Boolean by lazy { entityDevice.deviceBasicInfo.isDeviceFahrenheit() }
    private var entityAppliance: EntityAppliance? = null
    @Inject
    lateinit var applianceRepository: ApplianceManager

    private fun createAction() {
        linkAction.presetName = presetAdapter.selectedItem?.value.toString()
        if (isUpdate) {
            link?.linkAction = linkAction
            // An ownerId of "-1" falls back to userId, so ownerId "-1" with userId "42" stores
            // "42"; any other ownerId is kept as it is.
            link?.ownerId = if (entityDevice.deviceBasicInfo.ownerId == "-1")
                entityDevice.deviceBasicInfo.userId else entityDevice.deviceBasicInfo.ownerId

            setFragmentResult(
                "action", bundleOf(
                    "link" to link,
                    "is_update" to true
                )
            )

            // The update path removes two activities from the top, while the new-link path below
            // removes three.
            ActivityBackStack.removeFromTop(requireActivity(), 2)
            return
        }

        // A new Link copies the device's identity fields from deviceBasicInfo and adds the action
        // built from the selection.
        setFragmentResult(
            "action", bundleOf(
                "link" to Link(
                    linkAction = linkAction,
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                    ownerId = if (entityDevice.deviceBasicInfo.ownerId == "-1")
                        entityDevice.deviceBasicInfo.userId else entityDevice.deviceBasicInfo.ownerId
                ),
                "is_update" to false
            )
        )
        ActivityBackStack.removeFromTop(requireActivity(), 3)
    }


    // builds the action or the trigger from the selected preset
    private fun createDataForApiCall() {
        // With nothing selected, pressing Next does nothing.
        val item = presetAdapter.selectedItem ?: return
        if (isAction) {
            val presetId = item.id

            linkAction.presetName = item.value
            // The id is stored as a string; findActionPreset parses it back with toInt when this
            // link is edited later.
            linkAction.acPreset = presetId.toString()

            //set preset id on the device
            entityDevice.entityDeviceMiniSplit.activePresetId = presetId
            createAction()
            return
        }

        // For triggers, the preset id becomes the trigger value and the preset title feeds the
        // trigger title.
        createTrigger(item.id.toString(), item.value)
    }

    // this method is run when the user creates a trigger
    private fun createTrigger(presetId: String, presetValue: String) {
        setFragmentResult(
            "trigger", bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    title = getTitle(TriggerTypes.AC_PRESET, presetValue, context = context),
                    triggerType = TriggerTypes.AC_PRESET.title,
                    value = presetId,
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                )
            )
        )

        // Trigger results pop two activities when updating and three otherwise, the same counts
        // the action paths use.
        ActivityBackStack.removeFromTop(
            requireActivity(),
            if (isUpdate) 2 else 3
        )

    }

    private fun findActionPreset(): Int {
        return try {
            // Returns the list position of the stored preset id, or -1 when no entry matches or
            // when toInt throws because acPreset is not a number.
            maxPresets.indexOfFirst { it.id == linkAction.acPreset.toInt() }
        } catch (_: Exception) {
            -1
        }
    }

    private fun getMaxPreset(): List<Mode> {
        val list = mutableListOf<Mode>()
        // Entries with a null or empty title are dropped, so an entry's position in the built list
        // can be lower than its place in resBreezMaxList.
        entityDevice.entityDeviceMiniSplit.resBreezMaxList.forEachIndexed { index, item ->
            if (!item.title.isNullOrEmpty()) {
                list.add(
                    Mode(
                        id = item.presetId,
                        value = item.title!!,
                        image = ThermostatBaseSettings.getComfyHomeAway(
                            item.presetId,
                            entityDevice.deviceBasicInfo.wakePresetSupported(),
                            false
                        ).resImg,
                        heatPoint = tempAccordingToUnit(item.heatTemp.toFloat()),
                        coolPoint = tempAccordingToUnit(item.coolTemp.toFloat()),
                        isMax = true,
                        mode = item.mode
                    )
                )
            }
            // select our selected items
            if (item.presetId == selectedMode && !item.title.isNullOrEmpty())
                // The selection is made while the list is built, so this needs the adapter from
                // setupRecycler; the position is the entry's place in the built list, which leaves
                // out entries skipped for having no title.
                presetAdapter.setSelectedItem(list.lastIndex)
        }
        return list
    }

    private fun tempAccordingToUnit(icon: Float): String {
        // In Fahrenheit the value is truncated to an Int, so 72.6 gives "72"; in Celsius
        // Float.toString is kept, so 22.5 gives "22.5".
        return if (isFahrenheit) icon.toInt().toString() else icon.toString()
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // The clicked position is unused; any selection is enough to enable Next.
        presetAdapter.setOnItemClickListener { position ->
            binding.btnNext.enableButton(requireContext())
        }

        binding.btnNext.setSafeOnClickListener {
            createDataForApiCall()
        }

    }

    private fun setupData() {
        if (isAction) {
            binding.tvLinkTitle.text = requireContext().getString(R.string.then_preset_of)
            binding.tvIsSet.makeVisibilityGone()

            if (isUpdate) {
                linkAction = LinkAction()
                // Copies only the preset id from the edited link, which findActionPreset then
                // looks up in maxPresets.
                link?.let { linkAction.acPreset = it.linkAction.acPreset }
                val position = findActionPreset()
                presetAdapter.setSelectedItem(position)
                // Redraws the preselected row so it shows as selected.
                presetAdapter.notifyItemChanged(position)

                binding.tvNext.text = requireContext().getString(R.string.str_update)

                return
            }

            linkAction = LinkAction()
            binding.tvNext.text = requireContext().getString(R.string.str_next)
        } else {
            binding.tvLinkTitle.text = requireContext().getString(R.string.if_preset_of)
        }
    }

    private fun setupRecycler() {
        presetAdapter = ModeAdapter(requireContext())
        binding.rvPreset.adapter = presetAdapter

        entityAppliance =
            applianceRepository.getApplianceEntity(entityDevice, 0)
        entityAppliance?.let {
            presetAdapter.setIsScreenLess(it.isScreenLess)
            presetAdapter.setIsHeatModeAvailable(it.isHeatModeAvailable)
        }
        presetAdapter.setPreset(true)
        // This is the first read of maxPresets, so the list is built here and the selectedMode
        // entry is marked on the adapter.
        presetAdapter.submitList(maxPresets)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflate the layout once and return the root view
        return binding.run { root }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Setup UI
        setupRecycler()
        // Next starts disabled and is enabled only by the item click listener set up in listeners.
        binding.btnNext.disableButton(requireContext())
        setMiniSplitDeviceCardDataForCieloLinked(context, entityDevice, binding.deviceData)

        // Runs after setupRecycler because it selects rows on presetAdapter and reads maxPresets.
        setupData()
        listeners()

    }
}
