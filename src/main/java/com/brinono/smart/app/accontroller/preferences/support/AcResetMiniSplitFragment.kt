/*
 * Shows a factory-reset screen for a mini split and, once the user confirms, asks the host
 * activity to delete the device. When the view is created, observer() pulls the device's basic
 * info from a DeviceViewModel scoped to the activity and keeps it in entityDeviceBasicInfo.
 * listener() then wires the reset button to a warning bottom sheet. The sheet's continue action
 * closes all fragments and passes that stored info to the DeviceActionCallback captured in
 * onAttach.
 */
package com.brinono.smart.app.accontroller.preferences.support

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.ApplianceRulesController
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DeviceActionCallback
import app.core.DeviceViewModel
import app.core.FragmentResetBinding
import app.core.StringIds
import app.core.ViewClickUtils
import app.core.VmStateListener
import app.core.WarningBottomSheet

class AcResetMiniSplitFragment : BaseFragment() {
    private var entityDeviceBasicInfo: EntityDeviceBasicInfoCopy? = null
    private var ctrlDeviceViewModel: DeviceViewModel? = null

    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    var homeScreenCallBack: DeviceActionCallback?= null

    private val binding: FragmentResetBinding by lazy {
        FragmentResetBinding.inflate(layoutInflater)
    }

    private fun observer() {
        // The activity is passed as the owner, so this fragment gets the same DeviceViewModel
        // instance as other users of that activity. factory must be assigned before this runs, or
        // reading the lateinit throws.
        val deviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel = deviceViewModel

        // If onDeviceReady2() returns null, nothing is observed and entityDeviceBasicInfo stays
        // null. Tying the observer to viewLifecycleOwner stops delivery once the view is
        // destroyed.
        deviceViewModel.onDeviceReady2()?.observe(viewLifecycleOwner, VmStateListener { data, state ->
            when (state) {

                else -> {
                    // Remember the basic info of the first device delivered
                    if (entityDeviceBasicInfo == null)
                        // Later emissions are ignored once a value is stored. If data is not an
                        // ApplianceRulesController, the cast throws.
                        entityDeviceBasicInfo = (data as ApplianceRulesController).deviceBasicInfo

                }
            }
        })


    }

    private fun resetFactoryBottomSheet() {
        val deleteInfoList: List<String> = listOf(
            String.format(getString(StringIds.str_mini_split_device_will_be_unlinked_msg), getString(StringIds.app_name)),
            getString(StringIds.str_customized_alerts_and_notifications_msg),
            getString(StringIds.str_mini_split_settings_will_be_deleted),
        )

        val warningSheet = WarningBottomSheet()
        val description = String.format(resources.getString(StringIds.str_mini_split_factory_reset_msg), resources.getString(StringIds.str_removing))
        warningSheet.setBottomSheetData(
            title = getString(StringIds.dev_st_str_delete),
            description = description,
            isNoteVisible = true,
            noteText = getString(StringIds.str_mini_split_reset_factory_msg),
            isConfirmationVisible = false,
            confirmationText = null,
            buttonText = getString(StringIds.str_remove),
            warningsTextList = deleteInfoList.toMutableList(),
            isFromOwnerID = false)

        // Whatever info has been captured is passed on, which is null if no data was delivered
        // yet.
        warningSheet.setOnContinueClickListener {
            (requireActivity() as AppBaseProvider).closeAllFragment()

            homeScreenCallBack?.deleteDeviceFromControlScreen(entityDeviceBasicInfo,true, false)
        }
        warningSheet.show(childFragmentManager,  "FactoryResetBottomSheet")
    }

    fun listener() {
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            ViewClickUtils.setSafeOnClickListener(btnFactoryReset) {

                resetFactoryBottomSheet()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement DeviceActionCallback.
        homeScreenCallBack = context as DeviceActionCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the click listeners, so the stored info can already be
        // filled by the time the sheet is confirmed.
        observer()
        listener()
    }
}
