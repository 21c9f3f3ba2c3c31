package com.brinono.smart.app.accontroller.multizone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brinono.app.cielohome.R

/**
 * Hosts the multi-zone screens (the list, the device picker, name and icon, mode conflicts) in
 * their navigation graph; opened from the multi-zone card of Home.
 */
class MultiZoneNavControlFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_multi_zone_nav_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nav = childFragmentManager.findFragmentById(R.id.multi_zone_nav_container) as NavHostFragment
        nav.navController.setGraph(R.navigation.nav_multi_zone)
    }
}
