/*
 * Shows the devices a multi-zone may take, lets the user tick them, and passes the ticked set on
 * once at least two are ticked. onViewCreated reads the arguments into isNewMultiZone and
 * selectedDevices. It then calls loadFreeDevices to fill freeDevices from the device DAO, and
 * listeners to wire the search box, back and next. Typing filters freeDevices into the adapter.
 * Tapping a row runs toggle, which adds or drops the device in selectedDevices, and the adapter
 * reads that map on each bind to draw the tick. onNext turns selectedDevices into JSON and either
 * moves on to the name step or returns the list to the caller.
 */
package com.brinono.smart.app.accontroller.multizone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AdapterMultiZoneSelectDevicesBinding
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.FragmentResults
import app.core.MultiZoneSelectDeviceBinding
import app.core.ViewIds
import com.brinono.app.AppController
import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Picks the mini splits of a multi-zone from the devices no other zone holds. A new zone goes on
 * to its name and icon with the picked devices; an existing zone gets them back through the
 * "devices_list" result.
 */
class MultiZoneSelectDeviceFragment : BaseFragment() {

    /**
     * Inflated once on first use, so every onCreateView of this fragment instance returns the same
     * root view.
     */
    private val binding by lazy { MultiZoneSelectDeviceBinding.inflate(layoutInflater) }
    /**
     * A single adapter holds only the rows that pass the current search.
     */
    private val devicesAdapter = SelectDevicesAdapter()
    /**
     * The full unfiltered list; filter always rebuilds the shown rows from it, so clearing the
     * search brings every row back.
     */
    private val freeDevices = ArrayList<ApplianceRulesController>()

