/*
 * Shows a fully expanded bottom sheet that the user cannot drag away or close by tapping outside.
 * It explains a Bluetooth setup failure and sends the user's choice back through a
 * BleProcessRetryListener. The secondary constructor stores the error code, message list, device
 * type and callback. onViewCreated then wires the three buttons, marks the sheet as open and picks
 * a layout branch by error code. Each branch fills the title, description and an image or Lottie
 * animation, and most also tag the reconnect button. On dismissal the open flag clears, and a
 * factory-reset sheet closed without any button still reports (true, false) to the callback.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

class DeviceBleErrorDialog() : BottomSheetDialogFragment() {
    /**
     * These defaults apply whenever the fragment is recreated through the no-argument constructor,
     * because the secondary constructor's values are not saved anywhere; callback then stays null.
     */
    private var errorType =  BleResultCode.BLE_CONNECTION_FAILED
    /**
     * The setup-wizard and device-Wi-Fi branches read indexes 0 and 1, and the fallback branch
     * reads index 0, so a shorter list throws IndexOutOfBoundsException while the view is built.
     */
    private var errorList: List<String> = ArrayList()
    private var enumAddDeviceType =EnumAddDeviceType.THERMOSTAT
    constructor(
        errorType: BleResultCode,
        errorList: List<String>, enumAddDeviceType: EnumAddDeviceType,
        callback: BleProcessRetryListener
    ) : this() {
        this.errorType = errorType
        this.errorList = errorList
        this.enumAddDeviceType = enumAddDeviceType
        this.callback = callback

    }

    /**
     * True from onViewCreated until onDismiss, so getAlreadyOpened reports whether this instance
     * currently has its view up.
     */
    private var alreadyOpened = false
    /**
     * Every button and dismissForcefully set this, and nothing resets it, so once set, any later
     * dismiss of the same instance skips the factory-reset callback in onDismiss.
     */
    private var isDismissedViaButton = false // ✅ Flag to track intentional dismiss

    fun getAlreadyOpened(): Boolean = alreadyOpened

    fun getLatestError(): BleResultCode = errorType

    /**
     * Setting the flag first stops onDismiss from reporting a factory reset, and the state-loss
     * variant avoids the exception a normal dismiss throws after the host state is saved.
     */
    fun dismissForcefully() {
        isDismissedViaButton = true
        dismissAllowingStateLoss()
    }

    /**
     * Inflated anew by each onCreateView, so a sheet shown again never reuses the view of its
     * earlier dialog.
     */
    lateinit var binding: ErrorNoWifiLayoutBinding
    /**
     * Nullable because the no-argument constructor never sets it; every use goes through ?. so
     * calls are skipped when it is null.
     */
    private var callback: BleProcessRetryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because the base class builds a BottomSheetDialog; expanded and
        // non-hideable means swiping down cannot close the sheet.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true
            behavior.isHideable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ErrorNoWifiLayoutBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The device check compares getDeviceType() values rather than enum identity; both paths tag
     * reconnect with 4.
     */
    private fun initFactoryResetView() {
        if(enumAddDeviceType.getDeviceType() == EnumAddDeviceType.THERMOSTAT.getDeviceType()){
            extErrorMainThermostat()
        }else{
            binding.tvTitleError.text = getString(StringIds2.str_factory_reset)
            binding.tvTitleErrorDescription.text =
                HtmlUtils.fromHtml(getString(StringIds2.te_eco_ble_not_found_err), 63)
            binding.btnTroubleShoot.makeVisible()
            binding.btnTroubleShoot.text = context?.resources?.getString(StringIds2.back_to_home)
            binding.btnCancel.makeVisibilityGone()
            binding.lottieAnimation.visibility = View.VISIBLE
            binding.lottieAnimation.setPadding(5, 5, 5, 5)
            // The composition loads asynchronously, so repeatCount set on the next line is already
            // in place when the listener applies the animation.
            activity?.let { setLottieAnimation("factory_reset_animation.json", it) }
            binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
        }
        binding.btnReconnect.tag = 4

    }

    /**
     * Shared by the factory-reset and scan-failure branches for thermostats, showing a static grey
     * error image instead of an animation.
     */
    private fun extErrorMainThermostat() {
        binding.tvTitleError.text = getString(StringIds2.str_factory_reset)
        binding.tvTitleErrorDescription.text =
            HtmlUtils.fromHtml(getString(StringIds2.thermostat_error_occured), 63)
        binding.imgErrorNoWifi.makeVisible()
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), DrawableIds4.svg_main_errorgrey
            )
        )
    }

    private fun initMainView() {
        // Hidden first; only the non-thermostat factory-reset, setup-wizard and mobile-internet
        // branches show it again.
        binding.btnTroubleShoot.visibility = View.GONE

        // Any code not listed, including ones added to BleResultCode later, falls to the cloud
        // branch and needs errorList[0].
        when (errorType) {
            BleResultCode.BLE_CONNECTION_FAILED -> initBleFailedView()
            BleResultCode.BLE_SCANNING_FAILED -> initBleScannedFailed()
            BleResultCode.BLE_WIFI_FAILED -> initBleDevWifiConnectionFailed()
            BleResultCode.FACTORY_RESET -> initFactoryResetView()
            BleResultCode.BLE_NO_MOBILE_INTERNET_CONNECTION -> mobileWifiConnectionView()
            BleResultCode.BLE_SETUP_WIZARD -> initBleSetupWizardThermostat()
            else -> {

                initCloudConnectionFailed()
            }
        }
    }

    /**
     * Cancel is removed, and reconnect is made invisible but keeps its space, so troubleshoot,
     * relabelled OK, is the only button; it reports (true, false). This branch sets no tag.
     */
    private fun initBleSetupWizardThermostat(){
        binding.tvTitleError.text = errorList[0]
        binding.tvTitleErrorDescription.text = errorList[1]
        binding.imgErrorNoWifi.makeVisible()
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), DrawableIds4.svg_main_errorgrey
            )
        )
        binding.btnCancel.makeVisibilityGone()
        binding.btnReconnect.makeInVisible()
        binding.btnTroubleShoot.makeVisible()
        binding.btnTroubleShoot.text  =getString(StringIds2.str_ok)
    }

    /**
     * Shares tag 4 with the factory-reset branch.
     */
    private fun initCloudConnectionFailed(){
        binding.tvTitleError.text = getString(StringIds2.error)
        binding.tvTitleErrorDescription.text = errorList[0]
        binding.btnReconnect.tag = 4
    }

    private fun initBleFailedView() {
        if (enumAddDeviceType.getDeviceType() == EnumAddDeviceType.THERMOSTAT.getDeviceType()) {
            binding.tvTitleError.text = getString(StringIds2.device_failed_to_connect)
            binding.tvTitleErrorDescription.text =
                HtmlUtils.fromHtml(getString(StringIds2.connection_failer_thermostat), 63)
            binding.imgErrorNoWifi.makeVisible()
            binding.imgErrorNoWifi.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(), DrawableIds4.svg_main_errorgrey
                )
            )
        } else {
            binding.tvTitleError.text = getString(StringIds2.device_failed_to_connect)
            binding.tvTitleErrorDescription.text =
                HtmlUtils.fromHtml(getString(StringIds2.te_eco_ble_connection_failed), 63)
            binding.lottieAnimation.visibility = View.VISIBLE
            activity?.let {
                setLottieAnimation("hold_temperature_animation.json", it)
            }
            binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
        }

        // Tags are 1 for connection failure, 2 for scan failure, 3 for device Wi-Fi, 4 for factory
        // reset and the fallback; the mobile-internet branch takes its tag from the enum.
        binding.btnReconnect.tag = 1

    }

    private fun initBleScannedFailed() {
        if (enumAddDeviceType.getDeviceType() == EnumAddDeviceType.THERMOSTAT.getDeviceType()) {
            extErrorMainThermostat()
        } else {
            binding.tvTitleError.text = getString(StringIds2.te_eco_scanning_failed_title)
            binding.tvTitleErrorDescription.text =
                HtmlUtils.fromHtml(getString(StringIds2.te_eco_ble_connection_failed), 63)
            binding.lottieAnimation.visibility = View.VISIBLE
            activity?.let {
                setLottieAnimation("hold_temperature_animation.json", it)
            }
            binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
        }
        binding.btnReconnect.tag = 2
    }

    private fun initBleDevWifiConnectionFailed() {
        binding.tvTitleError.text = errorList[0]
        binding.tvTitleErrorDescription.text = errorList[1]
        binding.btnReconnect.tag = 3
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), DrawableIds4.ic_no_wifi_error)
        )
    }

    private fun mobileWifiConnectionView() {
        binding.tvTitleError.text = getString(StringIds2.no_internet)
        binding.tvTitleErrorDescription.text = getString(StringIds2.error_internet)
        binding.btnReconnect.tag = BleResultCode.BLE_NO_MOBILE_INTERNET_CONNECTION.getTag()
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE
        binding.btnTroubleShoot.visibility = View.VISIBLE
        binding.imgErrorNoWifi.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), DrawableIds4.ic_no_wifi_error)
        )
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler sets the flag before calling back, so if the listener dismisses the sheet,
        // onDismiss already sees it as a button dismissal.
        binding.btnReconnect.setSafeOnClickListener {
            isDismissedViaButton = true
            onButtonClicked()
        }
        binding.btnTroubleShoot.setSafeOnClickListener {
            isDismissedViaButton = true
            callback?.onBleProcessRetry(errorType, true, false)
        }
        binding.btnCancel.setSafeOnClickListener {
            isDismissedViaButton = true
            callback?.onBleProcessRetry(errorType, true, false)
        }
        // The open flag is set before the branch runs, so it stays true even if filling the layout
        // fails.
        alreadyOpened = true
        initMainView()

    }

    private fun onButtonClicked() {
        // Reconnect is the only button that passes false as the second argument; troubleshoot and
        // cancel pass true.
        callback?.onBleProcessRetry(errorType, false, false)
    }

    private fun setLottieAnimation(fileName: String, context: Context) {
        // The listener fires only when loading succeeds, and writes into whichever binding is
        // current at that moment.
        val task = LottieCompositionFactory.fromAsset(context, fileName)
        task.addListener { result ->
            binding.lottieAnimation.setComposition(result)
        }
    }

    /**
     * This also runs when the dialog is cancelled, for example by the back button, which is the
     * case the flag separates from button taps.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alreadyOpened = false
        if (!isDismissedViaButton) {
            if (errorType == BleResultCode.FACTORY_RESET) {
                callback?.onBleProcessRetry(errorType, true, false)
            }
        }
    }

    companion object {
        const val TAG = "DeviceBleError"
    }


}
