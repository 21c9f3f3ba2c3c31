/*
 * Shows a device's max presets in a list, marking the one whose id equals the device's active
 * preset id. The device comes from the activity-scoped DeviceViewModel, and only non-thermostat
 * ApplianceRulesController values reach initMiniSplit. initMiniSplit caches the first device and
 * rebuilds the adapter data on later STAT_RESET_UI states. Tapping a row opens the preset edit
 * fragment for that position. The status bar colour is set in onCreate and restored in onDestroy.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.app.cielohome.adapter.MaxPresetAdapter

class BreezMaxPresetFragment : BaseFragment() {

    private var entityDevice: ApplianceRulesController? = null
    private var wakePresetSupported: Boolean = false

    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so onCreateView returns the same root view each time it
     * runs.
     */
    private val binding by lazy { FragmentMaxPresetBinding.inflate(layoutInflater) }

    private val maxPresetAdapter: MaxPresetAdapter by lazy { MaxPresetAdapter() }

    /**
     * Colour applied to the status bar in onDestroy; a caller can set it any time before the
     * fragment is destroyed.
     */
    @ColorRes
    var statusBarColorOnDestroy: Int = R.color.heading_detail_color

    /**
     * Returns an empty list until entityDevice is set. isSelected is written on the device's own
     * preset objects: with activePresetId 2 and presets 1, 2 and 3, only the second is marked
     * selected.
     */
    private fun getPresetList(): MutableList<ResBreezMaxPreset> {
        val list = mutableListOf<ResBreezMaxPreset>()
        val resDevice = entityDevice
        if (resDevice != null) {
            list.clear()
            val resBreezMaxList = resDevice.entityDeviceMiniSplit.resBreezMaxList
            for (item in resBreezMaxList) {
                item.isSelected = resDevice.entityDeviceMiniSplit.activePresetId == item.presetId
                list.add(item)
            }
        }
        return list
    }

    /**
     * The first call caches the device and its wake-preset flag. Later calls ignore resDevice and
     * rebuild the list from the cached device only when the state is STAT_RESET_UI.
     */
    private fun initMiniSplit(resDevice: ApplianceRulesController?, vmState: EnumVMState) {
        if (entityDevice == null) {
            entityDevice = resDevice
            wakePresetSupported = resDevice?.deviceBasicInfo?.wakePresetSupported() ?: false
            maxPresetAdapter.entityAppliance = entityDevice?.entityAppliance
            maxPresetAdapter.setData(getPresetList(), wakePresetSupported)
        } else {
            if (vmState == EnumVMState.STAT_RESET_UI) {
                maxPresetAdapter.setData(getPresetList(), wakePresetSupported)
            }
        }
    }

    private fun listeners() {

        binding.topAppBar.setNavigationOnClickListener {
            NavigationHelper.removeFromTop(requireActivity(), 1)
        }

        maxPresetAdapter.setOnItemClickListener { _, position ->
            openPresetEditFragment(position = position)
        }
    }

    private fun openPresetEditFragment(position: Int) {
        // The edit fragment is told to restore colorBgView1, the colour this fragment set in
        // onCreate.
        val fragment = MiniSplitPresetEditFragment.newInstance(position = position, statusBarColorOnDestroy = R.color.colorBgView1)
        FragmentNavigator(activity = activity).addFragment(fragment = fragment, containerId = R.id.fragContainer, tag = fragment::class.java.getName())
    }

    private fun updateStatusBar(@ColorRes color: Int) {
        activity?.let {
            (activity as AppBaseProvider).updateStatusBarColor(false, color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBar(color = R.color.colorBgView1)
    }

    override fun onDestroy() {
        super.onDestroy()
        updateStatusBar(color = statusBarColorOnDestroy)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvMaxPreset.adapter = maxPresetAdapter

        listeners()

        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, VmStateListener { resDevice, vmState ->
            if (resDevice is ApplianceRulesController) {
                if (resDevice.isDeviceThermostat().not()) {
                    initMiniSplit(resDevice, vmState)
                }
            }
        })
    }
}
