/*
 * Runs the step of mini-split remote registration that waits for the user's remote to be detected
 * through the connected device. The fragment sends REMOTE:1 over MQTT to start listening and
 * REMOTE:0 on pause to stop. It then reacts to the device's replies in
 * onUpdateViewAfterReceivedMsgFromDev, each of which re-arms or cancels one shared CountDownTimer.
 * Once an appliance id is known, it refreshes codes, rules and the device record from the cloud
 * through NetworkClient and MiniSplitRequestMapper callbacks. It finishes by notifying the host
 * activity and navigating on. MQTT callbacks are registered in onResume and cleared in onPause,
 * and entityDevice must be set from the activity-scoped DeviceViewModel before any message or
 * request can run.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.core.AppAlertDisplay
import app.core.NetworkClient
import app.core.BaseAlertFragment
import app.core.AppBaseProvider
import app.core.AppUtils
import app.core.ApplianceManager
import app.core.BundleUtils
import com.brinono.smart.app.core.repository.CodesRulesRepository
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DbErrorType
import app.core.DeviceChangeType
import app.core.DeviceFeatureSupport
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.DeviceMessageSender
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.DrawableIds
import app.core.ErrorBottomSheet
import app.core.FragmentResults
import app.core.GroupDao
import app.core.ProgressDialogs
import app.core.MapperCallback
import app.core.MiniSplitRemoteConfigStepTwoBinding
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.NetworkStatusChecker
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.SingleClickListener
import app.core.StringIds
import app.core.ViewIds3
import app.core.VmStateListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.response.ResApplianceDetail
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A single instance serves as the MQTT receiver, the network and mapper callback target, and the
 * alert listener, so all results of the detection flow arrive back in this class.
 */
