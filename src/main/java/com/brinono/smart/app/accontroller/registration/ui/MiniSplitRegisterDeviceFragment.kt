/*
 * Runs the last step of adding a mini split or Breez device, or of moving one to a new Wi-Fi
 * network. The step registers the device with the cloud, links it, or changes its Wi-Fi, then
 * saves it locally and waits for the device to confirm before showing success or an error. BLE
 * messages "(CCP)" and "(WCP)" start the cloud call. NetworkClient answers come back through
 * onSuccessRetrofit, onFailedRetrofit, onRetry and willUserUpdatedRecord, which branch on an
 * integer tag: 1 register, 2 Wi-Fi change, 3 status by MAC, 5 link, 6 pro info, 7 and 8 appliance
 * detail. CountDownTimers pace the waits, and the flags, the global DeviceState and
 * buttonStatusEnum carry state between callbacks.
 */
package com.brinono.smart.app.accontroller.registration.ui

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy

import com.brinono.smart.app.core.mapper.AppDbMapper
import app.core.ApplianceRulesController
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumCieloProduct
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes
import com.brinono.smart.app.core.enums.EnumFragmentTags
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.model.WifiModel
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.request.ReqLinkDevToCloud
import com.brinono.smart.app.core.network.request.ReqLocalDevices
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.request.ReqProInfo
import com.brinono.smart.app.core.network.request.ReqRegisterDev
import com.brinono.smart.app.core.network.response.ResApplianceDetail
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses
import com.brinono.smart.app.core.network.response.ResMultiRegDev
import com.brinono.smart.app.core.network.response.ResProID
import app.core.RecordUpdateListener
import app.core.AlertDialogHelper2
import app.core.AppAlertDisplay
import app.core.NetworkReqType
import app.core.AppBaseProvider
import app.core.SharedAppPreferences
import app.core.AppStringRes
import app.core.AppUtils
import app.core.AppConstants
import app.core.ApplianceManager
import app.core.BaseFragment
import com.clj.fastble.data.BleDevice
import app.core.BleErrorBottomSheet2
import app.core.BleListener
import app.core.ViewClickUtils
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.DeviceViewModel
import app.core.DateUtils
import app.core.DetailsCallback
import app.core.DeviceAvailabilityChecker
import app.core.DeviceActionCallback
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.BleResultCode
import app.core.DeviceChangeType
import app.core.DeviceInfo5
import app.core.DeviceRepository
import app.core.DeviceState
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.FragmentMiniSplitRegisterDeviceBinding
import app.core.FragmentNavigator
import app.core.HtmlUtils
import com.google.gson.Gson
import app.core.MiniSplitDeviceLoader
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.NavigationHelper
import app.core.MapperCallback
import app.core.NetworkClient
import app.core.NetworkStatusChecker
import app.core.ProDetailsBottomSheet
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.ViewIds
import app.core.makeInVisible
import app.core.makeVisibilityGone
import app.core.makeVisible
import java.util.Locale

