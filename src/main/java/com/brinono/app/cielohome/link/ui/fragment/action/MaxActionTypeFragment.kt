/*
 * Shows the action choices for a linked appliance: change preset, change AC settings, or add an
 * address. When isShowDevicesForSelfTrigger is set and the device has no weather data,
 * setupVisibility hides the link options and shows only an address card. An "address" fragment
 * result brings those options back. Every screen is opened by adding a fragment to fragContainer,
 * tagged with its class name. One alert builder lives for the whole fragment instance, is reused
 * across view recreation and is dismissed on pause and before each new alert.
 */
package com.brinono.app.cielohome.link.ui.fragment.action

import app.core.ApplianceRulesController
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentMaxActionTypeBinding
import com.brinono.smart.app.accontroller.link.ui.trigger.MiniSplitPresetTriggerAndActionFragment
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.model.link.Link
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DeviceViewModel
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment

/**
 * link is null when there is no existing link; isShowDevicesForSelfTrigger decides whether the
 * weather-address check in setupVisibility runs.
 */
class MaxActionTypeFragment(
    private val entityDevice: ApplianceRulesController,
    private val link: Link? = null,
    private val isShowDevicesForSelfTrigger: Boolean = false
) : Fragment() {
    private val binding: FragmentMaxActionTypeBinding by lazy {
        FragmentMaxActionTypeBinding.inflate(layoutInflater)
    }
    private var appProgressDialogs: AppProgressDialogs? = null
    private var appAlertBuilders: AppAlertBuilders? = null
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity;
     * openAddressScreen stores the device in it before the address screen opens.
     */
    private val ctrlViewModel: DeviceViewModel by activityViewModels()

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.clChangePreset.setSafeOnClickListener {
            // Passes true, whether a link exists, and a linkCopy() of the link, or null when there
            // is none.
            val fragment =  MiniSplitPresetTriggerAndActionFragment(entityDevice, true, link != null, link?.linkCopy())
            nextFragment(fragment)
        }

        binding.clChangeSettings.setSafeOnClickListener {
            val fragment = ChangeAcSettingActionFragment(entityDevice.deviceBasicInfo.macAddress, link?.linkCopy())
            nextFragment(fragment)
        }

        // Address result from the weather screen: show the regular link options again
        setFragmentResultListener("address") { _, _ ->
            binding.cardAddress.makeVisibilityGone()
            // Reverses the address-only state from setupVisibility whenever the result arrives,
            // ignoring the key and bundle.
            binding.tvLinkTitle.makeVisible()
            binding.cardOthers.makeVisible()
        }


        binding.tvAddAddress.setSafeOnClickListener {
            val basicInfoModel = entityDevice.deviceBasicInfo
            basicInfoModel?.let {
                // Example: a shared device without a weather location gets an alert instead of the
                // address screen. An owned device without a location, or any device with one,
                // opens the screen. A null deviceBasicInfo does nothing.
                if (it.deviceWeatherLocation == null) {
                    if (entityDevice.isDeviceShared()) {
                        showAlertWithMsgAndBtnTitle(
                            String.format(
                                resources.getString(R.string.address_validation_detail_msg),
                                resources.getString(R.string.no_address_added)
                            ), getString(R.string.str_ok)
                        )
                    } else {
                        openAddressScreen()
                    }
                } else {
                    openAddressScreen()
                }
            }
        }
    }

    /**
     * The tag is the fragment's class name, so each screen type is added under its own tag.
     */
    private fun nextFragment(fragment: Fragment) {
        AndroidFragmentUtils(requireActivity()).addFragment(
            fragment,
            R.id.fragContainer,
            fragment.javaClass.name
        )
    }

    private fun openAddressScreen() {
        val thermostatWeatherFragment = ThermostatWeatherFragment.newInstance()
        // The linked-flow flag and the view-model device are both set before the fragment is
        // added, so they are in place when it starts.
        thermostatWeatherFragment.setIsCieloLinkedFlow(true)
        ctrlViewModel.updateCieloMiniSplitDevice(entityDevice)
        AndroidFragmentUtils(requireActivity()).addFragment(
            thermostatWeatherFragment, R.id.fragContainer,
            thermostatWeatherFragment.javaClass.name
        )
    }



    /**
     * Only the self-trigger case without weather data shows the address card, and it hides the
     * title and other options. Every other case shows the title and options and hides the card.
     */
    private fun setupVisibility() {
        if (isShowDevicesForSelfTrigger) {
            if (!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable()) {
                // Fills the device name into the address message and renders its HTML markup.
                binding.tvDescription.text = Html.fromHtml(
                    String.format(
                        getString(R.string.valid_address_req),
                        entityDevice.deviceBasicInfo.deviceName
                    )
                )

                binding.cardAddress.makeVisible()
                binding.tvLinkTitle.makeVisibilityGone()
                binding.cardOthers.makeVisibilityGone()
            } else {
                binding.cardAddress.makeVisibilityGone()
                binding.tvLinkTitle.makeVisible()
                binding.cardOthers.makeVisible()
            }
        } else {
            binding.cardAddress.makeVisibilityGone()
            binding.tvLinkTitle.makeVisible()
            binding.cardOthers.makeVisible()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated on every view creation, while the alert builder is kept once it exists, since
        // the field outlives the view.
        appProgressDialogs = AppProgressDialogs(requireActivity())
        if (appAlertBuilders == null) {
            appAlertBuilders = AppAlertBuilders()
        }

        setupVisibility()
        listeners()
    }

    override fun onPause() {
        super.onPause()
        // Closes any open alert so it does not stay up after the screen leaves the foreground.
        dismissAlertDialog()
    }

    /**
     * Show msg on alert dialog
     */
    fun showAlertWithMsgAndBtnTitle(msg: String, btnLable: String) {
        // Skips the alert when the fragment is not attached to an activity.
        if (activity == null) {
            return
        }
        // Closes the previous alert first, so at most one alert from this builder is open at a
        // time.
        dismissAlertDialog()
        appAlertBuilders?.showAlertWithMsgAndBtnTitle(context, msg, btnLable)
    }

    fun dismissAlertDialog() {
        if (appAlertBuilders != null) {
            appAlertBuilders!!.dismissAlertBuilderDialog()
        }
    }
}
