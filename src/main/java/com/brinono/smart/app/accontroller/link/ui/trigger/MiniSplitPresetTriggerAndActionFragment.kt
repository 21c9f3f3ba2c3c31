/*
 * Lets the user pick one of a mini-split device's titled presets and sends the choice back to the
 * previous screen as either a link trigger or a link action. onViewCreated builds the adapter and
 * preset list, fills the device card, prepares the action state and then wires the clicks. Next
 * reads the adapter's selection and posts a fragment result under "trigger" or "action", then pops
 * screens off the stack. isAction chooses the action path over the trigger path, and isUpdate
 * reuses the passed link and preselects its stored preset.
 */
package com.brinono.smart.app.accontroller.link.ui.trigger

import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.databinding.FragmentMinisplitPresetTriggerBinding
import com.brinono.smart.app.accontroller.link.adapter.MiniSplitLinkPresetAdapter
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.model.link.LinkAction
import com.brinono.smart.app.core.model.link.Mode
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * selectedMode is compared with preset ids while the list is built, so the default -1 preselects
 * nothing unless a preset carries id -1.
 */
@Suppress("DEPRECATION")
class MiniSplitPresetTriggerAndActionFragment(
    private val entityDevice: ApplianceRulesController,
    private val isAction: Boolean = false,
    private var isUpdate: Boolean = false,
    private var link: Link? = null,
    private val selectedMode: Int = -1,
) : DaggerFragment() {


    /**
     * DaggerFragment injects this before the view exists, which is why setupRecycler can read it.
     */
    @Inject
    lateinit var applianceRepository: ApplianceRepository
    private lateinit var presetAdapter: MiniSplitLinkPresetAdapter
    /**
     * Inflated once from the fragment's own layoutInflater; onCreateView returns its root and does
     * not use the inflater it is given.
     */
    private val binding by lazy {
        FragmentMinisplitPresetTriggerBinding.inflate(layoutInflater)
    }
    /**
     * First read happens in submitList inside setupRecycler, and getMaxPreset calls
     * presetAdapter.setSelectedItem, so presetAdapter must be assigned before anything touches
     * this.
     */
    private val maxPresets by lazy {
        getMaxPreset()
    }
    private val isFahrenheit by lazy { entityDevice.deviceBasicInfo.isDeviceFahrenheit() }
    /**
     * Assigned only in setupData when isAction is true; every read of it is on the action path.
     */
    private lateinit var linkAction: LinkAction
    private var entityAppliance: EntityAppliance? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupRecycler creates the adapter and the preset list, which the
        // preselection in setupData and the listeners both rely on.
        setupRecycler()
        // Next starts disabled before any preset has been chosen.
        binding.btnNext.disableButton(requireContext())
        setMiniSplitDeviceCardDataForCieloLinked(
            context,
            entityDevice,
            binding.deviceData
        )
        setupData()
        listeners()
    }

    private fun createAction() {
        // The caller has already returned when nothing is selected, so the value here comes from a
        // real selection.
        linkAction.presetName = presetAdapter.selectedItem?.value.toString()
        if (isUpdate) {
            link?.linkAction = linkAction
            // An ownerId of "-1" falls back to userId, e.g. ownerId "-1" with userId "u7" gives
            // "u7"; any other ownerId is kept.
            link?.ownerId =
                 if(entityDevice.deviceBasicInfo.ownerId=="-1") {
                entityDevice.deviceBasicInfo.userId
            } else {
                entityDevice.deviceBasicInfo.ownerId
            }
            // On update, the same link object is sent back with its new action and is_update true,
            // and two screens are popped.
            setFragmentResult("action", bundleOf("link" to link, "is_update" to true))

            FragmentUtil.removeFromTop(requireActivity(), 2)
        } else {
            // For a new action, a fresh Link is built from the device's basic info and three
            // screens are popped.
            setFragmentResult(
                "action",
                bundleOf(
                    "link" to Link(
                        link_action = linkAction,
                        macAddress = entityDevice.deviceBasicInfo.macAddress,
                        deviceId = entityDevice.deviceBasicInfo.deviceId,
                        deviceName = entityDevice.deviceBasicInfo.deviceName,
                        registrationDate = entityDevice.deviceBasicInfo.createdAt.toString(),
                        ownerId =  if(entityDevice.deviceBasicInfo.ownerId=="-1") {
                            entityDevice.deviceBasicInfo.userId
                        } else {
                            entityDevice.deviceBasicInfo.ownerId
                        },
                        deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
                    ),
                    "is_update" to false
                )
            )
            FragmentUtil.removeFromTop(requireActivity(), 3)
        }
    }

    private fun createDataForApiCall() {
        (presetAdapter.selectedItem ?: return).let {
            if (isAction) {
                val presetId = it.id
                linkAction.acPreset = presetId.toString()
                linkAction.presetName = it.value
                // Also marks the chosen preset as active on the device object passed to the
                // constructor.
                entityDevice.entityDeviceMiniSplit.activePresetId = presetId
                createAction()
            } else {
                // The trigger carries the preset id, as text, in its presetName field and uses the
                // preset name for its title.
                createTrigger(it.id.toString(), it.value)
            }
        }
    }

    private fun createTrigger(presetID: String, presetName: String) {
        setFragmentResult(
            "trigger",
            bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    registrationDate = entityDevice.deviceBasicInfo.createdAt.toString(),
                    title = getTitle(
                        TriggerTypes.AC_PRESET,
                        presetName,
                        context = context
                    ),
                    description = TriggerTypes.AC_PRESET.title,
                    presetName = presetID,
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                )
            )
        )
        // Pops two screens when updating and three otherwise, matching the counts on the action
        // path.
        FragmentUtil.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    /**
     * Gives the position in maxPresets of the stored acPreset. For example, acPreset "3" with ids
     * [1, 3, 5] gives 1. No match gives -1, and so does a non-numeric acPreset, which throws in
     * toInt.
     */
    private fun findActionPreset(): Int {
        return try {
            for ((index, item) in maxPresets.withIndex()) {
                if (item.id == linkAction.acPreset.toInt()) {
                    return index
                }
            }
            -1
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Presets with a null or empty title are dropped, so positions in this list can differ from
     * those in resBreezMaxList.
     */
    private fun getMaxPreset(): MutableList<Mode> {
        return mutableListOf<Mode>().apply {
            entityDevice.entityDeviceMiniSplit.resBreezMaxList.forEachIndexed { index, resBreezMaxPreset ->
                if (!resBreezMaxPreset.title.isNullOrEmpty())
                    add(
                        Mode(
                            id = resBreezMaxPreset.presetId,
                            name = resBreezMaxPreset.title,
                            resImg = ThermostatBaseSettings.getComfyHomeAway(resBreezMaxPreset.presetId).resImg,
                            tempFrom = tempAccordingToUnit(resBreezMaxPreset.heatTemp),
                            tempTo = tempAccordingToUnit(resBreezMaxPreset.coolTemp),
                            true,
                            mode = resBreezMaxPreset.mode
                        )
                    )
                // Selection is checked only for titled presets; the position is the entry's place
                // in the built list.
                if (resBreezMaxPreset.presetId == selectedMode && !resBreezMaxPreset.title.isNullOrEmpty())
                    presetAdapter.setSelectedItem(lastIndex)
            }
        }
    }

    private fun listeners() {
        // The back arrow behaves like the system back action.
        binding.appBar.imgBackArrow.setSafeOnClickListener { requireActivity().onBackPressed() }
        // The click listener gets both the binding and this fragment.
        presetAdapter.setOnItemClickListener(PresetItemClickListener(binding, this))
        binding.btnNext.setSafeOnClickListener {
            createDataForApiCall()
        }
    }

    private fun setupData() {
        if (isAction) {
            binding.tvLinkTitle.text = getString(R.string.then_preset_of)
            binding.tvIsSet.makeVisibilityGone()
            // On update, only acPreset is copied from the passed link into a fresh LinkAction;
            // that preset is preselected, its row is redrawn and Next is labelled Update.
            if (isUpdate) {
                linkAction = LinkAction()
                link?.let { linkAction.acPreset = it.linkAction.acPreset }
                val position = findActionPreset()
                presetAdapter.setSelectedItem(position)
                presetAdapter.notifyItemChanged(position)
                binding.tvNext.text = getString(R.string.str_update)
            } else {
                linkAction = LinkAction()
                binding.tvNext.text = getString(R.string.str_next)
            }
        } else
            binding.tvLinkTitle.text = getString(R.string.if_preset_of)
    }

    private fun setupRecycler() {
        presetAdapter = MiniSplitLinkPresetAdapter(requireContext(), entityDevice)
        binding.rvPreset.adapter = presetAdapter
        // If this returns null, the adapter's screenless and heat-mode flags are left unset here.
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)

        entityAppliance?.let {
            presetAdapter.setIsScreenLess(it.getIsScreenLess())
            presetAdapter.setIsHeatModeAvailable(it.isHeatModeAvailable())
        }

        presetAdapter.setPreset(true)

        // Submitting reads maxPresets for the first time, which builds the list and may preselect
        // the selectedMode preset.
        presetAdapter.submitList(maxPresets)
    }

    private fun tempAccordingToUnit(temp: Float): String {
        // Fahrenheit truncates to a whole number, e.g. 72.6 gives "72", while Celsius keeps the
        // decimal, e.g. 22.5 gives "22.5".
        return if (isFahrenheit) temp.toInt().toString() else temp.toString()
    }

}
