/*
 * Shows a bottom-sheet dialog for a device-registration failure and reports the user's choice back
 * through a BleProcessRetryListener. The secondary constructor supplies the error code, message
 * list, device type, screen flags, callback and a dismissal lambda. onViewCreated picks a colour
 * theme from DeviceState.isFromWifi, wires the buttons, then initMainView branches on the error
 * code to fill the title, description, animation and the reconnect button's tag. Description text
 * comes from getNotFoundDescription through formatDescription, which also read the shared
 * DeviceState flags. The isDismissedViaButton flag decides in onDismiss whether dismissViaNav
 * runs, so every closing path inside the sheet sets it first.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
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
import androidx.fragment.app.DialogFragment

import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The no-argument constructor leaves errorType, errorList, doesShowRetryButton, callback and
 * dismissViaNav null, and several later reads use !!, so the rendering paths expect the secondary
 * constructor to have been used.
 */
class BleErrorBottomSheet : BottomSheetDialogFragment {
    /**
     * Inflated lazily on first access, which is normally onCreateView, and that same instance is
     * returned as the sheet's root view.
     */
    val binding: DeviceRegErrorBottomSheetBinding by lazy {
        DeviceRegErrorBottomSheetBinding.inflate(layoutInflater)
    }

    companion object {
        const val TAG = "DeviceBleError"
    }

    /**
     * Holds the HTML heading that setupBreezi builds and renders into tvTitleErrorMethod.
     */
    private var tvTitleErrorMethodMsg: String = ""

    /**
     * Starts empty from the constructor and is replaced with the HTML description before each
     * render.
     */
    private var tvDescription: String
    private var errorType: BleResultCode? = null
    private var errorList: List<String?>? = null
    var enumAddDeviceType: EnumAddDeviceType? = null
    private var onLastScreen = false
    /**
     * Nullable, and read with !! only in initBleFailedView when onLastScreen is true.
     */
    private var doesShowRetryButton: Boolean? = null
    var callback: BleProcessRetryListener? = null
    /**
     * Set by each dismissing button handler and by dismissForcefully, then checked in onDismiss to
     * suppress dismissViaNav.
     */
    private var isDismissedViaButton = false

    constructor() {
        tvDescription = ""
    }

    /**
     * True from onViewCreated until onDismiss, readable outside but writable only here.
     */
    var alreadyOpened = false
        private set

    private var dismissViaNav: (() -> Unit)? = null

