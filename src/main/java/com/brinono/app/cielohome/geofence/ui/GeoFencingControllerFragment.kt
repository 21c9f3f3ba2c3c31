package com.brinono.app.cielohome.geofence.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentGeoFencingControllerBinding
import com.brinono.smart.app.core.base.AppBaseProvider

class GeoFencingControllerFragment : Fragment() {

    private val binding: FragmentGeoFencingControllerBinding by lazy {
        FragmentGeoFencingControllerBinding.inflate(layoutInflater)
    }

    private var navHostFragment: NavHostFragment? = null

    companion object {
        fun newInstance(isFromMiniSplit: Boolean) = GeoFencingControllerFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isFromMiniSplit", isFromMiniSplit)
            }
        }
    }

    /**Picks the start destination and applies the graph to the nav host**/
    private fun onGraphConfiguration(navGraph: NavGraph?, isFromMiniSplit: Boolean) {
        // The start destination has to be set before setGraph, because setGraph opens the graph at
        // its start destination. A null graph leaves the nav host without a graph.
        navGraph?.let {
            if (isFromMiniSplit) {
                navGraph.setStartDestination(R.id.geoFencingScreenThermostatSettingFragment)
            } else {
                navGraph.setStartDestination(R.id.geoFencingIntroScreenFragment)
            }
            navHostFragment?.navController?.graph = navGraph
        }
    }


    private fun updateStatusBar(isGreen: Boolean) {
        // The host activity must implement AppBaseProvider, or this cast throws
        // ClassCastException.
        activity?.apply {
            (this as AppBaseProvider).updateStatusBarTheme(
                true,
                ContextCompat.getColor(
                    requireContext(),
                    if (isGreen) R.color.geo_fencing_status_bar_color else R.color.colorPrimary
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The green status bar lasts only while this fragment has a view; onDestroyView puts back
        // the primary colour.
        updateStatusBar(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Zero clears every system UI visibility flag before the status bar colour goes back to
        // the primary colour.
        activity?.window?.decorView?.systemUiVisibility = 0
        updateStatusBar(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment = childFragmentManager.findFragmentById(R.id.nav_geofencing_graph) as NavHostFragment
        val navController = navHostFragment?.navController
        val graph: NavGraph? = navController?.navInflater?.inflate(R.navigation.nav_geofencing_graph)
        // A missing argument reads as false, so the intro screen becomes the start destination.
        onGraphConfiguration(graph, (arguments?.getBoolean("isFromMiniSplit") ?: false))
    }

}
