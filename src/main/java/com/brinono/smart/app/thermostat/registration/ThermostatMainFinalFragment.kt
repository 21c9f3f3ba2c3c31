/*
 * Shows the closing step of thermostat registration: a progress animation runs for five seconds,
 * then the screen switches to a success message and fades in the button that leads onward. The
 * isStartedFirstTime flag is cleared when the timer finishes, so any later resume goes straight to
 * the success state instead of replaying the progress. The button opens a pro details bottom sheet
 * when DeviceState.resProInfo is set, and goes to the weather step otherwise. The sheet reports
 * back through onBtnClicked, which picks between the consent screen and that same weather step.
 */
package com.brinono.smart.app.thermostat.registration

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.DeviceState
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.DetailsCallback
import app.core.DeviceViewModel
import app.core.NavigationHelper
import app.core.ProDetailsBottomSheet
import app.core.R
import app.core.ThermostatMainBinding
import app.core.makeInVisible
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class ThermostatMainFinalFragment : BaseFragment(), DetailsCallback {

    val binding: ThermostatMainBinding by lazy {
        ThermostatMainBinding.inflate(layoutInflater)
    }

    /**
     * Must be assigned before onViewCreated, which uses it to get the activity-scoped view model;
     * otherwise the lateinit access throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    private fun closeStep() {
        if (activity != null) {
            // The host activity must implement AppBaseProvider or this cast throws; when the
            // fragment is detached nothing happens.
            val callback: AppBaseProvider = activity as AppBaseProvider
            callback.closeAllFragment()
        }
    }

    private fun openBMProInfoScreen() {
        ProDetailsBottomSheet(
            callback = this@ThermostatMainFinalFragment,
            proDetail = DeviceState.resProInfo!!.resProDetails
        ).show(childFragmentManager, "Pro Info Screen View")
    }

    private fun openCustomerConsentScreen() {
        NavigationHelper.findNavController(binding.root)
            .navigate(R.id.thermostat_reg_action_customer_consent_from_code)
    }

    private var isStartedFirstTime = true
    /**
     * Fires onFinish once, 5000 ms after start; the ticks every 1000 ms are unused. It is
     * cancelled in onDestroyView so that onFinish does not run against a destroyed view.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            isStartedFirstTime = false
            startSecondStepAnimation()
        }
    }

    private fun startFirstAnimation() {
        binding.progressAnim.playAnimation()

        binding.animatedProcessView.setImageResource(R.drawable.thermostat_icon)
        binding.txtTitle.setText(resources.getString(R.string.dev_reg_str_dev_config))
        countDownTimer.start()
    }

    private fun startSecondStepAnimation() {
        // Posted to the main thread because it touches views; requireActivity throws if the
        // fragment is no longer attached.
        requireActivity().runOnUiThread {
            binding.btnProcess.animate().alpha(1f).setDuration(1000)

            val thermostatRegistrationSuccessMessage =
                resources.getString(R.string.thermo_reg_success_msg)
            binding.txtTitle.setText(Html.fromHtml(thermostatRegistrationSuccessMessage))

            binding.txtBottomLine.makeInVisible()
            binding.progressAnim.pauseAnimation()
            binding.animatedSuccessView.makeVisible()
            binding.animatedSuccessView.playAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (isStartedFirstTime) {
            startFirstAnimation()
            // Starts fully transparent until the success step fades it back to full opacity, so
            // the button is not seen during the progress phase.
            binding.btnProcess.alpha = 0f
        } else {
            startSecondStepAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]

        binding.txtTitle.setText(resources.getString(R.string.dev_reg_str_dev_config))

        binding.btnProcess.setSafeOnClickListener {
             if (DeviceState.resProInfo == null) {
                 navigationToWeatherIntro()
             } else {
                 openBMProInfoScreen()
             }
        }
    }

    fun navigationToWeatherIntro() {
        // If the device already has a weather address, the whole registration flow is closed;
        // otherwise the weather intro screen comes next.
        if (ctrlDeviceViewModel.isDeviceHasWeatherAddress()) {
            closeStep()
        } else {
            NavigationHelper.findNavController(binding.root)
                .navigate(R.id.thermostat_reg_action_from_code_weather_intro)
        }
    }

    override fun onBtnClicked(yesBtnClicked: Boolean) {
        if (yesBtnClicked) {
            openCustomerConsentScreen()
        } else {
            navigationToWeatherIntro()
        }
    }

    override fun onDestroyView() {
        countDownTimer.cancel()
        super.onDestroyView()
    }
}