    /**
     * Delegates to the no-argument constructor so tvDescription starts empty, then stores every
     * argument.
     */
    constructor(
        errorType: BleResultCode,
        errorList: List<String?>,
        enumAddDeviceType: EnumAddDeviceType,
        onLastScreen: Boolean,
        doesShowRetryButton: Boolean,
        callback: BleProcessRetryListener,
        dismissViaNav: () -> Unit
    ) : this() {
        this.errorType = errorType
        this.errorList = errorList
        this.enumAddDeviceType = enumAddDeviceType
        this.onLastScreen = onLastScreen
        this.doesShowRetryButton = doesShowRetryButton
        this.callback = callback
        this.dismissViaNav = dismissViaNav
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because onCreateDialog, which runs afterwards, builds the
        // dialog from it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expanded, sized to its content and not hideable, so it cannot be swiped down, and with
        // the next setting an outside tap does not close it either.
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED  // Open fully
            isFitToContents = true
            isHideable = false
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme is applied before initMainView, so branch-specific colours such as the one in
        // extChangeWIFI override it.
        if (DeviceState.isFromWifi) {
            applyWhiteTheme()
        } else {
            applyBlackTheme()
        }
        // Each handler sets isDismissedViaButton before acting, so a dismissal it causes does not
        // also trigger dismissViaNav.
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
            // Same callback as the reconnect button, but with the second argument true instead of
            // false.
            callback?.onBleProcessRetry(errorType!!, true, false)

        }
        binding.ivPhone.setSafeOnClickListener {
            // Dialling does not close the sheet, so the dismissal flag is left unchanged here.
            dialPhoneNumber(getString(R.string.help_line_5))
        }
        alreadyOpened = true
        // Runs after the buttons are wired, so the visibility changes made in initMainView apply
        // to handlers that are already set.
        initMainView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alreadyOpened = false
        // A dismissal caused by something other than a button or dismissForcefully, such as a back
        // press, reaches dismissViaNav.
        if (!isDismissedViaButton) {
            dismissViaNav?.invoke()  // Call only if dismissed externally
        }
    }

    /**
     *   Dismisses the sheet without invoking dismissViaNav.
     */
    fun dismissForcefully() {
        isDismissedViaButton = true  // Prevent dismissViaNav from being called
        dismissAllowingStateLoss()
    }

    private fun initMainView() {
        // Hidden by default; only the connection-failed and cloud branches can show it again.
        binding.btnBackHome.visibility = View.GONE
        // A null or unlisted code falls to else and is shown as a cloud connection failure.
        when (errorType) {
            BleResultCode.BLE_CONNECTION_FAILED -> {
                initBleFailedView()

            }

            BleResultCode.BLE_SCANNING_FAILED -> {
                initBleScannedFailed()
            }

            BleResultCode.BLE_WIFI_FAILED -> {
                initBleDevWifiConnectionFailed()
            }

            else -> {
                initCloudConnectionFailed()
            }
        }
    }

    private fun initBleScannedFailed() {
        val enumAddDeviceType = DeviceState.enumAddDeviceType
        // The Edge check reads the type from DeviceState, not from this sheet's own field. The
        // Edge path returns early, so it never reaches updateUI and leaves the reconnect tag
        // unset.
        if (enumAddDeviceType.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {
            if (DeviceState.isFromWifi) {
                extChangeWIFI()
            } else {
                binding.tvTitleError.text = getString(R.string.reg_scanning_failed_title, getString(EnumAddDeviceType.SMART_BREEZ_EDGE.resTitle))
                tvDescription = formatDescription(null)
                binding.tvTitleErrorDescription.text = HtmlCompat.fromHtml(tvDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            return
        }
        // A null broadcast name becomes an empty string, so the name checks below do not fail on
        // null.
        val deviceBroadcastName = DeviceState.bleDevModel.deviceBroadcastName ?: ""

        // Broadcast names containing _bm01 / _bm02 fall back to the selected device type's title
        val deviceNameResId = when {
            // The mini-stat check comes first; every other branch yields this sheet's own
            // device-type title, so the id is null only when enumAddDeviceType is null.
            DeviceState.isDeviceSmartWifiMiniStat(deviceBroadcastName) -> R.string.reg_remote_str_smart_wifi_mini_stat
            deviceBroadcastName.contains("_bm01") -> this.enumAddDeviceType?.resTitle

            deviceBroadcastName.contains("_bm02") -> this.enumAddDeviceType?.resTitle

            else -> this.enumAddDeviceType?.resTitle

        }
        binding.tvTitleError.text = getString(R.string.reg_scanning_failed_title, getString(deviceNameResId!!))
        // Classifier 1 ends up as the reconnect button's tag for scanning failures.
        updateUI(this.enumAddDeviceType!!, 1)

    }

    private fun onButtonClicked() {
        // Reports the stored error code with both flags false.
        callback?.onBleProcessRetry(errorType!!, false, false)
    }

    /**
     * Returns a resource id paired with whether it is a Lottie raw animation (true) or a drawable
     * (false); only SMART_BREEZ_EDGE gets a drawable, and a null or unlisted type gets the Breez
     * Max animation.
     */
    private fun getDeviceNotFoundAnimationName(): Pair<Int, Boolean> {
        return when (enumAddDeviceType) {
            EnumAddDeviceType.SMART_BREEZ_MAX -> R.raw.breez_max_new_anim to true
            EnumAddDeviceType.SMART_BREEZ_LITE -> R.raw.breez_lite_not_found to true
            EnumAddDeviceType.ECO -> R.raw.breez_eco_not_found to true
            EnumAddDeviceType.CIELO,
            EnumAddDeviceType.SMART_USB_AC_CONTROLLER,
            -> R.raw.bluetooth_scanning to true

            EnumAddDeviceType.SMART_BREEZ_EDGE -> R.drawable.svg_main_errorgrey to false
            else -> R.raw.breez_max_not_found to true
        }
    }

    private fun initBleDevWifiConnectionFailed() {
        // Index 0 is the title and index 1 the description, so the list needs at least two entries
        // or get(1) throws.
        binding.tvTitleError.text = errorList?.get(0)
        binding.tvTitleErrorDescription.text = errorList?.get(1)
        // Reconnect tags by branch: 1 for scanning failures, 2 for connection failures, 3 for
        // Wi-Fi failures and 4 for cloud failures.
        binding.btnReconnect.tag = 3
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE // Only show for Wi-Fi failure
        binding.imgErrorNoWifi.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_no_wifi_error))
    }

    private fun initBleFailedView() {
        // On the last screen the back-home button is shown and the retry button follows
        // doesShowRetryButton; otherwise reconnect is always shown.
        if (onLastScreen) {
            binding.btnBackHome.visibility = View.VISIBLE
            if (doesShowRetryButton!!) {
                binding.btnReconnect.visibility = View.VISIBLE
            } else {
                binding.btnReconnect.visibility = View.GONE
            }
        } else {
            binding.btnBackHome.visibility = View.GONE
            binding.btnReconnect.visibility = View.VISIBLE
        }
        binding.tvTitleError.text = getString(R.string.device_failed_to_connect)
        updateUI(this.enumAddDeviceType!!, 2)
    }

    private fun initCloudConnectionFailed() {
        binding.tvTitleError.text = getString(R.string.error)
        // Only the first message is used here, and a missing list leaves the description null.
        binding.tvTitleErrorDescription.text = errorList?.get(0)
        binding.btnBackHome.visibility = if (onLastScreen) View.VISIBLE else View.GONE

        binding.btnReconnect.tag = 4
    }

    private fun applyWhiteTheme() {
        // Does nothing when the fragment has no activity, so no colours are applied in that case.
        activity?.let {
            binding.apply {
                btnCancel.setTextColor(ContextCompat.getColor(it, R.color.heading_color))
                tvTitleError.setTextColor(ContextCompat.getColor(it, R.color.heading_color))
                tvTitleErrorDescription.setTextColor(ContextCompat.getColor(it, R.color.heading_color))
                tvTitleErrorMethod.setTextColor(ContextCompat.getColor(it, R.color.heading_color))
                imgErrorNoWifi.setColorFilter(ContextCompat.getColor(it, R.color.btn_theme_color))
                clParent.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.colorBgView1))
            }
        }
    }



    private fun applyBlackTheme() {
        activity?.let {
            binding.apply {
                btnCancel.setTextColor(ContextCompat.getColor(it, R.color.tvColorWhite))
                tvTitleError.setTextColor(ContextCompat.getColor(it, R.color.tvColorWhite))
                tvTitleErrorDescription.setTextColor(ContextCompat.getColor(it, R.color.tvColorWhite))
                tvTitleErrorMethod.setTextColor(ContextCompat.getColor(it, R.color.tvColorWhite))
                imgErrorNoWifi.setColorFilter(ContextCompat.getColor(it, R.color.white))
                clParent.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.colorScreenSubBg))
            }
        }
    }

    private fun updateUI(deviceType: EnumAddDeviceType, classifier: Int = 2) {
        // The USB AC controller gets the two-part message layout without a tag; every other type
        // gets the animated view tagged with the classifier.
        when (deviceType) {

            EnumAddDeviceType.SMART_USB_AC_CONTROLLER -> {
                setupBreezi()
            }

            else -> {
                setupOtherDevices(classifier)
            }
        }
    }

    private fun setupOtherDevices(classifier: Int = 2) {
        // Passes no colour, since this layout has no coloured method text.
        tvDescription = formatDescription(null)
        binding.tvTitleErrorDescription.text = HtmlCompat.fromHtml(tvDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.lottieAnimation.visibility = View.VISIBLE
        val (debounce, isAnimated) = getDeviceNotFoundAnimationName()
        // Raw animations loop forever; the Edge drawable is shown in imgErrorNoWifi instead.
        if (isAnimated) {
            binding.lottieAnimation.setAnimation(debounce)
            binding.lottieAnimation.repeatCount = android.view.animation.Animation.INFINITE

        } else {
            binding.imgErrorNoWifi.makeVisible()
            binding.imgErrorNoWifi.setImageDrawable(ContextCompat.getDrawable(requireActivity(), debounce))
        }
        binding.btnReconnect.tag = classifier
    }

    private fun setupBreezi() {
        binding.tvTitleErrorMethod.makeVisible()
        val firstMethod = getString(R.string.str_smart_wifi_usb_dongle)
        // The highlight colour follows the theme: blue text on the white theme, white text on the
        // black one.
        val activeColorCodeString = if (DeviceState.isFromWifi) {
            "#0D9AD3"  //Blue
        } else {
            "#FFFFFF" // White
        }
        // The same colour feeds both the description and the method heading, so the two texts stay
        // consistent.
        tvDescription = formatDescription(activeColorCodeString)
        tvTitleErrorMethodMsg = formatErrorMethodMsgHeading(firstMethod, activeColorCodeString)
        binding.tvTitleErrorDescription.text = HtmlCompat.fromHtml(tvDescription, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvTitleErrorMethod.text = HtmlCompat.fromHtml(tvTitleErrorMethodMsg, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.lottieAnimation.makeVisibilityGone()

    }

    private fun getNotFoundDescription(): String {
        // Extract the device name based on the criteria
        val deviceNameResIdSmartDev = when {
            DeviceState.isDeviceSmartWifiMiniStat(DeviceState.bleDevModel.deviceBroadcastName) -> {
                getString(R.string.reg_remote_str_smart_wifi_mini_stat)
            }

            else -> {
                getString(R.string.str_breez_max)
            }
        }

        val baseMessage = getString(R.string.breez_max_ble_not_found_err)
        val formattedErrorMessage = String.format(baseMessage, deviceNameResIdSmartDev)
        return when (enumAddDeviceType) {
            EnumAddDeviceType.SMART_BREEZ_MAX -> {
                formattedErrorMessage
            }

            EnumAddDeviceType.SMART_BREEZ_LITE -> {
                getString(R.string.breez_lite_note_found_msg)
            }

            EnumAddDeviceType.ECO -> {
                getString(R.string.dev_res_step_4_eco_first_msg)
            }
            EnumAddDeviceType.CIELO,
            EnumAddDeviceType.SMART_USB_AC_CONTROLLER,

            -> {
                getString(R.string.str_device_not_found_device_msg)
            }

            EnumAddDeviceType.SMART_BREEZ_EDGE -> {
                // Edge has one message for the Wi-Fi flow and another for the Bluetooth flow.
                if (DeviceState.isFromWifi) {
                    getString(R.string.connection_failer_msg)
                } else {
                    getString(R.string.str_edge_error_occured)
                }
            }

            else -> {
                formattedErrorMessage
            }
        }
    }

    private fun formatDescription(colorCode: String?): String {
        // The colour is substituted only for the mini-stat flow, so in other flows any placeholder
        // in the message stays as written; for example setupBreezi on the black theme passes
        // "#FFFFFF".
        return if (DeviceState.isMrBreeziMiniStat) {
            String.format(getNotFoundDescription(), colorCode)
        } else {
            getNotFoundDescription()
        }
    }

    private fun getCustomerSupportString(): String {
        // Builds three "label: value" lines, joined by newlines, for phone, email and website.
        return "${getString(R.string.str_phone)}: ${getString(R.string.help_line_5)}\n" +
                "${getString(R.string.email)}: ${getString(R.string.help_line_4)}\n" +
                "${getString(R.string.help_str_website)}: ${getString(R.string.support_cielo_wigle)}"
    }

    private fun formatErrorMethodMsgHeading(resourceHeading: String, colorCode: String?): String {
        // The shared format string takes the method name first and the colour code second.
        return String.format(getString(R.string.str_msg_method_1_and_method_2), resourceHeading, colorCode)
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; a failure such as no dialer
        // app being installed is recorded in Crashlytics rather than thrown.
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun extChangeWIFI() {
        // Replaces the failure text with Wi-Fi change instructions and a support block, reveals
        // clltextDesc, and renames the reconnect button to retry.
        binding.tvTitleError.text = getString(R.string.dev_st_str_change_wifi)
        binding.tvTitleErrorDescription.text = HtmlCompat.fromHtml(getString(R.string.thermostat_change_wifi_desc_occured), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Overrides the cancel colour set earlier by the theme.
        binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.btn_theme_color))
        binding.tvGotoWifi.text = HtmlCompat.fromHtml(getString(R.string.goto_your_thermostat_change_wifi), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvSelectChangeWifi.text = HtmlCompat.fromHtml(getString(R.string.select_change_wifi_using_app), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.imgSupport.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_support_contact))
        binding.tvSupport.text = resources.getString(R.string.customer_support)
        binding.tvSupportDetail.text = getCustomerSupportString()
        binding.clltextDesc.makeVisible()
        binding.btnReconnect.text = resources.getString(R.string.str_retry)
    }
}
