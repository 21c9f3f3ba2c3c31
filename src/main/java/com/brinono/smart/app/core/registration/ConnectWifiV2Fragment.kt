/*
 * Asks for the password of the Wi-Fi network named by the "wifiSSID" argument. It returns the
 * password under "ASK_SSID_PASSWORD" with the key "ssidPassword" and pops itself. The screen opens
 * with the password field focused and the soft keyboard requested. Both the Next button and the
 * keyboard's Done action submit through navigateToNextScreen, but Done submits only while Next is
 * enabled. On each resume it recolors the status bar through the host activity.
 */
package com.brinono.smart.app.core.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.core.AppBaseProvider
import app.core.ColorResources2
import androidx.core.content.ContextCompat
import app.core.FragmentConnectWifiBinding
import app.core.FragmentResults
import app.core.KeyboardUtils
import app.core.NavigationHelper
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class ConnectWifiV2Fragment : Fragment() {


    /**
     * Lazily inflated once per fragment instance, so repeated onCreateView calls return the same
     * root view.
     */
    private val binding: FragmentConnectWifiBinding by lazy {
        FragmentConnectWifiBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        

        // requireArguments throws when no arguments were supplied; a missing SSID key leaves the
        // label empty.
        requireArguments().apply {

            binding.tvSSID.text = getString("wifiSSID", "")
        }
        // Disabled until the text watcher sees at least one character.
        binding.btnNext.isEnabled = false

        listeners()
    }

    private fun listeners() {

        binding.imgBack.setSafeOnClickListener {

            NavigationHelper.findNavController(binding.root)
                .popBackStack()
        }

        // Focus is requested after the focus listener exists, so this first focus triggers
        // showSoftInput.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->


            if (hasFocus) {
                // activity is null when the fragment is detached, and then no keyboard is
                // requested; the service lookup is also cast as nullable.
                activity?.let { activity ->
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
        binding.etPassword.requestFocus()

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                s?.apply {

                    // Next is enabled once the field is not empty; the text is sent as typed.
                    binding.btnNext.isEnabled = (length > 0)
                }
            }
        })

        binding.etPassword.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // The keyboard is hidden on every Done, even when nothing is submitted.
                KeyboardUtils.hideKeyboard(binding.etPassword,requireActivity())

                // Done follows the Next-enabled check, so an empty password is not returned from the
                // keyboard.
                if (binding.btnNext.isEnabled) navigateToNextScreen()
                return@setOnEditorActionListener true
            }

            // Actions other than Done are not consumed, so their default behavior still runs.
            false
        }


        binding.btnNext.setSafeOnClickListener {

            navigateToNextScreen()
        }
    }

    /**
     * This is the single submit path shared by the Next button and Done. It stores the result and
     * then pops back to the previous destination.
     */
    private fun navigateToNextScreen(){

        FragmentResults.setFragmentResult(
            this@ConnectWifiV2Fragment,
            "ASK_SSID_PASSWORD",
            Bundle().apply {

                // The text is converted with a non-null call; an empty string can only arrive if
                // this is reached while the field is empty.
                putString("ssidPassword", binding.etPassword.text.toString())

            })

        NavigationHelper.findNavController(binding.root)
            .popBackStack()


    }


    /**
     * The cast throws ClassCastException if the host activity does not implement AppBaseProvider.
     * It passes false together with the resolved black color.
     */
    private fun updateStatusBar() {
        activity?.let { activity ->
            (activity as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(
                activity,
                ColorResources2.black
            ))
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, not only on first display, so the status bar color is applied
        // again after returning to this screen.
        updateStatusBar()
    }


}
