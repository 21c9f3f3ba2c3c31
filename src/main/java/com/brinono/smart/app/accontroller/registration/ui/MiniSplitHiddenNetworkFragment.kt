/*
 * Collects the name of a hidden Wi-Fi network and, unless the network is marked open, its
 * password, then passes them to the next setup step. Every edit to either field and every flip of
 * the open switch reruns validation, which enables Next only when the required fields are
 * non-blank. On Next, the incoming "wifi_model" JSON argument is rewritten with the typed SSID and
 * sent on with the password.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.AppBaseProvider
import app.core.MiniSplitHiddenNetworkBinding
import app.core.NavigationHelper2
import app.core.WifiSetupStep
import app.core.disableButton
import app.core.enableButton
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.model.WifiModel
import com.google.gson.Gson

class MiniSplitHiddenNetworkFragment : Fragment() {

    /**
     * Created on first access in onCreateView and then kept for the fragment's lifetime, so a
     * recreated view gets the same binding and its existing text.
     */
    private val binding: MiniSplitHiddenNetworkBinding by lazy {
        MiniSplitHiddenNetworkBinding.inflate(layoutInflater)
    }

    private fun listeners() {
        binding.apply {
            imgBack.setOnClickListener { (context as AppBaseProvider).provideFragmentManager().popBackStack() }
            // A checked switch marks the network as open, so the password label and field are
            // hidden; validation reruns because the password stops being required.
            swhIsOpen.setOnCheckedChangeListener { _, isChecked -> if (isChecked) tvPassLabel.makeVisibilityGone().also { tilPassword.makeVisibilityGone() } else tvPassLabel.makeVisible().also { tilPassword.makeVisible() }
                validation()
            }
            // Only afterTextChanged does anything here, so each edit to either field re-evaluates
            // the Next button.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validation()
                }

            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validation()
                }

            })
            btnNext.setSafeOnClickListener {
                // An open network sends an empty password even if the hidden field still holds
                // text; the SSID is trimmed, but the password is sent exactly as typed.
                val password = if (swhIsOpen.isChecked) "" else etPassword.text.toString()
                val ssid = etName.text.toString().trim()
                navigateToNextScreen(ssid, password)
            }
        }
    }

    /**
     * Does nothing when the fragment has no arguments. Otherwise it decodes the WifiModel JSON
     * under "wifi_model" and sets both ssid and routerSSID to the typed name. It then hands
     * NavigationHelper2 a new bundle with the re-encoded model and the password under
     * "ssidPassword", tagged with the HIDDEN_NETWORK step.
     */
    private fun navigateToNextScreen(ssid: String, password: String) {
        val bundle: Bundle? = arguments
        bundle?.let {
            val wifiModel =
                Gson().fromJson(it.getString("wifi_model"), WifiModel::class.java)
            wifiModel.ssid = ssid
            wifiModel.routerSSID = ssid
            bundleOf(
                "ssidPassword" to password,
                "wifi_model" to Gson().toJson(wifiModel)
                ).apply {
                    NavigationHelper2.setNavDirection(
                        actionId = 0,
                        currentStep = WifiSetupStep.HIDDEN_NETWORK,
                        args = this
                    )
            }
        }

    }

    /**
     * Both fields are compared after trimming, so whitespace alone counts as empty. Example: with
     * the switch off, name "Home" and password "   " leave Next disabled; turning the switch on
     * enables it, because then only the name is checked.
     */
    private fun validation() {
        val binding = binding
        val ssid = binding.etName.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val otopChecked = binding.swhIsOpen.isChecked

        if (otopChecked.not()) {
            if (ssid.isEmpty() || password.isEmpty()) {
                binding.btnNext.disableButton(context = requireContext())
            } else {
                binding.btnNext.enableButton(context = requireContext())
            }
        } else {
            if (ssid.isEmpty()) {
                binding.btnNext.disableButton(context = requireContext())
            } else {
                binding.btnNext.enableButton(context = requireContext())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation runs once here so Next matches any text the reused binding already holds.
        validation()
        listeners()
    }
}
