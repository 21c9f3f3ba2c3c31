/*
 * Hosts a nested navigation graph of thermostat preference screens inside this fragment. It passes
 * the group flag into the graph and, when opened from the home screen, jumps straight to the wire
 * screen. The child nav host is found in onViewCreated and kept, so back handling can follow
 * whether this fragment is the parent's primary navigation fragment.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat

class ThermostatPreferenceFragment : Fragment() {
    private val binding by lazy { ThermostatPreferenceBinding.inflate(layoutInflater) }
    private var navHostFragment: NavHostFragment? = null

    private fun updateStatusBar() {
        // The cast requires the hosting activity to implement AppBaseProvider; any other activity
        // makes it throw.
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(it, R.color.colorBgView1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    override fun onResume() {
        super.onResume()
        updateStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fromHomeScreen = arguments?.getBoolean(ARG_FROM_HOME_SCREEN,false) ?:false
        // Missing arguments or a missing key both give false, and the value is handed to the
        // graph's start arguments below.
        val isFromGrp = arguments?.getBoolean("isFromGrp",false)?:false
        val navController = childFragmentManager.findFragmentById(
            R.id.navHostThermostatPreferenceContainer
        ) as NavHostFragment
        navHostFragment = navController
        // Back steps through the hosted screens while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeAllFragment) close the whole screen.
        navController.navController.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navController.navController.enableOnBackPressed(parentFragmentManager.primaryNavigationFragment == this)

        val bundle = bundleOf(
            "isFromGrp" to isFromGrp
        )
        navController.navController
            .setGraph(R.navigation.nav_eco_preference, bundle)

        if(fromHomeScreen){
            // The inclusive pop removes devicePreferencesFragment from the back stack, so back
            // from the wire screen does not return to it.
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.devicePreferencesFragment, true)
                .build()
         navController.navController.navigate(R.id.action_from_preference_to_wire_screen, null, options)
        }
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // Keeps back handling in step when primary status changes later; before onViewCreated the
        // nav host is null and nothing happens.
        navHostFragment?.navController?.enableOnBackPressed(isPrimaryNavigationFragment)
    }

    companion object {
        const val ARG_FROM_HOME_SCREEN = "IS_FROM_HOME_SCREEN"
        const val IS_FOR_TEST = "IS_FOR_TEST"
    }
}
