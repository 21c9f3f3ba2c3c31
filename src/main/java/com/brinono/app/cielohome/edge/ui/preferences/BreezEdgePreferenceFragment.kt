package com.brinono.app.cielohome.edge.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.PreferencesBinding
import app.core.VId
import com.brinono.app.cielohome.R

/**
 * Host of the edge unit's preference screens, opened from the device hub's drawer: a navigation
 * host whose graph starts at EdgeDevicePreferencesScreenFragment. A plain fragment, so the screens
 * inside are injected through the activity.
 */
class BreezEdgePreferenceFragment : Fragment() {

    private val binding by lazy { PreferencesBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav: NavHostFragment = childFragmentManager.findFragmentById(
            VId.preferences_nav_mini_split_container
        ) as NavHostFragment
        nav.navController.setGraph(R.navigation.nav_edge_preference)
    }
}
