/*
 * Asks for the password of the Wi-Fi network named by the "wifiSSID" argument and returns it to
 * the previous screen. The password goes back as a fragment result under "ASK_SSID_PASSWORD" with
 * the key "ssidPassword", and then the screen pops itself. Next stays disabled until the password
 * field has text. The keyboard's Done action only hides the keyboard and does not submit.
 */
package com.brinono.smart.app.core.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.core.FragmentResults
import app.core.FragmentWifiNameBinding
import app.core.KeyboardUtils
import app.core.NavigationHelper
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class ConnectWifiNameWhiteTheme : Fragment() {


    /**
     * Inflated lazily with the fragment's own layoutInflater, so one binding lives for the whole
     * fragment instance and onCreateView returns the same root each time.
     */
    private val binding:FragmentWifiNameBinding by lazy {
        FragmentWifiNameBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireArguments throws if the fragment was opened without arguments; a missing
        // "wifiSSID" key shows an empty SSID.
        requireArguments().apply {

            binding.tvSSID.text = getString("wifiSSID", "")

        }
        // The starting state is disabled; only the text watcher below enables it again.
        binding.btnNext.isEnabled = false

        listeners()
    }

    private fun listeners() {

        binding.imgBack.setSafeOnClickListener {

            NavigationHelper.findNavController(binding.root)
                .popBackStack()
        }


        binding.etPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                s?.apply {

                    // Next is enabled once the field holds at least one character, spaces included.
                    binding.btnNext.isEnabled = (length > 0)
                }
            }
        })

        // Done hides the keyboard and consumes the action. Any other action returns false so the
        // default handling still applies.
        binding.etPassword.setOnEditorActionListener { v, actionId, event ->


            if (actionId == EditorInfo.IME_ACTION_DONE) {

                KeyboardUtils.hideKeyboard(binding.etPassword,requireActivity())

                return@setOnEditorActionListener true
            }

            false
        }


        binding.btnNext.setSafeOnClickListener {

            FragmentResults.setFragmentResult(
                this@ConnectWifiNameWhiteTheme,
                "ASK_SSID_PASSWORD",
                Bundle().apply {

                    // The value is null only if the field's text is null; an untouched field
                    // cannot reach here because Next is still disabled.
                    putString("ssidPassword",binding.etPassword.text?.toString())

                })

            // The result is set before the back stack is popped, so it is already stored when this
            // screen goes away.
            NavigationHelper.findNavController(binding.root)
                .popBackStack()


        }


    }
}
