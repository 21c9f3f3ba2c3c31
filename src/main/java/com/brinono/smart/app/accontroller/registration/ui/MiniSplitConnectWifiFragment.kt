/*
 * Collects the password for a Wi-Fi network chosen on an earlier screen, which arrives in the
 * arguments as a JSON WifiModel under "wifi_model". onViewCreated picks a light or dark theme from
 * DeviceState.isFromWifi, reads the arguments, shows the SSID, disables Next and then wires the
 * listeners. Both the Next button and the keyboard Done action go through navigateToNextScreen,
 * which bundles the password with the raw wifi_model string. When isFromBle is set, the bundle
 * goes to NavigationHelper2 with WifiSetupStep.CONNECT_WIFI. Otherwise it is returned to the
 * previous screen as the "pass_key" fragment result, followed by a pop of the back stack.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.DeviceState
import app.core.BundleUtils
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.FragmentResults
import com.google.gson.Gson
import app.core.KeyboardUtils
import app.core.MiniSplitConnectWifiBinding
import app.core.NavigationHelper
import app.core.NavigationHelper2
import app.core.WifiSetupStep
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.model.WifiModel

class MiniSplitConnectWifiFragment : Fragment() {

    /**
     * Inflated once per fragment instance on first access from onCreateView.
     */
    private val binding by lazy { MiniSplitConnectWifiBinding.inflate(layoutInflater) }
    /**
     * Parsed from the arguments; it stays null when there are no arguments, and Gson also yields
     * null for the empty default, which leaves the SSID label blank.
     */
    private var wifiModel: WifiModel? = null
    /**
     * Defaults to true, so without arguments or without the "isFromBle" key the password goes
     * forward through NavigationHelper2 and is not returned as a fragment result.
     */
    private var isFromBle: Boolean = true

    /**
     * Dark styling; if the fragment has no activity, nothing is applied and the layout keeps its
     * inflated colors.
     */
    private fun applyBlackTheme() {
        with(binding) {
            activity?.let { con ->
                imgBack.setColorFilter(ContextCompat.getColor(con, ColorRes.tvColorWhite))
                tvSSID.setTextColor(ContextCompat.getColor(con, ColorRes.tvColorWhite))
                tvPassLabel.setTextColor(ContextCompat.getColor(con, ColorRes.tvColorWhite))
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_black_radial)

                tilPassword.boxBackgroundColor =
                    ContextCompat.getColor(con, ColorRes.heading_color)
                tilPassword.placeholderTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.white
                        )
                    )
                tilPassword.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.white
                        )
                    )
                tilPassword.hintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.white
                        )
                    )
                tilPassword.setEndIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.white
                        )
                    )
                )
                etPassword.setTextColor(ContextCompat.getColor(con, ColorRes.white))
                btnNext.setBackgroundColor(
                    ContextCompat.getColor(
                        con,
                        ColorRes.colorScreenSubBg
                    )
                )
                btnNext.setTextColor(ContextCompat.getColor(con, ColorRes.tvColorWhite))

                // The dark theme uses the 10sdp radius, while the light theme uses 50sdp.
                btnNext.cornerRadius = resources.getDimension(DimensionIds._10sdp).toInt()
            }
        }
    }


    /**
     * Light styling, chosen when DeviceState.isFromWifi is true; it sets the same properties as
     * the dark theme, so one call fully styles the screen.
     */
    private fun applyWhiteTheme() {
        activity?.let { con ->
            with(binding) {
                imgBack.setColorFilter(ContextCompat.getColor(con, ColorRes.black))
                tvSSID.setTextColor(ContextCompat.getColor(con, ColorRes.tvHeadingColor))
                tvPassLabel.setTextColor(ContextCompat.getColor(con, ColorRes.heading_detail_color))
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_ble_scanning_white)

                tilPassword.boxBackgroundColor =
                    ContextCompat.getColor(con, ColorRes.transparent)
                tilPassword.placeholderTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.heading_detail_color
                        )
                    )
                tilPassword.defaultHintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.heading_detail_color
                        )
                    )
                tilPassword.hintTextColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.heading_detail_color
                        )
                    )
                tilPassword.setEndIconTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            con,
                            ColorRes.black
                        )
                    )
                )
                etPassword.setTextColor(ContextCompat.getColor(con, ColorRes.tvHeadingColor))
                btnNext.setBackgroundColor(
                    ContextCompat.getColor(
                        con,
                        ColorRes.btn_theme_color
                    )
                )
                btnNext.setTextColor(ContextCompat.getColor(con, ColorRes.tvColorWhite))

                btnNext.cornerRadius = resources.getDimension(DimensionIds._50sdp).toInt()
            }
        }
    }

    private fun listeners() {
        with(binding) {
            imgBack.setSafeOnClickListener {
                // Leaving this way sets no "pass_key" result, so a screen waiting for the password
                // receives nothing.
                NavigationHelper.findNavController(root).popBackStack()
            }

            // Shows the soft keyboard each time the field gains focus; losing focus does not hide
            // it.
            etPassword.setOnFocusChangeListener { _, b: Boolean ->
                if (b) {
                    this@MiniSplitConnectWifiFragment.activity?.let { act ->
                        (act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                            etPassword,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
            // The focus listener is attached before this call, so this first focus shows the
            // keyboard.
            etPassword.requestFocus()

            // Next is enabled only while the field has text, for example "a" enables it and
            // deleting back to "" disables it again; this watcher only fires on edits, so the
            // disable in onViewCreated holds until the user types.
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable leaves the button state unchanged.
                    s?.let {
                        btnNext.isEnabled = s.isNotEmpty()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Returning true consumes Done after hiding the keyboard; any other action returns
            // false, so the default editor handling runs.
            etPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(etPassword, requireActivity())
                    navigateToNextScreen()
                    return@setOnEditorActionListener true
                }
                false
            }

            // Shares navigateToNextScreen with the Done action, so both paths apply the same empty
            // check and routing.
            btnNext.setSafeOnClickListener {
                navigateToNextScreen()
            }
        }
    }

    private fun navigateToNextScreen() {
        // The password is passed on as typed, spaces included.
        val enteredPassword = binding.etPassword.text.toString()
        // Needed because the Done action reaches this method even while the button is disabled.
        if (enteredPassword.isEmpty()) {
            return
        }

        // Forwards the original JSON string from the arguments, not a re-serialized wifiModel: it
        // is "" when the key is missing and null when there are no arguments.
        val bundle = BundleUtils.bundleOf(
            "ssidPassword" to enteredPassword,
            "wifi_model" to arguments?.getString("wifi_model", ""),
        )
        if (isFromBle) {
            NavigationHelper2.setNavDirection(
                0,
                bundle,
                WifiSetupStep.CONNECT_WIFI
            )
        } else {
            // The result is set before popping, so it is already stored when the previous screen
            // returns.
            FragmentResults.setFragmentResult(this, "pass_key", bundle)
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * The order matters: listeners run last, because their requestFocus raises the keyboard and
     * their watcher must start from the disabled button set just before.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DeviceState.isFromWifi) {
            applyWhiteTheme()
        } else {
            applyBlackTheme()
        }
        arguments?.let { bundle ->
            wifiModel = Gson().fromJson(
                bundle.getString("wifi_model", ""),
                WifiModel::class.java
            )
            isFromBle = bundle.getBoolean("isFromBle", true)
        }
        binding.tvSSID.text = wifiModel?.ssid
        binding.btnNext.isEnabled = false
        listeners()
    }
}
