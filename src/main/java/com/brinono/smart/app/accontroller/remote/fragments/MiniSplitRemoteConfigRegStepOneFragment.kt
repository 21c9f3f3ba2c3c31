/*
 * Runs the first step of registering a remote with a mini-split controller. It shows an image for
 * the device type, colours the screen by where the flow started, and on Next checks Wi-Fi, the
 * device's online status and any existing appliance. It then sends a "remote 1" MQTT command and
 * waits for a matching MSG_REMOTE_1_RECEIVED reply. A five-second timer resends on silence and
 * shows an error sheet after the last try; a matching reply cancels the timer and navigates to
 * step two. `factory` must be set before `onViewCreated`, and `entityDevice` plus
 * `appProgressDialogs` must exist before any send.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.ActivityBackStack
import app.core.ApplianceRulesController
import app.core.BackPressBroadcastReceiver
import app.core.BackPressHandler
import app.core.BaseAlertFragment
import app.core.NetworkStatusChecker
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DbErrorType
import app.core.DeviceFeatureSupport
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.ErrorBottomSheet
import app.core.ProgressDialogs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.MiniSplitStepOneBinding
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.SingleClickListener
import app.core.StringIds
import app.core.VmStateListener
import app.core.ViewIds3
import app.core.makeInVisible
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumVMState

/**
 * Alert dialogs opened here report back through the `dismissWith*` overrides at the bottom, and
 * MQTT replies arrive through `onUpdateViewAfterReceivedMsgFromDev`.
 */
