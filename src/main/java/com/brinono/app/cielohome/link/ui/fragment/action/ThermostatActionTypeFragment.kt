/*
 * Presents the choice of what a thermostat link action does, either a mode change or a preset
 * change, and adds the matching follow-up fragment into R.id.fragContainer with the same device,
 * update flag and link. When isShowDevicesForSelfTrigger is set and the device lacks weather data,
 * an address card replaces those options. Tapping the card either shows an alert or opens the
 * weather screen. The binding is inflated once per instance and returned from onCreateView.
 * onViewCreated then sets visibility and wires the listeners. A single alert builder is reused and
 * its dialog dismissed on pause.
 */
package com.brinono.app.cielohome.link.ui.fragment.action

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.R
import app.core.FragmentThermostatActionTypeBinding
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.model.link.Link
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DeviceViewModel
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.thermostat.link.ui.trigger.ModeTriggerAndActionFragment
import com.brinono.smart.app.thermostat.link.ui.trigger.ThermostatPresetTriggerAndActionFragment

class ThermostatActionTypeFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private var link: Link? = null,
    private val isShowDevicesForSelfTrigger: Boolean = false,
) : Fragment() {

    /**
     * Lazy, so every call to onCreateView returns the same inflated root for this fragment
     * instance.
     */
    private val binding by lazy {
        FragmentThermostatActionTypeBinding.inflate(layoutInflater)
    }
    private val ctrlViewModel: DeviceViewModel by activityViewModels()
    private var appAlertBuilders: AppAlertBuilders? = null
    private var appProgressDialogs: AppProgressDialogs? = null

    private var updatedAddress: WeatherAddress? = null

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // The mode screen takes the update flag as isUpdate and marks itself an action with
        // isActionType.
        binding.clChangeMode.setSafeOnClickListener {
            openNextFragment(
                ModeTriggerAndActionFragment(
                    entityDevice = entityDevice,
                    isUpdate = isUpdate, isActionType = true,
                    link = link
                )
            )
        }
        // The preset screen names the same values isUpdated and isAction, unlike the mode screen.
        binding.clChangePreset.setSafeOnClickListener {
            openNextFragment(
                ThermostatPresetTriggerAndActionFragment(
                    entityDevice = entityDevice, isAction = true,
                    isUpdated = isUpdate, link = link
                )
            )
        }
        binding.tvAddAddress.setSafeOnClickListener {
            // If deviceBasicInfo is null the tap does nothing.
            entityDevice.deviceBasicInfo?.let { deviceBasicInfo ->
                if (deviceBasicInfo.getDeviceWeatherLocation() == null && deviceBasicInfo.getOwnerId() != "-1") {
                    showAlertWithMsgAndBtnTitle(
                        String.format(
                            resources.getString(R.string.address_validation_detail_msg),
                            resources.getString(R.string.no_address_added)
                        ), getString(R.string.str_ok)
                    )
                } else {
                    openAddressScreen()
                }
            }
        }
    }

    private fun openAddressScreen() {
        val fragment = ThermostatWeatherFragment.newInstance()
        fragment.setIsCieloLinkedFlow(true)
        // Stores this device in the activity-scoped DeviceViewModel before the weather fragment is
        // added, so the shared model already holds it.
        ctrlViewModel.updateCieloThermostatDevice(entityDevice)
        AndroidFragmentUtils(requireActivity()).addFragment(
            fragment,
            R.id.fragContainer,
            fragment.javaClass.name
        )
    }

    /**
     * Adds rather than replaces, using the fragment's class name as its tag.
     */
    private fun openNextFragment(fragment: Fragment) {
        AndroidFragmentUtils(requireActivity()).addFragment(
            fragment,
            R.id.fragContainer,
            fragment.javaClass.name
        )
    }

    /**
     * Yields three outcomes. With the self-trigger flag set and no weather data, only the address
     * card shows. With the flag set and weather data present, or with the flag unset, the title
     * and the other options show and the address card is hidden.
     */
    private fun setupVisibility() {
        if (isShowDevicesForSelfTrigger) {
            if (!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable()) {
                // Inserts the device name into the string resource and renders the result as HTML.
                binding.tvDescription.text = Html.fromHtml(
                    String.format(
                        getString(R.string.valid_address_req),
                        entityDevice.deviceBasicInfo.getDeviceName()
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

    /**
     * Dismiss current active alert dialogue.
     */
    fun dismissAlertDialog() {
        if (appAlertBuilders == null) {
            return
        }
        appAlertBuilders?.dismissAlertBuilderDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Keeps an alert from staying on screen once the fragment is no longer in the foreground.
        dismissAlertDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new progress dialog helper is built each time the view is created. The alert builder
        // is kept if it already exists.
        appProgressDialogs = AppProgressDialogs(requireActivity())
        if (appAlertBuilders == null) {
            appAlertBuilders = AppAlertBuilders()
        }
        setupVisibility()
        listeners()
    }

    /**
     * Show the Alert with messages and single button
     */
    fun showAlertWithMsgAndBtnTitle(msg: String, btnLable: String) {
        // Shows nothing when the fragment is not attached to an activity.
        if (activity == null) {
            return
        }
        // Closes any open alert first, so this builder shows at most one dialog at a time.
        dismissAlertDialog()
        if (appAlertBuilders == null) {
            appAlertBuilders = AppAlertBuilders()
        }
        appAlertBuilders?.showAlertWithMsgAndBtnTitle(
            getContext(), msg,
            btnLable

        )
    }
}