class MiniSplitRemoteConfigRegStepTwoFragment : BaseAlertFragment(), RecordUpdateListener,
    MapperCallback,
    IMqttMessagingProtocolReceiver, AppAlertDisplay {


    /**
     * Must be assigned before onViewCreated, which reads it to build the view model; the
     * repositories below are used only once detection or network results arrive.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var applianceRepository: ApplianceManager
    lateinit var deviceRepository: DeviceRepository
    lateinit var groupDao: GroupDao
    lateinit var codesRulesRepository: CodesRulesRepository

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root every time the
     * view is recreated.
     */
    private val binding: MiniSplitRemoteConfigStepTwoBinding by lazy {
        MiniSplitRemoteConfigStepTwoBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the device it emits is the one shared with other fragments of the
     * same activity.
     */
    private var ctrlDeviceViewModel: DeviceViewModel? = null

    /**
     * Set from the first device the view model emits, then replaced by the model rebuilt after
     * each cloud fetch; many methods check isInitialized before touching it.
     */
    lateinit var entityDevice: ApplianceRulesController

    /**
     * Captured in onCreate and cast to AppBaseProvider wherever the host activity must be reached.
     */
    private var _context: Context? = null
    private var networkRequestMapper: MiniSplitRequestMapper? = null
    private var networkClient: NetworkClient? = null
    private var appProgressDialogs: ProgressDialogs? = null
    private var isFromGrp: Boolean = false
    /**
     * False on first display; onPause sets it so the next onResume resends REMOTE:1 instead of
     * only starting the 120-second wait.
     */
    private var isFromResume: Boolean = false
    private var isChangeApplianceFirstTime: Boolean = false
    private var enumAddDeviceType: EnumAddDeviceType? = null
    /**
     * Only one timer exists at a time; resetCounter cancels the old one before creating a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds both the timer duration and the key onFinish uses to choose its action, so durations
     * 5, 30, 60 and 120 each have their own branch.
     */
    private var countDownSeconds: Long = 5
    /**
     * Counts REMOTE:1 sends made with isSendingDueToRetryCounter true; it is reset in onResume and
     * by dialog type 4, and isRetryCompleted treats 2 as the limit.
     */
    private var breezLiteRetryCounter: Int = 0
    /**
     * Starts at 1 and is incremented on each 5-second timeout while it is at most 3. It goes 1→2,
     * 2→3 and 3→4 with a resend each time, so there are three resends before the back stack is
     * popped.
     */
    private var maximumRetry: Int = 1
    /**
     * Zero means no appliance detected yet; proceedToLastStep does nothing in its detection-done
     * branch unless this is positive.
     */
    private var detectedApplianceId: Int = 0
    /**
     * Second part of a registration or DB-file message; when it is non-blank,
     * openNextFragmentScreen goes to the suggested-appliance screen.
     */
    private var suggestedApplianceStr: String = ""
    /**
     * Set to 1 on MSG_DB_DONE, 2 on MSG_DB_FAILED, or to the number in a no-appliance ack, and
     * written to the device record after the next device fetch.
     */
    private var localDbStatus: Int = 0
    /**
     * Replaced each time an error sheet opens; the previous one is dismissed first so only one is
     * shown.
     */
    var applianceErrorBottomSheet: ErrorBottomSheet? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags the mini-split remote process as active in the shared receiver; onDestroyView and
        // openChangeManuallyChangeAppliance clear the flag again.
        MqttReceivingMsgToDevice.updateStatusOfMiniSplitRemoteProcess(true)
        _context = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // keep the screen on while the remote is being detected
        if (activity != null && activity?.window != null) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Must run before the observer below, because device handling and requests use the mapper,
        // dialogs and network client it creates.
        initBaseSettings()
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        // Thermostat models are skipped; any other model is cast to ApplianceRulesController, and
        // only the first one is kept by onDeviceReady.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                if (!value.isDeviceThermostat()) {
                    onDeviceReady(value as ApplianceRulesController)
                }
            }
        })
        applyTheme()
        listener()
    }

    override fun onDestroy() {
        super.onDestroy()
        isFromResume = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes onViewCreated's keep-screen-on flag and detaches this fragment from the shared
        // MQTT receiver so no replies reach a destroyed view.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        MqttReceivingMsgToDevice.updateStatusOfMiniSplitRemoteProcess(false)
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onPause() {
        super.onPause()
        // The callback is cleared first so no device reply is handled while paused. The dialogs
        // and timer are then dropped, and REMOTE:0 tells the device to stop listening.
        MqttReceivingMsgToDevice.initCallback(null)
        dismissAlertDialog()
        appProgressDialogs?.dismissProgressDialog()
        cancelCountDownTimer()
        // Makes the next onResume restart detection by resending REMOTE:1.
        isFromResume = true
        sendMqttMsgRemote0()
    }

    private fun sendMqttMsgRemote0() {
        // Sends only when the shared receiver records that REMOTE:1 was sent. It returns silently
        // without internet and shows the offline message if the device status is 0.
        if (MqttReceivingMsgToDevice.isMiniSplitRemote1SentToDevice()) {
            if (!NetworkStatusChecker(_context).isConnectingToInternet) {
                return
            }
            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                showOfflineMsg(_context, this)
                return
            }
            try {
                var deviceMessage = ""
                // The message format depends on firmware support. The first branch passes true to
                // withActionString and has no command or MAC, the second sends command "Remote"
                // with a bare "0", and the third sends "REMOTE:0" with the MAC.
                if (DeviceFeatureSupport.isBI03IsOn250(entityDevice.deviceBasicInfo.deviceTypeVersion, entityDevice.deviceBasicInfo.fwVersion)) {
                    val dataValue = "REMOTE:0"
                    deviceMessage = ActionMessage.MqttMessageBuilder()
                        .withActionString(dataValue, true, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId((_context as AppBaseProvider?)!!.provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide)
                        .Build()
                        .jSonValue!!
                } else if (DeviceFeatureSupport.isRemote0And1MsgMsgInLiteDevFormat(entityDevice)) {
                    val dataValue = "0"

                    deviceMessage = ActionMessage.MqttMessageBuilder()
                        .withCommand("Remote")
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(dataValue, false, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId((_context as AppBaseProvider?)!!.provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide)
                        .Build()
                        .jSonValue!!
                } else {
                    deviceMessage = ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString("REMOTE:0", false, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId((_context as AppBaseProvider?)!!.provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide)
                        .Build()
                        .jSonValue!!
                }

                // The isCvm flag comes from the device type chosen in onDeviceReady; any exception
                // from building or sending is only printed, so pausing carries on.
                DeviceMessageSender
                    .sendMsgToDevice(false, entityDevice.deviceBasicInfo, deviceMessage, enumAddDeviceType!!.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion), false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers for device replies on every resume and clears the retry count, so each visible
        // period starts with a fresh retry budget.
        MqttReceivingMsgToDevice.initCallback(this)
        breezLiteRetryCounter = 0
        // Nothing is restarted unless the shared receiver reports detection in progress and a
        // device is already known.
        if (MqttReceivingMsgToDevice.isMiniSplitOnRemoteDetectionProcess() && this::entityDevice.isInitialized) {
            maximumRetry = 1
            if(isFromResume){
                appProgressDialogs?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                sendMqttMsg(false)
            } else {
                // On a first resume no REMOTE:1 is resent; the fragment only waits up to 120
                // seconds, and expiry returns to the previous screen with an error result.
                resetCounter(120)
            }
        }
    }



    override fun initToolBar() {
    }

    override fun initBaseSettings() {
        networkRequestMapper = MiniSplitRequestMapper()
        appProgressDialogs = ProgressDialogs(activity)
        // Passing this as listener routes every request result to onSuccessRetrofit,
        // onFailedRetrofit, onRetry or onRedirect.
        networkClient = NetworkClient(_context, this)
    }


    /*
      apply colours depending on whether the flow was started from the home screen
     */
    private fun applyTheme() {


        // When isFromHomeScreen is true, the back icon is black on the white ripple and texts use
        // heading_color on colorBgView1. When it is false, the icon and texts are white on
        // colorScreenBg.
        activity?.let {
            binding.imgBack.setColorFilter(ContextCompat.getColor(it, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.black))
            binding.imgBack.setBackgroundResource(if (!RemoteControlFragment.isFromHomeScreen) DrawableIds.ripple_effect else DrawableIds.ripple_effect_for_white)

            binding.txtTitle.setTextColor(ContextCompat.getColor(it, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color))

            binding.txtDetails.setTextColor(ContextCompat.getColor(it, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color))

            binding.tvNote.setTextColor(ContextCompat.getColor(it, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color))
            binding.mainConstraintLayout.setBackgroundColor(ContextCompat.getColor(it, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorScreenBg else ColorRes.colorBgView1))
        }
    }

    private fun syncImageAccordingToDeviceType() {

        // Posted to the UI thread and does nothing until a device is set; the device type is
        // matched case-insensitively in the order below.
        activity?.runOnUiThread {
            if (!this::entityDevice.isInitialized) {
                return@runOnUiThread
            }

            // The first two types share one image but get different titles. The last matched type
            // changes only the text and keeps the layout's image, and an unmatched type leaves
            // image and text unchanged.
            if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZ_BASIC.cieloProductType, true) ||
                entityDevice.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZ_ECO.cieloProductType, true)
            ) {
                resourcesImage(EnumCieloProduct.BREEZ_BASIC.firstRemoteImage)
                if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZ_BASIC.cieloProductType, true)) {
                    // The product title is inserted into reg_remote_str_point, and
                    // getMsgAccordingToDev combines the result with the device's broadcast name.
                    binding.txtDetails.text = AppUtils.getMsgAccordingToDev(
                        entityDevice.deviceBasicInfo.getBroadcastName(),
                        String.format(_context!!.getString(StringIds.reg_remote_str_point), _context!!.getString(EnumAddDeviceType.CIELO_BREEZ.resTitle))
                    )
                } else {
                    binding.txtDetails.text = AppUtils.getMsgAccordingToDev(
                        entityDevice.deviceBasicInfo.getBroadcastName(),
                        String.format(_context!!.getString(StringIds.reg_remote_str_point), _context!!.getString(EnumAddDeviceType.ECO.resTitle))
                    )
                }
            } else if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumCieloProduct.BREEZ_PLUS.cieloProductType, true)) {
                resourcesImage(DrawableIds.ic_svg_breez_plus_outline_remote)
                binding.txtDetails.text = AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                    String.format(_context!!.getString(StringIds.reg_remote_str_point), requireActivity().getString(EnumAddDeviceType.PLUS.resTitle)))
            } else if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType(), true)) {

                resourcesImage(DrawableIds.svg_breez_basic_tile)

                binding.txtDetails.text = AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                    String.format(_context!!.getString(StringIds.reg_remote_str_point), _context?.getString(EnumAddDeviceType.SMART_BREEZ_LITE.resTitle))
                )
            } else if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType(), true)) {

                resourcesImage(DrawableIds.svg_breez_max_left_tile)

                binding.txtDetails.text = AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                    String.format(_context!!.getString(StringIds.reg_remote_str_point), _context?.getString(EnumAddDeviceType.SMART_BREEZ_MAX.resTitle))
                )
            } else if (entityDevice.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType(), true)) {

                binding.txtDetails.text = AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                    String.format(_context!!.getString(StringIds.reg_remote_str_point), _context?.getString(EnumAddDeviceType.SMART_BREEZ_EDGE.resTitle))
                )
            }


        }

    }

    private fun resourcesImage(resourceImage: Int) {
        // Does nothing when detached; otherwise the image change is posted to the UI thread.
        activity?.run {
            runOnUiThread { binding.remoteImage.setImageResource(resourceImage) }
        }
    }




    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController) {
        // Only the first emitted device is accepted; later emissions are ignored so they can't
        // overwrite a model already replaced by a cloud fetch.
        if (!this::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel
            // Any group id other than "-1" counts as grouped.
            isFromGrp = entityDevice.deviceBasicInfo.getGroupId() != "-1"
            // Must be set before any REMOTE message is sent, since both send paths dereference it
            // to compute the isCvm flag.
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType()
            syncImageAccordingToDeviceType()
            isChangeApplianceFirstTime = entityDevice.entityDeviceMiniSplit.getApplianceId() == 0
        }
    }


    fun listener() {

        binding.imgBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                NavHostFragment.findNavController(this@MiniSplitRemoteConfigRegStepTwoFragment).popBackStack()
            }
        })

    }

    /*
    Proceed to last step where device will add into App and further process will be continued.
     */
    private fun proceedToLastStep(isRemoteDetectionDone: Boolean, cieloMiniSplitDeviceModel: ApplianceRulesController?) {
        // With detection done and id 42, a local sync flag of 0 deletes the stored strings, codes
        // and rules for 42 and refetches them (request type 1). Otherwise a given model finishes
        // directly, and without one the device is fetched by MAC (type 3). An id of 0 does
        // nothing.
        if (isRemoteDetectionDone) {
            if (detectedApplianceId > 0) {
                val isApplianceSynchronised = applianceRepository.applianceDao.isApplianceDetailSyncWithLocalData(detectedApplianceId)
                if (isApplianceSynchronised == 0) {
                    // clear data and read from cloud
                    applianceRepository.getApplianceMultiBaseStringDao().deleteMultiBaseStringOfThisAppliance(detectedApplianceId)
                    codesRulesRepository.getApplianceCodesDao().deleteCodesOfThisAppliance(detectedApplianceId)
                    codesRulesRepository.getApplianceRulesDao().deleteRulesOfThisAppliance(detectedApplianceId)
                    val applianceList: MutableList<Int> = ArrayList()
                    applianceList.add(detectedApplianceId)
                    // Chain: codes arrive in onSuccessRetrofit type 1, which fetches the device
                    // with type 2, which maps with FETCH_DEVICES and ends in
                    // finishRemoteDetectionProcess, so this path can't loop back here.
                    setUpCodesAndRules(applianceList, false)
                } else if (cieloMiniSplitDeviceModel != null) {
                    finishRemoteDetectionProcess(cieloMiniSplitDeviceModel)
                } else {
                    // The type 3 fetch returns through FETCH_DEVICE_AFTER_FAILED_SCENARIO, which
                    // calls back here with a model and therefore finishes.
                    loadDeviceCall(false, 3)
                }
            }
        } else {
            // Reached when the 60-second wait after a DB file is sent expires; the device record
            // is reloaded from the cloud regardless of detection.
            cancelCountDownTimer()
            loadDeviceCall(false, 3)
        }
    }


    /*
      sends the detection error result back and returns to the previous screen
     */
    private fun sendMsgBackToScreen() {
        // Called only when the 120-second wait expires; the previous screen reads the result under
        // "MSG_DETECTION_TYPE".
        FragmentResults.setFragmentResult(this, "MSG_DETECTION_TYPE", BundleUtils.bundleOf("ERROR_TYPE" to 1))
        findNavController().popBackStack()
    }

    /*
    Finish remote detection process and notify to all module
     */
    private fun finishRemoteDetectionProcess(cieloMiniSplitDeviceModel: ApplianceRulesController?) {
        // Does nothing once detached, since the calls below need the activity context and
        // navigation.
        if (activity == null)
            return
        MqttReceivingMsgToDevice.initCallback(this)
        if (cieloMiniSplitDeviceModel != null) {
            // A model without an appliance entity forces a full adapter refresh; one with an
            // entity is reported as an appliance change made by the user.
            if (cieloMiniSplitDeviceModel.entityAppliance == null) {
                (_context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY,cieloMiniSplitDeviceModel)
            } else {
                (_context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE,cieloMiniSplitDeviceModel)
            }
            openNextFragmentScreen()
        } else {
            (_context as AppBaseProvider).closeAllFragment()
        }
    }

    /*
    Open next fragment screen which will depend on different scenarios
     */
    private fun openNextFragmentScreen() {
        if (activity == null) {
            return
        }


        // Suggestions take priority over the address screen, and navigation happens only while
        // this step is the current destination. The navigation library rejects an action not
        // defined from the current destination.
        if (suggestedApplianceStr.trim().isNotEmpty()) {
            val navController = findNavController()
            val currentDestinationId = navController.currentDestination?.id
            if (currentDestinationId == ViewIds3.miniSplitRegRemoteStepTwo) {
                // Proceed with navigation
                val bundle = BundleUtils.bundleOf("applianceList" to suggestedApplianceStr, "isFromHome" to RemoteControlFragment.isFromHomeScreen)
                navController.navigate(ViewIds3.actionMiniSplitSuggestedAppliance, bundle)
            }

        } else if (!RemoteControlFragment.isFromAppliance && entityDevice.deviceBasicInfo.doesOpenAddressScreenFromAppliance()) {
            navigationToWeatherFragment()
        } else {
            (_context as AppBaseProvider).closeAllFragment()
        }
    }

    /*
     Opens the weather screen to set up the address of the device.
     */
    private fun navigationToWeatherFragment() {
        val bundle = Bundle()
        // The registration flag is the inverse of isFromHomeScreen, and isFromAppliance is always
        // true from this screen.
        bundle.putBoolean("isFromEcoRegistrationFlag", !RemoteControlFragment.isFromHomeScreen)
        bundle.putBoolean("isFromAppliance", true)
        NavigationHelper.findNavController(binding.root).navigate(ViewIds3.thermostatWeatherFirstFragment, bundle)
    }

    private fun setUpAppliance(aId: Int) {
        // Stores the id before proceeding, because proceedToLastStep reads the field rather than a
        // parameter.
        detectedApplianceId = aId
        proceedToLastStep(true, null)
    }

    /**
     * Creating a new timer replaces any pending one, so only the most recent wait can fire. For
     * example, resetCounter(30) runs for 30000 ms and then takes the 30 branch.
     */
    private fun resetCounter(seconds: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownSeconds = seconds
        countDownTimer = object : CountDownTimer(countDownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The duration acts as the state. 120 returns with an error, and 30 shows the
                // no-internet dialog or retries/gives up. 5 resends REMOTE:1 until maximumRetry
                // passes 3, and 60 reloads the device. Other durations do nothing on finish.
                if (countDownSeconds == 120L) {
                    sendMsgBackToScreen()
                } else if (countDownSeconds == 30L) {
                    if (!NetworkStatusChecker(_context).isConnectingToInternet) {
                        showDialog(1)
                    } else {
                        // Only SMART_BREEZ_LITE devices get retries; other types go straight to
                        // the no-appliance sheet.
                        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_LITE) {
                            if (isRetryCompleted()) {
                                showDialog(4)
                            } else {
                                sendMqttMsg(true)
                            }
                        } else {
                            showDialog(4)
                        }
                    }
                } else if (countDownSeconds == 5L) {
                    if (maximumRetry <= 3) {
                        ++maximumRetry
                        sendMqttMsg(false)
                    } else {
                        (_context as AppBaseProvider).provideFragmentManager().popBackStack()
                    }
                } else if (countDownSeconds == 60L) {
                    proceedToLastStep(false, null)
                }
            }
        }
        countDownTimer?.start()

    }

    private fun isRetryCompleted(): Boolean {
        // With the counter going 0→1→2 across two retry sends, the third check returns true, so at
        // most two retries are sent.
        if (breezLiteRetryCounter >= 2) {
            return true
        }
        return  false
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * The returnType comes back as `type` in onSuccessRetrofit: 2 ends in FETCH_DEVICES and 3 in
     * FETCH_DEVICE_AFTER_FAILED_SCENARIO. Nothing is requested while no device is set.
     */
    private fun loadDeviceCall(willShowLoadingBar: Boolean, returnType: Int) {
        if (willShowLoadingBar) {
            appProgressDialogs!!.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        }
        val rqDeviceModel = ReqDevice()
        if (this::entityDevice.isInitialized) {
            rqDeviceModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            rqDeviceModel.setCreatedAt(rqDeviceModel.getCreatedAt())
            networkClient!!.getDeviceInfoByMacAddress(rqDeviceModel, returnType)
        }
    }


    //MQTT method override
    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // Messages for other MAC addresses, or arriving before a device is known, are ignored.
        if (this::entityDevice.isInitialized && (entityDevice.deviceBasicInfo.macAddress == macAddress)) {
            when (cmd) {
                "MSG_REMOTE_0_RECEIVED" -> {
                    // REMOTE:0 acknowledgements mean nothing was detected. SMART_BREEZ_LITE
                    // retries until isRetryCompleted, the edge type does nothing further, and
                    // other types show the no-appliance sheet.
                    cancelCountDownTimer()
                    if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_LITE) {
                        if (isRetryCompleted()) {
                            appProgressDialogs!!.dismissProgressDialog()
                            showDialog(4)
                        } else {
                            sendMqttMsg(true)
                        }
                    }else if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {

                    } else {
                        appProgressDialogs?.dismissProgressDialog()
                        // no appliance detected
                        showDialog(4)
                    }

                }

                "MSG_REMOTE_1_RECEIVED" -> {
                    // The device accepted REMOTE:1, so the short 5-second resend timer is replaced
                    // by the 120-second detection wait.
                    resetCounter(120)
                    appProgressDialogs!!.dismissProgressDialog()
                    // The popup appears only after a retry, so the user knows the resent request
                    // was received.
                    if (breezLiteRetryCounter > 0) {
                        showSignalReceivedPopUp()
                    }


                }

                "MSG_REMOTE_TIMING_RECEIVED" -> {
                    // A popup shown after a retry is dismissed before the processing dialog
                    // replaces it.
                    if (breezLiteRetryCounter > 0) {
                        dismissAlertDialog()
                    }

                    showLoadingBar()


                    // Timing data received; if no further message arrives in 30 seconds, the 30
                    // branch of resetCounter decides between retrying and the no-appliance sheet.
                    resetCounter(30)
                }

                "MSG_DB_FAILED" -> {

                    // Status 2 is later written to the model and the device table by
                    // onMapperSuccess after the device fetch.
                    localDbStatus = 2
                    cancelCountDownTimer()
                    proceedToLastStep(true, null)
                }

                "MSG_REGISTRATION_RESPONSE" -> {
                    //msg is appliance id received
                    if (msg.isEmpty()) {
                        return
                    }
                    cancelCountDownTimer()

                    // The message is split on the fixed separator string. For "42" + separator +
                    // "7,9", the id is 42 and the suggestions are "7,9". With no separator, only
                    // s[0] exists and the previous suggestions are kept.
                    val s = msg.split("j4ckbl9j41to".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    if (s.size > 1) {
                        suggestedApplianceStr = s[1]

                        suggestedApplianceStr = suggestedApplianceStr.ifEmpty { "" }
                        val s1 = suggestedApplianceStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    }
                    try {
                        // A non-numeric or empty first part throws and is only printed, so
                        // detection stops without navigating.
                        setUpAppliance(s[0].toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                "MSG_DB_DONE" -> {
                    // Status 1 is written to the device record during the fetch that
                    // proceedToLastStep starts.
                    localDbStatus = 1
                    cancelCountDownTimer()
                    proceedToLastStep(true, null)
                }




                "MINI_NO_APPLIANCE_FOUND_ACK" -> {
                    cancelCountDownTimer()
                    appProgressDialogs?.dismissProgressDialog()
                    // The message carries a numeric tag that DbErrorType.fromTag maps to the
                    // sheet's error type.
                    localDbStatus = msg.toInt()
                    showErrorSheetForNoApplianceDetected(msg.toInt())
                }


                "MSG_DB_FILE_SENT_TO_DEVICE" -> {
                    // The 60-second wait starts before parsing, so even an empty message leads to
                    // a device reload unless MSG_DB_DONE or MSG_DB_FAILED arrives first.
                    resetCounter(60)
                    if (msg.isEmpty()) {
                        return
                    }

                    // Same split as for registration responses; here the id is only stored, and
                    // processing waits for the DB result or the 60-second expiry.
                    val s = msg.split("j4ckbl9j41to".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    if (s.size > 1) {
                        suggestedApplianceStr = s[1]

                        suggestedApplianceStr = suggestedApplianceStr.ifEmpty { "" }
                        val s1 = suggestedApplianceStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    }
                    try {
                        detectedApplianceId = s[0].toInt()
                    } catch (e: Exception) {
                        // On a parse failure the pending wait is cancelled and the exception is
                        // reported to Crashlytics, so no reload follows.
                        cancelCountDownTimer()
                        appProgressDialogs?.dismissProgressDialog()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }


            }
        }
    }

    private fun showLoadingBar() {
        // Posted to the UI thread because it can be called from the MQTT callback.
        activity?.runOnUiThread {
            appProgressDialogs!!.showProgressDialog(getString(StringIds.str_processing), false, EnumAddDeviceType.CIELO)
        }
    }

    private fun showDialog(type:Int) {
        when (type) {
            // Continuing from this alert stops the flow's timer and resets the 5-second resend
            // budget; the user has to start detection again.
            1 -> { // network not available
                showAlertWithMsgUsingContinueBtn(
                    _context!!.getString(StringIds.error),
                    _context!!.getString(StringIds.error_internet),
                    _context!!.getString(StringIds.str_ok),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    object : AppAlertDisplay {
                        override fun <T> dismissWithCancelButton(anyObject: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
                        }

                        override fun <T> dismissWithContinueButton(anyObject: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
                            if (appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
                                appProgressDialogs?.dismissProgressDialog()
                                maximumRetry = 1
                                cancelCountDownTimer()
                            }
                        }

                        override fun <T> dismissWithOkButton(anyObject: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
                        }
                    }
                )
            }
            4 -> {
                // Resets both retry counters before showing the sheet, so a retry from the sheet
                // starts with a full budget.
                breezLiteRetryCounter = 0
                maximumRetry = 1
                cancelCountDownTimer()
                openNoApplianceDetectedBottomSheet()
            }


            // Uses this fragment as listener, so its continue button reaches
            // dismissWithContinueButton and opens manual appliance selection.
            3 -> { // user gets the option to change the appliance manually
                showAlertWithMsgUsingContinueBtn(
                    _context!!.getString(StringIds.error),
                    getString(StringIds.reg_remote_str_screen_error_msg),
                    getString(StringIds.str_ok), EnumAppAlertAction.OPEN_CHANGE_APPLIANCE_SCREEN, this
                )
            }
        }

    }


    private fun openChangeManuallyChangeAppliance() {
        // Detection messages are switched off before leaving, so replies can't drive this
        // fragment's timers after navigation.
        MqttReceivingMsgToDevice.updateStatusOfMiniSplitRemoteProcess(false)
        MqttReceivingMsgToDevice.initCallback(null)
        findNavController().navigate(ViewIds3.actionMiniSplitChangeApplianceManually)// directly manually appliance change

    }

    private fun sendMqttMsg(isSendingDueToRetryCounter: Boolean) {
        // Without internet, the network dialog is shown and nothing is sent or counted.
        if (!NetworkStatusChecker(_context).isConnectingToInternet) {
            showDialog(1)
            return
        }
        if(this::entityDevice.isInitialized) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context, this)
                return
            }
            // Only timer- or REMOTE:0-driven retries count toward isRetryCompleted; sends from
            // onResume and the retry button don't.
            if (isSendingDueToRetryCounter) {
                breezLiteRetryCounter++
            }

            try {
                var deviceMessage = ""
                // The formats mirror those of REMOTE:0: the action string alone, command "Remote"
                // with "1", or "REMOTE:1" with the MAC.
                if (DeviceFeatureSupport.isBI03IsOn250(
                        entityDevice.deviceBasicInfo.deviceTypeVersion,
                        entityDevice.deviceBasicInfo.fwVersion
                    )
                ) {
                    val dataValue = "REMOTE:1"
                    deviceMessage = ActionMessage.MqttMessageBuilder().withActionString(dataValue, true, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId((_context as AppBaseProvider?)?.provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide).Build().jSonValue!!
                } else if (DeviceFeatureSupport.isRemote0And1MsgMsgInLiteDevFormat(entityDevice)) {
                    val dataValue = "1"

                    deviceMessage = ActionMessage.MqttMessageBuilder().withCommand("Remote").withMac(entityDevice.deviceBasicInfo.macAddress)
                        .withActionString(dataValue, false, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId((_context as AppBaseProvider?)?.provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide).Build().jSonValue!!
                } else {
                    deviceMessage = ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.macAddress).withActionString("REMOTE:1", false, entityDevice.deviceBasicInfo.macAddress)
                        .withMobileDeviceId((_context as AppBaseProvider).provideMobileDeviceId(), entityDevice.deviceBasicInfo.isActionFromParentSide).Build().jSonValue!!
                }
                // The receiver is re-registered before sending so the reply can't arrive while no
                // callback is set.
                MqttReceivingMsgToDevice.initCallback(this)

                appProgressDialogs?.showProgressDialog(_context!!.getString(StringIds.str_please_wait), false, EnumAddDeviceType.CIELO)
                // The 5-second timer starts before the send. A REMOTE:1 or REMOTE:0 reply replaces
                // or cancels it, and without a reply the 5 branch resends.
                resetCounter(5)

                DeviceMessageSender
                    .sendMsgToDevice(false, entityDevice.deviceBasicInfo, deviceMessage, enumAddDeviceType!!.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion), false)


            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    private fun showSignalReceivedPopUp() {
        // Uses BUTTON_HIDE_TYPE and only informs the user; nothing reacts to its dismissal.
        showAlertWithMsgAndBtnTitle(_context!!.getString(StringIds.reg_again_verification), _context!!.getString(StringIds.str_ok), true, EnumAppAlertAction.BUTTON_HIDE_TYPE)
    }


    override fun <T> onMapperSuccess(networkMapper:EnumNetworkMapper, anyObject:T) {
        when (networkMapper) {
            // FETCH_DEVICES follows a type 2 fetch and finishes directly, while
            // FETCH_DEVICE_AFTER_FAILED_SCENARIO follows type 3 and goes back through
            // proceedToLastStep with the new model.
            EnumNetworkMapper.FETCH_DEVICES -> {
                appProgressDialogs?.dismissProgressDialog()
                entityDevice = anyObject as ApplianceRulesController
                val newApplianceId = entityDevice.entityDeviceMiniSplit.getApplianceId()
                // Only a positive appliance id attaches the appliance entity and writes
                // localDbStatus both to the model and to the device row keyed by MAC.
                if (newApplianceId > 0) {
                    detectedApplianceId = newApplianceId

                    val entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)
                    entityDevice.setEntityAppliance(entityAppliance, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao())
                    entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(localDbStatus)
                    deviceRepository.getDeviceDao().updateLocalDbFileStatus(localDbStatus, entityDevice.deviceBasicInfo.macAddress)
                }
                finishRemoteDetectionProcess(entityDevice)

            }
            EnumNetworkMapper.FETCH_DEVICE_AFTER_FAILED_SCENARIO -> {
                appProgressDialogs?.dismissProgressDialog()
                entityDevice = anyObject as ApplianceRulesController
                val newApplianceId = entityDevice.entityDeviceMiniSplit.getApplianceId()
                if (newApplianceId > 0) {
                    detectedApplianceId = newApplianceId

                    val entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)
                    entityDevice.setEntityAppliance(entityAppliance, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao())
                    entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(localDbStatus)
                    deviceRepository.getDeviceDao().updateLocalDbFileStatus(localDbStatus, entityDevice.deviceBasicInfo.macAddress)
                }
                proceedToLastStep(true, entityDevice)
            }
            else -> {
                // Any other mapper result triggers a device reload with type 3.
                loadDeviceCall(false, 3)
            }
        }

    }

    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        // Without a payload, the device is rebuilt from local tables by MAC and user id, falling
        // back to an empty model when none is found, and then finished.
        if (networkMapper == EnumNetworkMapper.FETCH_DEVICES || networkMapper == EnumNetworkMapper.FETCH_DEVICE_AFTER_FAILED_SCENARIO) {
            appProgressDialogs!!.dismissProgressDialog()
            if (networkRequestMapper != null) {
                entityDevice = networkRequestMapper!!.getMiniSplitDevice(
                    deviceRepository.getDeviceDao(),
                    applianceRepository,
                    entityDevice.deviceBasicInfo.macAddress,
                    entityDevice.deviceBasicInfo.userId
                ) ?: ApplianceRulesController()
            }

            finishRemoteDetectionProcess(entityDevice)

            return
        }
        appProgressDialogs!!.dismissProgressDialog()
        when (networkMapper) {
            // Once an appliance or its codes and rules are stored, the device is reloaded with
            // type 3.
            EnumNetworkMapper.ADD_APPLIANCE, EnumNetworkMapper.ADD_CODES_WITH_RULES -> {
                loadDeviceCall(false, 3)
            }
            else -> {}
        }
    }

    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        (_context as AppBaseProvider).closeAllFragment()
    }

    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, response: T) {
        when (type) {
            // Type 1 is the codes-and-rules request from setUpCodesAndRules. The result is mapped
            // into local tables, and the device fetch with type 2 runs even without a mapper.
            1 -> { // appliance details and rule will be add
                if (networkRequestMapper != null) {
                    val data = response as ResApplianceDetail.Data
                    //here just load appliance and rules
                    networkRequestMapper!!.codeAndRulesMapper(data.listAppliances, applianceRepository, EnumNetworkMapper.ADD_CODES_WITH_RULES)
                }
                loadDeviceCall(false, 2)
            }

            2, 3 -> { // load latest data from cloud and will be available to access.
                val responseDevice = response as ResGetDeviceByMac
                // A null or non-200 status shows a retry alert and stops the chain here.
                if (responseDevice.status == null || responseDevice.status != 200) {
                    appProgressDialogs!!.dismissProgressDialog()
                    showAlertWithMsgAndBtnTitle(
                        _context!!.getString(StringIds.error),
                        _context!!.getString(StringIds.error_went_wrong),
                        _context!!.getString(StringIds.str_retry)
                    )
                } else {
                    // The local device row is deleted before the cloud data is stored again. The
                    // request type picks the mapper enum and therefore the onMapperSuccess branch
                    // that follows.
                    deviceRepository.getDeviceDao().deleteViaMacAddress(entityDevice.deviceBasicInfo.macAddress)
                    if (networkRequestMapper != null) {
                        networkRequestMapper!!.syncDeviceByMacWithCloud(
                            this,
                            if (type == 2) EnumNetworkMapper.FETCH_DEVICES else EnumNetworkMapper.FETCH_DEVICE_AFTER_FAILED_SCENARIO,
                            responseDevice.data,
                            deviceRepository,
                            applianceRepository,
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        // A failed request shows the network dialog, which also cancels any pending timer.
        appProgressDialogs!!.dismissProgressDialog()
        showDialog(1)
    }

    override fun onRedirect() {
        appProgressDialogs!!.dismissProgressDialog()
        (_context as AppBaseProvider).redirectToLogin()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs!!.dismissProgressDialog()
        showDialog(1)
    }

    /**
     * Request type 1, whose result is handled in the first branch of onSuccessRetrofit.
     */
    private fun setUpCodesAndRules(list: List<Int>, willShowLoader:Boolean) {
        if(willShowLoader) {
            appProgressDialogs!!.showProgressDialog(_context!!.getString(StringIds.str_please_wait), false, EnumAddDeviceType.CIELO)
        }
        val reqNetworkCommon = ReqNetworkCommon()
        reqNetworkCommon.applianceList = list
        networkClient!!.fetchCodesAndRules(reqNetworkCommon, 1)

    }

    override fun <T> dismissWithOkButton(anyObject: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {

    }


    override fun <T> dismissWithCancelButton(anyObject: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {

    }

    override fun <T> dismissWithContinueButton(anyObject: T, appAlertAction: EnumAppAlertAction, vararg arg: String) {
        // WILL_BACK_TO_SCREEN pops the host activity's fragment manager;
        // OPEN_CHANGE_APPLIANCE_SCREEN comes from dialog type 3.
        if (appAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            val fm = (_context as AppBaseProvider?)?.provideFragmentManager()
            fm?.popBackStack()
        } else if (appAlertAction == EnumAppAlertAction.OPEN_CHANGE_APPLIANCE_SCREEN) {
            openChangeManuallyChangeAppliance()
        }
    }


    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType, type: Int, willUpdate: Boolean, msg: String, httpCode: Int) {
    }

    private fun openNoApplianceDetectedBottomSheet() {
        // Any open sheet is dismissed first. Closing the new sheet ends the flow, and its retry
        // resends REMOTE:1 without counting toward isRetryCompleted.
        applianceErrorBottomSheet?.dismiss()

        applianceErrorBottomSheet = ErrorBottomSheet(DbErrorType.NONE, RemoteControlFragment.isFromHomeScreen) {
            (_context as AppBaseProvider?)?.closeAllFragment()
        }
        applianceErrorBottomSheet?.setOnRetryClickListener {
            sendMqttMsg(false)
        }


        applianceErrorBottomSheet?.show(childFragmentManager, "ApplianceErrorBottomSheet")
    }

    private fun showErrorSheetForNoApplianceDetected(value: Int) {
        // An unknown tag gives null, which falls back to DbErrorType.NONE, so the sheet always
        // opens.
        val errorType = DbErrorType.fromTag(value)
        applianceErrorBottomSheet?.dismiss()

        // Create a new ErrorBottomSheet instance
        applianceErrorBottomSheet = ErrorBottomSheet(errorType ?: DbErrorType.NONE, RemoteControlFragment.isFromHomeScreen) {
            (_context as AppBaseProvider?)?.closeAllFragment()

        }

        // Retry behaves as in the no-appliance sheet: it resends REMOTE:1 and restarts the
        // 5-second wait.
        applianceErrorBottomSheet?.setOnRetryClickListener {
            sendMqttMsg(false)
        }

        applianceErrorBottomSheet?.show(childFragmentManager, "ApplianceErrorBottomSheet")

    }
}
