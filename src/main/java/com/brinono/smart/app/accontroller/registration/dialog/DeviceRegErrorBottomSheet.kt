/*
 * Shows a device registration error as a bottom sheet and reports the user's choice back through a
 * BleProcessRetryListener. The secondary constructor stores the error code, the message list, the
 * device type, the button flags, the callback and a dismiss lambda. onViewCreated applies a theme
 * based on DeviceState.isFromWifi, wires the buttons, then calls initMainView. initMainView picks
 * an init method from errorType, and the BLE branches continue through updateUI to setupBreezi or
 * setupOtherDevices. isDismissedViaButton is shared between the click handlers, dismissForcefully
 * and onDismiss, and decides whether dismissViaNav runs.
 */
package com.brinono.smart.app.accontroller.registration.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.databinding.BottomSheetDeviceRegErrorBinding
import app.core.AppBaseProvider
import app.core.DeviceState
import app.core.BleResultCode
import app.core.BleProcessRetryListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The no-argument primary constructor leaves every error field null or false; only the secondary
 * constructor fills them.
 */
class DeviceRegErrorBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Inflated once, on first access, from the fragment's layoutInflater; onCreateView returns
     * this same instance, and every setup method writes into it.
     */
    val binding by lazy {
        BottomSheetDeviceRegErrorBinding.inflate(layoutInflater)
    }


    /**
     * Both strings hold HTML built by formatDescription and formatErrorMethodMsgHeading; they are
     * stored here and then rendered with HtmlCompat.
     */
    private var tvTitleErrorMethodMsg: String = ""
    private var tvDescription: String = ""


    /**
     * Selects the branch in initMainView; a null value falls into the else branch, the same as an
     * unlisted code.
     */
    private var errorType: BleResultCode? = null
    /**
     * Read by position: BLE_WIFI_FAILED reads entries 0 and 1, and the cloud/else branch reads
     * entry 0, so the list must be at least that long for the matching code.
     */
    private var errorList: List<String>? = null
    var enumAddDeviceType: EnumAddDeviceType? = null

    private var onLastScreen = false
    /**
     * Only read when onLastScreen is true and the error is BLE_CONNECTION_FAILED.
     */
    private var doesShowRetryButton: Boolean? = null
    var callback: BleProcessRetryListener? = null
    /**
     * True from onViewCreated until onDismiss; callers can read it but only this class can change
     * it.
     */
    var alreadyOpened = false
        private set
    /**
     * Set by the retry, back-home and cancel buttons and by dismissForcefully; when it is still
     * false at onDismiss, the dismissal came some other way and dismissViaNav is invoked.
     */
    private var isDismissedViaButton = false
    private var dismissViaNav: (() -> Unit)? = null

    constructor(errorType: BleResultCode, errorList: List<String>, enumAddDeviceType: EnumAddDeviceType, onLastScreen: Boolean, doesShowRetryButton: Boolean, callback: BleProcessRetryListener, dismissViaNav: () -> Unit) : this() {
        this.errorType = errorType
        this.errorList = errorList
        this.enumAddDeviceType = enumAddDeviceType
        this.onLastScreen = onLastScreen
        this.doesShowRetryButton = doesShowRetryButton
        this.callback = callback
        this.dismissViaNav = dismissViaNav
    }

    // --- Theming ---

    private fun applyBlackTheme() = with(binding) {
        // If the fragment is not attached to an activity, no colour is applied and the layout
        // keeps its defaults.
        activity?.let { context ->
            btnCancel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tvColorWhite
                )
            )
            tvTitleError.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tvColorWhite
                )
            )
            tvTitleErrorDescription.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tvColorWhite
                )
            )
            tvTitleErrorMethod.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tvColorWhite
                )
            )
            imgErrorNoWifi.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            // The dark background comes from a tint on clParent, not a new drawable, so the
            // layout's shape is kept.
            clParent.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorScreenSubBg
                    )
                )
            )
        }
    }

    /**
     * Used when DeviceState.isFromWifi is true: heading_color text, a btn_theme_color icon and a
     * colorBgView1 background tint.
     */
    private fun applyWhiteTheme() = with(binding) {
        activity?.let { context ->
            btnCancel.setTextColor(ContextCompat.getColor(context, R.color.heading_color))
            tvTitleError.setTextColor(ContextCompat.getColor(context, R.color.heading_color))
            tvTitleErrorDescription.setTextColor(ContextCompat.getColor(context, R.color.heading_color))
            tvTitleErrorMethod.setTextColor(ContextCompat.getColor(context, R.color.heading_color))
            imgErrorNoWifi.setColorFilter(ContextCompat.getColor(context, R.color.btn_theme_color))
            clParent.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.colorBgView1
                    )
                )
            )
        }
    }


    // --- Phone / External ---

    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (e: Exception) {
            // If no activity can handle the intent, startActivity throws; the exception is
            // recorded to Crashlytics so the sheet stays open instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Replaces the error content with change-Wi-Fi instructions and support details.
     * initBleScannedFailed returns right after calling this, so no animation is set and
     * btnReconnect gets no tag on this path.
     */
    private fun extChangeWIFI() {
        binding.let { bind ->
            bind.tvTitleError.text =
                getString(R.string.dev_st_str_change_wifi)
            bind.tvTitleErrorDescription.text =
                HtmlCompat.fromHtml(getString(R.string.thermostat_change_wifi_desc_occured), HtmlCompat.FROM_HTML_MODE_COMPACT)
            // This overrides the cancel colour set by the theme, which works only because
            // onViewCreated applies the theme before initMainView.
            bind.btnCancel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.btn_theme_color
                )
            )
            bind.tvGotoWifi.text = HtmlCompat.fromHtml(getString(R.string.goto_your_thermostat_change_wifi), HtmlCompat.FROM_HTML_MODE_COMPACT)
            bind.tvSelectChangeWifi.text =
                HtmlCompat.fromHtml(getString(R.string.select_change_wifi_using_app), HtmlCompat.FROM_HTML_MODE_COMPACT)
            bind.imgSupport.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_support_contact
                )
            )
            bind.tvSupport.text = resources.getString(R.string.customer_support)
            bind.tvSupportDetail.text = getCustomerSupportString()
            bind.clltextDesc.makeVisible()
            binding.btnReconnect.text = resources.getString(R.string.str_retry)

        }
    }

    /**
     * For a mini stat, the not-found text is used as a format string and colorCode fills it; for
     * example, setupBreezi reached from Wi-Fi passes "#0D9AD3". Otherwise colorCode is ignored.
     */
    private fun formatDescription(colorCode: String?) =
        if (DeviceState.isMrBreeziMiniStat) {
            String.format(
                getNotFoundDescription(),
                colorCode
            )
        } else {
            getNotFoundDescription()
        }

    /**
     * The heading resource takes the device heading first and the colour code second.
     */
    private fun formatErrorMethodMsgHeading(
        resourceHeading: String,
        colorCode: String?
    ) = String.format(
        getString(R.string.str_msg_method_1_and_method_2),
        resourceHeading,
        colorCode
    )

    /**
     * Builds three "label: value" lines for phone, email and website, joined by newlines; the
     * phone value is the same resource that ivPhone dials.
     */
    private fun getCustomerSupportString() = buildString {
        append(getString(R.string.str_phone), ": ", getString(R.string.help_line_5))
        append("\n")
        append(getString(R.string.email), ": ", getString(R.string.help_line_4))
        append("\n")
        append(getString(R.string.help_str_website), ": ", getString(R.string.support_cielo_wigle))
    }


    /**
     * The Boolean tells setupOtherDevices how to show the id: true means a raw Lottie animation,
     * false means a drawable for imgErrorNoWifi. Only SMART_BREEZ_EDGE gets a drawable, and a null
     * or unlisted type falls to the default animation.
     */
    private fun getDeviceNotFoundAnimationName(): Pair<Int, Boolean> {
        return when (enumAddDeviceType) {
            EnumAddDeviceType.SMART_BREEZ_MAX -> Pair(R.raw.breez_max_new_anim, true)
            EnumAddDeviceType.SMART_BREEZ_LITE -> Pair(R.raw.breez_lite_not_found, true)
            EnumAddDeviceType.ECO -> Pair(R.raw.breez_eco_not_found, true)
            EnumAddDeviceType.CIELO -> Pair(R.raw.bluetooth_scanning, true)
            EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> Pair(R.raw.bluetooth_scanning, true)
            EnumAddDeviceType.SMART_BREEZ_EDGE -> Pair(
                R.drawable.svg_main_errorgrey, false
            )

            else -> Pair(R.raw.breez_max_not_found, true)
        }
    }

    private fun getNotFoundDescription(): String {
        val deviceModel = DeviceState.bleDevModel

        // The device name in the SMART_BREEZ_MAX and default text comes from the shared
        // bleDevModel broadcast name, not from enumAddDeviceType.
        val deviceName = if (DeviceState.isDeviceSmartWifiMiniStat(deviceModel.deviceBroadcastName)) {
            getString(R.string.reg_remote_str_smart_wifi_mini_stat)
        } else {
            getString(R.string.str_breez_max)
        }

        val launchToGetDescription = String.format(
            getString(R.string.breez_max_ble_not_found_err),
            deviceName
        )

        val description = when (enumAddDeviceType) {
            EnumAddDeviceType.SMART_BREEZ_MAX -> launchToGetDescription
            EnumAddDeviceType.SMART_BREEZ_LITE -> getString(R.string.breez_lite_note_found_msg)
            EnumAddDeviceType.ECO -> getString(R.string.dev_res_step_4_eco_first_msg)
            EnumAddDeviceType.CIELO -> getString(R.string.str_device_not_found_device_msg)
            EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> getString(R.string.str_device_not_found_device_msg)
            // For the edge device, the message depends on whether the flow came from Wi-Fi.
            EnumAddDeviceType.SMART_BREEZ_EDGE -> {
                if (DeviceState.isFromWifi) {
                    getString(R.string.connection_failer_msg)
                } else {
                    getString(R.string.str_edge_error_occured)
                }
            }

            else -> launchToGetDescription
        }
        return description
    }

    /**
     * Title and description come from errorList entries 0 and 1. The Lottie view is hidden in
     * favour of the no-Wi-Fi icon, and btnBackHome stays hidden from initMainView.
     */
    private fun initBleDevWifiConnectionFailed() {
        binding.tvTitleError.text = errorList?.get(0)
        binding.tvTitleErrorDescription.text = errorList?.get(1)
        // Each branch tags btnReconnect differently: 1 for scanning, 2 for connection, 3 for Wi-Fi
        // and 4 for cloud failures.
        binding.btnReconnect.tag = 3
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_no_wifi_error
            )
        )

    }

    private fun initBleFailedView() {
        // On the last screen, back-home is shown and retry depends on doesShowRetryButton;
        // elsewhere retry is always shown and back-home hidden.
        if (onLastScreen) {
            binding.btnBackHome.visibility = View.VISIBLE
            binding.btnReconnect.setVisibility(
                if (doesShowRetryButton!!) View.VISIBLE else View.GONE
            )
        } else {
            binding.btnBackHome.visibility = View.GONE
            binding.btnReconnect.visibility = View.VISIBLE
        }
        binding.tvTitleError.text = getString(R.string.device_failed_to_connect)
        updateUI(enumAddDeviceType!!, 2)
    }

    private fun initBleScannedFailed() {

        val bleDeviceModel = DeviceState.bleDevModel
        // This checks the shared DeviceState type, not this sheet's enumAddDeviceType. Both
        // edge branches return early, skipping updateUI, so no animation is set.
        val msgDeviceName = if (DeviceState.enumAddDeviceType.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {
            if (DeviceState.isFromWifi) {
                extChangeWIFI()
                return
            } else {
                val resources = EnumAddDeviceType.SMART_BREEZ_EDGE.resTitle
                binding.tvTitleError.text = getString(
                    R.string.reg_scanning_failed_title,
                    getString(resources!!)
                )
                tvDescription = formatDescription(null)
                binding.tvTitleErrorDescription.text = HtmlCompat.fromHtml(tvDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
                return
            }
        } else {
            // A null broadcast name becomes "" so the contains checks run. A mini stat gets its
            // fixed name resource; every other name yields enumAddDeviceType's resTitle.
            val broadCastName = bleDeviceModel.deviceBroadcastName ?: ""
            when {
                DeviceState.isDeviceSmartWifiMiniStat(broadCastName) -> R.string.reg_remote_str_smart_wifi_mini_stat
                broadCastName.contains("_bm01") || broadCastName.contains("_bm02") -> enumAddDeviceType?.resTitle

                else -> enumAddDeviceType?.resTitle
            }
        }
        // The title takes the resolved device name, then updateUI tags btnReconnect with 1.
        binding.tvTitleError.text = getString(R.string.reg_scanning_failed_title, getString(msgDeviceName!!))
        updateUI(enumAddDeviceType!!, 1)
    }

    /**
     * Handles every errorType except the three BLE codes, null included. It uses a generic title,
     * shows back-home only on the last screen and tags retry with 4.
     */
    private fun initCloudConnectionFailed() {
        binding.tvTitleError.text = getString(R.string.error)
        binding.tvTitleErrorDescription.text = errorList?.get(0)
        binding.btnBackHome.setVisibility(if (onLastScreen) View.VISIBLE else View.GONE)
        binding.btnReconnect.tag = 4
    }

    private fun initMainView() {
        // Hidden first so that only the branches that want back-home make it visible.
        binding.btnBackHome.setVisibility(View.GONE)
        when (errorType) {
            BleResultCode.BLE_CONNECTION_FAILED -> initBleFailedView()
            BleResultCode.BLE_SCANNING_FAILED -> initBleScannedFailed()
            BleResultCode.BLE_WIFI_FAILED -> initBleDevWifiConnectionFailed()
            else -> {
                initCloudConnectionFailed()
            }
        }
    }

    // --- Action ---

    private fun onButtonClicked() {
        // The retry path passes false as the second argument, where cancel passes true; the sheet
        // is not dismissed here, only flagged, so closing it is left to the callback or to
        // dismissForcefully.
        callback?.onBleProcessRetry(errorType!!, false, false)
    }

    /**
     * Used for SMART_USB_AC_CONTROLLER. One colour code, chosen by isFromWifi, feeds both the
     * description and the method heading. The Lottie view is hidden, and btnReconnect's tag is not
     * set on this path.
     */
    private fun setupBreezi() = with(binding) {
        tvTitleErrorMethod.makeVisible()

        val resourceHeading = getString(R.string.str_smart_wifi_usb_dongle)
        val colorCode = if (DeviceState.isFromWifi) "#0D9AD3" else "#FFFFFF"
        tvDescription = formatDescription(colorCode)
        tvTitleErrorMethodMsg =
            formatErrorMethodMsgHeading(resourceHeading, colorCode)

        tvTitleErrorDescription.text = HtmlCompat.fromHtml(tvDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
        tvTitleErrorMethod.text = HtmlCompat.fromHtml(tvTitleErrorMethodMsg, HtmlCompat.FROM_HTML_MODE_COMPACT)
        lottieAnimation.makeVisibilityGone()
    }

    /**
     * radioTag defaults to 2, which matches the connection-failure tag; the scanning path passes
     * 1.
     */
    private fun setupOtherDevices(radioTag: Int = 2) = with(binding) {
        tvDescription = formatDescription(null)
        tvTitleErrorDescription.text = HtmlCompat.fromHtml(tvDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
        lottieAnimation.visibility = View.VISIBLE

        val (resId, isAnim) = getDeviceNotFoundAnimationName()

        if (isAnim) {
            lottieAnimation.setAnimation(resId)
            // The animation loops with no end for as long as the sheet shows it.
            lottieAnimation.repeatCount = ValueAnimator.INFINITE
        } else {
            imgErrorNoWifi.makeVisible()
            imgErrorNoWifi.setImageDrawable(ContextCompat.getDrawable(requireActivity(), resId))
        }

        btnReconnect.tag = radioTag
    }

    /**
     * Only SMART_USB_AC_CONTROLLER takes the dongle layout; every other type gets the not-found
     * description and animation.
     */
    private fun updateUI(enumAddDeviceType: EnumAddDeviceType, radioTag: Int = 2) {
        when (enumAddDeviceType) {
            EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> setupBreezi()
            else -> setupOtherDevices(radioTag)
        }
    }

    /**
     * The flag is set before dismissing so onDismiss skips dismissViaNav; dismissAllowingStateLoss
     * lets this run even after the host has saved its state.
     */
    fun dismissForcefully() {
        this.isDismissedViaButton = true
        this.dismissAllowingStateLoss()
    }

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog, for the custom theme to apply to the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded, cannot be swiped away and ignores taps outside, so the user leaves
        // through the buttons or back navigation.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isFitToContents = true
        dialog.behavior.isHideable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The theme is applied before initMainView so that the per-error colour changes made there
        // win.
        if(DeviceState.isFromWifi) {
            applyWhiteTheme()
        } else {
            applyBlackTheme()
        }

        binding.btnReconnect.setSafeOnClickListener {
            isDismissedViaButton = true
            onButtonClicked()
        }

        binding.btnBackHome.setSafeOnClickListener {
            isDismissedViaButton = true
            (requireActivity() as AppBaseProvider).closeAllFragment()
        }

        binding.btnCancel.setSafeOnClickListener {
            isDismissedViaButton = true
            callback?.onBleProcessRetry(errorType!!, true, false)
        }

        // Does not set isDismissedViaButton, because dialing leaves the sheet open.
        binding.ivPhone.setSafeOnClickListener {
            dialPhoneNumber(getString(R.string.help_line_5))
        }

        // Marked open before content is filled, so alreadyOpened is already true while
        // initMainView runs.
        alreadyOpened = true
        initMainView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismissal so the sheet can be reported as closed; dismissViaNav runs
        // only for dismissals not flagged by a button or dismissForcefully.
        alreadyOpened = false

        if (!isDismissedViaButton) {
            dismissViaNav?.invoke()
        }
    }

    companion object {
        const val TAG = "DeviceBleError"
    }
}
