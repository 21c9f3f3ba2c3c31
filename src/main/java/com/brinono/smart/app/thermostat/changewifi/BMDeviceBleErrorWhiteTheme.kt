/*
 * Shows a Bluetooth setup error as a bottom sheet and reports the user's choice back through an
 * IBluetoothErrorCallback. The constructor's error type picks one of five layouts inside
 * initMainView, and for scan and connection failures the stored add-device type decides between a
 * thermostat layout and a generic layout. Each button records that the sheet was closed by a
 * button before it calls onBleProcessRetry. onDismiss reads that flag so that a factory-reset
 * sheet closed any other way still reports the error. alreadyOpened is true from view creation
 * until dismissal, so callers can check it.
 */
package com.brinono.smart.app.thermostat.changewifi

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.brinono.smart.app.core.bluetooth.BleParentToChildVM
import app.core.BleResultCode as EnumBleErrors
import com.brinono.smart.app.core.callbacks.ble.IBluetoothErrorCallback
import com.brinono.smart.app.core.databinding.BmDeviceBleErrorWhiteThemeBinding
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.thermostat.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * errorList supplies the message text for cloud and Wi-Fi errors, so it must hold at least one
 * entry for the fallback case and two for BLE_WIFI_FAILED, or indexing throws.
 */
class BMDeviceBleErrorWhiteTheme(
    private val errorType: EnumBleErrors,
    val errorList: List<String>,
    val callback: IBluetoothErrorCallback,
) : BottomSheetDialogFragment() {
    /**
     * Inflated on first access, which is the call in onCreateView, and then kept for the
     * fragment's life.
     */
    val binding by lazy {
        BmDeviceBleErrorWhiteThemeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme,
        )
    }

    /**
     * The sheet opens fully expanded and sized to its content. It cannot be swiped away or closed
     * by tapping outside. Back press is not blocked here and reaches onDismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true
            behavior.isHideable = false
            setCanceledOnTouchOutside(false)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Set in onViewCreated and cleared in onDismiss, and only this class can write it.
     */
    var alreadyOpened = false
        private set
    private var isDismissedViaButton = false

    /**
     * Closing through a button already ran the callback, so the flag stops a second report. A
     * factory-reset sheet closed some other way reports as (errorType, true, false), the same
     * arguments the troubleshoot and cancel buttons send.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alreadyOpened = false
        if (!isDismissedViaButton && errorType == EnumBleErrors.FACTORY_RESET) {
            callback.onBleProcessRetry(errorType, true, false)
        }
    }

    /**
     * Reconnect is the only path that passes false as the second argument. Troubleshoot, cancel
     * and an unhandled factory-reset dismiss all pass true.
     */
    private fun onButtonClicked() {
        callback.onBleProcessRetry(errorType, false, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler sets the flag before it calls the callback, so the flag is already set by
        // the time onDismiss runs.
        binding.btnReconnect.setSafeOnClickListener {
            isDismissedViaButton = true
            onButtonClicked()
        }
        binding.btnTroubleShoot.setSafeOnClickListener {
            isDismissedViaButton = true
            callback.onBleProcessRetry(errorType, true, false)
        }
        binding.btnCancel.setSafeOnClickListener {
            isDismissedViaButton = true
            callback.onBleProcessRetry(errorType, true, false)
        }

        // Marked open before the layout is filled, so the flag is true even if a branch below
        // throws on a short errorList.
        alreadyOpened = true
        initMainView()
    }

    /**
     * Any error type not listed falls back to the cloud layout. Each branch sets a btnReconnect
     * tag: 1 for scan and connection failures, 3 for Wi-Fi, and 4 for factory reset and the
     * fallback.
     */
    private fun initMainView() {
        when (errorType) {
            EnumBleErrors.BLE_SCANNING_FAILED -> initBleScannedFailed()
            EnumBleErrors.BLE_CONNECTION_FAILED -> initBleFailedView()
            EnumBleErrors.FACTORY_RESET -> initFactoryResetView()
            EnumBleErrors.BLE_WIFI_FAILED -> initWifiConnectionFailed()
            else -> initCloudConnectionFailed()
        }
    }

    private fun initCloudConnectionFailed() {
        // The fallback keeps the default image and buttons and only replaces the title and
        // description text.
        binding.tvTitleError.text = getString(R.string.error)
        binding.tvTitleErrorDescription.text = errorList[0]
        binding.btnReconnect.tag = 4
    }

    private fun initBleFailedView() {
        // If enumAddDeviceType is null, the left side of the comparison is null, which normally
        // sends the flow to the generic branch.
        if (BleParentToChildVM.enumAddDeviceType?.deviceType ==
            EnumAddDeviceType.THERMOSTAT
                .deviceType
        ) {
            failedBleOnResumeState()
        } else {
            binding.tvTitleError.text = getString(R.string.device_failed_to_connect)
            binding.tvTitleErrorDescription.text =
                HtmlCompat.fromHtml(
                    getString(R.string.te_eco_ble_connection_failed),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
            // The animation is shown right away, but its frames load asynchronously through
            // setLottieAnimation. Until loading finishes the view has no composition.
            binding.lottieAnimation.visibility = View.VISIBLE
            // The load is skipped when the fragment has no activity.
            activity?.let {
                setLottieAnimation(
                    "hold_temperature_animation_white.json",
                    it,
                )
            }
            // Lottie treats -1 as infinite, so the animation loops until the sheet closes.
            binding.lottieAnimation.repeatCount = -1
        }
        binding.btnReconnect.tag = 1
    }

    /**
     * Same as the connection-failure layout, except a thermostat gets the Wi-Fi change
     * instructions instead of the resume-state message.
     */
    private fun initBleScannedFailed() {
        if (BleParentToChildVM.enumAddDeviceType?.deviceType ==
            EnumAddDeviceType.THERMOSTAT
                .deviceType
        ) {
            extErrorMainThermostat()
        } else {
            binding.tvTitleError.text = getString(R.string.device_failed_to_connect)
            binding.tvTitleErrorDescription.text =
                HtmlCompat.fromHtml(
                    getString(R.string.te_eco_ble_connection_failed),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
            binding.lottieAnimation.visibility = View.VISIBLE
            activity?.let {
                setLottieAnimation(
                    "hold_temperature_animation_white.json",
                    it,
                )
            }
            binding.lottieAnimation.repeatCount = -1
        }
        binding.btnReconnect.tag = 1
    }

    private fun setLottieAnimation(
        fileName: String,
        context: Context,
    ) {
        // fromAsset loads from the assets folder in the background. The listener assigns the
        // composition once it is parsed, and nothing happens on failure.
        val task = LottieCompositionFactory.fromAsset(context, fileName)
        task.addListener { composition ->
            binding.lottieAnimation.composition = composition
        }
    }

    private fun initWifiConnectionFailed() {
        // Both lines come from errorList, with [0] as the title and [1] as the description.
        binding.tvTitleError.text = errorList[0]
        binding.tvTitleErrorDescription.text = errorList[1]
        binding.btnReconnect.tag = 3
        // Hides the animation and shows the no-Wi-Fi image in its place.
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE
    }

    private fun failedBleOnResumeState() {
        binding.tvTitleError.text = getString(R.string.device_failed_to_connect)
        binding.tvTitleErrorDescription.text =
            HtmlCompat.fromHtml(
                getString(R.string.connection_failer_msg),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        // Hides the step-by-step text block, which only extErrorMainThermostat makes visible.
        binding.clltextDesc.makeVisibilityGone()
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.svg_main_errorgrey),
        )
        // An opaque white tint (alpha 255, RGB 255,255,255) is drawn over the grey drawable.
        binding.imgErrorNoWifi.setColorFilter(Color.argb(255, 255, 255, 255))
        binding.imgErrorNoWifi.visibility = View.VISIBLE
    }

    fun getLatestError(): EnumBleErrors = errorType

    /**
     * Only this layout shows btnTroubleShoot. It is also the only error type that onDismiss
     * reports when the sheet closes without a button.
     */
    private fun initFactoryResetView() {
        binding.tvTitleError.text = getString(R.string.str_factory_reset)
        binding.tvTitleErrorDescription.text =
            HtmlCompat.fromHtml(
                getString(R.string.te_eco_ble_not_found_err_wifi),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        binding.btnTroubleShoot.makeVisible()
        binding.btnTroubleShoot.text = resources.getString(R.string.back_to_home)
        binding.btnTroubleShoot.tag = 2
        binding.btnReconnect.text = resources.getString(R.string.start_registration)
        binding.btnReconnect.tag = 4
    }

    /**
     * Switches to the thermostat's Wi-Fi change steps and shows the support group with contact
     * details.
     */
    private fun extErrorMainThermostat() {
        binding.tvTitleError.text = getString(R.string.dev_st_str_change_wifi)
        binding.tvTitleErrorDescription.text =
            HtmlCompat.fromHtml(
                getString(R.string.thermostat_change_wifi_desc_occured),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        binding.imgSupport.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_support_contact),
        )
        binding.tvGotoWifi.text = HtmlCompat.fromHtml(getString(R.string.goto_your_thermostat_change_wifi), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvSelectChangeWifi.text = HtmlCompat.fromHtml(getString(R.string.select_change_wifi_using_app), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.clltextDesc.makeVisible()
        binding.tvSupport.text = resources.getString(R.string.customer_support)
        binding.groupEquipmentType.makeVisibilityGone()
        binding.grpSupport.makeVisible()
        // The general support lines are used here, so the number shown matches the one ivPhone
        // dials.
        binding.tvSupportDetail.text = getCustomerSupportString(false)

        binding.ivPhone.setSafeOnClickListener {
            val userCountryCode = getString(R.string.help_line_5)
            dialPhoneNumber(userCountryCode)
        }
        // The equipment icon dials a different helpline from the text shown above it.
        binding.ivPhoneEquipment.setSafeOnClickListener {
            val userCountryCode = getString(R.string.mrcool_equipment_helpline)
            dialPhoneNumber(userCountryCode)
        }
    }

    /**
     * Builds three lines, each formatted as "label: value", for phone, email and website. The flag
     * chooses between the equipment contacts and the general contacts, and the only caller here
     * passes false.
     */
    private fun getCustomerSupportString(isFromEquipmentSupport: Boolean): String =
        StringBuilder()
            .apply {
                if (isFromEquipmentSupport) {
                    append(getString(R.string.str_phone))
                    append(": ")
                    append(getString(R.string.mrcool_equipment_helpline))
                    append("\n")
                    append(getString(R.string.email))
                    append(": ")
                    append(getString(R.string.mrcool_equipment_email))
                    append("\n")
                    append(getString(R.string.help_str_website))
                    append(": ")
                    append(getString(R.string.support_mrcool_website))
                } else {
                    append(getString(R.string.str_phone))
                    append(": ")
                    append(getString(R.string.help_line_5))
                    append("\n")
                    append(getString(R.string.email))
                    append(": ")
                    append(getString(R.string.help_line_4))
                    append("\n")
                    append(getString(R.string.help_str_website))
                    append(": ")
                    append(getString(R.string.support_cielo_wigle))
                }
            }.toString()

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed. Failures such as a device with no dialer are recorded to
     * Crashlytics instead of crashing the sheet.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    companion object {
        const val TAG = "DeviceBleError"
    }
}
