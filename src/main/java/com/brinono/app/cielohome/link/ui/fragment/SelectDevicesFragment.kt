/*
 * Builds a two-column list of the current user's devices for picking either the source of a link
 * rule (trigger mode) or the device it acts on, then opens the screen that matches the pick.
 * Devices are fetched, split into thermostats and AC units, filtered by mode, sharing and owner,
 * and grouped under title rows; trigger mode also gets an outdoor-temperature entry. The resulting
 * list is computed lazily once and backs both the adapter and the grid span lookup, so their
 * positions line up. onViewCreated must create the adapter before wiring listeners, because the
 * listeners use the lateinit adapter. Clicking an available item enables Next, and Next hands the
 * selected item to nextFragment.
 */
package com.brinono.app.cielohome.link.ui.fragment

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import app.core.FragmentSelectDevicesBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.link.adapter.LinkDeviceSelectionAdapter
import com.brinono.app.cielohome.link.ui.fragment.action.ChangeAcSettingActionFragment
import com.brinono.app.cielohome.link.ui.fragment.action.MaxActionTypeFragment
import com.brinono.app.cielohome.link.ui.fragment.action.ThermostatActionTypeFragment
import com.brinono.app.cielohome.link.ui.fragment.trigger.AcTriggerTypeFragment
import com.brinono.app.cielohome.link.ui.fragment.trigger.OutdoorSelfTriggerFragment
import com.brinono.app.cielohome.link.ui.fragment.trigger.ThermostatTriggerTypeFragment
import com.brinono.app.cielohome.mappers.NetworkRequestMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.enums.link.TriggerDeviceTypes
import com.brinono.smart.app.core.model.link.OtherDevice
import com.brinono.smart.app.core.model.link.SelectedDevice
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.enableButton
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class SelectDevicesFragment() : NewAcBaseFragment() {

    /**
     * Devices already chosen for the rule; they are handed to the adapter, and in self-trigger
     * mode more than one entry limits the list to non-shared devices.
     */
    private var selectedDevice: List<SelectedDevice> = ArrayList()
    /**
     * True lists trigger sources and leads to the trigger-type screens; false lists action targets
     * and leads to the action screens.
     */
    private var isTypeTrigger: Boolean = true
    private var isTriggerTypeIndoor: Boolean = false
    /**
     * Used only when isTypeTrigger is false: true removes Breezi AC units and applies the
     * self-trigger sharing rules instead of the linked-trigger rules.
     */
    private var isShowDevicesForSelfTrigger: Boolean = false
    private var isDeviceShared: Boolean = false
    /**
     * Owner filter for action mode: when null, only non-shared devices pass; otherwise a device
     * passes if its deviceBasicInfo.ownerId equals this value.
     */
    private var ownerId: String? = null

    constructor(
        selectedDevice: List<SelectedDevice>,
        isTypeTrigger: Boolean = true,
        isTriggerTypeIndoor: Boolean,
        isShowDevicesForSelfTrigger: Boolean = false,
        isDeviceShared: Boolean = false,
        ownerId: String? = null,
    ) : this() {
        this.selectedDevice = selectedDevice
        this.isTypeTrigger = isTypeTrigger
        this.isTriggerTypeIndoor = isTriggerTypeIndoor
        this.isShowDevicesForSelfTrigger = isShowDevicesForSelfTrigger
        this.isDeviceShared = isDeviceShared
        this.ownerId = ownerId
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view each time it
     * is called.
     */
    private val binding: FragmentSelectDevicesBinding by lazy {
        FragmentSelectDevicesBinding.inflate(layoutInflater)
    }
    private lateinit var linkDeviceSelectionAdapter: LinkDeviceSelectionAdapter
    /**
     * Built on first access in populateDataInRecyclerView; the span lookup indexes this same list,
     * so it must stay in step with what the adapter shows.
     */
    private val sortedDevices by lazy { sortDevices().toMutableList() }
    /**
     * Set only in nextFragment and passed on to the trigger screens.
     */
    private var isMultipleDevicesAvailable = false
    private val networkRequestMapper by lazy { NetworkRequestMapper() }

    /**
     * Requests every linkable device for the signed-in user id, passing false for the mapper's
     * last flag.
     */
    private fun fetchAllDevices(): List<DeviceModel> {
        return networkRequestMapper.fetchAllDevicesForLinked(
            deviceRepository,
            applianceRepository,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId,
            false,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title comes first, and the adapter must exist before listeners() registers callbacks
        // on it.
        setFragmentType()
        populateDataInRecyclerView()
        listeners()

        // Next starts disabled and is enabled only by an item click in listeners().
        binding.btnNext.disableButton(requireContext())
    }


    /**
     * Base-class hooks that this screen does not need.
     */
    override fun initBaseSettings() = Unit
    override fun initToolBar() = Unit
    override fun openNextFragmentScreen() = Unit

    private fun sortDevices(): MutableList<TriggerDeviceTypes> {
        val items = mutableListOf<TriggerDeviceTypes>()
        addSplitACDevicesToCollection(
            items,
            fetchAllDevices()
        )
        return items
    }

    private fun addSplitACDevicesToCollection(
        items: MutableList<TriggerDeviceTypes>,
        devices: List<DeviceModel>,
    ) {
        val thermostatDevices = devices.filter { it.isDeviceThermostat == true }
        // Breezi removal below happens before the ordering check, so the AC count used there is
        // the filtered count.
        var acDevices = devices.filter { it.isDeviceThermostat == false }

        // Breezi devices cannot be used as self trigger actions
        if (isShowDevicesForSelfTrigger && !isTypeTrigger) {
            acDevices = acDevices.filterNot {
                (it as ApplianceRulesController).deviceBasicInfo.isDeviceBreezi
            }
        }

        // The larger group is shown first, and a tie puts thermostats first: 2 thermostats and 2
        // ACs give thermostats first, while 1 thermostat and 3 ACs give ACs first.
        if (thermostatDevices.size >= acDevices.size) {
            addThermostatDevicesToCollection(items, thermostatDevices)
            addAcDevicesToCollection(items, acDevices)
        } else {
            addAcDevicesToCollection(items, acDevices)
            addThermostatDevicesToCollection(items, thermostatDevices)
        }

        // The outdoor entry exists only in trigger mode, and only if there is a thermostat or a
        // non-Breezi AC; a user with nothing but Breezi units gets no outdoor section.
        if (isTypeTrigger) {
            val finalAcDevices =
                acDevices.filterNot {
                    (it as ApplianceRulesController).deviceBasicInfo.isDeviceBreezi
                }

            if (thermostatDevices.isNotEmpty() || finalAcDevices.isNotEmpty()) {
                items.add(TriggerDeviceTypes.Title(getString(R.string.outdoor)))
                items.add(
                    TriggerDeviceTypes.Outdoor(
                        OtherDevice(
                            R.drawable.weather_trigger_icon,
                            getString(R.string.outdoor_temperature)
                        )
                    )
                )
            }
        }
    }

    private fun addAcDevicesToCollection(
        items: MutableList<TriggerDeviceTypes>,
        acDevices: List<DeviceModel>
    ) {
        // Rows are collected here first so the title is added only when at least one device passes
        // the filters.
        val acList = mutableListOf<TriggerDeviceTypes>()

        if (acDevices.isNotEmpty()) {
            // Only ApplianceRulesController instances are listed; any other DeviceModel in the
            // list is dropped.
            acDevices.filterIsInstance<ApplianceRulesController>().forEach {
                // Trigger mode keeps every AC; self-trigger action mode and linked action mode
                // each apply their own sharing and owner rules.
                when {
                    isTypeTrigger -> acList.add(TriggerDeviceTypes.Ac(it))
                    isShowDevicesForSelfTrigger -> {
                        // Show devices with self trigger
                        when {
                            // If device is shared, show only source devices as ownerId
                            isDeviceShared -> {
                                // Because && binds tighter than ||, this reads as (no ownerId and
                                // not shared) or same owner; with ownerId "A", a shared device
                                // owned by "A" passes.
                                if (ownerId == null && it.isDeviceShared == false ||
                                    ownerId == it.deviceBasicInfo.ownerId
                                ) {
                                    acList.add(TriggerDeviceTypes.Ac(it))
                                }
                            }

                            // With two or more devices already selected, shared devices are left
                            // out; with zero or one, every AC is listed.
                            selectedDevice.isNotEmpty() && selectedDevice.size > 1 -> {
                                if (!it.isDeviceShared) acList.add(TriggerDeviceTypes.Ac(it))
                            }

                            else -> acList.add(TriggerDeviceTypes.Ac(it))
                        }
                    }

                    else -> {
                        // Show devices with linked trigger
                        if ((ownerId == null && !it.isDeviceShared) ||
                            ownerId == it.deviceBasicInfo.ownerId
                        ) {
                            acList.add(TriggerDeviceTypes.Ac(it))
                        }
                    }
                }
            }

            if (acList.isNotEmpty()) {
                // The singular or plural header depends on the count before filtering, so three
                // ACs with only one passing still get the plural title.
                val deviceHeaderTitle = if (acDevices.size == 1) {
                    getString(R.string.smart_thermostats_mini_split_single_device)
                } else {
                    getString(R.string.smart_thermostats_mini_split_multi_device)
                }

                items.add(TriggerDeviceTypes.Title(deviceHeaderTitle))
                items.addAll(acList)
            }
        }
    }

    private fun addThermostatDevicesToCollection(
        items: MutableList<TriggerDeviceTypes>,
        thermostatDevices: List<DeviceModel>,
    ) {
        val thermostatList = mutableListOf<TriggerDeviceTypes>()
        if (thermostatDevices.isNotEmpty()) {
            // Same mode and sharing rules as addAcDevicesToCollection, applied to
            // CieloThermostatDeviceModel instances; other models are dropped.
            thermostatDevices.filterIsInstance<CieloThermostatDeviceModel>().forEach {
                val deviceType = TriggerDeviceTypes.Thermostat(it)
                when {
                    isTypeTrigger -> thermostatList.add(deviceType)

                    isShowDevicesForSelfTrigger -> {
                        // Show devices with self trigger
                        when {
                            // If device is shared, show only source devices as ownerId
                            isDeviceShared -> {
                                if (ownerId == null && it.isDeviceShared == false ||
                                    ownerId == it.deviceBasicInfo.ownerId
                                ) {
                                    thermostatList.add(TriggerDeviceTypes.Thermostat(it))
                                }
                            }

                            selectedDevice.isNotEmpty() && selectedDevice.size > 1 -> {
                                if (!it.isDeviceShared) thermostatList.add(
                                    deviceType
                                )
                            }

                            else -> thermostatList.add(deviceType)
                        }
                    }

                    else -> {
                        // Show devices with linked trigger
                        if ((ownerId == null && !it.isDeviceShared) ||
                            ownerId == it.deviceBasicInfo.ownerId
                        ) {
                            thermostatList.add(deviceType)
                        }
                    }

                }
            }

            if (thermostatList.isNotEmpty()) {
                // As with ACs, the header depends on the input count rather than on how many
                // thermostats passed.
                val deviceHeaderTitle =
                    getString(
                        if (thermostatDevices.size == 1) {
                            R.string.smart_thermostats_single_device
                        } else {
                            R.string.smart_thermostats_multi_device
                        }
                    )
                items.add(TriggerDeviceTypes.Title(deviceHeaderTitle))
                items.addAll(thermostatList)
            }
        }
    }

    private fun listeners() {
        // Does nothing if the adapter has no selected item.
        binding.btnNext.setSafeOnClickListener {
            linkDeviceSelectionAdapter.selectedItem?.let {
                nextFragment(it)
            }
        }

        // For device rows, an available device enables Next and an offline one only shows the
        // offline message, leaving the button as it was. A null device or unknown availability
        // returns without change. Outdoor always enables Next, and title rows do nothing.
        linkDeviceSelectionAdapter.setOnItemClickListener { device, _ ->
            binding.btnNext.run {
                when (device) {
                    is TriggerDeviceTypes.Ac -> {
                        when (device.entityDevice?.isDeviceAvailable) {
                            true -> enableButton(requireContext())
                            false -> showOfflineMsg(requireContext())
                            else -> return@setOnItemClickListener
                        }
                    }

                    is TriggerDeviceTypes.Thermostat -> {
                        when (device.entityDevice?.isDeviceAvailable) {
                            true -> enableButton(requireContext())
                            false -> showOfflineMsg(requireContext())
                            else -> return@setOnItemClickListener
                        }
                    }

                    is TriggerDeviceTypes.Outdoor -> enableButton(requireContext())

                    else -> Unit
                }
            }
        }

        // Lets the adapter show the offline message by its own decision, separate from the click
        // handler above.
        linkDeviceSelectionAdapter.setShowOfflineDialog { showOfflineMsg(requireContext()) }
        // Called by the adapter to explain that a device is already selected.
        linkDeviceSelectionAdapter.setOnShowHelpListener {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.str_important),
                getString(R.string.device_already_selected),
                getString(R.string.str_ok)
            )
        }
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Leaves the screen by popping the activity's fragment back stack.
     */
    fun onBackPressed() {
        val activity = requireActivity()
        AndroidFragmentUtils(activity).manager.popBackStack()
    }

    private fun nextFragment(item: TriggerDeviceTypes) {
        // Reads the adapter's current selection, which is the same item the Next click passes in
        // as item.
        val entityDevice = (linkDeviceSelectionAdapter.selectedItem?.entityDevice)
        val ownerId = when (entityDevice) {
            is ApplianceRulesController -> entityDevice.deviceBasicInfo.ownerId

            is CieloThermostatDeviceModel -> entityDevice.deviceBasicInfo.ownerId
            else -> null
        }

        // Count devices with the same shared status and owner as the selected device.
        val totalNoOfAvailableDevices = if (entityDevice == null) 0
        else {
            linkDeviceSelectionAdapter.currentList.filter {
                val itemOwnerId = when (val device = it.entityDevice) {
                    is ApplianceRulesController -> device.deviceBasicInfo.ownerId
                    is CieloThermostatDeviceModel -> device.deviceBasicInfo.ownerId
                    else -> null
                }
                val deviceShared = it.entityDevice?.isDeviceShared == true

                deviceShared == entityDevice.isDeviceShared && itemOwnerId == ownerId
            }.count()
        }

        isMultipleDevicesAvailable = totalNoOfAvailableDevices > 1

        // In trigger mode, a thermostat opens the thermostat trigger screen, outdoor opens the
        // outdoor screen, and anything else opens the AC trigger screen. In action mode,
        // thermostats and ACs go to their action screens.
        val fragment: Fragment? = when (isTypeTrigger) {
            true -> when (item) {
                is TriggerDeviceTypes.Thermostat -> item.entityDevice?.let { entity ->
                    ThermostatTriggerTypeFragment(
                        thermostatDevice = entity as CieloThermostatDeviceModel,
                        isMultipleDevicesAvailable = isMultipleDevicesAvailable
                    )
                }

                is TriggerDeviceTypes.Outdoor -> OutdoorSelfTriggerFragment()

                else -> item.entityDevice?.let { entity ->
                    AcTriggerTypeFragment(
                        acDevice = entity as ApplianceRulesController,
                        isMultipleDevicesAvailable = isMultipleDevicesAvailable
                    )
                }
            }

            false -> when (item) {
                is TriggerDeviceTypes.Thermostat -> item.entityDevice?.let { entity ->
                    ThermostatActionTypeFragment(
                        thermostatDevice = entity as CieloThermostatDeviceModel,
                        showSelfTriggerDevices = isShowDevicesForSelfTrigger
                    )
                }

                else -> {
                    // Outdoor rows exist only in trigger mode, so in this branch a non-thermostat
                    // item is expected to be an ApplianceRulesController.
                    val miniSplitModel =
                        (item.entityDevice as ApplianceRulesController).deviceBasicInfo
                    when {
                        // BreezeMax and BreezEdge models get the dedicated action screen; every
                        // other AC goes to the generic setting screen, keyed by MAC address.
                        miniSplitModel.isDeviceBreezeMax || miniSplitModel.isDeviceBreezEdge ->
                            item.entityDevice?.let { entity ->
                                MaxActionTypeFragment(
                                    acDevice = entity as ApplianceRulesController,
                                    showSelfTriggerDevices = isShowDevicesForSelfTrigger,
                                )
                            }

                        else -> item.entityDevice?.let {
                            ChangeAcSettingActionFragment(
                                miniSplitModel.macAddress,
                                null,
                                isShowDevicesForSelfTrigger
                            )
                        }
                    }

                }
            }
        }

        // A null fragment, such as one for an item with no device, means nothing is opened;
        // otherwise the fragment is added to fragContainer, tagged with its class name.
        fragment?.let {
            AndroidFragmentUtils(requireActivity()).addFragment(
                it,
                fragId = R.id.fragContainer,
                fragTag = it::class.java.name
            )
        }
    }


    private fun setFragmentType() {
        // The heading follows the mode: choosing a source in trigger mode, choosing the triggering
        // device otherwise.
        binding.tvLinkTitle.text = when (isTypeTrigger) {
            true -> getString(R.string.select_a_source)
            false -> getString(R.string.select_the_triggering_device)
        }
    }

    private fun populateDataInRecyclerView() {
        binding.run {
            // Created here because listeners() and nextFragment reference this lateinit field
            // afterwards.
            linkDeviceSelectionAdapter =
                LinkDeviceSelectionAdapter(sortedDevices, requireContext(), isTriggerTypeIndoor)
            linkDeviceSelectionAdapter.setSelectedDevices(selectedDevice)

            rvDevices.adapter = linkDeviceSelectionAdapter
            (rvDevices.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Title rows take 2 spans and device rows 1, so in a two-column grid
                        // [Title, Ac, Ac, Title, Thermostat] puts each title on its own full row
                        // and the two ACs side by side.
                        return (sortedDevices[position] as? TriggerDeviceTypes.Title)?.let { 2 } ?: 1
                    }
                }
        }
    }
}
