/*
 * Shows the screen that confirms a mini-split remote is configured and decides where the flow goes
 * next. Arguments are read when the view is created, and applyTheme then colours the screen by
 * isFromHome. The fragment observes an activity-scoped DeviceViewModel and keeps the first
 * non-thermostat device it reports. Next either closes the whole flow or opens the weather step,
 * using that device and the static flags of RemoteControlFragment. Test remote shows a warning
 * sheet; confirming it opens the remote test screen with this screen's own arguments.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.AppBaseProvider
import app.core.ApplianceRulesController
import app.core.BaseFragment
import app.core.BundleUtils
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DbErrorType
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.ErrorBottomSheet
import app.core.MiniSplitRemoteConfiguredBinding
import app.core.NavigationHelper
import app.core.SingleClickListener
import app.core.ViewIds3
import app.core.VmStateListener
import com.brinono.smart.app.core.enums.EnumVMState

class MiniSplitREmoteConfigSuccess : BaseFragment() {
    /**
     * Must be assigned before onViewCreated runs, or reading this lateinit field throws when the
     * view model is built.
     */
    lateinit var factory : DeviceViewModel.DeviceViewModelFactory
    /**
     * Inflated on first access in onCreateView, so later calls return the same view tree.
     */
    private val binding: MiniSplitRemoteConfiguredBinding by lazy {
        MiniSplitRemoteConfiguredBinding.inflate(layoutInflater)
    }
    private var isFromHome = false
    /**
     * Stays empty when no applianceList argument is given; it is only forwarded to the test
     * screen, never parsed here.
     */
    private var suggestedApplianceStr = ""

    /**
     * Null until the observer delivers a non-thermostat device; while null, Next takes the
     * close-all branch.
     */
    var entityDevice : ApplianceRulesController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, because applyTheme reads isFromHome.
        arguments?.let {
            suggestedApplianceStr = it.getString("applianceList","")
            isFromHome = it.getBoolean("isFromHome",false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTheme()
        // Scoping to the activity shares this view model and its device state with the other
        // fragments of the flow.
        val viewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        viewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(model: DeviceModel, state: EnumVMState) {
                // Thermostat models are skipped, so only appliance devices are cast and stored.
                if(!model.isDeviceThermostat())
                    onDeviceReady(model as ApplianceRulesController)
            }
        })

        binding.tvTestRemote.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(view: View) = openTestBottomSheet()
        })
        binding.btnNext.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(view: View) {
                // The address screen is only shown outside the appliance flow and when the device asks for it
                if(RemoteControlFragment.isFromAppliance || (entityDevice?.deviceBasicInfo?.doesOpenAddressScreenFromAppliance() != true)) {
                    (context as AppBaseProvider).closeAllFragment()
                }else {
                    navigationToWeatherFragment()
                }
            }

        })
    }

    private fun applyTheme() {
        binding.apply {
            activity?.apply {
                // When isFromHome is true the light home colours are used; otherwise white-on-dark
                // registration colours are used.
                imgBack.setColorFilter(ContextCompat.getColor(this, if(isFromHome) ColorRes.black else ColorRes.tvColorWhite))
                mainConstraintLayout.setBackgroundColor(ContextCompat.getColor(this, if(isFromHome) ColorRes.colorBgView1 else ColorRes.colorScreenBg))
                txtTitle.setTextColor(ContextCompat.getColor(this, if(isFromHome) ColorRes.heading_color else ColorRes.tvColorWhite))
                txtDetails.setTextColor(ContextCompat.getColor(this, if(isFromHome) ColorRes.heading_color else ColorRes.tvColorWhite))
                btnNext.setBackgroundColor(ContextCompat.getColor(this, if(isFromHome) ColorRes.btn_theme_color else ColorRes.colorButton))
                // The dimension comes back in pixels as a float and is truncated to an int radius.
                btnNext.cornerRadius = this@MiniSplitREmoteConfigSuccess.resources.getDimension(if(isFromHome) DimensionIds._50sdp else DimensionIds._10sdp).toInt()
                centerImg.setImageResource(if(isFromHome) DrawableIds.ic_remote_configured else DrawableIds.ic_remote_configured)
            }
        }
    }

    private fun navigationToWeatherFragment() {
        val bundle = Bundle()
        // The eco-registration flag is the inverse of the shared home-screen flag set by
        // RemoteControlFragment.
        bundle.putBoolean("isFromEcoRegistrationFlag",!RemoteControlFragment.isFromHomeScreen)
        bundle.putBoolean("isFromAppliance",true)
        NavigationHelper.findNavController(binding.root)
            .navigate(ViewIds3.thermostatWeatherFirstFragment, bundle)
    }

    private fun onDeviceReady(model : ApplianceRulesController){
        // Only the first device is kept; later emissions never replace it.
        if(entityDevice == null)
            entityDevice = model
    }

    /**
     * The sheet's confirm callback is the only path to the test screen.
     */
    private fun openTestBottomSheet() =
        ErrorBottomSheet(
            DbErrorType.TEST_REMOTE_WARNING,
            RemoteControlFragment.isFromHomeScreen,{openRemoteTestScreen() }
        ).show(childFragmentManager, "ApplianceErrorBottomSheet")

    private fun openRemoteTestScreen(){
        // The callback can fire after the fragment has left its activity, so navigation is skipped
        // then.
        if(activity == null) return

        // Forwards the same two arguments this screen received, so the test screen themes and
        // lists the same way.
        val bundle = BundleUtils.bundleOf("applianceList" to suggestedApplianceStr,
            "isFromHome" to isFromHome)
        findNavController().navigate(ViewIds3.actionMiniSplitRemoteTestScreen, bundle)
    }

}
