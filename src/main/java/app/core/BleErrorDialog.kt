/*
 * Shows a bottom sheet that cannot be swiped away or closed by an outside tap, describing one
 * Bluetooth setup error, and reports how the user left it. The constructor fixes the error code,
 * the message list and the dismiss callback. onViewCreated wires the three buttons, then
 * initMainView picks a layout variant by error code and, for two codes, by the device type held in
 * DeviceState. Each button sets flags and dismisses the sheet, and onDismiss reads those flags to
 * call either the trouble-shoot listener or the dismiss callback.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Objects

/**
 * errorList is read by index: BLE_WIFI_FAILED needs at least two entries, and any code that falls
 * to the cloud view needs at least one.
 */
class BleErrorDialog(private val errorType: BleResultCode, val errorList: List<String>, val callback: DismissCallback) :  BottomSheetDialogFragment() {
    /**
     * True from onViewCreated until onDismiss, so callers can read it to avoid showing a second
     * copy.
     */
    var alreadyOpened=false
        private set
    /**
     * Built on first access, in onCreateView, from the fragment's own inflater, and kept for the
     * fragment's lifetime.
     */
    val binding : BleErrorBinding by lazy { BleErrorBinding.inflate(layoutInflater) }
    private var cancelBtnClicked=false
    /**
     * Stays true when the sheet closes without a button press, such as on back, so the callback
     * then gets autoCancel = true.
     */
    private var autoCancel = true
    /**
     * Set only when the trouble-shoot button is pressed, from that button's tag; only the factory
     * reset layout gives it tag 2.
     */
    private var clickedTag = 0
    /**
     * Optional; if it is null and the trouble-shoot path is taken, onDismiss notifies nobody.
     */
    private var troubleShoot: TroubleShootListener?=null
    companion object{
        const val TAG = "DeviceBleError"
    }


    fun setTroubleShootListener(callback: TroubleShootListener){
        this.troubleShoot = callback
    }

