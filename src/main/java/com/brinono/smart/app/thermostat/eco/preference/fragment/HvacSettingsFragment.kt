/*
 * Shows the HVAC settings menu for a thermostat and sends each card tap to a bottom sheet, dialog
 * or navigation destination. When the view is created, it gets the device view model from the
 * activity and keeps the first thermostat device it emits. That device and its equipment settings
 * decide which HVAC system screen opens and whether testing equipment may start. Testing equipment
 * goes through a Wi-Fi check, an online check and a warning dialog, and the alert callbacks on
 * this fragment finish the navigation.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.BaseFragment
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.HvacSettingsBinding
import app.core.NavigationHelper
import app.core.NetworkStatusChecker
import app.core.ReConfigEquipmentDialog
import app.core.ResourceIds3
import app.core.StringIds2
import app.core.VmStateListener
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings

class HvacSettingsFragment : BaseFragment(), AppAlertDisplay {
    /**
     * Must be assigned before onViewCreated runs, because the view model lookup uses it.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    lateinit var ctrlDeviceViewModel: DeviceViewModel

    private val binding: HvacSettingsBinding by lazy {
        HvacSettingsBinding.inflate(layoutInflater)
    }

    /** Device received from the view model, set once when it becomes ready */
    private var entityDevice: CieloThermostatDeviceModel? = null

    /** Holds equipment config info of the device*/
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity lets this fragment share one view model instance with other
        // fragments of the same activity.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]

        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, VmStateListener<DeviceModel> { deviceModule, enumVMState ->
            if (deviceModule is CieloThermostatDeviceModel && entityDevice == null) {
                entityDevice = deviceModule
                resThermostatEquipmentSettings = deviceModule.deviceThermostat.resThermostatEquipmentSettings
            }
        })
        // Listeners are attached without waiting for the device, so the click handlers below have
        // to cope with a missing device or missing settings.
        listeners()
    }

    private fun equipConfigBottomSheet() {
        val bottomSheetFragment = ReConfigEquipmentDialog()
        bottomSheetFragment.show(childFragmentManager, "equipmentConfigBottomSheet")
    }

    private fun listeners() {
        binding.cardHvacSystem.setSafeOnClickListener(action = {
            openHvacSystemBottomSheet()
        })
        binding.cardEquipConfig.setSafeOnClickListener(action = {
            equipConfigBottomSheet()
        })
        binding.cardThresholdSettings.setSafeOnClickListener(action = {
            val action = HvacSettingsFragmentDirections.actionHvacSettingsFragmentToThresholdTypeFragment()
            findNavController().navigate(action)
        })
        binding.cardTestEquip.setSafeOnClickListener(action = {
            navigateToTestEquip()
        })

        binding.topAppBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun navigateToTestEquip() {
        // Only the Wi-Fi state is checked here; any other connection counts as having no internet
        // for this flow.
        val networkChecker = NetworkStatusChecker.Builder().checkWifi(requireContext()).build()
        if (!networkChecker.isWifiConnected) {
            AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                requireContext(), getString(StringIds2.error_internet), resources.getString(
                    StringIds2.str_ok
                )
            )
            return
        }
        // A device that has not been received yet is treated as offline.
        if (entityDevice?.deviceBasicInfo?.isDeviceOnline() != true) {
            // Passes CONTINUE_PROCESS, and dismissWithContinueButton does nothing, so closing this
            // alert only dismisses it.
            AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
                requireContext(), getString(StringIds2.device_offline), getString(
                    StringIds2.control_str_unable_to_perform
                ), getString(StringIds2.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, this
            )
            return
        }
        // Navigation to the test list does not happen here; it happens in dismissWithOkButton when
        // the alert reports TEST_WARNING.
        AlertDialogHelper3().showConfirmationDialogWithTwoButton(requireActivity(),
            getString(StringIds2.str_warning),
            getString(StringIds2.test_equip_warning_msg),
            getString(StringIds2.yes),
            getString(StringIds2.no),
            EnumAppAlertAction.TEST_WARNING,
            this)
    }

    private fun openHvacSettingsScreen() {
        // Requires resThermostatEquipmentSettings to be initialized; its only caller checks this
        // first.
        val action = HvacSettingsFragmentDirections.actionHvacSettingsFragmentToHvacSettingBottomSheet(resThermostatEquipmentSettings.equipmentType)
        findNavController().navigate(action)
    }

    /**
     * Does nothing until resThermostatEquipmentSettings has been set by the device observer.
     */
    private fun openHvacSystemBottomSheet() {
        if (!::resThermostatEquipmentSettings.isInitialized) return
        // Example: with equipmentType 3, an accessory other than NONE and the firmware flag true,
        // the settings sheet opens; if the accessory is NONE, the wire info screen opens. Any
        // other type goes straight to the settings sheet.
        if (resThermostatEquipmentSettings.equipmentType == 3) {
            if (resThermostatEquipmentSettings.accessoryType != AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode &&
                entityDevice?.deviceBasicInfo != null &&
                entityDevice?.deviceBasicInfo!!.isDeviceThermostatFwVersion130) {
                openHvacSettingsScreen()
                return
            }
            openWireSelectedInfo()
            return
        }
        openHvacSettingsScreen()
    }

    private fun openWireSelectedInfo() {
        // Navigates through the activity's thermostat preference nav host instead of this
        // fragment's own controller.
        NavigationHelper.findNavController(requireActivity(), ResourceIds3.navHostThermostatPreferenceContainer)
            .navigate(ResourceIds3.actionFragmentSelectedEquipmentInfo)
    }

    /**
     * Cancel on any alert raised here triggers no action.
     */
    override fun <T> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {

    }

    /**
     * Continue triggers no action, so the offline alert just closes.
     */
    override fun <T> dismissWithContinueButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {

    }

    /**
     * Only TEST_WARNING causes navigation; a null action or any other action leaves the screen as
     * it is.
     */
    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        appAlertAction?.let {
            when (appAlertAction) {
                EnumAppAlertAction.TEST_WARNING -> {
                    val action = HvacSettingsFragmentDirections.actionHvacSettingsFragmentToTestEquipListFragment()
                    findNavController().navigate(action)
                }
                else -> {}
            }
        }
    }
}
