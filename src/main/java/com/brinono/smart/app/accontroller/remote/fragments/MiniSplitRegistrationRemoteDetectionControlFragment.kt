/*
 * Hosts a nested navigation flow for mini split remote detection and picks its start screen from
 * the arguments given to newInstance. onViewCreated copies those arguments into two companion
 * flags and one instance flag, then inflates nav_remote_detection and hands it to the child
 * NavController. onResume and onDestroy read the companion flags to recolor the status bar through
 * the hosting AppBaseProvider. Because those flags live in the companion, every instance shares
 * them, and they keep whatever values were written last.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.databinding.FragmentMiniSplitRemoteDetectionControlBinding
import app.core.AppBaseProvider

class MiniSplitRegistrationRemoteDetectionControlFragment : Fragment() {
    /**
     * Created lazily on first access in onCreateView; the lazy val returns the same binding, and
     * so the same root view, on every later access.
     */
    private val binding: FragmentMiniSplitRemoteDetectionControlBinding by lazy {
        FragmentMiniSplitRemoteDetectionControlBinding.inflate(layoutInflater)
    }
    private var navHostFragment: NavHostFragment? = null

    companion object {
        /**
         * Shared by all instances: written in onViewCreated, read in onResume and onDestroy.
         */
        internal var isFromHomeScreen = false
        internal var isFromAppliance = false

        fun newInstance(
            isFromHomeScreen: Boolean,
            isFromAppliance: Boolean,
            autoDetectionAvailable: Boolean
        ): MiniSplitRegistrationRemoteDetectionControlFragment {
            // These keys must match the ones read back in onViewCreated, or the reads fall back to
            // false.
            val args = bundleOf(
                "isFromHomeScreen" to isFromHomeScreen,
                "isFromAppliance" to isFromAppliance,
                "autoDetectionAvailable" to autoDetectionAvailable
            )
            val fragment = MiniSplitRegistrationRemoteDetectionControlFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var autoDetectionAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a screen opened from home and not from an appliance restores btn_theme_color on
        // destroy; the host context must implement AppBaseProvider, or the cast throws.
        if (isFromHomeScreen && !isFromAppliance) {
            (context as AppBaseProvider).updateStatusBarTheme(
                true,
                ContextCompat.getColor(requireContext(), R.color.btn_theme_color)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFromHomeScreen) {
            (context as AppBaseProvider).updateStatusBarTheme(
                true,
                ContextCompat.getColor(requireContext(), R.color.colorBgView1)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container must hold a NavHostFragment, or this cast throws.
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.register_remote_detection_container) as NavHostFragment
        val inflater = navHostFragment?.navController?.navInflater
        val graph = inflater?.inflate(R.navigation.nav_remote_detection)

        graph?.let { navGraph ->
            arguments?.let { args ->
                isFromHomeScreen = args.getBoolean("isFromHomeScreen")
                isFromAppliance = args.getBoolean("isFromAppliance")
                // A missing key defaults to false, which selects the manual screen when opened
                // from home.
                autoDetectionAvailable = args.getBoolean("autoDetectionAvailable", false)
            }

            // Example: isFromHomeScreen true and autoDetectionAvailable false start at
            // miniSplitChangeApplianceManually; every other combination starts at
            // miniSplitRegRemoteStepOne.
            if (isFromHomeScreen) {
                if (!autoDetectionAvailable) {
                    navGraph.setStartDestination(R.id.miniSplitChangeApplianceManually)
                } else {
                    navGraph.setStartDestination(R.id.miniSplitRegRemoteStepOne)
                }
            } else {
                navGraph.setStartDestination(R.id.miniSplitRegRemoteStepOne)
            }

            // The graph is set only after its start destination is chosen, so the first screen
            // shown is the selected one.
            navHostFragment?.navController?.setGraph(navGraph)
        }
    }
}
