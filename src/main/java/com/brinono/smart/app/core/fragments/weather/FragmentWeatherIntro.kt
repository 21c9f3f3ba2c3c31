/*
 * Shows an introduction screen with two ways out. Save continues to the address step, while Do it
 * later and the system Back both close every fragment through the host activity. The
 * activity-scoped DeviceViewModel supplies the address list that decides which address screen
 * comes next.
 */
package com.brinono.smart.app.core.fragments.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.BundleUtils
import app.core.DeviceState
import app.core.DeviceViewModel
import app.core.NavActionIds
import app.core.NavigationHelper
import app.core.SingleClickListener
import app.core.WeatherIntroBinding
import javax.inject.Inject

class FragmentWeatherIntro : BaseFragment() {

    private var _binding: WeatherIntroBinding? = null
    private val binding get() = _binding!!


    lateinit var ctrlDeviceViewModel: DeviceViewModel

    @Inject
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WeatherIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes isFromIntro=true to the next screen. An empty addressList leads to address entry,
     * otherwise to the list of saved addresses.
     */
    private fun openNextScreen() {
        val data = BundleUtils.bundleOf("isFromIntro" to true)
        val navController = binding.root
        if(ctrlDeviceViewModel.addressList.isEmpty()) {
            NavigationHelper.findNavController(navController)
                .navigate(NavActionIds.thermostat_reg_action_move_to_input_address_from_intro, data)
        }else{
            NavigationHelper.findNavController(navController)
                .navigate(NavActionIds.thermostat_reg_action_move_to_addresses_list_from_intro, data)

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ctrlDeviceViewModel = ViewModelProvider(
            requireActivity(),
            factory
        )[DeviceViewModel::class.java]

        // Cleared here, while the consent screen sets it to true.
        DeviceState.bleAddCustomerCallForAddress = false



        binding.btnSave.setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View?) {
                openNextScreen()
            }

        })

        // the registration is done: the phone's Back leaves it as Do it later does, not into its steps
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (context as AppBaseProvider).closeAllFragment()
        }

        // Same exit as the Back callback. Because context is cast to AppBaseProvider, a host
        // activity that does not implement it makes this throw.
        binding.btnDoItLater.setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View?) {
                (context as AppBaseProvider).closeAllFragment()

            }

        })
    }
}
