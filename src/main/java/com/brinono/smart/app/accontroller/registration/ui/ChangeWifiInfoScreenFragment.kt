/*
 * Shows a static help screen that tells the user how to change the thermostat's Wi-Fi, with
 * customer support contact details. The binding is built lazily and returned from onCreateView.
 * onViewCreated then fills the text through setUpUi before attaching the click handlers in
 * listener. The back icon hands control to the activity's back handling. The next button follows
 * the navigation action to the permission screen, and the phone icon opens the dialer with the
 * support number.
 */
package com.brinono.smart.app.accontroller.registration.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import app.core.DrawableIds
import app.core.HtmlUtils
import app.core.StringIds
import app.core.ViewIds3
import app.core.WifiInfoScreenBinding
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ChangeWifiInfoScreenFragment : Fragment() {

    /**
     * Created on first access from onCreateView; because the delegate belongs to the fragment
     * instance, the same root view is returned if onCreateView runs again.
     */
    private val binding by lazy { WifiInfoScreenBinding.inflate(layoutInflater) }
    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is
            // needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds three "label: value" lines joined by newlines, in the order phone, email, website,
     * for the support detail text.
     */
    private fun getCustomerSupportString(): String {
        return getString(StringIds.str_phone) +
                ": " +
                getString(StringIds.help_line_5) +
                "\n" +
                getString(StringIds.email) +
                ": " +
                getString(StringIds.help_line_4) +
                "\n" +
                getString(StringIds.help_str_website) +
                ": " +
                getString(StringIds.support_cielo_wigle)
    }

    private fun setUpUi() {
        with(binding) {
            imgSupport.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    DrawableIds.ic_support_contact
                )
            )
            tvTitle.text = HtmlUtils.fromHtml(getString(StringIds.thermostat_change_wifi_desc_occured), 63)
            // Bold tags are stripped, keeping only their inner text
            tvGotoWifi.text = HtmlUtils.fromHtml(getString(StringIds.goto_your_thermostat_change_wifi).replace("<b>(.*?)</b>".toRegex(), "$1"), 63)
            // The non-greedy group strips each bold pair on its own, so "<b>a</b> x <b>b</b>"
            // becomes "a x b"; a pair that spans a line break is not matched.
            tvSelectChangeWifi.text = HtmlUtils.fromHtml(getString(StringIds.select_change_wifi_using_app).replace("<b>(.*?)</b>".toRegex(), "$1"), 63)
            tvSupport.text = resources.getString(StringIds.customer_support)
            tvSupportDetail.text = getCustomerSupportString()
        }
    }

    /**
     * Must run after the binding's root is attached, which onViewCreated ensures.
     */
    fun listener() {
        with(binding) {
            imgBack.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }

            btnNext.setSafeOnClickListener {
                // Qualified with the fragment so findNavController resolves from the fragment and
                // not from a receiver inside with(binding).
                val navController = this@ChangeWifiInfoScreenFragment.findNavController()
                navController.navigate(ViewIds3.action_changeWifiInfoScreenFragment_to_miniSplitPremissionScreenFragment)
            }

            ivPhone.setSafeOnClickListener {
                // Uses the same resource as the phone line in the support text, so the dialed
                // number matches the one shown.
                val phoneNumber = getString(StringIds.help_line_5)
                dialPhoneNumber(phoneNumber)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater and container are unused; the root comes from the lazy binding and is not
        // attached to the container here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        listener()
    }
}
