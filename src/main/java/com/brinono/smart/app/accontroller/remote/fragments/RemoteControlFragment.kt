/*
 * Hosts the remote-detection steps in a child NavHostFragment and picks which step they start
 * from. Instances should come from newInstance, whose arguments are copied in onViewCreated into
 * companion fields that other screens in the flow read. The start destination depends on those
 * flags: home-screen entry without auto-detection starts at manual appliance change, and every
 * other case starts at step one. The status bar colour is set on resume and restored on destroy
 * for home-screen entries. Back handling of the child graph follows whether this fragment is its
 * parent's primary navigation fragment.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.AppBaseProvider
import app.core.BundleUtils
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.RemoteControlBinding
import app.core.ResNavigation
import app.core.ViewIds3

class RemoteControlFragment: Fragment() {
    private var autoDetectionAvailable = false
    private val binding by lazy {
        RemoteControlBinding.inflate(layoutInflater)
    }
    private var navHostFragment: NavHostFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
      return binding.root
    }

    companion object {
        /**
         * These flags are process-wide and hold the values from the last onViewCreated. Screens
         * such as the config-success screen read them even after this fragment is gone.
         */
        internal var isFromHomeScreen = false
        internal var isFromAppliance = false
        /**
         * Packs the three flags into arguments; onViewCreated reads them back under the same keys.
         */
        fun newInstance(isFromHomeScreen: Boolean, isFromAppliance: Boolean,autoDetectionAvailable : Boolean): RemoteControlFragment {
            val bundle = BundleUtils.bundleOf("isFromHomeScreen" to isFromHomeScreen,
                "isFromAppliance" to isFromAppliance,
                "autoDetectionAvailable" to autoDetectionAvailable
            )
            val fragment = RemoteControlFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only home-screen entries outside the appliance flow restore the theme colour on leaving.
        if (isFromHomeScreen && !isFromAppliance) {
            (context as AppBaseProvider).updateStatusBarColor(
                false, ContextCompat.getColor(requireContext(), ColorRes.btn_theme_color)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Home-screen entries switch the status bar to the light background every time the
        // fragment resumes.
        if (isFromHomeScreen) {
            (context as AppBaseProvider).updateStatusBarColor(
                false, ContextCompat.getColor(requireContext(), ColorRes.colorBgView1)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = childFragmentManager.findFragmentById(ViewIds3.register_remote_detection_container) as NavHostFragment
        val newNavGraph = navHostFragment?.navController?.navInflater?.inflate(ResNavigation.nav_remote_detection)
        newNavGraph?.apply {
            this@RemoteControlFragment.arguments?.apply {
                // The shared flags are overwritten only when arguments exist; without them, the
                // previous values stay.
                isFromHomeScreen = getBoolean("isFromHomeScreen")
                isFromAppliance = getBoolean("isFromAppliance")
                autoDetectionAvailable = getBoolean("autoDetectionAvailable",false)
            }
            // For example, isFromHomeScreen true with autoDetectionAvailable false starts at
            // manual change; true with true, or any non-home entry, starts at step one.
            if(isFromHomeScreen) {
                if(!autoDetectionAvailable) {
                    setStartDestination(ViewIds3.miniSplitChangeApplianceManually)
                }else setStartDestination(ViewIds3.miniSplitRegRemoteStepOne)
            } else {
                setStartDestination(ViewIds3.miniSplitRegRemoteStepOne)
            }
            // The graph is assigned only after its start destination is set, so the host opens at
            // the chosen step.
            navHostFragment?.navController?.graph = this
        }
        // Back steps through the hosted steps while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeAllFragment) close the whole flow.
        navHostFragment?.navController?.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navHostFragment?.navController?.enableOnBackPressed(parentFragmentManager.primaryNavigationFragment == this)
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // Keeps back handling of the child graph in step with primary status as it changes after
        // creation.
        navHostFragment?.navController?.enableOnBackPressed(isPrimaryNavigationFragment)
    }
}
