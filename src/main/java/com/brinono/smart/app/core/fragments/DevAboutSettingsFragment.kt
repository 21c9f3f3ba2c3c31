/*
 * Shows a device's "about" rows in a list, for a device taken from an activity-scoped
 * DeviceViewModel. onViewCreated observes the view model, and the first device it emits sets
 * entityDevice. initBaseSettings then builds the list through initRcv, and initRcv calls
 * setUpData. Tapping the firmware row registers this fragment with CallbackRegistry and navigates
 * to the FOTA screen. onFotaDone stores the new firmware version, sends a local broadcast and
 * rebuilds the rows. onDestroyView clears the registration.
 */
package com.brinono.smart.app.core.fragments

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ActivityBackStack
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.CallbackRegistry
import app.core.DevAboutSettingsAdapter
import app.core.DeviceModel
import app.core.DeviceSettingsFragmentBinding
import app.core.DeviceViewModel
import app.core.FotaListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.RecyclerRowClickListener
import app.core.ResourceIds2
import app.core.VmStateListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumComfyType
import com.brinono.smart.app.core.enums.EnumDevAboutSettings
import com.brinono.smart.app.core.enums.EnumVMState

class DevAboutSettingsFragment : BaseFragment(), RecyclerRowClickListener, FotaListener {

    private val binding by lazy {
        DeviceSettingsFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Must be assigned before onViewCreated, because reading an unset lateinit throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private var enumAddDeviceType = EnumAddDeviceType.CIELO
    /**
     * Set only from the first device emitted; onDeviceReady ignores later emissions.
     */
    lateinit var entityDevice: EntityDeviceBasicInfoCopy
    private var adapterDevAboutSettings: DevAboutSettingsAdapter? = null
    /**
     * The adapter holds this same list instance, so setUpData clears and refills it in place.
     */
    private var enumDevAboutSettingsList: MutableList<EnumDevAboutSettings>? = null
    /**
     * When true, setUpData leaves out the DEV_WI_FI row.
     */
    private var isDevMiniStat = false


    /**
     * Creates a fresh list and adapter on each call, then fills the list.
     */
    private fun initRcv() {
        val activity = activity ?: return
        enumDevAboutSettingsList = arrayListOf()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rcvListing.layoutManager = layoutManager
        adapterDevAboutSettings = DevAboutSettingsAdapter(
            enumDevAboutSettingsList!!,
            entityDevice,
            isDevMiniStat,
            this
        )
        binding.rcvListing.adapter = adapterDevAboutSettings
        // setUpData reads entityDevice, so this runs only after initBaseSettings has checked that
        // it is set.
        setUpData()
    }

    /**
     * Thermostat models are cast to CieloThermostatDeviceModel and others to
     * ApplianceRulesController; a model that is neither throws ClassCastException.
     */
    private fun onDeviceReady(cieloDevice: DeviceModel) {
        if (!::entityDevice.isInitialized) {
            entityDevice =
                if (cieloDevice.isDeviceThermostat) (cieloDevice as CieloThermostatDeviceModel).deviceBasicInfo else (cieloDevice as ApplianceRulesController).deviceBasicInfo
            enumAddDeviceType = entityDevice.isCurDeviceType
            initBaseSettings()
        }
    }

    /**
     * Rebuilds the rows in a fixed order. For example, a thermostat with isDevMiniStat false and
     * no warranty support gives six rows: FW_VERSION, DEV_NAME, DEV_TYPE, MAC_ADDRESS, TIME_ZONE,
     * DEV_WI_FI. A non-thermostat also gets BROADCAST_NAME after DEV_TYPE.
     */
    private fun setUpData() {
        enumDevAboutSettingsList?.clear()
        enumDevAboutSettingsList?.add(EnumDevAboutSettings.FW_VERSION)
        enumDevAboutSettingsList?.add(EnumDevAboutSettings.DEV_NAME)
        enumDevAboutSettingsList?.add(EnumDevAboutSettings.DEV_TYPE)
        if (enumAddDeviceType != EnumAddDeviceType.THERMOSTAT) {
            enumDevAboutSettingsList?.add(EnumDevAboutSettings.BROADCAST_NAME)
        }
        enumDevAboutSettingsList?.add(EnumDevAboutSettings.MAC_ADDRESS)
        enumDevAboutSettingsList?.add(EnumDevAboutSettings.TIME_ZONE)
        if (!isDevMiniStat) {
            enumDevAboutSettingsList?.add(EnumDevAboutSettings.DEV_WI_FI)
        }
        // The warranty row needs the support flag and a proId other than "-1" (compared ignoring
        // case), and deviceTypeVersion must not contain "MSMT".
        if (entityDevice.isKnowYourProSupportDevices && !entityDevice.proId.equals("-1", true)) {
            val deviceTypeVersion = entityDevice.deviceTypeVersion
            if (!deviceTypeVersion.contains("MSMT")) {
                enumDevAboutSettingsList?.add(EnumDevAboutSettings.EXTENTED_WARRENTY)
            }
        }
        // When detached, the list is already changed but the adapter is not notified.
        if (activity == null) {
            return
        }
        // Posted to the UI thread because onFotaDone also calls this method.
        activity?.runOnUiThread(Runnable { adapterDevAboutSettings?.notifyDataSetChanged() })
        // Runs on every rebuild; each call replaces the previous navigation click listener.
        listener()
    }

    /**
     * Does nothing until a device has set entityDevice.
     */
    fun initBaseSettings() {
        if (!::entityDevice.isInitialized) return
        initRcv()
    }

    fun listener() {
        // The navigation icon calls ActivityBackStack.removeFromTop on the host activity with a
        // count of 1.
        binding.topAppBar.setNavigationOnClickListener {
            activity?.let {
                ActivityBackStack.removeFromTop(it, 1)
            }
        }
    }

    override fun <T> onClickRcvRow(model: T, type: Int, enumComfyType: EnumComfyType) {
        // Only the FW_VERSION row reacts, and a model that is not an EnumDevAboutSettings throws
        // on the cast.
        if (model as EnumDevAboutSettings == EnumDevAboutSettings.FW_VERSION) {
            // Registered before navigating; onDestroyView resets it to null.
            CallbackRegistry.INSTANCE.setCallbackInitiate(this)
            NavHostFragment.findNavController(this).navigate(ResourceIds2.action_deviceInfoFragment_to_deviceInfoFotaFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is inflated lazily once and reused for this fragment instance.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //remove callback if going off the screen
        CallbackRegistry.INSTANCE.setCallbackInitiate(null)
    }

    override fun onFotaDone(fwVersion: String) {
        // Ignored until entityDevice is set.
        if (::entityDevice.isInitialized) {
            entityDevice.fwVersion = fwVersion
            // Sends the new version and the device MAC under "value_fw_version" and
            // "value_dev_mac_address".
            val intent = Intent("event_device_firmware_updated")
            intent.putExtra("value_fw_version", fwVersion)
            intent.putExtra("value_dev_mac_address", entityDevice.macAddress)
            activity?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
            setUpData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments of the same activity share this view model.
        val ctrlDeviceViewModel =
            ViewModelProvider(
                requireActivity(),
                factory
            )[DeviceViewModel::class.java]
        this.ctrlDeviceViewModel = ctrlDeviceViewModel
        // The observation is tied to the view lifecycle and ends when the view is destroyed.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                onDeviceReady(value)
            }
        })
    }
}
