/*
 * Shows the first screen of device setup: a greeting chosen by the hour, plus an image and
 * subheading picked from the device type held in DeviceState. Its Next button moves from the INTRO
 * step to the take-picture step with no arguments. DeviceState flags also steer the look:
 * isFromWifi switches to a light colour scheme after the content is filled in, and isProSetup
 * recolours the status bar on each resume. Back calls destroyBle on the BleManager instance before
 * popping the fragment.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.DeviceState
import app.core.AppBaseProvider
import app.core.BleManager
import app.core.ColorRes
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.MiniSplitIntroBinding
import app.core.NavigationHelper2
import app.core.StringIds
import app.core.ViewIds3
import app.core.WifiSetupStep
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import java.util.Calendar

class MiniSplitIntroScreenFragment : Fragment() {

    /**
     * Created on first access in onCreateView and reused for the fragment's lifetime.
     */
    private val binding: MiniSplitIntroBinding by lazy {
        MiniSplitIntroBinding.inflate(layoutInflater)
    }


    /**
     * Replaces the layout's colours with a transparent card and back button, black greeting and
     * back icon, heading colours, a white gradient background and a primary-coloured Next button
     * rounded by the _50sdp dimension.
     */
    private fun applyWhiteTheme() {
        binding.apply {
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.transparent))
            imgBack.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.transparent))
            imgBack.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.black))
            cardView.setStrokeColor(ContextCompat.getColor(requireContext(), ColorRes.grey))
            tvGreeting.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.black))

            tvHeading.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.heading_color))
            tvSubHeading.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.heading_detail_color))

            constraintLayout3.setBackgroundResource(DrawableIds.gradient_ble_scanning_white)
            btnNext.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.colorPrimary))

            btnNext.cornerRadius = resources.getDimension(DimensionIds._50sdp).toInt()
        }
    }

    /**
     * Evaluated on each read from the current DeviceState type; any type not listed falls back to
     * breez_max_black_white.
     */
    private val deviceImage
        get() = when (DeviceState.enumAddDeviceType) {
            EnumAddDeviceType.SMART_BREEZ_LITE -> DrawableIds.breez_lite_black_white

            EnumAddDeviceType.ECO -> DrawableIds.breez_eco_black_white

            EnumAddDeviceType.CIELO -> DrawableIds.mrcool_wall_mounted_image

            EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> DrawableIds.mrcool_wall_mounted_intro

            EnumAddDeviceType.SMART_BREEZ_EDGE -> DrawableIds.imge_edge_intro

            else -> DrawableIds.breez_max_black_white
        }

    /**
     * The ranges are tested in order, so hour 12 matches the first range and shows the morning
     * greeting. Hours 13 to 16 give afternoon, and hours 17 through 4 give evening.
     */
    private val greetingMsg
        get() = when (Calendar.getInstance()[Calendar.HOUR_OF_DAY]) {
            in 5..12 -> StringIds.str_good_morning

            in 12..16 -> StringIds.str_good_afternoon

            else -> StringIds.str_good_evening
        }

    private fun listeners() {
        binding.apply {
            imgBack.setSafeOnClickListener { onBackPress() }

            btnNext.setSafeOnClickListener {
                NavigationHelper2.setNavDirection(currentStep = WifiSetupStep.INTRO , args = null, actionId = ViewIds3.action_step_to_take_picture)

            }
        }
    }


    /**
     * Resets the status bar through the host activity with true and 0, calls destroyBle, and only
     * then pops this fragment from the host's back stack.
     */
    private fun onBackPress() {
        if (activity != null) {
            (activity as AppBaseProvider).updateStatusBarColor(true, 0)
        }
        BleManager.getInstance().destroyBle()
        (context as AppBaseProvider).provideFragmentManager().popBackStack()

    }

    private fun setupData() {
        binding.apply {
            val enumAddDeviceType = DeviceState.enumAddDeviceType
            binding.imgViewEco.setImageDrawable(ContextCompat.getDrawable(requireActivity(), deviceImage))
            // The link-device string is formatted with two arguments: the title resource of the
            // current device type and the app name.
            val subHeading2 = getString(StringIds.str_link_device_with_app).format(getString(enumAddDeviceType.resTitle), getString(StringIds.app_name))
            tvSubHeading.text = subHeading2
            tvGreeting.text = getString(greetingMsg)
        }
    }

    /**
     * Passes false and a colour to the host activity: grey2 for pro setup, black otherwise.
     */
    private fun updateStatusBar() {
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, if (DeviceState.isProSetup) ColorRes.grey2 else ColorRes.black)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than once, the colour is set again each time the
        // fragment comes back to the foreground.
        if (DeviceState.isProSetup) updateStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        listeners()
        // Runs after setupData and listeners, and only in the Wi-Fi flow; otherwise the layout's
        // own colours stay.
        if (DeviceState.isFromWifi) applyWhiteTheme()

    }
}
