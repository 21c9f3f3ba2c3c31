/*
 * Shows a personalise screen during device registration whose single button moves on to the home
 * preset step and passes presetId 1 in the navigation bundle. Listeners are attached once the view
 * exists, and the status bar colour is set to black each time the fragment resumes.
 */
package com.brinono.smart.app.thermostat.registration.presets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.AppBaseProvider
import androidx.core.os.bundleOf
import app.core.ColorResources
import androidx.core.content.ContextCompat
import app.core.NavigationHelper
import app.core.RegThermostatEcoPersonalizeBinding
import app.core.ResourceIds3
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class RegThermostatEcoLetPersonalizeFragment : Fragment() {

    private val binding by lazy {
        RegThermostatEcoPersonalizeBinding.inflate(layoutInflater)
    }

    private fun listeners() {
        binding.apply {
            btnNavigate.setSafeOnClickListener {
                openHomePresetScreen()
            }
        }
    }

    private fun openHomePresetScreen() {
        // The preset to open is passed under the "presetId" key; this screen always sends 1.
        val bundle = bundleOf("presetId" to 1)
        // Looks up the controller of the registration nav host inside the activity, so the
        // fragment must be shown in an activity that holds that container.
        NavigationHelper.findNavController(
            requireActivity(),
            ResourceIds3.nav_host_device_registration_container
        )
            .navigate(ResourceIds3.action_step_to_home_preset, bundle)
    }

    private fun updateStatusBar() {
        activity?.apply {
            (this as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(this, ColorResources.black)
            )
        }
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
        listeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is applied again after the user comes back from
        // another screen.
        updateStatusBar()
    }

}
