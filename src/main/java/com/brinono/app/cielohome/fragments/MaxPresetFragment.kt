/*
 * Lists a device's max presets and opens an edit screen for the tapped one. The view is built
 * lazily, and the adapter is built on first use through its factory. The fragment observes the
 * device from the activity-scoped DeviceViewModel. The first non-thermostat
 * ApplianceRulesController it receives fills the adapter, and later STAT_RESET_UI states rebuild
 * the list. The status bar is recoloured in onCreate and restored in onDestroy, using a colour
 * that callers can replace beforehand.
 */
package com.brinono.app.cielohome.fragments

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.adapter.MaxPresetAdapter
import app.core.FragmentMaxPresetBinding
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.updateStatusBar
import app.core.DeviceViewModel
import dagger.android.support.DaggerFragment

class MaxPresetFragment : DaggerFragment() {
    /**
     * The binding is created once per fragment instance, so every onCreateView call returns the
     * same root view.
     */
    private val binding: FragmentMaxPresetBinding by lazy {
        FragmentMaxPresetBinding.inflate(layoutInflater)
    }

    private val maxPresetAdapter: MaxPresetAdapter by lazy(MaxPresetAdapterFactory)
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    private var entityDevice: ApplianceRulesController? = null

    /**
     * This is the colour applied when the fragment is destroyed. Call setStatusBarColorOnDestroy
     * before destruction to use a different one.
     */
    private var statusBarColorOnDestroy = R.color.heading_detail_color

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            updateStatusBar(it, true, R.color.colorBgView1)
        }
    }

    fun setStatusBarColorOnDestroy(color: Int) {
        this.statusBarColorOnDestroy = color
    }

    override fun onDestroy() {
        activity?.let {
            updateStatusBar(it, true, statusBarColorOnDestroy)
        }
        super.onDestroy()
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

        binding.rvMaxPreset.adapter = maxPresetAdapter
        listeners()
        // The observer filters out thermostats and other device types, so only mini-split
        // controllers reach initMiniSplit.
        ctrlDeviceViewModel.onDeviceReady2().observe(
            viewLifecycleOwner
        ) { entityDevice: DeviceModel?, state: EnumVMState ->
            if (entityDevice is ApplianceRulesController && !entityDevice.isDeviceThermostat()) {
                initMiniSplit(entityDevice, state)
            }
        }
    }

    private fun initMiniSplit(entityDevice: ApplianceRulesController, state: EnumVMState) {
        when {
            // The first device received is kept for the life of the fragment. Later emissions with
            // a new device object are ignored unless the state is STAT_RESET_UI, and even then the
            // list is rebuilt from the stored device rather than the new one.
            this.entityDevice == null -> {
                this.entityDevice = entityDevice
                with(maxPresetAdapter) {
                    entityAppliance =
                        this@MaxPresetFragment.entityDevice?.entityAppliance
                    setData(getPresetList())
                }
            }
            state == EnumVMState.STAT_RESET_UI -> {
                maxPresetAdapter.setData(getPresetList())
            }
        }
    }

    private fun listeners() {
        binding.topAppBar.setNavigationOnClickListener {
            FragmentUtil.removeFromTop(requireActivity(), 1)
        }
        maxPresetAdapter.setOnItemClickListener { _, pos ->
            openPresetEditFragment(pos)
        }
    }

    /**
     * The tapped position is passed on unchanged. It indexes the list built by getPresetList,
     * which keeps the device's preset order.
     */
    private fun openPresetEditFragment(position: Int) {
        val maxPresetEdit =
            MiniSplitPresetEditFragment.newInstance(
                position,
                R.color.colorBgView1
            )
        AndroidFragmentUtils(activity).addFragment(
            maxPresetEdit,
            R.id.fragContainer,
            maxPresetEdit.javaClass.name
        )
    }

    // Marks the device's active preset as selected
    private fun getPresetList(): List<ResBreezMaxPreset> {
        // If no device has been stored yet, this returns an empty list.
        val result = mutableListOf<ResBreezMaxPreset>()
        entityDevice?.let {
            result.clear()
            // This sets isSelected on the device's own preset objects. For example, with presets
            // 1, 2 and 3 and activePresetId 2, only the second preset ends up selected.
            it.entityDeviceMiniSplit.resBreezMaxList.forEach { preset ->
                preset.isSelected = (it.entityDeviceMiniSplit.activePresetId == preset.presetId)
                result.add(preset)
            }
        }
        return result
    }

}