    fun getLatestError():BleResultCode{
        return errorType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ThemeResources.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog:Dialog = super.onCreateDialog(savedInstanceState)
        val b = dialog as BottomSheetDialog
        // The sheet opens fully expanded, cannot be dragged hidden and ignores outside taps, so a
        // button or back closes it.
        b.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        b.behavior.isFitToContents = true
        b.behavior.isHideable = false
        b.setCanceledOnTouchOutside(false)
        return b
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        alreadyOpened = false
        // Routing examples: trouble-shoot with tag 2 calls only the listener; Cancel gives
        // (errorType, true, false); Reconnect gives (errorType, false, false); back gives
        // (errorType, false, true).
        if(!autoCancel && clickedTag==2){
            troubleShoot?.onTroubleShootClicked()
        }else {
            callback.onDismissBm(errorType, cancelBtnClicked, autoCancel)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnReconnect.setSafeOnClickListener {
            cancelBtnClicked = false
            autoCancel = false
            dismissAllowingStateLoss()
        }
        binding.btnTroubleShoot.setSafeOnClickListener {
            // The tag is stored as an Int and read back through its string form.
            clickedTag = binding.btnTroubleShoot.tag.toString().toInt()
            cancelBtnClicked = false
            autoCancel = false
            dismissAllowingStateLoss()
        }

        binding.btnCancel.setSafeOnClickListener {
            cancelBtnClicked = true
            autoCancel = false
            dismissAllowingStateLoss()
        }
        // autoCancel is reset to true on every view creation, so a fresh sheet starts in the
        // no-button state.
        alreadyOpened = true
        autoCancel = true
        initMainView()
    }

    private fun initMainView() {
        // Both BLE codes branch again on device type inside their init methods; any code not
        // listed here falls to the cloud view.
        when(errorType){
            BleResultCode.BLE_CONNECTION_FAILED-> initBleFailedView()
            BleResultCode.BLE_SCANNING_FAILED->initBleScannedFailed()
            BleResultCode.FACTORY_RESET->initFactoryResetView()
            BleResultCode.BLE_WIFI_FAILED-> initWifiConnectionFailed()
            else-> initCloudConnectionFailed()
        }
        Objects.toString(errorType)
    }

    /**
     * Builds three lines of "label: value", joined by newlines with no trailing newline; the flag
     * only selects which phone, email and website resources are used.
     */
    private fun getCustomerSupportString(isWifiEquipment: Boolean): String {
        val sb = StringBuilder()
        if(isWifiEquipment){
            sb.append(getString(StringIds2.str_phone)).append(": ").append(getString(StringIds2.mrcool_equipment_helpline))
                .append("\n")
                .append(getString(StringIds2.email)).append(": ").append(getString(StringIds2.mrcool_equipment_email))
                .append("\n")
                .append(getString(StringIds2.help_str_website)).append(": ").append(getString(StringIds2.support_mrcool_website))
        }else {
            sb.append(getString(StringIds2.str_phone)).append(": ").append(getString(StringIds2.help_line_5))
                .append("\n")
                .append(getString(StringIds2.email)).append(": ").append(getString(StringIds2.help_line_4))
                .append("\n")
                .append(getString(StringIds2.help_str_website)).append(": ").append(getString(StringIds2.support_cielo_wigle))
        }
        return sb.toString()
    }


    private fun initWifiConnectionFailed() {
        // Title and description come straight from the caller's list, first and second entries.
        binding.tvTitleError.text  = errorList[0]
        binding.tvTitleErrorDescription.text  = errorList[1]
        // The reconnect button's tag varies by variant: 1 for both BLE failures, 3 for Wi-Fi, and
        // 4 for factory reset and cloud.
        binding.btnReconnect.tag = 3
        binding.lottieAnimation.visibility = View.GONE
        binding.imgErrorNoWifi.visibility = View.VISIBLE

    }


    private fun initFactoryResetView() {
        binding.tvTitleError.text  = getString(StringIds2.str_factory_reset)
        binding.tvTitleErrorDescription.text = HtmlUtils.fromHtml(getString(StringIds2.te_eco_ble_not_found_err_wifi), 63)
        binding.btnTroubleShoot.makeVisible()
        binding.btnTroubleShoot.text = resources.getString(StringIds2.back_to_home)
        // This tag is what makes the trouble-shoot press route to the listener instead of the
        // callback.
        binding.btnTroubleShoot.tag = 2
        binding.btnReconnect.text = resources.getString(StringIds2.start_registration)
        binding.btnReconnect.tag = 4
    }

    private fun initBleScannedFailed() {
        // Thermostats get the Wi-Fi setup guidance with support contacts; other devices get the
        // animated connection-failed view.
        if(DeviceState.enumAddDeviceType.deviceType == EnumAddDeviceType.THERMOSTAT.deviceType){
            extErrorMainThermostat()
        }else {
            binding.tvTitleError.text  = getString(StringIds2.device_failed_to_connect)
            binding.tvTitleErrorDescription.text = HtmlUtils.fromHtml(getString(StringIds2.te_eco_ble_connection_failed), 63)
            binding.lottieAnimation.visibility = View.VISIBLE
            // Skipped while detached from an activity; the asset then loads asynchronously, and
            // the looping repeat count below applies once the composition arrives.
            activity?.let {
                setLottieAnimation("hold_temperature_animation.json",it)
            }
            binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
        }
        binding.btnReconnect.tag = 1
    }

    private fun extErrorMainThermostat() {
        // A value of 0 selects the connect-Wi-Fi texts; any other value selects the change-Wi-Fi
        // texts.
        binding.tvTitleError.text = if(DeviceState.isWifiConfigured == 0){
            getString(StringIds2.str_connect_wifi)
        } else{
            getString(StringIds2.dev_st_str_change_wifi)
        }
        binding.tvTitleErrorDescription.text = if(DeviceState.isWifiConfigured == 0){
            HtmlUtils.fromHtml(getString(StringIds2.str_connect_wifi_description), 63)
        } else{
            HtmlUtils.fromHtml(getString(StringIds2.thermostat_change_wifi_desc_occured), 63)
        }
        binding.imgSupport.setImageDrawable(ContextCompat.getDrawable(requireActivity(), DrawableIds4.ic_support_contact))
        setUpStepsRcv()
        binding.clltextDesc.makeVisible()
        binding.tvSupport.text = resources.getString(StringIds2.customer_support)
        binding.groupEquipmentType.makeVisibilityGone()
        binding.grpSupport.makeVisible()
        binding.tvSupportDetail.text = getCustomerSupportString(isWifiEquipment = false)
        // The two icons dial different helplines, matching the two contact sets in
        // getCustomerSupportString.
        binding.ivPhone.setSafeOnClickListener {
            dialPhoneNumber(getString(StringIds2.help_line_5))
        }
        binding.ivPhoneEquipment.setSafeOnClickListener {
            dialPhoneNumber(getString(StringIds2.mrcool_equipment_helpline))
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. Failures such as no app
     * handling the intent are recorded to Crashlytics instead of crashing the sheet.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setUpStepsRcv() {
        val changeWifiStepsAdapter = StepsAdapter(ChangeWifiSteps.prepareChangeWifiDeviceStepsData())
        binding.rcvSteps.adapter = changeWifiStepsAdapter
    }

    private fun initBleFailedView() {
        if(DeviceState.enumAddDeviceType.deviceType == EnumAddDeviceType.THERMOSTAT.deviceType){
            // The thermostat variant hides the description block and shows a static error image in
            // place of the animation.
            failedBleOnResumeState()
        }else {
            binding.tvTitleError.text  = getString(StringIds2.device_failed_to_connect)
            binding.tvTitleErrorDescription.text = HtmlUtils.fromHtml(getString(StringIds2.te_eco_ble_connection_failed), 63)
            binding.lottieAnimation.visibility = View.VISIBLE
            activity?.let {
                setLottieAnimation("hold_temperature_animation.json",it)
            }
            binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
        }
        binding.btnReconnect.tag = 1
    }


    private fun failedBleOnResumeState() {
        binding.tvTitleError.text  = getString(StringIds2.device_failed_to_connect)
        binding.tvTitleErrorDescription.text = HtmlUtils.fromHtml(getString(StringIds2.connection_failer_msg), 63)
        binding.clltextDesc.makeVisibilityGone()
        binding.imgErrorNoWifi.setImageResource(DrawableIds4.svg_main_errorgrey)
        binding.imgErrorNoWifi.visibility = View.VISIBLE
    }

    private fun initCloudConnectionFailed() {
        binding.tvTitleError.text  = getString(StringIds2.error)
        // Uses only the first list entry as the description, under a generic error title.
        binding.tvTitleErrorDescription.text  = errorList[0]
        binding.btnReconnect.tag = 4
    }

    private fun setLottieAnimation(fileName: String, context: Context) {
        val json = LottieCompositionFactory.fromAsset(context,fileName)
        // The composition is applied whenever the task delivers it. If the view is already gone,
        // the lazy binding's views are still updated.
        json.addListener {
            binding.lottieAnimation.setComposition(it)
        }
    }
}
