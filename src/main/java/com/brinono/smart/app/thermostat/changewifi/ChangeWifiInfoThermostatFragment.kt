/*
 * Shows the thermostat Wi‑Fi change instructions: a step list, an HTML description, a general
 * customer-support block, and a Next button that navigates to the take-picture registration step.
 * onViewCreated calls setUpUi before listener. When DeviceState reports Wi‑Fi as not configured
 * (0), it then replaces the heading and title with connect-Wi‑Fi text. The phone icons open the
 * dialer through dialPhoneNumber, and onResume recolours the status bar through the host activity.
 */
package com.brinono.smart.app.thermostat.changewifi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.core.AppBaseProvider
import app.core.ChangeWifiInfoThermostatBinding
import app.core.StepsAdapter
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import androidx.core.content.ContextCompat
import app.core.DeviceState
import app.core.ChangeWifiSteps
import app.core.HtmlUtils
import app.core.ResourceIds3
import app.core.DrawableIds
import app.StringIds
import app.core.ColorResources
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ChangeWifiInfoThermostatFragment : Fragment() {
    /**
     * Inflated on first access from the fragment's own layoutInflater, not from the container
     * passed to onCreateView. The lazy delegate keeps this one binding instance for the fragment
     * object's lifetime.
     */
    private val binding: ChangeWifiInfoThermostatBinding by lazy {
        ChangeWifiInfoThermostatBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Dial phone number
     * @param equipmentNumeber number to dial
     */
    private fun dialPhoneNumber(equipmentNumeber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // Any exception from parsing or starting the intent, such as having no activity to handle
        // it, is recorded to Crashlytics instead of crashing the screen.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$equipmentNumeber")
            startActivity(intent)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * Builds three "label: value" lines for phone, email and website, joined by newlines with no
     * trailing newline. For example, false yields "<str_phone>: <help_line_5>\n<email>:
     * <help_line_4>\n<help_str_website>: <support_cielo_wigle>". True uses the equipment helpline,
     * email and website strings in the same layout.
     */
    private fun getCustomerSupportString(isFromEquipmentSupport: Boolean): String {
        val builder = StringBuilder()
        if (isFromEquipmentSupport) {
            builder.append(getString(StringIds.str_phone))
            builder.append(": ").append(getString(StringIds.mrcool_equipment_helpline))
            builder.append("\n")
                .append(getString(StringIds.email))
            builder.append(": ").append(getString(StringIds.mrcool_equipment_email))
            builder.append("\n")
                .append(getString(StringIds.help_str_website))
            builder.append(": ").append(getString(StringIds.support_mrcool_website))
        } else {
            builder.append(getString(StringIds.str_phone))
            builder.append(": ").append(getString(StringIds.help_line_5))
            builder.append("\n")
                .append(getString(StringIds.email))
            builder.append(": ").append(getString(StringIds.help_line_4))
            builder.append("\n")
                .append(getString(StringIds.help_str_website))
            builder.append(": ")
                .append(getString(StringIds.support_cielo_wigle))
        }
        return builder.toString()
    }

    /**
     * The step data comes from ChangeWifiSteps and is attached once, while setUpUi runs.
     */
    private fun setUpStep() {
        val adapterSteps = StepsAdapter(ChangeWifiSteps.prepareChangeWifiDeviceStepsData())

        binding.rcvSteps.adapter = adapterSteps
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        listener()
        // This must run after setUpUi so that these texts overwrite the tvTitle set there. For any
        // value other than 0, the default heading and the HTML change-Wi‑Fi description remain.
        if (DeviceState.isWifiConfigured == 0) {
            binding.tvHeading.text = getString(StringIds.str_connect_wifi)
            binding.tvTitle.text = getString(StringIds.str_connect_wifi_description)
        }
    }

    /**
     * Setup UI
     */
    private fun setUpUi() {
        with(binding) {
            imgSupport.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    DrawableIds.ic_support_contact
                )
            )
            tvTitle.text =
                HtmlUtils.fromHtml(getString(StringIds.thermostat_change_wifi_desc_occured), 63)
            setUpStep()
            tvSupport.text = resources.getString(StringIds.customer_support)
            // The equipment-type group is hidden and the general support group is shown, so the
            // detail text uses the non-equipment contact set (false).
            makeVisibilityGone(groupEquipmentType)
            makeVisible(grpSupport)
            tvSupportDetail.text = getCustomerSupportString(false)
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar()
    }

    /**
     * Update status bar
     */
    private fun updateStatusBar() {
        // Nothing happens when the fragment has no activity. The cast requires the host activity
        // to implement AppBaseProvider and throws ClassCastException otherwise.
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, ColorResources.colorBgView1)
            )
        }
    }

    /**
     * Listener
     */
    fun listener() {
        with(binding) {
            /**
             * Back button click
             */
            imgBack.setSafeOnClickListener {
                // Hands back handling to the activity rather than popping the nav controller here.
                requireActivity().onBackPressed()
            }

            btnNext.setSafeOnClickListener {
                findNavController().navigate(
                    ResourceIds3.action_changeWifiInfoThermostatFragment_to_fragmentRegThermostatEcoTakePicture
                )
            }

            /**
             * Click to dial number
             */
            ivPhone.setSafeOnClickListener {
                // The resource string is passed straight into the tel: URI, so it must hold a
                // dialable number. It is the same helpline that tvSupportDetail shows.
                dialPhoneNumber(getString(StringIds.help_line_5))
            }

            ivPhoneEquipment.setSafeOnClickListener {
                dialPhoneNumber(getString(StringIds.mrcool_equipment_helpline))
            }
        }
    }
}
