/*
 * Intro screen of the eco thermostat registration. It fills the sub-heading and device image from
 * DeviceState.enumAddDeviceType, shows a greeting and moves to the take-picture step when Next is
 * pressed. When DeviceState.isProSetup is set, it recolours the view to a white theme on view
 * creation and sets the status bar on each resume. Back resets the status bar, destroys BLE and
 * pops the fragment manager supplied by the host, which must implement AppBaseProvider.
 */
package com.brinono.smart.app.thermostat.eco.registration

import app.core.DeviceState
import app.core.AppBaseProvider
import app.core.BleManager
import app.core.ColorResources3
import androidx.core.content.ContextCompat
import app.core.DimenIds
import app.core.DrawableIds4
import app.core.NavControllerFinder
import app.core.ResourceIds3
import app.core.StringIds2
import app.core.ThermostatEcoIntroBinding
import app.core.ViewClickUtils
import app.core.WireMessageHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brinono.smart.app.core.enums.EnumAddDeviceType

class IntroScreenThermostatEco : Fragment() {


    private lateinit var binding: ThermostatEcoIntroBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the passed inflater, with no parent,
        // and creates a new binding each time the view is created.
        binding = ThermostatEcoIntroBinding.inflate(layoutInflater)

        return binding.root
    }


    /**
     * Runs on every resume, so the grey status bar is reapplied whenever the user returns here
     * during pro setup.
     */
    override fun onResume() {
        super.onResume()
        if (DeviceState.isProSetup) {
            updateStatusBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first placeholder receives the device type's title and the second receives the app
        // name, so the resource's placeholders must follow that order.
        binding.tvSubHeading.text = String.format(
            getString(StringIds2.str_link_thermostat_with_app),
            getString(DeviceState.enumAddDeviceType.resTitle),
            getString(StringIds2.app_name)
        )

        binding.imgViewEco.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), getDeviceImage()
            )
        )

        binding.tvGreeting.text = getString(WireMessageHelper.getGreetingMsg())

        ViewClickUtils.setSafeOnClickListener(binding.imgBack) {
            onBackPress()
        }

        ViewClickUtils.setSafeOnClickListener(binding.btnNext) {
            openTakePicture()
        }

        // Applied after text and listeners are set; without pro setup, the layout's own colours
        // stay.
        if (DeviceState.isProSetup) {
            applyWhiteTheme()
        }
    }

    private fun updateStatusBar() {
        // The cast throws ClassCastException unless the host activity implements AppBaseProvider.
        if (activity != null) {
            (requireActivity() as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(requireActivity(), ColorResources3.grey2)
            )
        }
    }

    private fun applyWhiteTheme() {
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources3.transparent))

        binding.imgBack.setBackgroundColor(
            ContextCompat.getColor(requireContext(), ColorResources3.transparent)
        )
        binding.imgBack.setColorFilter(ContextCompat.getColor(requireContext(), ColorResources3.black))

        binding.cardView.strokeColor =
            ContextCompat.getColor(requireContext(), ColorResources3.grey)

        binding.tvGreeting.setTextColor(
            ContextCompat.getColor(requireContext(), ColorResources3.black)
        )

        binding.tvHeading.setTextColor(
            ContextCompat.getColor(requireContext(), ColorResources3.heading_color)
        )
        binding.tvSubHeading.setTextColor(
            ContextCompat.getColor(requireContext(), ColorResources3.heading_detail_color)
        )
        binding.constraintLayout3.setBackgroundResource(DrawableIds4.gradient_ble_scanning_white)
        binding.btnNext.setBackgroundColor(
            ContextCompat.getColor(requireContext(), ColorResources3.colorPrimary)
        )

        // The dimension is returned in pixels as a Float and truncated to Int for cornerRadius.
        binding.btnNext.cornerRadius = resources.getDimension(DimenIds._50sdp).toInt()
    }

    /**
     * Only THERMOSTAT_ECO gets the eco intro image; THERMOSTAT and every other type fall back to
     * the main thermostat image.
     */
    private fun getDeviceImage(): Int {
        when (DeviceState.enumAddDeviceType) {
            EnumAddDeviceType.THERMOSTAT -> return DrawableIds4.ic_thermostat_main
            EnumAddDeviceType.THERMOSTAT_ECO -> return DrawableIds4.img_thermostat_eco_intro
            else -> return DrawableIds4.ic_thermostat_main
        }
    }

    /**
     * The controller is found from the root view, and its current destination must define
     * action_step_to_take_picture or navigate throws.
     */
    private fun openTakePicture() {
        val navController =
            NavControllerFinder.findNavController(binding.root)
        navController.navigate(ResourceIds3.action_step_to_take_picture)
    }

    /**
     * Leaves through the fragment manager provided by the host rather than the navigation
     * controller used for forward navigation, after resetting the status bar with true and a zero
     * colour.
     */
    private fun onBackPress() {
        if (activity != null) {
            (activity as AppBaseProvider).updateStatusBarColor(true, 0)
        }
        BleManager.getInstance().destroyBle()
        (context as AppBaseProvider).provideFragmentManager().popBackStack()
    }


}