class MiniSplitRemoteConfigRegStepOneFragment : BaseAlertFragment(), View.OnClickListener,
    AppAlertDisplay, IMqttMessagingProtocolReceiver, BackPressHandler {

    /**
     * The binding is inflated lazily from the fragment's own `layoutInflater`, so `onCreateView`
     * and every later access share one view hierarchy.
     */
    private val binding: MiniSplitStepOneBinding by lazy {
        MiniSplitStepOneBinding.inflate(layoutInflater)
    }

    /**
     * The receiver gets this fragment as its `BackPressHandler`. It is registered in `onAttach`
     * and unregistered in `onDestroy`.
     */
    private val backPressBroadcast: BackPressBroadcastReceiver by lazy {
        BackPressBroadcastReceiver(this)

    }

    /**
     * Picks one of two palettes from the static `RemoteControlFragment.isFromHomeScreen`. From the
     * home screen it shows the back arrow, removes the skip button, uses heading colours on a
     * light background and 50sdp corners. Otherwise the arrow is invisible but keeps its space,
     * skip is shown, text is white and corners are 10sdp. Nothing is applied while no activity is
     * attached.
     */
    private fun applyTheme() {

        activity?.let {
            if (RemoteControlFragment.isFromHomeScreen) {
                binding.imgBack.makeVisible()
                binding.btnSkipWifi.makeVisibilityGone()
            } else {
                binding.imgBack.makeInVisible()
                binding.btnSkipWifi.makeVisible()
            }
            binding.imgBack.setColorFilter(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color
                )
            )
            binding.imgBack.setBackgroundResource(
                if (!RemoteControlFragment.isFromHomeScreen) DrawableIds.ripple_effect else DrawableIds.ripple_effect_for_white
            )

            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color
                )
            )
            binding.txtDetails.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color
                )
            )
            binding.mainConstraintLayout.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorScreenBg else ColorRes.colorBgView1
                )
            )
            binding.btnNext.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorButton else ColorRes.btn_theme_color
                )
            )
            binding.btnManuallyConnect.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorButton else ColorRes.tvColorWhite
                )
            )
            binding.btnManuallyConnect.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.colorButton
                )
            )

            // `getDimension` returns pixels as a float, and `toInt` truncates any fraction.
            binding.btnNext.setCornerRadius(resources.getDimension(if (!RemoteControlFragment.isFromHomeScreen) DimensionIds._10sdp else DimensionIds._50sdp).toInt())
            binding.btnManuallyConnect.setCornerRadius(resources.getDimension(if (!RemoteControlFragment.isFromHomeScreen) DimensionIds._10sdp else DimensionIds._50sdp).toInt())
        }
    }

    /**
     * Assigned once in `onDeviceReady`. Every reader below checks `isInitialized` first, so
     * actions taken before the device arrives are silently skipped.
     */
    lateinit var entityDevice: ApplianceRulesController
    /**
     * Must be assigned by whoever creates the fragment; `onViewCreated` reads it to build the
     * activity-scoped view model.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private var appProgressDialogs: ProgressDialogs? = null
    /**
     * Captured in `onCreate` and later cast to `AppBaseProvider` for the mobile device id and for
     * closing all fragments.
     */
    private var _context: Context? = null
    /**
     * Copied from the device and used when sending to compute the CVM flag from the device type
     * version.
     */
    private var enumAddDeviceType: EnumAddDeviceType? = null
    private var isFromGrp = false
    /**
     * Counts sends in the current attempt. `updateDevAppliance` resets it to 1 and the timer's
     * `onFinish` raises it.
     */
    private var totalRetry = 1

    override fun initBaseSettings() {
    }

    override fun initToolBar() {
        // The back arrow removes exactly one entry from the activity back stack. This listener is
        // installed from `onDeviceReady`, not from a lifecycle callback.
        binding.imgBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {

                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
        })
    }

    /**
     * Only the first model the view model delivers is kept. Later emissions are ignored, so the
     * device, toolbar and image stay fixed for this screen's lifetime.
     */
    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController) {
        if (!this::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            // "-1" marks a device that is not in a group
            isFromGrp = entityDevice.deviceBasicInfo.groupId != "-1"

            enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType
            initToolBar()
            syncImageAccordingToDeviceType()
        }
    }

    private fun openChangeManuallyChangeAppliance() {
        // The timer is cancelled first so a pending `onFinish` cannot resend or open the error
        // sheet after navigation.
        countDownTimer?.cancel()
        findNavController().navigate(
            ViewIds3.actionMiniSplitChangeApplianceManually
        )

    }

    private fun openErrorBottomSheet() {


        // The boolean passed is true only when started from the home screen. Closing the sheet
        // asks the host to close all fragments.
        ErrorBottomSheet(DbErrorType.UNABLE_REMOTE_DETECTION_PROCESS,  if (RemoteControlFragment.isFromHomeScreen) true else false) {
            (_context as AppBaseProvider?)?.closeAllFragment()

        }.apply {
            setOnRetryClickListener {
                // A retry reruns the full Next checks, including the replace-appliance
                // confirmation, rather than resending directly.
                openNextFragmentScreen()
            }
        }.show(childFragmentManager, "ApplianceErrorBottomSheet")
    }

    /**
     * Order of checks: no Wi-Fi shows a network error; an unknown device does nothing; a
     * `deviceStatus` of 0 shows the offline message; an `applianceId` of 0 sends at once. Any
     * other id asks for confirmation first, and its OK returns through `dismissWithOkButton` with
     * `CONFIRM_MSG`.
     */
    private fun openNextFragmentScreen() {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (this::entityDevice.isInitialized) {
                if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                    showOfflineMsg(_context, this)
                    return
                } else {
                    if (entityDevice.entityDeviceMiniSplit.applianceId == 0) {
                        updateDevAppliance()
                    } else {
                        showConfirmationDialogWithTwoButton(
                            _context!!,
                            _context!!.getString(StringIds.str_warning),
                            _context!!.getString(StringIds.change_app_alert_msg),
                            _context!!.getString(StringIds.yes),
                            _context!!.getString(StringIds.no),
                            EnumAppAlertAction.CONFIRM_MSG,
                            this
                        )
                    }
                }
            }
        } else {
            showNetworkError(_context, this)
        }

    }

    private fun proceedToNextStep() {
        countDownTimer?.cancel()
        findNavController().navigate(
            ViewIds3.actionMiniSplitRemoteConfigStepTwo
        )
    }

    private fun registerBroadcast() {
        // This receiver listens for the "com.brinono.discard" local broadcast and routes it to this
        // fragment as a back-press handler.
        val filter = IntentFilter("com.brinono.discard")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(backPressBroadcast, filter)
    }

    /**
     * `runOnUiThread` runs the block immediately when already on the UI thread, which is the case
     * when called from `syncImageAccordingToDeviceType`.
     */
    private fun resourcesImage(resourceImage: Int) {
        if (activity != null) {
            activity?.runOnUiThread {
                binding.centerImg.setImageResource(resourceImage)
            }
        }
    }


    /**
     * Also reached from the timer as a resend, when the progress dialog and timer from the
     * previous send may still be active. That is why every failure path dismisses the dialog and
     * cancels the timer. Both are dereferenced with `!!`, so this needs `onViewCreated` to have
     * run.
     */
    private fun sendMqttMsg() {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (this::entityDevice.isInitialized) {
                if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                    appProgressDialogs!!.dismissProgressDialog()
                    countDownTimer!!.cancel()
                    showOfflineMsg(_context, this)
                    return
                } else {
                    try {
                        val jSonValue: String?
                        jSonValue = if (DeviceFeatureSupport.isRemote0And1MsgMsgInLiteDevFormat(
                                entityDevice
                            )
                        ) {
                            ActionMessage.MqttMessageBuilder().withCommand("Remote")
                                .withMac(entityDevice.deviceBasicInfo.macAddress).withActionString(
                                    "1",
                                    false,
                                    entityDevice.deviceBasicInfo.macAddress
                                )
                                .withMobileDeviceId(
                                    (_context as AppBaseProvider).provideMobileDeviceId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide
                                )
                                .Build().jSonValue
                        } else {
                            ActionMessage.MqttMessageBuilder()
                                .withMac(entityDevice.deviceBasicInfo.macAddress)
                                .withActionString(
                                    "REMOTE:1",
                                    false,
                                    entityDevice.deviceBasicInfo.macAddress
                                )
                                .withMobileDeviceId(
                                    (_context as AppBaseProvider).provideMobileDeviceId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide
                                )
                                .Build().jSonValue
                        }
                        // The callback and timer are armed before the send so a fast reply is not
                        // missed. If the send throws, the catch block below cancels them again.
                        startProcess()
                        DeviceMessageSender.sendMsgToDevice(
                            false,
                            entityDevice.deviceBasicInfo,
                            jSonValue!!,
                            enumAddDeviceType!!.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                            false
                        )
                    } catch (e: Exception) {
                        // Any exception while building or sending goes straight to the error sheet
                        // without using the remaining retries.
                        e.printStackTrace()
                        appProgressDialogs!!.dismissProgressDialog()
                        countDownTimer!!.cancel()
                        openErrorBottomSheet()
                    }
                }
            }

        } else {
            appProgressDialogs!!.dismissProgressDialog()
            countDownTimer!!.cancel()
            showNetworkError(_context, this)
        }
    }


    private fun showDialog(type: Int) {
        // Only type 1 opens an alert; any other value does nothing.
        if (type == 1) {
            showAlertWithMsgUsingContinueBtn(
                _context!!.getString(StringIds.str_important),
                getString(StringIds.reg_remote_str_timer_msg),
                getString(StringIds.str_ok),
                EnumAppAlertAction.OPEN_CHANGE_APPLIANCE_SCREEN,
                this

            )
        }
    }

    // Retries the remote detection message up to three times before showing the error sheet
    var countDownTimer: CountDownTimer? = object : CountDownTimer(5000, 1000) {

        // Trace: an attempt starts with `totalRetry` at 1. The first timeout makes it 2 and
        // resends, and the second makes it 3 and resends. The third timeout finds 3 not below 3
        // and shows the error sheet: three sends over about 15 seconds.
        override fun onFinish() {
            if (totalRetry < 3) {
                // `sendMqttMsg` reaches `startProcess`, which restarts this same timer and shows
                // the progress dialog again.
                totalRetry++
                sendMqttMsg()
            } else {
                totalRetry = 0
                appProgressDialogs?.dismissProgressDialog()
                openErrorBottomSheet()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    private fun startProcess() {

        // Registers this fragment as the single MQTT reply receiver; `onPause` clears it.
        MqttReceivingMsgToDevice.initCallback(this)
        countDownTimer!!.start()
        appProgressDialogs!!.showProgressDialog(getString(StringIds.str_please_wait), false, EnumAddDeviceType.CIELO)
    }

    /**
     * Maps the device type code to an illustration. The cases mix codes from two enums, and an
     * unmatched type keeps whatever image the layout already shows.
     */
    private fun syncImageAccordingToDeviceType() {
        if (activity != null) {
            activity?.runOnUiThread {
                if (this::entityDevice.isInitialized) {
                    when (entityDevice.deviceBasicInfo.deviceType) {
                        EnumCieloProduct.BREEZ_BASIC.cieloProductType, EnumCieloProduct.BREEZ_ECO.cieloProductType -> {
                            resourcesImage(DrawableIds.ic_icon_breez_eco_with_remote)
                        }

                        EnumCieloProduct.BREEZ_PLUS.cieloProductType -> {
                            resourcesImage(DrawableIds.breez_plus_with_remote)
                        }

                        EnumAddDeviceType.SMART_BREEZ_LITE.deviceType -> {
                            resourcesImage(DrawableIds.svg_lite_remote_detection)
                        }

                        EnumAddDeviceType.SMART_BREEZ_MAX.deviceType -> {
                            resourcesImage(DrawableIds.svg_breez_max_with_remote)
                        }

                        EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType -> {
                            resourcesImage(DrawableIds.svg_remoteholding)
                        }
                    }
                }
            }
        }
    }

    private fun updateDevAppliance() {
        // Each user-started attempt begins again at 1, so it gets the full three sends regardless
        // of earlier attempts.
        totalRetry = 1
        sendMqttMsg()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBroadcast()
    }

    override fun onBackPressed() {
        // When the flow did not start from the home screen, back does nothing here; leaving then
        // goes through the skip button.
        if (RemoteControlFragment.isFromHomeScreen) {
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        }
    }

    override fun onClick(view: View) {
        // Only `btnManuallyConnect` is given this listener, in `onViewCreated`.
        if (view.id == ViewIds3.btnManuallyConnect) {
            openChangeManuallyChangeAppliance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    /**
     * Returns the lazily inflated root; the supplied inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // `onDestroy` runs before `onDetach`, so `requireContext` still succeeds here.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(backPressBroadcast)

    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the timer, closes dialogs and detaches the MQTT callback, so neither a
        // timeout nor a reply can act while paused.
        countDownTimer!!.cancel()
        dismissAlertDialog()
        appProgressDialogs?.dismissProgressDialog()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Only the callback is restored here. The timer is not restarted, so an attempt cut short
        // by a pause has to be started again with Next.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // A reply counts only when both the command and the MAC match this screen's device;
        // replies for other devices are ignored.
        if (cmd == "MSG_REMOTE_1_RECEIVED" && this::entityDevice.isInitialized && macAddress == entityDevice.deviceBasicInfo.macAddress) {
            countDownTimer!!.cancel()
            appProgressDialogs!!.dismissProgressDialog()
            proceedToNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before any button is wired, so every send path finds the progress dialog already
        // in place.
        appProgressDialogs = ProgressDialogs(requireActivity())
        binding.btnManuallyConnect.setOnClickListener(this)
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory).get(DeviceViewModel::class.java)
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                // Thermostat models are ignored; any other model is cast to
                // `ApplianceRulesController`.
                if (!value.isDeviceThermostat()) {
                    onDeviceReady(value as ApplianceRulesController)
                }
            }
        })

        parentFragmentManager.setFragmentResultListener("MSG_DETECTION_TYPE", viewLifecycleOwner) { requestkey, bundle ->
            when (requestkey) {
                "MSG_DETECTION_TYPE" -> {
                    // `getInt` returns 0 when the key is absent, so a result without `ERROR_TYPE`
                    // causes no dialog.
                    val type = bundle.getInt("ERROR_TYPE")
                    if (type == 1) {
                        showDialog(1)
                    }
                }
            }
        }
        listener()
        applyTheme()
    }

    fun listener() {
        binding.btnNext.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                openNextFragmentScreen()
            }

        })
        // Skip opens a confirmation tagged `WILL_BACK_TO_SCREEN`; pressing its skip button closes
        // all fragments via `dismissWithOkButton`.
        binding.btnSkipWifi.setSafeOnClickListener {
            showConfirmationDialogWithTwoButton(
                requireContext(),
                null,
                arrayOf(""),
                getString(StringIds.str_important),
                getString(StringIds.skip_set_appliance_dialog_msg),
                getString(StringIds.skip),
                getString(StringIds.str_cancel),
                EnumAppAlertAction.WILL_BACK_TO_SCREEN,
                this
            )
        }
    }

    /**
     * Cancelling either confirmation leaves the screen unchanged.
     */
    override fun <T> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {

    }

    override fun <T> dismissWithContinueButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
    }

    /**
     * Routes the positive button of both confirmations. `CONFIRM_MSG` starts a fresh send attempt,
     * and `WILL_BACK_TO_SCREEN` closes all fragments through the host activity.
     */
    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            updateDevAppliance()
        } else if (appAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            (context as AppBaseProvider).closeAllFragment()
        }
    }
}
