/*
 * Shows the action-type screen for an appliance, where one card opens the settings screen for that
 * appliance and the back arrow leaves. Both click handlers are attached in onViewCreated, after
 * the lazily built binding has already been returned as the view.
 */
package com.brinono.app.cielohome.link.ui.fragment.action

import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinono.app.cielohome.R
import app.core.FragmentActionTypeBinding
import app.core.FragmentNavigator
import app.core.MiniSplitSettingsFragment
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class ActionTypeFragment(private val entityDevice: ApplianceRulesController) : Fragment() {
    /**
     * Built once per fragment instance on first access, so onCreateView and listeners() always
     * work on the same views.
     */
    private val binding: FragmentActionTypeBinding by lazy {
        FragmentActionTypeBinding.inflate(layoutInflater)
    }

    private fun listeners() {
        binding.cvChangeSettings.setSafeOnClickListener {
            // Keys the settings screen by the device MAC address, with the second argument null,
            // and adds it to fragContainer under the tag "Change_Setting_Action".
            FragmentNavigator(requireActivity()).addFragment(
                MiniSplitSettingsFragment(entityDevice.deviceBasicInfo.macAddress, null),
                R.id.fragContainer,
                "Change_Setting_Action"
            )
        }

        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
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
}
