package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.brinono.smart.app.core.model.WifiModel
import com.google.gson.Gson

/**
 * Asks the indoor unit's air handler type and mini split type before a BI03/BI04 unit is
 * registered. It hosts the registration graph from the indoor type steps on; they read their
 * arguments ("deviceName", "wifiModel" as JSON, "isFromBle") from this fragment's.
 */
class ApplianceSetupFragment : BaseFragment(), ScreenNavigator {

    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the restored nav host keeps the container id it was added with
        savedInstanceState?.let { containerId = it.getInt("containerId", containerId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(requireContext()).apply { id = containerId }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment = savedInstanceState?.let { childFragmentManager.findFragmentById(containerId) as? NavHostFragment }
            ?: NavHostFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(containerId, it)
                    .commitNow()
            }
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(ResNavigation.registration_mini_split_nav)
        graph.setStartDestination(ViewIds.regSelectIndoorTypeOneFragment)
        navController.setGraph(graph, arguments)
        // Back steps through the hosted steps while this screen is the activity's primary one. Its
        // nav host is not primary, so the activity's own pops (closeAllFragment) close the whole flow.
        navController.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        navController.enableOnBackPressed(parentFragmentManager.primaryNavigationFragment == this)
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // it is told first as the screen opens, before it is attached and holds its nav host
        if (view != null) {
            (childFragmentManager.findFragmentById(containerId) as NavHostFragment).navController.enableOnBackPressed(isPrimaryNavigationFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationHelper2.registerCallback = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NavigationHelper2.registerCallback = null
    }

    /** The hosted steps move on through NavigationHelper2; a destination of 0 stays put. */
    override fun moveToNextFragment(destination: Int, bundle: Bundle?, type: WifiSetupStep) {
        if (destination != 0) {
            (childFragmentManager.findFragmentById(containerId) as NavHostFragment).navController.navigate(destination, bundle)
        }
    }

    companion object {
        /**
         * From registration the unit's Wi-Fi model and chosen name are handed on; from a group the
         * unit is named by its MAC address.
         */
        fun newInstance(
            isFromRegistration: Boolean,
            isFromGrp: Boolean,
            grpID: String?,
            wifiModel: WifiModel?,
            deviceName: String?,
            macAddress: String?
        ): ApplianceSetupFragment {
            return ApplianceSetupFragment().apply {
                arguments = bundleOf(
                    "isFromRegistration" to isFromRegistration,
                    "isFromGrp" to isFromGrp,
                    "grpID" to grpID,
                    "wifiModel" to wifiModel?.let { Gson().toJson(it) },
                    "deviceName" to deviceName,
                    "macAddress" to macAddress,
                    "isFromBle" to false
                )
            }
        }
    }
}
