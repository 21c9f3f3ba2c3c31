/*
 * Lets the user pick Fahrenheit or Celsius during registration and keeps the choice on the shared
 * device model. Once the model is loaded, the Fahrenheit chip is preset from it and a chip-group
 * listener is attached. Each later checked-state change overwrites the unit on the model
 * immediately, so the model already holds the final choice when Next hands it back.
 */
package com.brinono.smart.app.thermostat.registration.settings

import app.core.DeviceInfo5
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.DeviceState
import app.core.ConfigValueEnum
import app.core.ReconfigThermostatUnitBinding
import app.core.NavigationHelper
import app.core.ViewClickUtils
import app.core.ViewIds
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Screen for choosing the temperature unit. It reads the device model from DeviceState when the
 * view is created and writes it back on Next.
 */
class RegThermostatUnitSettingFragment : Fragment() {

    private val binding by lazy { ReconfigThermostatUnitBinding.inflate(layoutInflater) }
    private lateinit var bleDevModel: DeviceInfo5

    /**
     * The unit comes from whichever chip in the group is currently checked: btnFahrenheit stores
     * the Fahrenheit id and any other checked chip stores the Celsius id. Groups other than
     * toggleGrpTempUnit are ignored.
     */
    private fun initOnCheckedChangeListener(chipGroup: ChipGroup, checkIds: List<Int>) {
        when (chipGroup.id) {
            ViewIds.toggleGrpTempUnit -> {
                for (i in 0..<chipGroup.childCount) {
                    val child = chipGroup.getChildAt(i) as Chip
                    if (child.isChecked) {
                        if (child.id == ViewIds.btnFahrenheit) {
                            bleDevModel.setFahrenheit(ConfigValueEnum.CONFIG_FAHRENHEIT.typeId)
                        } else {
                            bleDevModel.setFahrenheit(ConfigValueEnum.CONFIG_CELSIUS.typeId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fahrenheit is preset only when the stored value equals 1, and any other value leaves the
     * chip unchecked. The listener is attached after the preset, so setting the preset does not
     * itself trigger initOnCheckedChangeListener.
     */
    private fun initTempUnitDefaultSettings() {
        binding.btnFahrenheit.isChecked =
            (bleDevModel.getFahrenheit() == 1)

        binding.toggleGrpTempUnit.setOnCheckedStateChangeListener { group, checkedIds ->
            initOnCheckedChangeListener(group, checkedIds)
        }
    }

    private fun listeners() {
        ViewClickUtils.setSafeOnClickListener(binding.imgBack) {
            NavigationHelper.findNavController(
                requireActivity(),
                ViewIds.nav_host_device_registration_container
            ).popBackStack()
        }

        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            openPersonalizeDeviceNameScreen()
        }
    }

    private fun onBleModelUpdated(bleDevice: DeviceInfo5?) {
        // Throws NullPointerException if DeviceState holds no model.
        bleDevModel = bleDevice!!
        initTempUnitDefaultSettings()
    }

    /**
     * Relies on bleDevModel having been set by onBleModelUpdated, since reading an unset lateinit
     * property throws.
     */
    private fun openPersonalizeDeviceNameScreen() {
        DeviceState.setBleDevModel(bleDevModel)
        NavigationHelper.findNavController(
            requireActivity(),
            ViewIds.nav_host_device_registration_container
        ).navigate(ViewIds.action_step_to_choose_name)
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
        // The model is loaded before listeners() runs, so the Next handler cannot fire before
        // bleDevModel is set.
        onBleModelUpdated(DeviceState.getBleDevModel())
        listeners()
    }
}
