package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Hosts the device information screens (the information list, then the firmware update). The
 * navigation graph is set on the nav host in fragment_device_info_fota_controller; the screens read
 * the device from the shared DeviceViewModel.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds4.fragment_device_info_fota_controller, container, false)
    }
}
