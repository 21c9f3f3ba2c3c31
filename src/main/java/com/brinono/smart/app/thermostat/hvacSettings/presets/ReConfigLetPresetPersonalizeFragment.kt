/*
 * Shows a screen whose view is a lazily inflated binding, and whose only action moves on to the
 * preset home settings. Once the view exists, onViewCreated sets a debounced click on the navigate
 * button. That click looks up the nav controller of the activity's thermostat preference host and
 * follows the action out of this screen.
 */
package com.brinono.smart.app.thermostat.hvacSettings.presets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.NavigationHelper
import app.core.PresetPersonalizeBinding
import app.core.ResourceIds3
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class ReConfigLetPresetPersonalizeFragment : Fragment() {
    /**
     * Inflated on first access from the fragment's layoutInflater, so onCreateView returns the
     * same root each time it runs for this instance.
     */
    private val binding by lazy { PresetPersonalizeBinding.inflate(layoutInflater) }

    /**
     * initialize button listeners
     */
    private fun listeners() {
        binding.btnNavigate.setSafeOnClickListener {
            openHomePresetScreen()
        }
    }

    /**
     * navigate to home preset screen
     */
    private fun openHomePresetScreen() {
        NavigationHelper.findNavController(
            requireActivity(),
            ResourceIds3.navHostThermostatPreferenceContainer
        )
            .navigate(ResourceIds3.actionReConfigFragmentPresetHomeSetting)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
    }
}