    /**
     * Picked devices by MAC address; a device already in the zone keeps the time it was added.
     */
    private val selectedDevices = LinkedHashMap<String, MultiZoneReqDevices>()
    /**
     * Stays true when no argument says otherwise, and onNext uses it to choose its route.
     */
    private var isNewMultiZone = true
    /**
     * Kept so that listeners can remove the earlier watcher before adding a new one; otherwise
     * each keystroke would run filter once per watcher.
     */
    private var searchWatcher: TextWatcher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "-1" stands for no zone being edited when the arguments give no id.
        var currentMultiZoneId = "-1"
        arguments?.let {
            isNewMultiZone = it.getBoolean("isNewMultiZone", true)
            currentMultiZoneId = it.getString("currentMultiZoneId", null) ?: "-1"
            it.getString("devices", null)?.let { json ->
                val typeToken = object : TypeToken<List<MultiZoneReqDevices>>() {}.type
                // The TypeToken keeps the list's element type for Gson; malformed JSON throws
                // here.
                val devices: List<MultiZoneReqDevices> = Gson().fromJson(json, typeToken)
                // Keyed by MAC, so a MAC repeated in the JSON keeps only its last entry. Insertion
                // order is kept for onNext.
                devices.forEach { device -> selectedDevices[device.macAddress] = device }
            }
        }
        // The arguments are read first, so validateButton, which runs at the end of listeners,
        // already counts the devices passed in. An edited zone with two devices opens with Next
        // enabled.
        loadFreeDevices(currentMultiZoneId)
        listeners()
    }

    /**
     * Devices of other zones are left out; those of the zone being edited stay pickable.
     */
    private fun loadFreeDevices(currentMultiZoneId: String) {
        val components = AppController.getInstance().mAppComponents
        val deviceDao = components.getDeviceDao()
        val userId = components.getAppPreferencesHelper().getUserId()
        // The DAO gets the user, the zone being edited and a flag, and returns MACs; the next
        // query takes them as the devices to keep out.
        val zonedMacAddresses = deviceDao.getMacAddressOfMultiZones(userId, currentMultiZoneId, true)
        // Clearing first keeps a repeated call from duplicating rows.
        freeDevices.clear()
        freeDevices.addAll(deviceDao.getFreeDevicesForMultiZoneMiniSplit(zonedMacAddresses))
        binding.rvDevices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDevices.adapter = devicesAdapter
        // An empty query shows every free device and hides the clear icon.
        filter("")
    }

    private fun listeners() {
        with(binding) {
            imgBack.setSafeOnClickListener { findNavController().popBackStack() }
            ivClearSearch.setSafeOnClickListener { etSearch.setText("") }
            // Drops the watcher from any earlier call before adding a new one.
            searchWatcher?.let { etSearch.removeTextChangedListener(it) }
            searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable counts as an empty query, which shows all rows.
                    filter(s?.toString() ?: "")
                }
            }
            etSearch.addTextChangedListener(searchWatcher)
            btnNext.setSafeOnClickListener { onNext() }
        }
        validateButton()
    }

    private fun filter(query: String) {
        binding.ivClearSearch.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        devicesAdapter.setData(freeDevices.filter {
            // Case-insensitive substring match on the name; "liv" matches "Living Room". A null
            // name counts as "" and passes only the empty query.
            query.isEmpty() || (it.deviceBasicInfo.deviceName ?: "").contains(query, ignoreCase = true)
        })
    }

    private fun toggle(device: ApplianceRulesController) {
        val macAddress = device.deviceBasicInfo.macAddress
        // remove returns null only when the MAC was not picked, so that case adds it; otherwise
        // the removal itself unticks the device. Re-ticking a device creates a new entry stamped
        // with the current time.
        if (selectedDevices.remove(macAddress) == null) {
            selectedDevices[macAddress] = MultiZoneReqDevices(
                System.currentTimeMillis(), device.deviceBasicInfo.deviceTypeVersion, macAddress
            )
        }
        // Refreshes every row because each tick is read from selectedDevices when the row binds.
        devicesAdapter.notifyDataSetChanged()
        validateButton()
    }

    /**
     * A multi-zone needs at least two devices.
     */
    private fun validateButton() {
        // One picked device leaves Next disabled at alpha 0.4; two enable it at full alpha.
        binding.btnNext.isEnabled = selectedDevices.size >= 2
        binding.btnNext.alpha = if (binding.btnNext.isEnabled) 1f else 0.4f
    }

    private fun onNext() {
        // Sends the devices in the order they were added to the map.
        val devicesJson = Gson().toJson(selectedDevices.values.toList())
        if (isNewMultiZone) {
            findNavController().navigate(
                ViewIds.action_multiZoneSelectDeviceFragment_to_multiZoneMetaDataFragment,
                bundleOf("isNewMultiZone" to true, "devices" to devicesJson)
            )
        } else {
            // The caller reads the "devices" JSON under the "devices_list" result key after this
            // pop returns to it.
            FragmentResults.setFragmentResult(this, "devices_list", bundleOf("devices" to devicesJson))
            findNavController().popBackStack()
        }
    }

    /**
     * Inner, so it can read selectedDevices and call toggle.
     */
    private inner class SelectDevicesAdapter : RecyclerView.Adapter<SelectDevicesAdapter.DeviceViewHolder>() {
        private val data = ArrayList<ApplianceRulesController>()

        fun setData(devices: List<ApplianceRulesController>) {
            data.clear()
            data.addAll(devices)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
            DeviceViewHolder(AdapterMultiZoneSelectDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val device = data[position]
            with(holder.binding) {
                tvDeviceName.text = device.deviceBasicInfo.deviceName
                ivSelection.isSelected = selectedDevices.containsKey(device.deviceBasicInfo.macAddress)
                // INVISIBLE rather than GONE keeps the tick's space, so a row's layout does not
                // shift when it is ticked.
                ivSelection.visibility = if (ivSelection.isSelected) View.VISIBLE else View.INVISIBLE
                // Set again on every bind with that row's device, so a recycled holder toggles the
                // device it now shows.
                cardDevice.setSafeOnClickListener { toggle(device) }
            }
        }

        inner class DeviceViewHolder(val binding: AdapterMultiZoneSelectDevicesBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
