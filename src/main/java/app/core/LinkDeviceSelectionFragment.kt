/*
 * Lets the user pick one device from a sectioned grid, either as the source of a link trigger or
 * as the triggering device. The first read of sortedDevices fetches the user's devices and splits
 * them into thermostats and the rest. It filters each group by mode, sharing state and owner, then
 * orders the sections under titles; in trigger mode an outdoor-temperature entry may follow.
 * onViewCreated binds that list to a TriggerDeviceAdapter and then wires the listeners, which need
 * the adapter to exist. The Next button stays disabled until an item is tapped, then opens a
 * follow-up fragment chosen by item type, mode and device model.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerDeviceTypes
import com.brinono.smart.app.core.model.link.OtherDevice
import com.brinono.smart.app.core.model.link.SelectedDevice

/**
 * The constructor flags set the mode. isTypeTrigger picks trigger-source behaviour.
 * isShowDevicesForSelfTrigger, isDeviceShared and ownerId drive filtering in the non-trigger path.
 * selectedDevice is handed to the adapter and its size decides whether shared devices are hidden.
 * isTriggerTypeIndoor is only passed on to the adapter.
 */
class LinkDeviceSelectionFragment(
    private var selectedDevice: MutableList<SelectedDevice>,
    private var isTypeTrigger: Boolean = true,
    private var isTriggerTypeIndoor: Boolean,
    private var isShowDevicesForSelfTrigger: Boolean = false,
    private var isDeviceShared: Boolean = false,
    private var ownerId: String? = null
) : BaseFragment2() {

    /**
     * This is the no-argument constructor the fragment framework calls when it re-creates a
     * fragment. That path gets an empty selection, isTriggerTypeIndoor false and the defaults for
     * every other flag.
     */
    constructor() : this(mutableListOf(), isTriggerTypeIndoor = false)

    /**
     * Inflated once from the fragment's layoutInflater on first access; onCreateView returns its
     * root and ignores the inflater it is given.
     */
    private val binding by lazy {
        FragmentSelectDevicesBinding.inflate(layoutInflater)
    }

    private val networkRequestMapper by lazy {
        NetworkRequestMapper()
    }
    /**
     * Built on first access, in populateDataInRecyclerView. Because sortDevices calls getString,
     * it must not be read before the fragment is attached. The adapter, the span lookup and
     * nextFragment all read this one list, so their positions line up.
     */
    private val sortedDevices by lazy {
        val allDevices = sortDevices()
        allDevices.toMutableList()
    }

    private lateinit var linkDeviceSelectionAdapter: TriggerDeviceAdapter
    private var isMultipleDevicesAvailable: Boolean = false

    /**
     * Asks the mapper for the devices linked to the logged-in user id from the app preferences,
     * passing both repositories and false for the last argument.
     */
    private fun fetchAllDevices(): List<DeviceModel>? {
        return networkRequestMapper.fetchAllDevicesForLinked(
            deviceRepository,
            applianceRepository,
            AppController.getInstance().mAppComponents.appPreferencesHelper.userId,
            false
        )
    }

    private fun sortDevices(): List<TriggerDeviceTypes> {
        val allDevices = mutableListOf<TriggerDeviceTypes>()
        val devices: List<DeviceModel> = fetchAllDevices()!!
        // Every device for which isDeviceThermostat() is false lands in the second group and is
        // later cast to ApplianceRulesController.
        val (thermostats, acDevices) = devices.partition { it.isDeviceThermostat() }
        // Breezi units are dropped only when choosing a self-trigger device outside trigger mode.
        // The thermostat half of the pair is never changed and is discarded here.
        val (_, filteredACDevices) = if (isShowDevicesForSelfTrigger && !isTypeTrigger) {
            // exclude Breezi devices
            val acDevices = acDevices.filter {
                !(it as ApplianceRulesController).deviceBasicInfo.isDeviceBreezi()
            }

            Pair(thermostats, acDevices)
        } else {
            Pair(thermostats, acDevices)
        }
        // The larger section goes first, and a tie goes to thermostats. Example: 2 thermostats and
        // 3 other devices put the mini split section on top. These counts are taken before the
        // per-device filters in the add helpers.
        if (thermostats.size >= filteredACDevices.size) {
            addThermostatDevicesToCollection(allDevices, thermostats)
            addAcDevicesToCollection(allDevices, filteredACDevices)
        } else {
            addAcDevicesToCollection(allDevices, filteredACDevices)
            addThermostatDevicesToCollection(allDevices, thermostats)
        }
        // The outdoor entry is offered only in trigger mode, and only if there is a thermostat or
        // a non-Breezi device; with only Breezi devices and no thermostats it is left out.
        if (isTypeTrigger) {
            // add outdoor devices
            // separate breezi device from Rules type device
            val rulesEngineDevice = filteredACDevices.filter {
                !(it as ApplianceRulesController).deviceBasicInfo.isDeviceBreezi()
            }
            if (thermostats.isNotEmpty() || rulesEngineDevice.isNotEmpty()) {
                // either of the thermostats or rules engine
                allDevices.add(TriggerDeviceTypes.Title(getString(R.string.outdoor)))
                allDevices.add(
                    TriggerDeviceTypes.Outdoor(
                        OtherDevice(
                            R.drawable.weather_trigger_icon,
                            getString(R.string.outdoor_temperature)
                        )
                    )
                )
            }
        }
        return allDevices
    }

    /**
     * Appends a thermostat title plus the accepted CieloThermostatDeviceModel items. Trigger mode
     * accepts all of them. Self-trigger mode with isDeviceShared applies the owner rule; without
     * it, shared devices are hidden only when more than one device is selected. The remaining mode
     * applies the owner rule. The owner rule keeps a device if ownerId is null and the device is
     * unshared, or if its owner id equals ownerId.
     */
    private fun addThermostatDevicesToCollection(
        collection: MutableList<TriggerDeviceTypes>,
        thermostats: List<DeviceModel>
    ) {
        val filteredThermostatList = mutableListOf<TriggerDeviceTypes>()
        if (thermostats.isNotEmpty()) {
            thermostats.forEach {
                if (it is CieloThermostatDeviceModel) {
                    if (isTypeTrigger)
                        filteredThermostatList.add(TriggerDeviceTypes.Thermostat(it))
                    else if (isShowDevicesForSelfTrigger) {
                        if (isDeviceShared) {
                            // show only devices of the same owner
                            if ((ownerId == null && !it.isDeviceShared())
                                || ownerId == it.deviceBasicInfo.ownerId
                            ) {
                                filteredThermostatList.add(TriggerDeviceTypes.Thermostat(it))
                            }
                        } else {
                            // The isNotEmpty check is implied by size > 1, so this holds only for
                            // two or more selected devices.
                            if (selectedDevice.isNotEmpty() && selectedDevice.size > 1) {
                                // hide shared device if multiple selected devices
                                if (!it.isDeviceShared()) {
                                    filteredThermostatList.add(TriggerDeviceTypes.Thermostat(it))
                                }
                            } else {
                                // show both if one selected device
                                filteredThermostatList.add(TriggerDeviceTypes.Thermostat(it))
                            }
                        }
                    } else {
                        if ((ownerId == null && !it.isDeviceShared())
                            || ownerId == it.deviceBasicInfo.ownerId
                        ) {
                            filteredThermostatList.add(TriggerDeviceTypes.Thermostat(it))
                        }
                    }
                }
            }
            // Nothing is added, not even the title, when every thermostat is filtered out. The
            // singular or plural title follows the unfiltered count, so 3 thermostats of which 1
            // passes still get the plural title.
            if (filteredThermostatList.isNotEmpty()) {
                val title = if (thermostats.size == 1) {
                    getString(R.string.smart_thermostats_single_device)
                } else {
                    getString(R.string.smart_thermostats_multi_device)
                }
                // add thermostat title
                collection.add(
                    TriggerDeviceTypes.Title(
                        title
                    )
                )
                collection.addAll(filteredThermostatList)
            }
        }
    }

    /**
     * Mirrors the thermostat helper for ApplianceRulesController items, with the same mode and
     * owner rules and the mini split titles.
     */
    private fun addAcDevicesToCollection(
        collection: MutableList<TriggerDeviceTypes>,
        acDevices: List<DeviceModel>
    ) {
        val filteredAcList = mutableListOf<TriggerDeviceTypes>()
        if (acDevices.isNotEmpty()) {
            acDevices.forEach {
                if (it is ApplianceRulesController) {
                    if (isTypeTrigger)
                        filteredAcList.add(TriggerDeviceTypes.Ac(it))
                    else if (isShowDevicesForSelfTrigger) {
                        if (isDeviceShared) {
                            // show only devices of the same owner
                            if ((ownerId == null && !it.isDeviceShared())
                                || ownerId == it.deviceBasicInfo.ownerId
                            ) {
                                filteredAcList.add(TriggerDeviceTypes.Ac(it))
                            }
                        } else {
                            if (selectedDevice.isNotEmpty() && selectedDevice.size > 1) {
                                // hide shared device if multiple selected devices
                                if (!it.isDeviceShared()) {
                                    filteredAcList.add(TriggerDeviceTypes.Ac(it))
                                }
                            } else {
                                // show both if one selected device
                                filteredAcList.add(TriggerDeviceTypes.Ac(it))
                            }
                        }
                    } else {
                        if ((ownerId == null && !it.isDeviceShared())
                            || ownerId == it.deviceBasicInfo.ownerId
                        ) {
                            filteredAcList.add(TriggerDeviceTypes.Ac(it))
                        }
                    }
                }
            }
            if (filteredAcList.isNotEmpty()) {
                // As with thermostats, the wording follows acDevices.size. That is the list after
                // any Breezi removal but before the filters above.
                val title = if (acDevices.size == 1) {
                    getString(R.string.smart_thermostats_mini_split_single_device)
                } else {
                    getString(R.string.smart_thermostats_mini_split_multi_device)
                }
                // add mini split title
                collection.add(
                    TriggerDeviceTypes.Title(
                        title
                    )
                )
                collection.addAll(filteredAcList)
            }
        }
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

        // Order matters: populateDataInRecyclerView sets the lateinit adapter that listeners()
        // uses, and Next starts disabled until an item click enables it.
        setFragmentType()
        populateDataInRecyclerView()
        listeners()
        binding.btnNext.disableButton(requireContext())
    }

    private fun populateDataInRecyclerView() {
        linkDeviceSelectionAdapter =
            TriggerDeviceAdapter(sortedDevices, requireContext(), isTriggerTypeIndoor)

        // Hands the existing selection to the adapter before it is attached to the RecyclerView.
        linkDeviceSelectionAdapter.setSelectedDevices(selectedDevice)
        binding.rvDevices.adapter = linkDeviceSelectionAdapter
        (binding.rvDevices.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Titles span two cells so each section header fills a row; device and outdoor
                // items take one. j is an adapter position, looked up in the same sortedDevices
                // list the adapter was built from.
                override fun getSpanSize(j: Int): Int {
                    if (sortedDevices[j] is TriggerDeviceTypes.Title) { // span the title
                        return 2
                    }
                    return 1
                }
            }
    }

    private fun setFragmentType() {
        binding.tvLinkTitle.text = if (isTypeTrigger)
            getString(R.string.select_a_source)
        else
            getString(R.string.select_the_triggering_device)
    }

    private fun listeners() {

        with(binding) {
            // If the adapter has no selected item, Next does nothing; the click goes through the
            // safe click helper.
            ViewClickUtils.setSafeOnClickListener(btnNext) {
                linkDeviceSelectionAdapter.selectedItem?.let {
                    nextFragment(it)
                }
            }
        }

        // Any item click enables Next, and nothing here disables it again.
        linkDeviceSelectionAdapter.setOnItemClickListener {
            binding.btnNext.enableButton(requireContext())
        }

        linkDeviceSelectionAdapter.setShowOfflineDialog {
            showOfflineMsg(requireContext())
        }

        linkDeviceSelectionAdapter.setOnShowHelpListener {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.str_important),
                getString(R.string.device_already_selected),
                getString(R.string.str_ok)
            )
        }

        ViewClickUtils.setSafeOnClickListener(binding.appBar.imgBackArrow) {
            onBackPressed()
        }
    }

    override fun initBaseSettings() {
    }

    override fun initToolBar() {
    }

    override fun openNextFragmentScreen() {
    }

    /**
     * item is the adapter's current selectedItem, passed in by the Next listener.
     */
    private fun nextFragment(item: TriggerDeviceTypes) {
        val selectedItem = linkDeviceSelectionAdapter.selectedItem
        // count listed devices with the same sharing state and owner as the selected one
        val selectedCount =
            sortedDevices.count {
                // If the selection has no device entity, the count is 0. Listed items without an
                // entity count as unshared with a null owner. Example: selecting an unshared
                // device owned by one user, while another unshared device of that user is listed,
                // gives a count of 2.
                if (selectedItem?.entityDevice != null) {
                    (it.entityDevice?.isDeviceShared()
                        ?: false) ==
                            selectedItem.entityDevice.isDeviceShared()
                            &&
                            (if (it.entityDevice is ApplianceRulesController) {
                                (it.entityDevice.deviceBasicInfo.ownerId)
                            } else if (it.entityDevice is CieloThermostatDeviceModel) {
                                (it.entityDevice.deviceBasicInfo.ownerId)
                            } else {
                                null
                            }) ==
                            (if (selectedItem.entityDevice is ApplianceRulesController) {
                                (selectedItem.entityDevice.deviceBasicInfo.ownerId)
                            } else if (selectedItem.entityDevice is CieloThermostatDeviceModel) {
                                (selectedItem.entityDevice.deviceBasicInfo.ownerId)
                            } else {
                                null
                            })
                } else {
                    false
                }
            }
        // This is true only when another listed entry matches the selection's sharing state and
        // owner. The value is passed to the trigger-mode follow-up fragments.
        isMultipleDevicesAvailable = selectedCount > 1

        var fragment: Fragment? = null
        // In trigger mode, a thermostat opens trigger selection, the outdoor entry opens the
        // thermostat trigger screen, and anything else opens trigger settings for the appliance.
        if (isTypeTrigger) {
            when (item) {
                is TriggerDeviceTypes.Thermostat -> {
                    val entityDevice = item.entityDevice as CieloThermostatDeviceModel?
                    entityDevice?.let {
                        fragment =
                            TriggerSelectionFragment(it, isMultipleDevicesAvailable = isMultipleDevicesAvailable)
                    }
                }

                is TriggerDeviceTypes.Outdoor -> {
                    fragment = ThermostatTriggerFragment()
                }

                else -> {
                    val entityDevice = item.entityDevice as ApplianceRulesController?
                    entityDevice?.let {
                        fragment = TriggerSettingsFragment(entityDevice = it, isMultipleDevicesAvailable = isMultipleDevicesAvailable)
                    }
                }
            }
        } else {
            // Outside trigger mode, a thermostat opens the address screen. Other items are cast to
            // ApplianceRulesController without a null check. BreezeMax and BreezEdge models then
            // go to the weather address screen, and the rest go to mini split settings keyed by
            // MAC address.
            when (item) {
                is TriggerDeviceTypes.Thermostat -> {

                    val entityDevice = item.entityDevice as CieloThermostatDeviceModel?
                    entityDevice?.let {
                        fragment = DeviceAddressFragment(it, isShowDevicesForSelfTrigger = isShowDevicesForSelfTrigger)
                    }
                }

                else -> {
                    val entityDevice = item.entityDevice as ApplianceRulesController
                    if (entityDevice.deviceBasicInfo.isDeviceBreezeMax() || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                        item.entityDevice?.let {
                            fragment = WeatherAddressFragment(entityDevice, isShowDevicesForSelfTrigger = isShowDevicesForSelfTrigger)
                        }
                    } else {

                        item.entityDevice?.let {
                            fragment = MiniSplitSettingsFragment(
                                entityDevice.deviceBasicInfo.macAddress,
                                null,
                                isShowDevicesForSelfTrigger
                            )
                        }
                    }
                }
            }
        }

        // If no fragment was chosen, for example because the entity was null, nothing opens.
        // Otherwise the fragment is added to fragContainer, tagged with its class name.
        fragment?.let {
            FragmentNavigator(requireActivity())
                .addFragment(
                    it,
                    R.id.fragContainer,
                    it::class.java.name
                )
        }
    }

    /**
     * Pops the top entry off the back stack of the manager that FragmentNavigator returns.
     */
    fun onBackPressed() {
        FragmentNavigator(requireActivity()).getManager().popBackStack()
    }
}