class MiniSplitRegisterDeviceFragment : BaseFragment(), RecordUpdateListener, BleListener, MapperCallback,
    IMqttMessagingProtocolReceiver, AppAlertDisplay, DetailsCallback {
    /**
     * Error bottom sheet shown once all ack polls are used up; dismissBottomSheet clears it before
     * a new one is built.
     */
    var sheet: BleErrorBottomSheet2? = null
    /**
     * Inflated once per fragment instance on first access; onCreateView hands back this same root.
     */
    private val binding by lazy { FragmentMiniSplitRegisterDeviceBinding.inflate(layoutInflater) }
    /**
     * BLE-side device model, seeded from DeviceState.bleDevModel in initData and replaced in
     * onBleModelUpdated; several paths dereference it with !!, so it must be set before
     * registration, Wi-Fi change or isTimerRequired run.
     */
    private var bleDevM: DeviceInfo5? = null
    private lateinit var deviceRepository: DeviceRepository
    lateinit var applianceRepository: ApplianceManager

    private var wifiModel: WifiModel? = null
    private lateinit var preferencesHelper: SharedAppPreferences
    private var networkClient: NetworkClient? = null
    /**
     * Set in onAttach by casting the host context; used only when ack polling gives up, to remove
     * the device from the control screen.
     */
    private var homeScreenCallBack: DeviceActionCallback? = null
    /**
     * Pro details from request type 6; when non-null together with
     * DeviceState.lookForConsentScreen, the Done button opens the pro info sheet instead of
     * leaving.
     */
    private var resProId: ResProID? = null
    /**
     * Becomes true once the link call (type 5) succeeds; it stops checkForGetDeviceByMac from
     * polling again and makes initData go straight to the success view.
     */
    private var isLinkProcessDone = false
    /**
     * Set in onPause and cleared at the end of onResume, so checkForGetDeviceByMac sees true only
     * on a return from background.
     */
    private var isAppInBackground = false

    /**
     * Number of restarts of the 60 s countDownTimer; it is not reset anywhere in this class.
     */
    private var retryCounter = 0

    /**
     * Set by onRetry when registration (type 1) hit an unknown-host error before any success;
     * retryCloudRequest then polls by MAC instead of registering again, since the server may
     * already hold the device.
     */
    private var willCheckForDeviceRegistrationOnCloudEnd = false

    /**
     * True once the register call (type 1) has succeeded; a status reply (type 3) or a 404 before
     * that means the device still has to be sent to the cloud.
     */
    private var isCloudRegistrationCallSuccessful = false

    /**
     * True while polling for the cloud or MQTT ack after registration; onResume treats it as a
     * reason to show success directly.
     */
    private var waitingForAck = false

    /**
     * Keeps onResume from restarting the progress view after success has already been shown.
     */
    private var isRegistrationSuccessShown = false
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Working device record: built locally in sendDeviceToCloudDuringRegistration, loaded from the
     * DAO for a Wi-Fi change, and replaced by the mapped result in onMapperSuccess.
     */
    private var localDeviceDTO = ApplianceRulesController()

    /**
     * Limit for ack polls; startCounterForRecheckAck gives up once countedRetriesTimer exceeds it,
     * so on the 11th reply that still lacks the ack.
     */
    private val totalNumberOfRetriesForTimer = 10
    private var wifiSentToDevice = false
    /**
     * Count of 20 s status polls, incremented in startTimeForBi11AndBi12 before each request.
     */
    private var countedRetriesTimer = 0
    /**
     * Maps cloud responses into local entities and reports back through onMapperSuccess or
     * onMapperFailure.
     */
    private val miniSplitRequestMapper by lazy { MiniSplitDeviceLoader() }

    /**
     * What btnCloseRegistration does when tapped: DONE_REGISTRATION leaves or goes on to pro info
     * or weather, SET_NEW_APPLIANCE opens appliance setup, RETRY_REGISTRATION repeats the cloud
     * call, RETRY_FAILED closes the flow.
     */
    enum class ButtonStatus {
        DONE_REGISTRATION, SET_NEW_APPLIANCE, RETRY_REGISTRATION, RETRY_FAILED
    }

    /**
     * Set by initViewForRetryCloud and initViewOnRegistrationSuccess; read only by the click
     * listener in listeners.
     */
    private var buttonStatusEnum = ButtonStatus.DONE_REGISTRATION

    /**
     * Overall progress timer, 60 s with 1 s ticks. Each expiry restarts it through startTimeAgain
     * while retryCounter is at most 4. Counting from zero, that gives the first run plus five
     * restarts, about 360 s, before the failure view appears.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onFinish() {
            // Example: on expiry with retryCounter 4, startTimeAgain raises it to 5 and restarts;
            // the next expiry sees 5 > 4 and fails.
            if (retryCounter <= 4) {
                startTimeAgain()
            } else {
                initViewForRetryCloud(
                    getString(AppStringRes.error),
                    getString(AppStringRes.br_ba_str_reg_failed),
                    getString(AppStringRes.str_done),
                    ButtonStatus.DONE_REGISTRATION
                )
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            setCounter(millisUntilFinished / 1000)
        }
    }

    /**
     * Poll timer for the registration ack: after 20 s it calls
     * onEvery20SecondRetryByMacAddressApiCall, which restarts this timer before sending the status
     * request, so polling repeats every 20 s until cancelled.
     */
    private var timerToGetRegisterAckFromCloud =
        object : CountDownTimer(20 * 1000.toLong(), 1000) {
            override fun onFinish() {
                onEvery20SecondRetryByMacAddressApiCall()
            }

            override fun onTick(millisUntilFinished: Long) {
                setCounter(millisUntilFinished / 1000)
            }
        }

    /**
     * Six-second pause, started only when a Breez Edge reports MINI_SPLIT_REG_COMPLETE_ACK, before
     * the final success handling.
     */
    private var retryCounterFor5Second =
        object : CountDownTimer(6 * 1000.toLong(), 1000) {
            override fun onFinish() {
                finalStepUIHandler()
            }

            override fun onTick(millisUntilFinished: Long) {
                setCounter(millisUntilFinished / 1000)
            }
        }

    /**
     * Switches the screen to the error layout: stops the overall timer, hides progress and success
     * animations, shows the error image and both buttons, and records which action the main button
     * will take.
     */
    private fun initViewForRetryCloud(
        heading1: String, heading2: String, btnName: String, buttonStatus: ButtonStatus,
    ) {
        countDownTimer.cancel()
        binding.apply {
            buttonStatusEnum = buttonStatus
            btnCloseRegistration.visibility = View.VISIBLE
            imgError.visibility = View.VISIBLE
            btnBackHome.visibility = View.VISIBLE

            deviceImgResource.visibility = View.GONE
            tvHeading.setText(HtmlUtils.fromHtml(heading1, 63))
            tvSubHeading.setText(HtmlUtils.fromHtml(heading2, 63))
            btnCloseRegistration.text = btnName
            animatedProcessView.visibility = View.GONE
            animatedProcessView.pauseAnimation()
            tvCounterTimeView.visibility = View.GONE
            animatedSuccessView.visibility = View.GONE
            animatedSuccessView.pauseAnimation()
        }
    }

    /**
     * Shows the success layout. isFromWifi picks the wording for a Wi-Fi change or a new
     * registration; a Breez Edge that still needs an appliance is sent to appliance setup instead.
     */
    private fun initViewOnRegistrationSuccess(isFromWifi: Boolean) {
        binding.apply {
            countDownTimer.cancel()
            btnBackHome.visibility = View.GONE
            animatedProcessView.pauseAnimation()
            // Breez Edge without consent info still needs its appliance to be set up
            if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE && !isFromWifi
                && (!DeviceState.lookForConsentScreen || resProId == null) && !isLinkProcessDone
            ) {
                openSetApplianceFragment()
                return
            }
            // From here the Done button follows the consent and weather rules in listeners; the
            // flag below stops onResume from restarting the progress view.
            buttonStatusEnum = ButtonStatus.DONE_REGISTRATION
            isRegistrationSuccessShown = true
            animatedProcessView.makeInVisible()
            animatedSuccessView.makeVisible()
            animatedSuccessView.playAnimation()
            tvCounterTimeView.makeVisibilityGone()
            btnCloseRegistration.makeVisible()
            btnCloseRegistration.text = getString(AppStringRes.str_done)

            // For registration, the subtitle names the product: the Smart Wi-Fi mini stat string
            // when the broadcast name matches, otherwise the title resource of the current
            // add-device type.
            val heading1: String = if (isFromWifi) getString(AppStringRes.str_all_set) else getString(AppStringRes.dev_reg_complete_title)
            val heading2: String = if (isFromWifi)
                String.format(getString(AppStringRes.reg_change_wifi_success_msg), DeviceState.bleDevModel.deviceName)
            else
                String.format(
                    getString(AppStringRes.br_ba_ap_connection_success), getString(
                        if (DeviceState.isDeviceSmartWifiMiniStat(DeviceState.bleDevModel.deviceBroadcastName))
                            AppStringRes.reg_remote_str_smart_wifi_mini_stat
                        else
                            DeviceState.enumAddDeviceType.resTitle
                    )
                )
            tvHeading.setText(HtmlUtils.fromHtml(heading1, 63))
            tvSubHeading.setText(HtmlUtils.fromHtml(heading2, 63))
        }
    }

    /**
     * Counts a restart of the overall timer; onFinish compares this count with 4.
     */
    private fun startTimeAgain() {
        retryCounter++
        countDownTimer.start()
    }

    /**
     * Counts one ack poll and re-arms the 20 s timer, which makes polling periodic.
     */
    private fun startTimeForBi11AndBi12() {
        countedRetriesTimer++
        timerToGetRegisterAckFromCloud.start()
    }

    /**
     * Progress state: animation, visible counter and the 60 s overall timer.
     */
    private fun initView() {
        binding.apply {
            animatedProcessView.playAnimation()
            tvCounterTimeView.makeVisible()
            countDownTimer.start()
        }
    }

    /**
     * Writes the remaining seconds into the counter label for every timer, e.g. 59 500 ms left
     * gives 59. It does nothing once the fragment has no activity, so late ticks do not call
     * getString on a detached fragment.
     */
    private fun setCounter(value: Long) {
        activity?.let {
            binding.apply {
                tvCounterTimeView.text = String.format(
                    it.getString(AppStringRes.br_ba_ap_time_counter), value.toInt()
                )
            }
        }
    }

    /**
     * Prepares state when the view is created: BLE model, heading, network client, Wi-Fi
     * arguments, repositories, device image, and either the success view or the progress view.
     */
    private fun initData() {
        binding.apply {
            // Seeds bleDevM from the global model, because later BLE updates arrive only through
            // onBleModelUpdated.
            onBleModelUpdated(DeviceState.bleDevModel)
            tvHeading.setText(HtmlUtils.fromHtml(
                if (DeviceState.isFromWifi) getString(AppStringRes.str_changing_wifi) else getString(AppStringRes.str_completing_registration),
                63
            ))
            // The client receives this fragment as its callback, so all network answers reach the
            // onSuccessRetrofit family below.
            activity?.let {
                networkClient = NetworkClient(it, this@MiniSplitRegisterDeviceFragment)
            }
            // The "wifi_model" argument holds a JSON WifiModel; without the key an empty string is
            // parsed and wifiModel can stay null, which the null-safe uses below allow.
            arguments?.let {
                wifiModel = Gson().fromJson(
                    it.getString("wifi_model", ""),
                    WifiModel::class.java
                )
                wifiModel?.apply {
                    tvSubHeading1.text = String.format(getString(AppStringRes.connecting_with_s), this.ssid)
                }
            }
            // The context must implement AppBaseProvider, otherwise the cast throws.
            deviceRepository = (requireContext() as AppBaseProvider).provideDeviceRepository()
            // Both repositories must be set here before any DAO use in the callbacks, because they
            // are lateinit.
            preferencesHelper = (requireContext() as AppBaseProvider).provideAppPreferenceHelper()
            wifiModel?.let {
                deviceImgResource.setImageResource(fetchImgResource(it.deviceType))
            }
            // After a successful link, a recreated view goes straight to success rather than
            // restarting the timers.
            if (isLinkProcessDone) {
                initViewOnRegistrationSuccess(false)
            } else
                initView()
        }
    }

    /**
     * Picks the product image from the device type code, ignoring case. For example "BM03" becomes
     * "bm03" and gives the black Breez Max image; any code not listed falls back to ic_breez.
     */
    private fun fetchImgResource(deviceTypeVersion: String): Int {
        return when (deviceTypeVersion.lowercase(Locale.getDefault())) {
            "bl04" -> DrawableIds.ic_breez_lite_white
            "bl03" -> DrawableIds.ic_breez_lite_black
            "bl02" -> DrawableIds.ic_breez_lite_white
            "bl01" -> DrawableIds.ic_breez_lite_black
            "bm04" -> DrawableIds.ic_breez_max_white
            "bm03" -> DrawableIds.ic_breez_max_black
            "bm02" -> DrawableIds.ic_breez_max_white
            "bm01" -> DrawableIds.ic_breez_max_black
            "bb11" -> DrawableIds.ic_breez_eco_black
            "bb12" -> DrawableIds.ic_breez_eco_white
            "bi11", "bi12" -> {
                // BI11 and BI12 share one code path, and the image depends on
                // DeviceState.airHandlerType: 1 gives the wall-mounted image, anything else the
                // cassette image.
                if (DeviceState.airHandlerType == 1) {
                    DrawableIds.mrcool_wall_mounted_image
                } else
                    DrawableIds.img_casette
            }
            "msmt06" -> DrawableIds.ic_mrcool_mini_split
            "msmt05" -> DrawableIds.ic_mrcool_mini_split
            "cstm01" -> DrawableIds.img_edge
            "cstm02" -> DrawableIds.img_edge
            else -> DrawableIds.ic_breez
        }
    }

    /**
     * Requests pro details for the saved device with tag 6; its answer is handled in
     * onSuccessRetrofit case 6. networkClient must already exist from initData.
     */
    private fun fetchProInfo() {
        val info = ReqProInfo(localDeviceDTO.deviceBasicInfo.proId, localDeviceDTO.deviceBasicInfo.macAddress)
        networkClient!!.getProIdDetails(info, 6)
    }

    /**
     * Handles a failed request by tag after stopping the overall timer. Failures of the Wi-Fi
     * change (2) and of appliance detail (6, 7, 8) still end on a success view, while registration
     * and status failures show a retry screen.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        countDownTimer.cancel()
        when (type) {
            2 -> {
                initViewOnRegistrationSuccess(true)
            }

            // A failed status poll also stops the 20 s polling loop; with a null msg no error view
            // is shown.
            3 -> {
                timerToGetRegisterAckFromCloud.cancel()
                msg?.let {
                    initViewForRetryCloud(getString(AppStringRes.error), it, getString(AppStringRes.str_retry), ButtonStatus.RETRY_REGISTRATION)
                }
            }

            // Tag 6 is pro info and tag 7 is appliance detail after pro info; the device itself is
            // already saved, so success is shown without them.
            6, 7 -> {
                initViewOnRegistrationSuccess(false)
            }

            8 -> {
                initViewOnRegistrationSuccess(true)
            }

            else -> {
                // Other tags show the error only when a message exists; with a null msg the
                // overall timer has been cancelled and the screen stays as it was.
                msg?.let {
                    initViewForRetryCloud(getString(AppStringRes.error), it, getString(AppStringRes.str_retry), ButtonStatus.RETRY_REGISTRATION)
                }
            }
        }
    }

    /**
     * Handles a successful request by tag; rr is cast to the response type that belongs to that
     * tag, so a mismatched tag would throw ClassCastException.
     */
    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, rr: T) {
        binding.apply {
            when (type) {
                // Registration reply. An empty device list means the server rejected the device:
                // the message is stored on the record, the list is refreshed and an error with
                // Done is shown. Otherwise the mapper saves the devices as ADD_DEVICE and
                // continues in onMapperSuccess.
                1 -> {
                    isCloudRegistrationCallSuccessful = true
                    willCheckForDeviceRegistrationOnCloudEnd = false
                    val rm: ResMultiRegDev = rr as ResMultiRegDev
                    // Only the first response entry is inspected, so the reply is expected to hold
                    // at least one.
                    if (rm.data[0].data.listDevices.isEmpty()) {
                        localDeviceDTO.deviceBasicInfo?.apply {
                            errorMessage = rm.data[0].message
                        }
                        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null)
                        initViewForRetryCloud(
                            getString(AppStringRes.error),
                            rm.data[0].message,
                            getString(AppStringRes.str_done),
                            ButtonStatus.DONE_REGISTRATION
                        )
                        return
                    } else {
                        // The mapper is skipped when the fragment has no context, and in that case
                        // nothing further happens for this reply.
                        context?.let {
                            miniSplitRequestMapper.saveMiniSplitInfo(
                                it,
                                this@MiniSplitRegisterDeviceFragment,
                                EnumNetworkMapper.ADD_DEVICE,
                                rm.data,
                                deviceRepository.deviceDao,
                                applianceRepository,
                                preferencesHelper.getUserId(),
                                true,
                                AppDbMapper()
                            )
                        }
                        return
                    }
                }

                // Status-by-MAC reply. Before the register call has succeeded, it leads to
                // registration. After success, ackAndCounters decides: null ends in success, an
                // ack of 1 completes the device, and anything else goes to the retry limit check.
                3 -> {
                    if (!isCloudRegistrationCallSuccessful) {
                        sendDeviceToCloudDuringRegistration()
                        return
                    } else {
                        val gDM = rr as ResGetDeviceByMac
                        // Breez Edge reports completion through regCompleteAck, while other
                        // devices use configAckReceived.
                        if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                            if (gDM.data.deviceState.ackAndCounters == null) {
                                waitingForAck = false
                                timerToGetRegisterAckFromCloud.cancel()
                                initViewOnRegistrationSuccess(false)
                            } else {
                                if (gDM.data.deviceState.ackAndCounters.regCompleteAck == 1) {
                                    processOnDeviceCompleted()
                                } else {
                                    startCounterForRecheckAck()
                                }
                            }
                        } else {
                            if (gDM.data.deviceState.ackAndCounters == null) {
                                waitingForAck = false
                                timerToGetRegisterAckFromCloud.cancel()
                                initViewOnRegistrationSuccess(false)
                            } else {
                                if (gDM.data.deviceState.ackAndCounters.configAckReceived == 1) {
                                    processOnDeviceCompleted()
                                } else {
                                    startCounterForRecheckAck()
                                }
                            }
                        }
                        return
                    }
                }

                // Wi-Fi change accepted: the record is marked Wi-Fi configured and online, and the
                // app waits 30 s for an MQTT heartbeat. When the appliance id is set but not
                // stored locally, its details are also fetched with tag 8.
                2 -> {
                    localDeviceDTO.apply {
                        // Flags are set on the in-memory record before the host is told, so the
                        // listener receives the updated values.
                        deviceBasicInfo.isProApp = 0
                        deviceBasicInfo.isWifiConfigured = 1
                        deviceBasicInfo.deviceStatus = 1
                        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.WIFI_CONFIGURED, localDeviceDTO)
                        entityDeviceMiniSplit.apply {
                            if (0 == applianceId) {
                                waitingTimerForDeviceCameOnline(30)
                            } else {
                                // Every branch starts the same 30 s wait; only the
                                // missing-appliance branch adds the detail request.
                                if (applianceRepository.applianceDao.isApplianceExist(entityDeviceMiniSplit.applianceId.toLong(), 1) > 0)
                                    waitingTimerForDeviceCameOnline(30)
                                else {
                                    waitingTimerForDeviceCameOnline(30)
                                    loadApplianceDetail(entityDeviceMiniSplit.applianceId, 8)
                                }
                            }
                        }
                    }
                    return
                }

                // Link reply. The flag is set first, so polling stops even when no device comes
                // back. A non-empty list is saved as LINK_DEVICE, and the flow continues in
                // onMapperSuccess with the link path.
                5 -> {
                    isLinkProcessDone = true
                    val rs = rr as ResGetDeviceByMacAddresses
                    // A null or empty list skips the mapper and shows registration success
                    // directly.
                    if (rs.data.deviceStatList != null && !rs.data.deviceStatList.isEmpty()) {
                        context?.let {
                            miniSplitRequestMapper.saveMiniSplitInfo(
                                this@MiniSplitRegisterDeviceFragment,
                                EnumNetworkMapper.LINK_DEVICE,
                                rs.data.deviceStatList[0].resDevice,
                                deviceRepository.deviceDao,
                                false,
                                AppDbMapper()
                            )
                        }

                    } else {
                        initViewOnRegistrationSuccess(false)
                    }
                    return
                }

                // Pro info reply, stored for the Done button. A zero appliance id shows success at
                // once. Otherwise appliance detail is fetched with tag 7 when the local copy is
                // not in sync, and success is shown when it is.
                6 -> {
                    resProId = rr as ResProID?
                    val applianceId = localDeviceDTO.entityDeviceMiniSplit.applianceId
                    if (applianceId == 0) {
                        initViewOnRegistrationSuccess(false)
                    } else
                        if (applianceRepository.applianceDao.isApplianceDetailSyncWithLocalData(applianceId) == 0)
                            loadApplianceDetail(applianceId, 7)
                        else
                            initViewOnRegistrationSuccess(false)
                    return
                }

                // Appliance detail reply. Only the first appliance is synced into the local store.
                // Tag 7 re-adds the device to the host list by removing it and adding it again,
                // then shows success; tag 8 belongs to the Wi-Fi change and restarts the 30 s
                // heartbeat wait.
                7, 8 -> {
                    val rApp = rr as ResApplianceDetail.Data
                    if (rApp.listAppliances.isNotEmpty()) {
                        miniSplitRequestMapper.syncSingleItemOfAppliance(rApp.listAppliances[0], applianceRepository)
                    }
                    // The type, not the data, decides which flow continues, because 7 and 8 share
                    // the same response shape.
                    if (type == 7) {
                        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO)
                        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO)
                        initViewOnRegistrationSuccess(false)
                    } else {
                        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.WIFI_CONFIGURED, localDeviceDTO)
                        waitingTimerForDeviceCameOnline(30)
                    }
                    return
                }
            }
        }
    }

    /**
     * Receives the mapped device after registration or linking and stores it as localDeviceDTO. It
     * refreshes the addresses and the shared view model, then decides how to finish.
     */
    override fun <T> onMapperSuccess(networkMapper: EnumNetworkMapper, data: T) {
        localDeviceDTO = data as ApplianceRulesController
        ctrlDeviceViewModel.loadAllAddress(localDeviceDTO.deviceBasicInfo.userId)
        ctrlDeviceViewModel.updateCieloMiniSplitDevice(localDeviceDTO, EnumVMState.STAT_RESET_UI)
        // Devices with an ack (see isTimerRequired) stop the overall timer and are announced as
        // added. They then go to pro info when consent is looked for, finish at once after a link,
        // or start ack polling after a registration.
        if (isTimerRequired()) {
            countDownTimer.cancel()
            (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO)
            if (DeviceState.lookForConsentScreen) {
                fetchProInfo()
                return
            } else {
                if (networkMapper == EnumNetworkMapper.LINK_DEVICE) {
                    initViewOnRegistrationSuccess(DeviceState.isFromWifi)
                } else {
                    // The 20 s loop starts here; it ends with an MQTT ack, a polled ack, or the
                    // retry limit.
                    waitingForAck = true
                    timerToGetRegisterAckFromCloud.start()
                }
            }
        } else {
            // Devices without an ack are treated as online right away, both in memory and in the
            // DAO, before success is shown.
            localDeviceDTO.deviceBasicInfo.deviceStatus = 1
            deviceRepository.deviceDao.updateDeviceStatus(1, localDeviceDTO.deviceBasicInfo.macAddress)
            (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO)
            initViewOnRegistrationSuccess(DeviceState.isFromWifi)
        }
    }

    /**
     * Leaves the registration flow through NavigationHelper using the current activity; without an
     * activity it does nothing.
     */
    private fun closeScreen() {
        activity?.let {
            NavigationHelper.removeFromTop(it, 3)
        }
    }

    /**
     * Called when a request should be retried, with the same tag mapping as onFailedRetrofit,
     * after stopping the overall timer.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        countDownTimer.cancel()
        when (type) {
            2 -> {
                initViewOnRegistrationSuccess(true)
                return
            }

            6, 7 -> {
                initViewOnRegistrationSuccess(false)
                return
            }

            8 -> {
                initViewOnRegistrationSuccess(true)
                return
            }

            else -> {
                // An unknown-host error on the register call before any success marks the
                // registration as possibly done server-side, so the retry button polls by MAC
                // rather than registering twice.
                if (enumNetworkReqType == NetworkReqType.UNKNOWN_HOST_EXCEPTION && type == 1 && !isCloudRegistrationCallSuccessful) {
                    willCheckForDeviceRegistrationOnCloudEnd = true
                }
                msg?.let {
                    initViewForRetryCloud(getString(AppStringRes.error), it, getString(AppStringRes.str_retry), ButtonStatus.RETRY_REGISTRATION)
                }
                return
            }
        }
    }

    /**
     * Session redirect from the network layer: the timer is stopped before the host opens login.
     */
    override fun onRedirect() {
        countDownTimer.cancel()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Re-registers this fragment for BLE and MQTT callbacks, which onPause clears, and turns on
     * heartbeat watching.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar(if (DeviceState.isFromWifi) ColorRes.grey2 else ColorRes.black)
        DeviceState.callback = this
        MqttReceivingMsgToDevice.initCallback(this)
        MqttReceivingMsgToDevice.lookForHeartBeatMsg = true
        // New registrations may resume polling after returning from background; linking and Wi-Fi
        // change either show success when an ack was pending or restart the progress view when
        // success is not yet shown.
        if (!DeviceState.deviceLinkingApi && !DeviceState.isFromWifi) {
            checkForGetDeviceByMac()
        } else {
            if (waitingForAck) {
                initViewOnRegistrationSuccess(true)
            } else if (!isRegistrationSuccessShown) {
                initView()
            }
        }
        // Cleared last so that checkForGetDeviceByMac above still sees the background state of
        // this resume.
        isAppInBackground = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Stops every timer so none calls into the released view, and turns heartbeat watching off
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
        timerToGetRegisterAckFromCloud.cancel()
        retryCounterFor5Second.cancel()
        wifiWaitingTimer?.cancel()
        MqttReceivingMsgToDevice.lookForHeartBeatMsg = false
    }

    /**
     * Polls the device status after returning from background, when no link is done yet and either
     * an ack is pending on a device with an ack, or the register call has not succeeded. Here &&
     * binds before ||.
     */
    private fun checkForGetDeviceByMac() {
        if (!isLinkProcessDone && isAppInBackground && (waitingForAck && isTimerRequired() || !isCloudRegistrationCallSuccessful))
            onEvery20SecondRetryByMacAddressApiCall()
    }

    /**
     * Sends the new Wi-Fi network of an existing device to the cloud with tag 2. The stored record
     * is read by BLE MAC and user id and updated with the encoded SSID; the request reuses its id,
     * name and creation time.
     */
    private fun sendDeviceToCloudDuringWifiChange() {
        wifiSentToDevice = true
        val gu = DeviceState
        val airHandType = gu.airHandlerType
        val miniSplitType = gu.miniSplitType
        binding.tvSubHeading1.text = getString(AppStringRes.dev_wifi_update_msg)
        // Uri.encode percent-encodes the SSID, e.g. "My Wifi" becomes "My%20Wifi", and that
        // encoded value is what is stored and sent.
        val encodedWifiName = Uri.encode(wifiModel?.ssid)
        // Requires bleDevM, because of !!, and a stored device for that MAC and user.
        localDeviceDTO = deviceRepository.deviceDao.getCieloMiniSplitDevice(
            bleDevM!!.macAddress, (requireActivity() as AppBaseProvider).provideAppPreferenceHelper().getUserId()
        )

        localDeviceDTO.deviceBasicInfo.wifiName = encodedWifiName
        val requestChangeDevInfo = ReqChangeDevInfo()
        requestChangeDevInfo.miniSplitType = miniSplitType
        requestChangeDevInfo.airHandlerType = airHandType
        requestChangeDevInfo.createdAt = "" + localDeviceDTO.deviceBasicInfo.createdAt
        requestChangeDevInfo.deviceTimeZone = AppUtils.displayTimeZoneId()
        requestChangeDevInfo.deviceTimeZoneName = AppUtils.displayTimeZoneName()
        requestChangeDevInfo.deviceId = localDeviceDTO.deviceBasicInfo.deviceId
        requestChangeDevInfo.deviceName = localDeviceDTO.deviceBasicInfo.deviceName
        requestChangeDevInfo.macAddress = localDeviceDTO.deviceBasicInfo.macAddress
        requestChangeDevInfo.wifiName = localDeviceDTO.deviceBasicInfo.wifiName
        // "default_banner.jpg" is used when the record has no image URL.
        requestChangeDevInfo.deviceImageUrl = localDeviceDTO.entityDeviceMiniSplit.deviceImageUrl ?: "default_banner.jpg"
        activity?.let {
            // The request goes out only on Wi-Fi; otherwise the no-internet error offers retry,
            // which comes back through retryCloudRequest.
            if (NetworkStatusChecker.Builder().checkWifi(it).build().isWifiConnected)
                networkClient!!.changeDevInfo(requestChangeDevInfo, 2)
            else {
                initViewForRetryCloud(
                    getString(AppStringRes.str_no_internet),
                    getString(AppStringRes.reg_no_internet_connection_ble),
                    getString(AppStringRes.str_retry),
                    ButtonStatus.RETRY_REGISTRATION
                )
            }
        }
    }

    /**
     * Sends a new device to the cloud. In linking mode it clears any local copy and asks whether
     * to keep settings before linking. Otherwise it builds and saves the local records and calls
     * register with tag 1.
     */
    private fun sendDeviceToCloudDuringRegistration() {
        val airHandType = DeviceState.airHandlerType
        val miniSplitType = DeviceState.miniSplitType
        val deviceBasicInfo = EntityDeviceBasicInfoCopy()
        val miniSplitItem = EntityDeviceMiniSplitCopy()

        // Linking mode: a stale local row with the same MAC is deleted and the host is told, so
        // the list does not show it twice.
        if (DeviceState.deviceLinkingApi) {
            val is_exist = deviceRepository.deviceDao.getDeviceIdViaMacAddress(bleDevM!!.macAddress)
            if (is_exist > 0) {
                deviceRepository.deviceDao.deleteViaMacAddress(bleDevM!!.macAddress)
                val bItem = EntityDeviceBasicInfoCopy()
                bItem.macAddress = bleDevM!!.macAddress
                (context as AppBaseProvider).onBasicDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, bItem, false)
            }
            // The retain-settings dialog appears only on Wi-Fi; its answer reaches
            // dismissWithOkButton or dismissWithCancelButton, which link with 1 or 0.
            if (NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected) {
                binding.tvSubHeading.setText(context?.getText(AppStringRes.dev_server_config_msg))
                askAboutRetainMsg()
            } else {
                initViewForRetryCloud(
                    getString(AppStringRes.str_no_internet),
                    getString(AppStringRes.reg_no_internet_connection_ble),
                    getString(AppStringRes.str_retry),
                    ButtonStatus.RETRY_REGISTRATION
                )
            }
        } else {
            // New registration: the type values and the appliance id are fixed first, because the
            // request and the local mini split row both copy them.
            miniSplitItem.miniSplitType = miniSplitType
            miniSplitItem.airHandlerType = airHandType

            deviceBasicInfo.deviceName = bleDevM?.deviceName
            miniSplitItem.applianceId = 0
            // fixed appliance ids for BI11/BI12 and MrCool mini split units
            bleDevM?.let { ble ->
                if (ble.deviceBroadcastName.lowercase().contains(EnumCieloProduct.BREEZ_BI11.cieloProductType, true)) {
                    miniSplitItem.applianceId = 1663
                } else if (ble.deviceBroadcastName.lowercase().contains(EnumCieloProduct.BREEZ_BI12.cieloProductType, true)) {
                    miniSplitItem.applianceId = 1663
                }

                // This check runs after the BI11/BI12 checks, so a name that contains "_msmt"
                // (ignoring case) gets this id even if an earlier rule matched.
                if (ble.deviceBroadcastName.contains("_msmt", true)) {
                    miniSplitItem.applianceId = 2258
                }
            }

            // The broadcast name, Wi-Fi name and MAC come from the Wi-Fi model passed in the
            // arguments, not from bleDevM.
            deviceBasicInfo.broadcastName = wifiModel?.bssid
            deviceBasicInfo.wifiName = wifiModel?.ssid
            deviceBasicInfo.macAddress = wifiModel?.macAddress

            miniSplitItem.applianceType = "AC"
            val reqRegDev = ReqRegisterDev()

            val appliance = ReqRegisterDev.Appliance()
            // 1 means a 12-hour clock, following the system 24-hour setting.
            reqRegDev.isTwelveHours = if (DateFormat.is24HourFormat(requireActivity())) 0 else 1
            reqRegDev.miniSplitType = miniSplitType
            reqRegDev.airHandlerType = airHandType
            appliance.applianceId = miniSplitItem.applianceId
            appliance.applianceType = miniSplitItem.applianceType
            reqRegDev.appliance = (appliance)
            reqRegDev.applicationType = AppUtils.APPLICATION_TYPE
            reqRegDev.applicationVersion = AppConstants.APPLICATION_VERSION
            reqRegDev.broadcastName = deviceBasicInfo.broadcastName
            // appliance codes are only requested when a known appliance has none stored locally
            if (miniSplitItem.applianceId == 0) {
                reqRegDev.codesRequired = "0"
                reqRegDev.isReturnRequired = 0
                miniSplitItem.hasApplianceCodes = 0
            } else {
                // Example: id 2258 with no stored codes gives codesRequired "1", isReturnRequired
                // 1 and hasApplianceCodes 0; with stored codes all three become "0", 0 and 1.
                if (applianceRepository.applianceCodesDao.isCodeAlreadyExist(miniSplitItem.applianceId) > 0) {
                    reqRegDev.codesRequired = "0"
                    reqRegDev.isReturnRequired = 0
                    miniSplitItem.hasApplianceCodes = 1
                } else {
                    reqRegDev.codesRequired = "1"
                    reqRegDev.isReturnRequired = 1
                    miniSplitItem.hasApplianceCodes = 0
                }
            }
            // The local row starts as not synced with the cloud, and deviceStatus is set to 1
            // further down before insert.
            deviceBasicInfo.isDeviceSyncedWithCloud = 0
            deviceBasicInfo.bleMacAddress = bleDevM?.bleMacAddress
            deviceBasicInfo.createdAt = AppUtils.getCurrentTimeStamp()
            deviceBasicInfo.groupId = "-1"
            miniSplitItem.devMniStatTimeFormat = 1
            deviceBasicInfo.userId = preferencesHelper.getUserId()
            deviceBasicInfo.isPullToRefreshRequired = 1
            deviceBasicInfo.deviceStatus = 0
            deviceBasicInfo.errorMessage = ""
            deviceBasicInfo.deviceTypeVersion = wifiModel?.deviceType
            deviceBasicInfo.deviceType = DeviceState.addEnumDeviceType.deviceType
            reqRegDev.deviceCoordinates = "0,0"
            reqRegDev.bleMacAddress = bleDevM?.bleMacAddress
            reqRegDev.deviceName = deviceBasicInfo.deviceName
            reqRegDev.deviceRegion = ""
            reqRegDev.deviceTimeZone = AppUtils.displayTimeZoneId()
            reqRegDev.deviceTimeZoneName = AppUtils.displayTimeZoneName()
            reqRegDev.macAddress = deviceBasicInfo.macAddress
            reqRegDev.lastDeviceSync = DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds())
            reqRegDev.wifiName = deviceBasicInfo.wifiName
            // The full request JSON is kept on the row as unSyncDevReq.
            deviceBasicInfo.unSyncDevReq = Gson().toJson(reqRegDev)
            val regDevList = ArrayList<ReqRegisterDev>()
            regDevList.add(reqRegDev)
            val regDevItem = ReqLocalDevices()
            regDevItem.devices = (regDevList)

            localDeviceDTO.deviceBasicInfo = deviceBasicInfo
            miniSplitItem.miniSplitMacAddress = deviceBasicInfo.macAddress
            localDeviceDTO.entityDeviceMiniSplit = miniSplitItem

            // Any earlier row with this MAC is deleted and the host told, so the insert below
            // replaces rather than duplicates.
            if (deviceRepository.deviceDao.getDeviceIdViaMacAddress(deviceBasicInfo.macAddress) > 0) {
                deviceRepository.deviceDao.deleteViaMacAddress(reqRegDev.macAddress)
                (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO)
            }
            localDeviceDTO.deviceBasicInfo.deviceStatus = 1
            // Basic info must be inserted first; its generated id is read back by MAC and written
            // to both records, linking the mini split row to it through deviceLocalId.
            deviceRepository.deviceDao.insert(localDeviceDTO.deviceBasicInfo)
            val deviceId = deviceRepository.deviceDao.getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.macAddress).toLong()
            localDeviceDTO.deviceBasicInfo.id = deviceId
            localDeviceDTO.entityDeviceMiniSplit.deviceLocalId = deviceId
            deviceRepository.deviceDao.insert(localDeviceDTO.entityDeviceMiniSplit)
            // The register call needs an attached activity and Wi-Fi; without Wi-Fi the rows stay
            // saved and the retry screen is shown.
            activity?.let {
                if (NetworkStatusChecker.Builder().checkWifi(it).build().isWifiConnected) {
                    binding.tvHeading.setText(getString(AppStringRes.str_completing_registration))
                    binding.tvSubHeading.setText(getString(AppStringRes.dev_server_config_msg))
                    Gson().toJson(regDevItem)
                    networkClient!!.localDeviceCall(regDevItem, 1)
                } else {
                    initViewForRetryCloud(
                        getString(AppStringRes.str_no_internet),
                        getString(AppStringRes.reg_no_internet_connection_ble),
                        getString(AppStringRes.str_retry),
                        ButtonStatus.RETRY_REGISTRATION
                    )
                }
            }
        }
    }

    /**
     * Ends registration after an ack: the record goes online in memory and in the DAO, the success
     * view is shown, and the host list is refreshed.
     */
    private fun finalStepUIHandler() {
        retryCounterFor5Second.cancel()
        localDeviceDTO.deviceBasicInfo.deviceStatus = 1
        initViewOnRegistrationSuccess(false)
        deviceRepository.deviceDao.updateDeviceStatus(1, localDeviceDTO.deviceBasicInfo.macAddress)
        // The MAC is also removed from DeviceAvailabilityChecker's list.
        DeviceAvailabilityChecker.removeDeviceToList(localDeviceDTO.deviceBasicInfo.macAddress)
        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, localDeviceDTO)
    }

    /**
     * Calls link with the device MAC, the time zone, the SSID and the retain choice (1 from the OK
     * path, 0 from the cancel path) under tag 5. wifiModel must be non-null here.
     */
    private fun linkDeviceToCloud(retainSetting: Int) {
        val reqLinkDevToCloud = ReqLinkDevToCloud(
            wifiModel!!.macAddress, AppUtils.displayTimeZoneId(), AppUtils.displayTimeZoneName(), wifiModel!!.ssid, retainSetting
        )
        networkClient!!.linkDeviceWithCloud(reqLinkDevToCloud, 5)
    }

    /**
     * MQTT messages for this device. During a Wi-Fi change a heartbeat from the same MAC ends the
     * 30 s wait early with success. During registration the two ack commands stop polling and
     * finish the flow. Messages for other MACs are ignored.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        val gppMode = DeviceState
        // In the Wi-Fi change mode a matching MAC always returns here, so the ack commands below
        // apply only to registration.
        if (gppMode.isFromWifi) {
            if (bleDevM?.macAddress.equals(macAddress)) {
                if (cmd == "MSG_HEARTBEAT") {
                    wifiWaitingTimer?.cancel()
                    initViewOnRegistrationSuccess(true)
                }
                return
            }
        }
        // A null bleDevM never matches, because the nullable equals gives false against a non-null
        // MAC.
        if (bleDevM?.macAddress.equals(macAddress) && !DeviceState.isFromWifi) {
            // Breez Edge waits the extra six seconds of retryCounterFor5Second before finishing;
            // other devices finish at once.
            if (cmd == "MINI_SPLIT_REG_COMPLETE_ACK") {
                waitingForAck = false
                timerToGetRegisterAckFromCloud.cancel()
                if (gppMode.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                    retryCounterFor5Second.start()
                } else {
                    finalStepUIHandler()
                }
            } else if (cmd == "MINI_DST_SETTINGS_ACK") {
                // The DST settings ack finishes any device type without the Edge pause.
                waitingForAck = false
                timerToGetRegisterAckFromCloud.cancel()
                finalStepUIHandler()
            }
        }
    }

    /**
     * Wires both buttons with ViewClickUtils' safe click listener; btnBackHome always closes all
     * fragments through the host.
     */
    private fun listeners() {
        binding.apply {
            ViewClickUtils.setSafeOnClickListener(binding.btnCloseRegistration) {
                // Behaviour follows buttonStatusEnum as last set by the error or success view.
                when (buttonStatusEnum) {
                    ButtonStatus.DONE_REGISTRATION -> {
                        // Done with consent: pro info sheet. Otherwise, Breez Max or Edge with an
                        // appliance id above 0 go on to the weather step, and everything else
                        // closes all fragments.
                        if (DeviceState.lookForConsentScreen && resProId != null)
                            openBMProInfoScreen()
                        else {
                            if ((localDeviceDTO.entityDeviceMiniSplit?.applianceId ?: 0) > 0 && (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX || DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE))
                                navigationToWeatherIntro()
                            else (context as AppBaseProvider).closeAllFragment()
                        }
                    }

                    ButtonStatus.RETRY_FAILED -> closeScreen()
                    ButtonStatus.SET_NEW_APPLIANCE -> openSetApplianceFragment()
                    ButtonStatus.RETRY_REGISTRATION -> retryCloudRequest()
                }
            }
            ViewClickUtils.setSafeOnClickListener(binding.btnBackHome) {
                (context as AppBaseProvider).closeAllFragment()
            }
        }
    }

    /**
     * Shows the pro details sheet with this fragment as its DetailsCallback; resProId must be set,
     * which the Done branch checks first.
     */
    private fun openBMProInfoScreen() {
        val proDetailsBottomSheetDialogFragment = ProDetailsBottomSheet(this, resProId!!.resProDetails)
        proDetailsBottomSheetDialogFragment.show(childFragmentManager, "Pro Info Screen View")
    }

    /**
     * Answer from the pro details sheet: yes opens customer consent, no continues to the weather
     * step.
     */
    override fun onBtnClicked(yesBtnClicked: Boolean) {
        if (yesBtnClicked)
            openCustomerConsentScreen()
        else {
            navigationToWeatherIntro()
        }
    }

    /**
     * Opens the weather intro only for a new registration whose device has no weather address yet;
     * otherwise it closes the flow.
     */
    fun navigationToWeatherIntro() {
        if (!ctrlDeviceViewModel.isDeviceHasWeatherAddress() && !DeviceState.isFromWifi) {
            NavigationHelper.findNavController(requireActivity(), ViewIds.register_mini_split_container)
                .navigate(ViewIds.thermostat_reg_action_weather_intro)
            return
        }
        closeScreen()
    }

    /**
     * Navigates while popping the back stack down to an existing entry of the same destination,
     * keeping that entry, so repeated failures do not stack copies of it.
     */
    private fun NavController.navigateAndPopBackStack(destinationId: Int) {
        navigate(destinationId, null, NavOptions.Builder().setPopUpTo(destinationId, false).build())
    }

    /**
     * Uses the nav controller of the register_mini_split_container host.
     */
    private fun openCustomerConsentScreen() {
        NavigationHelper.findNavController(requireActivity(), ViewIds.register_mini_split_container).navigate(ViewIds.action_regStepFive_to_customerConsent)
    }

    /**
     * Pushes the current record into the shared view model first, so the remote control fragment
     * opened next works on this device.
     */
    private fun openSetApplianceFragment() {
        ctrlDeviceViewModel.updateCieloMiniSplitDevice(localDeviceDTO)
        val remoteFragment = RemoteControlFragment.newInstance(false, false, true)
        FragmentNavigator(activity).addFragment(
            remoteFragment,
            ViewIds.fragContainer,
            EnumFragmentTags.FRAG_REG_REMOTE_DETECTION_STEP_ONE.tag
        )
    }

    /**
     * Retry action: restores the progress layout, restarts the overall timer, then repeats the
     * step that failed.
     */
    private fun retryCloudRequest() {
        binding.apply {
            animatedProcessView.makeVisible()
            animatedProcessView.playAnimation()
            deviceImgResource.makeVisible()
            imgError.makeVisibilityGone()
            tvCounterTimeView.makeVisible()
            btnCloseRegistration.makeVisibilityGone()
            btnBackHome.makeVisibilityGone()
            // The overall timer restarts while retryCounter keeps its old value, so the number of
            // restarts left depends on earlier runs.
            countDownTimer.start()
            if (DeviceState.isFromWifi) {
                tvHeading.setText(HtmlUtils.fromHtml(getString(AppStringRes.str_changing_wifi), 63))
                sendDeviceToCloudDuringWifiChange()
                return
            } else if (isTimerRequired()) {
                // Devices with an ack register again only when registration never succeeded and
                // was not left uncertain by an unknown-host error; otherwise they poll by MAC.
                if (!isCloudRegistrationCallSuccessful && !willCheckForDeviceRegistrationOnCloudEnd) {
                    sendDeviceToCloudDuringRegistration()
                } else {
                    countDownTimer.cancel()
                    onEvery20SecondRetryByMacAddressApiCall()
                }
                return
            } else {
                // Devices without an ack always repeat the register call.
                sendDeviceToCloudDuringRegistration()
                return
            }
        }
    }

    /**
     * Decides whether the device sends a registration ack to wait for. Breez Max qualifies only
     * with new enough firmware; BI11, BI12 and Breez Edge always do.
     */
    private fun isTimerRequired(): Boolean {
        return if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (!bleDevM?.devFwVersion.isNullOrEmpty()) {
                // Example: firmware "1.2.0,3.1.0" gives 120 and 310 and returns true;
                // "1.1.9,3.1.0" gives 119 and returns false. A single value or non-numeric parts
                // (read as 0) also return false.
                val ss: List<String> = bleDevM?.devFwVersion?.split(",")!!
                if (ss.size > 1) {
                    val first = ss[0].replace(".", "").toIntOrNull() ?: 0
                    val second = ss[1].replace(".", "").toIntOrNull() ?: 0
                    if (first >= 120) {
                        if (second >= 310) {
                            return true
                        }
                    }
                }
            }
            false
        } else {
            // bleDevM must be non-null here because of !!.
            if (bleDevM!!.deviceBroadcastName.contains(EnumDeviceFirmwareTypes.BREEZ_BI11.deviceType)
                || bleDevM!!.deviceBroadcastName.contains(EnumDeviceFirmwareTypes.BREEZ_BI12.deviceType)
                || (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE)
            ) {
                true
            } else {
                false
            }
        }
    }

    /**
     * For ADD_DEVICE, a mapper failure still refreshes the host list and shows success, because
     * the device was already registered and saved locally.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null)
            initViewOnRegistrationSuccess(false)
        }
    }

    /**
     * Non-generic success overload, handled the same way as the failure above.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null)
            initViewOnRegistrationSuccess(false)
        }
    }

    /**
     * Dialog answer from askAboutRetainMsg on the cancel path: resumes the paused animation and
     * links with retain value 0.
     */
    override fun <T> dismissWithCancelButton(`object`: T, actionType: EnumAppAlertAction, vararg data: String) {
        if (actionType == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            binding.animatedProcessView.resumeAnimation()
            linkDeviceToCloud(0)
        }
    }

    /**
     * OK path of the same dialog: links with retain value 1.
     */
    override fun <T> dismissWithOkButton(`object`: T, actionType: EnumAppAlertAction, vararg data: String) {
        if (actionType == EnumAppAlertAction.CONFIRMATION_POSITIVE_YES) {
            binding.animatedProcessView.resumeAnimation()
            linkDeviceToCloud(1)
        }
    }

    override fun <T> dismissWithContinueButton(`object`: T, actionType: EnumAppAlertAction, vararg data: String) {
        TODO("Not yet implemented")
    }

    /**
     * The BLE scan and connection callbacks below are left empty here.
     */
    override fun onScanningBleList(scanningList: MutableList<BleDevice>) {

    }

    override fun onScanningBleWifiList(scanningList: MutableList<WifiModel>) {

    }

    override fun onScanningStatus(isScanning: Boolean) {

    }

    override fun onBleConnectionStatus(isConnected: Boolean) {

    }

    /**
     * Keeps the newest BLE device model, which the MAC matches and registration paths read.
     */
    override fun onBleModelUpdated(deviceInfo: DeviceInfo5) {
        bleDevM = deviceInfo
    }

    override fun onBleCommunication(isWeatherReceived: Boolean) {

    }

    /**
     * BLE progress messages from the device: "(CCP)" starts cloud registration for a new device;
     * "(WCP)" sends the Wi-Fi change, or during registration only updates the status text.
     */
    override fun onBleMsgReceived(msg: String) {
        when (msg) {
            "(CCP)" -> {
                if (!DeviceState.isFromWifi)
                    sendDeviceToCloudDuringRegistration()
            }

            "(WCP)" -> {
                if (DeviceState.isFromWifi) {
                    sendDeviceToCloudDuringWifiChange()
                } else
                    binding.tvSubHeading1.text = getString(AppStringRes.br_ba_wifi_connecting_with_server)
            }
        }
    }

    /**
     * One status poll by MAC. It counts the poll and re-arms the 20 s timer before sending tag 3,
     * so the next poll comes without further calls. Without Wi-Fi, the error view with retry is
     * shown and the timer is not re-armed.
     */
    fun onEvery20SecondRetryByMacAddressApiCall() {
        if (NetworkStatusChecker.Builder().checkWifi(requireActivity()).build().isWifiConnected) {
            startTimeForBi11AndBi12()
            binding.tvHeading.setText(getString(AppStringRes.str_completing_registration))
            binding.tvSubHeading.setText(getString(AppStringRes.dev_server_config_msg))
            binding.btnBackHome.visibility = View.GONE
            binding.btnCloseRegistration.visibility = View.GONE
            val reqDevice = ReqDevice()
            reqDevice.macAddress = bleDevM?.macAddress
            // networkClient is null-safe here, so without a client nothing is sent, although the
            // timer is already running.
            networkClient?.checkDeviceRegistrationDeviceStatus(reqDevice, 3)
        } else {
            initViewForRetryCloud(
                getString(AppStringRes.str_no_internet),
                getString(AppStringRes.reg_no_internet_connection_ble),
                getString(AppStringRes.str_retry),
                ButtonStatus.RETRY_REGISTRATION
            )
        }
    }

    /**
     * Created on demand for each Wi-Fi wait; cancelled in onPause and onDestroyView.
     */
    private var wifiWaitingTimer: CountDownTimer? = null
    /**
     * Waits up to timerDuration seconds (30 by default) for the device heartbeat after a Wi-Fi
     * change. It cancels the other timers so only this countdown drives the label; when it runs
     * out, success is shown anyway.
     */
    private fun waitingTimerForDeviceCameOnline(timerDuration: Int = 30) {
        // Registers for MQTT again so the heartbeat in onUpdateViewAfterReceivedMsgFromDev can end
        // the wait early.
        MqttReceivingMsgToDevice.initCallback(this)
        timerToGetRegisterAckFromCloud.cancel()
        countDownTimer.cancel()
        wifiWaitingTimer?.cancel()
        wifiSentToDevice = true
        // Any earlier instance was cancelled above before being replaced, so two waits never tick
        // at once.
        wifiWaitingTimer = object : CountDownTimer(timerDuration * 1000.toLong(), 1000) {
            override fun onFinish() {
                initViewOnRegistrationSuccess(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                setCounter(millisUntilFinished / 1000)
            }
        }.apply {
            this.start()
        }
    }

    /**
     * Pauses the flow in the background: stops the main and poll timers and the Wi-Fi wait, drops
     * the BLE and MQTT callbacks, and closes any open dialog. onResume sets them up again.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
        timerToGetRegisterAckFromCloud.cancel()
        // Read by checkForGetDeviceByMac in the next onResume.
        isAppInBackground = true
        DeviceState.callback = null
        MqttReceivingMsgToDevice.initCallback(null)
        AlertDialogHelper2.appAlertBuilderInstance.dismissAlertBuilderDialog()
        wifiWaitingTimer?.cancel()
    }

    /**
     * Called with an HTTP code. A 404 on the status poll means the server does not know the
     * device: before registration succeeded the device is sent again, after it polling stops with
     * an error whose button closes the flow.
     */
    override fun willUserUpdatedRecord(enumNetworkReqType: NetworkReqType, type: Int, willUpdate: Boolean, msg: String?, code: Int) {
        if (code == 404 && type == 3) {
            if (!isCloudRegistrationCallSuccessful)
                sendDeviceToCloudDuringRegistration()
            else {
                timerToGetRegisterAckFromCloud.cancel()
                msg?.let {
                    initViewForRetryCloud(getString(AppStringRes.error), it, getString(AppStringRes.str_retry), ButtonStatus.RETRY_FAILED)
                }
            }
        } else if (type == 8) {
            // Tag 8 belongs to the Wi-Fi change path, which ends on success.
            initViewOnRegistrationSuccess(true)
        } else {
            msg?.let {
                initViewForRetryCloud(getString(AppStringRes.error), it, getString(AppStringRes.str_retry), ButtonStatus.RETRY_FAILED)
            }
        }
    }

    /**
     * Finishes after a polled ack, like finalStepUIHandler but without the availability list or
     * the six-second timer.
     */
    private fun processOnDeviceCompleted() {
        waitingForAck = false
        timerToGetRegisterAckFromCloud.cancel()
        localDeviceDTO.deviceBasicInfo.deviceStatus = 1
        initViewOnRegistrationSuccess(false)
        deviceRepository.deviceDao.updateDeviceStatus(1, localDeviceDTO.deviceBasicInfo.macAddress)
        (context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, localDeviceDTO)
    }

    /**
     * Sets up the activity-scoped view model through the injected factory, which must be set
     * before this runs, then the theme, the data and the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        // A Wi-Fi change uses the light theme and a registration the dark one, matching the status
        // bar colour chosen in onResume.
        if (DeviceState.isFromWifi) {
            applyWhiteTheme()
        } else {
            applyBlackTheme()
        }
        // Runs after the view model exists, because the success path from initData can reach
        // ctrlDeviceViewModel.
        initData()
        listeners()
    }

    /**
     * Passes the resolved colour to the host; nothing happens without a context.
     */
    private fun updateStatusBar(color: Int) {
        context?.let {
            (context as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(it, color))
        }
    }

    /**
     * Dark theme: white text, black radial background and 10sdp button corners; skipped when no
     * activity is attached.
     */
    private fun applyBlackTheme() {
        binding.apply {
            activity?.let { act ->
                tvHeading1.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                tvHeading2.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                tvSubHeading1.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                tvSubHeading2.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                tvCounterTimeView.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_black_radial)
                binding.btnCloseRegistration.setBackgroundColor(ContextCompat.getColor(act, ColorRes.colorScreenSubBg))
                binding.btnCloseRegistration.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                binding.btnCloseRegistration.cornerRadius = resources.getDimension(DimensionIds._10sdp).toInt()

                binding.btnBackHome.setBackgroundColor(ContextCompat.getColor(act, ColorRes.colorScreenSubBg))
                binding.btnBackHome.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                binding.btnBackHome.cornerRadius = resources.getDimension(DimensionIds._10sdp).toInt()
            }
        }
    }

    /**
     * Light theme: heading-colour text, white scanning background and 50sdp button corners.
     */
    private fun applyWhiteTheme() {
        binding.apply {
            activity?.let { act ->
                tvHeading1.setTextColor(ContextCompat.getColor(act, ColorRes.tvHeadingColor))
                tvHeading2.setTextColor(ContextCompat.getColor(act, ColorRes.tvHeadingColor))
                tvSubHeading1.setTextColor(ContextCompat.getColor(act, ColorRes.tvHeadingColor))
                tvSubHeading2.setTextColor(ContextCompat.getColor(act, ColorRes.tvHeadingColor))
                tvCounterTimeView.setTextColor(ContextCompat.getColor(act, ColorRes.tvHeadingColor))
                mainConstraintLayout.setBackgroundResource(DrawableIds.gradient_ble_scanning_white)
                binding.btnCloseRegistration.setBackgroundColor(ContextCompat.getColor(act, ColorRes.btn_theme_color))
                binding.btnCloseRegistration.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                binding.btnCloseRegistration.cornerRadius = resources.getDimension(DimensionIds._50sdp).toInt()


                binding.btnBackHome.setBackgroundColor(ContextCompat.getColor(act, ColorRes.btn_theme_color))
                binding.btnBackHome.setTextColor(ContextCompat.getColor(act, ColorRes.tvColorWhite))
                binding.btnBackHome.cornerRadius = resources.getDimension(DimensionIds._50sdp).toInt()
            }
        }
    }

    /**
     * Pauses the progress animation while the two-button dialog is open; the answer returns
     * through this fragment's alert callbacks, which resume it.
     */
    private fun askAboutRetainMsg() {
        binding.animatedProcessView.pauseAnimation()
        // CONFIRMATION_POSITIVE_YES is the action both dismiss callbacks check before linking.
        AlertDialogHelper2.appAlertBuilderInstance.showConfirmationDialogWithTwoButton(
            context, getString(AppStringRes.msg_link_confirmation_retain_settings),
            getString(AppStringRes.str_reset_keep_settings),
            getString(AppStringRes.str_reset), EnumAppAlertAction.CONFIRMATION_POSITIVE_YES, this
        )
    }

    /**
     * Requests codes and rules for one appliance id; returnType (7 or 8) selects the branch in
     * onSuccessRetrofit.
     */
    private fun loadApplianceDetail(applianceId: Int, returnType: Int) {
        val reqApplianceDetail = ReqNetworkCommon()
        reqApplianceDetail.applianceList = listOf(applianceId)
        networkClient?.fetchCodesAndRules(reqApplianceDetail, returnType)
    }

    /**
     * Called when a polled status still lacks the ack. Below the limit it does nothing, and the 20
     * s timer already re-armed by the last poll sends the next one. Past the limit it stops
     * polling, deletes the local device, tells the home screen and shows the error sheet.
     */
    private fun startCounterForRecheckAck() {
        if (countedRetriesTimer > totalNumberOfRetriesForTimer) {
            waitingForAck = false
            timerToGetRegisterAckFromCloud.cancel()
            // The local row is deleted by MAC before the home screen callback, so the stored data
            // and the control screen agree.
            deviceRepository.deviceDao.deleteViaMacAddress(localDeviceDTO.deviceBasicInfo.macAddress)
            homeScreenCallBack?.deleteDeviceFromControlScreen(localDeviceDTO.deviceBasicInfo, false, false)
            binding.animatedProcessView.let {
                it.makeInVisible()
            }
            binding.tvCounterTimeView.let {
                it.makeVisibilityGone()
            }
            showErrorOnceRetryAreFailed()
        }
    }

    /**
     * Builds the failure sheet: a fixed first line, then a second line that for BI11/BI12 has an
     * accent colour formatted in and for other devices is a general error.
     */
    private fun showErrorOnceRetryAreFailed() {
        // Any sheet already open is dismissed first, so only one is shown.
        dismissBottomSheet()
        val errorList = ArrayList<String>()
        errorList.add(getString(AppStringRes.device_failed_to_connect))
        if (bleDevM!!.deviceBroadcastName.contains(EnumDeviceFirmwareTypes.BREEZ_BI11.deviceType) || bleDevM!!.deviceBroadcastName.contains(EnumDeviceFirmwareTypes.BREEZ_BI12.deviceType)) {
            val accentColor = if (DeviceState.isFromWifi) "#0D9AD3" else "#FFFFFF"
            errorList.add(String.format(getString(AppStringRes.str_device_not_found_device_msg), accentColor))
        } else if (DeviceState.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
            errorList.add(getString(AppStringRes.error_went_wrong))
        } else {
            errorList.add(getString(AppStringRes.error_went_wrong))
        }
        // The sheet's onFailedTimer callback returns to the permission screen of this flow.
        sheet = BleErrorBottomSheet2(
            BleResultCode.BLE_WIFI_FAILED,
            errorList,
            onFailedTimer = {
                if (isAdded) {
                    // Timers are cancelled before navigating, so none fires into the view being
                    // left.
                    countDownTimer.cancel()
                    timerToGetRegisterAckFromCloud.cancel()
                    retryCounterFor5Second.cancel()
                    // The isAdded check above keeps requireActivity from throwing when the
                    // callback arrives after the fragment is detached.
                    val navController = NavigationHelper.findNavController(requireActivity(), ViewIds.register_mini_split_container)
                    navController.navigateAndPopBackStack(ViewIds.miniSplitPremissionScreenFragment)
                }
            })
        sheet?.show(childFragmentManager, "deviceRegErrorBottomSheet")

    }


    /**
     * Dismisses with state loss allowed, so it also works after onSaveInstanceState, and clears
     * the reference.
     */
    private fun dismissBottomSheet() {
        if (sheet?.alreadyOpened == true) {
            sheet?.dismissAllowingStateLoss()
            sheet = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement DeviceActionCallback, otherwise this cast throws
        // ClassCastException on attach.
        homeScreenCallBack = context as DeviceActionCallback
    }

}
