/*
 * Runs a screen where the user tests suggested appliance code sets on a mini split device and then
 * keeps one or moves to the next. Each test toggles power through an MQTT action message. A power
 * tap goes through sendConfirmationMsgToDev. If codes and rules are missing, it downloads them
 * first (request type 1); otherwise DefaultStringGenerator builds the action and calls back
 * onBaseStringReady, which publishes it. Moving to the next suggestion sends a change-appliance
 * request (type 2), may wait for the device to report its local database over MQTT, then refetches
 * the device by MAC (type 3) and rebuilds it through the mapper's ADD_DEVICE callbacks.
 * entityDevice, localDbStatus and the power and test flags are shared across these callbacks, and
 * one ProgressDialogs instance backs every loading indicator.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail

import app.core.DeviceModel
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.core.DefaultStringGenerator
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.ActionStringListener
import app.core.AppBaseProvider
import app.core.ApplianceManager
import app.core.ApplianceRulesController
import app.core.BaseAlertFragment
import app.core.ColorRes
import androidx.core.content.ContextCompat
import app.core.NetworkStatusChecker
import app.core.DeviceViewModel
import app.core.DbErrorType
import app.core.DeviceChangeType
import app.core.DeviceFeatureSupport
import app.core.DeviceMessageSender
import app.core.DeviceRepository
import app.core.ErrorBottomSheet
import app.core.FragmentMiniSplitSuggestedApplianceBinding
import app.core.ProgressDialogs
import app.core.MiniSplitSuggestedApplianceVM
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.MapperCallback
import app.core.NetworkClient
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.SingleClickListener
import app.core.StringIds
import app.core.ToastUtils
import app.core.ViewIds3
import app.core.VmStateListener

import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqChangeAppliance
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.response.ResApplianceDetail
import com.brinono.smart.app.core.network.response.ResChangeAppliance
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac

/**
 * Acts as the listener for network results (NetworkClient), mapper results, MQTT device messages
 * and action-string generation, so most of its behaviour runs in callbacks rather than in direct
 * calls.
 */
class MiniSplitSuggestedAppliance : BaseAlertFragment(),
    RecordUpdateListener, MapperCallback, IMqttMessagingProtocolReceiver, ActionStringListener {

    /**
     * Inflated on first access, which happens in onCreateView. The same binding instance is then
     * kept for the fragment's lifetime.
     */
    private val binding by lazy { FragmentMiniSplitSuggestedApplianceBinding.inflate(layoutInflater) }
    private var miniSplitSuggestedApplianceVM: MiniSplitSuggestedApplianceVM? = null
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private var timerForWaitingMsgFromDevice: CountDownTimer? = null
    /**
     * Confirmation timer for a sent power command. It runs for 8 s; ticks are ignored, and when it
     * finishes it only dismisses the shared progress dialog. startMsgConfirmationTimer cancels it
     * before restarting, so each send gets a full 8 s.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(8000, 1000) {
        override fun onFinish() {
            startDotsAnimation(false)
        }

        override fun onTick(l: Long) {}
    }
    /**
     * Local database state reported by the device. It starts at 0, MSG_DB_DONE sets 1,
     * MSG_DB_FAILED sets 2, and MINI_NO_APPLIANCE_FOUND_ACK sets the number in its message. The
     * value is written into the rebuilt entity, and a value above 1 on a BreezEdge device opens
     * the no-appliance error sheet.
     */
    private var localDbStatus = 0
    private var _context: Context? = null
    private var appProgressDialogs: ProgressDialogs? = null
    private var networkClient: NetworkClient? = null
    private var networkRequestMapper: MiniSplitRequestMapper? = null
    /**
     * Read from the host activity in onViewCreated. It is sent both in the change-appliance
     * request and in every MQTT test message.
     */
    private var mobileId: String? = null

    /**
     * Must be set before onCreateView runs, because initBaseSettings and the view-model factory
     * both read it.
     */
    lateinit var applianceRepository: ApplianceManager
    /**
     * Set once in onDeviceReady. When true, a successful change request waits for a database
     * message from the device, or for a timeout, before refetching the device.
     */
    private var isWaitingForDbDoneOnDevEnd = false

    /**
     * Assigned in onDeviceReady and replaced after every ADD_DEVICE mapping. Most paths check
     * isInitialized before touching it; the mapper callbacks and the Try Next button do not.
     */
    lateinit var entityDevice: ApplianceRulesController

    lateinit var deviceRepository: DeviceRepository

    /**
     * Builds the activity-scoped DeviceViewModel, so this screen shares the device stream with
     * other fragments of the same activity.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var generateAcString: DefaultStringGenerator? = null
    /**
     * True after the device confirms a test with power "on". The next test then sends "off", so
     * repeated taps alternate. It is reset to false after each appliance change.
     */
    private var isPoweredOnAction = false
    private var deviceTestActionTimer: CountDownTimer? = null
    /**
     * Drives the visibility of grpRemoteSelection. It becomes true when a test is answered, when a
     * test times out, or when string generation fails. It becomes false while a test is in flight
     * and after an appliance change.
     */
    private var isUserTestedRemote = false
    private var isFromGrp = false
    /**
     * Comma-separated appliance ids from the "applianceList" argument. They are split into the
     * view model's suggestion list on the first onDeviceReady.
     */
    private var suggestedApplianceStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity. Later code casts it to AppBaseProvider for navigation, preferences
        // and device callbacks, so that activity must implement that interface.
        _context = activity

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the view exists and needs applianceRepository. That lateinit must be
        // injected before onCreateView, or DefaultStringGenerator construction throws
        // UninitializedPropertyAccessException.
        initBaseSettings()
        // A missing argument leaves the string empty rather than null.
        arguments?.let {
            suggestedApplianceStr = it.getString("applianceList", "")
        }
        return binding.root
    }


    /**
     * Picks one of two colour sets from the shared RemoteControlFragment.isFromHomeScreen flag.
     * When the flag is false, light text goes on the screen background; when it is true, heading
     * colours go on the view background. It does nothing if the fragment is no longer attached to
     * an activity.
     */
    private fun applyTheme() {
        binding.apply {
            activity?.let { context ->
                imgBack.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.black
                    )
                )
                mainConstraintLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorScreenBg else ColorRes.colorBgView1
                    )
                )
                txtDetails.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color
                    )
                )
                txtQuestion.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color
                    )
                )

                btnNext.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorButton else ColorRes.btn_theme_color
                    )
                )
                btnTryNext.setTextColor(ContextCompat.getColor(context, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color))
                btnTryNext.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, if (!RemoteControlFragment.isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color))
                btnTryNext.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (!RemoteControlFragment.isFromHomeScreen) ColorRes.colorScreenBg else ColorRes.colorBgView1
                    )
                )
            }
        }
    }

    /**
     * Ends the current test: it stops MQTT delivery to this fragment and stops the 6 s test timer.
     * Unless called with true (from onPause), it also marks the remote as tested, which reveals
     * the Next / Try Next group. A pause therefore never reveals those buttons.
     */
    private fun cancelDeviceActionTimer(onPauseWithoutTest: Boolean = false) {
        MqttReceivingMsgToDevice.initCallback(null)
        if (!onPauseWithoutTest) {
            isUserTestedRemote = true
            setUpRemoteSelectionGrp()
        }
        deviceTestActionTimer?.cancel()
    }

    private fun setUpRemoteSelectionGrp() {
        binding.grpRemoteSelection.visibility =
            if (isUserTestedRemote) View.VISIBLE
            else View.GONE
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
     * resolveActivity returns null when no installed app handles the intent, and then a generic
     * error toast is shown.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtils.showToast(_context, getString(StringIds.error_went_wrong))
        }
    }

    /**
     * Gives the device 6 s to answer a test command. If no MINI_SPLIT_TEST_CMD arrives in that
     * time, onFinish ends the test as if it had been answered, so the user can still choose Next
     * or Try Next.
     */
    private fun startDeviceActionTimer() {
        deviceTestActionTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(l: Long) {
            }

            override fun onFinish() {
                cancelDeviceActionTimer(false)
            }
        }.start()
    }

    /**
     * Handles the Next button. When the screen was not opened from the appliance flow and the
     * device asks for the address screen, it goes to the weather setup instead of closing every
     * fragment.
     */
    private fun closeChangeApplianceProcess() {
        if (!RemoteControlFragment.isFromAppliance && entityDevice.deviceBasicInfo.doesOpenAddressScreenFromAppliance()) {
            navigationToWeatherFragment()
            return
        }
        (_context as AppBaseProvider).closeAllFragment()
    }

    /**
     * Passes isFromEcoRegistrationFlag as the inverse of isFromHomeScreen and always sets
     * isFromAppliance to true for the destination.
     */
    private fun navigationToWeatherFragment() {
        val bundle = Bundle().apply {
            putBoolean(
                "isFromEcoRegistrationFlag",
                !RemoteControlFragment.isFromHomeScreen
            )
            putBoolean("isFromAppliance", true)
        }
        NavigationHelper.findNavController(binding.root)
            .navigate(ViewIds3.thermostatWeatherFirstFragment, bundle)
    }

    /**
     * Request type 3. Its response is handled in onSuccessRetrofit branch 3. If entityDevice is
     * not yet set, the request goes out without a MAC address or creation time.
     */
    private fun fetchDeviceByMacAddress() {
        val device = ReqDevice()
        if (::entityDevice.isInitialized) {
            device.macAddress = entityDevice.deviceBasicInfo.macAddress
            device.createdAt = entityDevice.deviceBasicInfo.createdAt
        }
        networkClient?.getDeviceInfoByMacAddress(device, 3)
    }
    /**
     * Shown when the view model reports no suggestion left to try. Dismissing the sheet closes all
     * fragments, and its phone action dials the help line.
     */
    private fun showSupportGroup() {
        val errorSheet = ErrorBottomSheet(
            DbErrorType.PROBLEM_DETECTING_REMOTE,
            RemoteControlFragment.isFromHomeScreen
        ) {
            (requireActivity() as AppBaseProvider).closeAllFragment()
        }

        errorSheet.setOnPhoneCallListener {
            val phoneNumber = getString(StringIds.help_line_5)
            dialPhoneNumber(phoneNumber)
        }
        errorSheet.show(childFragmentManager, "ApplianceErrorBottomSheet")
    }

    /**
     * Opened from applianceChangedSuccessfully when a BreezEdge device reports a local database
     * status above 1. Its close action uses a nullable cast, so nothing happens if the context is
     * gone.
     */
    private fun showErrorSheetForNoApplianceDetected() {
        val errorSheet = ErrorBottomSheet(
            DbErrorType.DB_ERROR_MANUAL_CONFIGURATION,
            RemoteControlFragment.isFromHomeScreen
        ) {
            (_context as AppBaseProvider?)?.closeAllFragment()
        }

        errorSheet.setOnPhoneCallListener {
            val phoneNumber = getString(StringIds.help_line_5)
            dialPhoneNumber(phoneNumber)
        }
        errorSheet.show(childFragmentManager, "ApplianceErrorBottomSheet")
    }

    /**
     * Sends a test only when Wi-Fi is connected and deviceStatus is 1 or 2; any other status shows
     * the offline dialog. The power value is flipped from isPoweredOnAction before the action
     * string is generated. The result then arrives asynchronously in onBaseStringReady or
     * onErrorGeneratingString.
     */
    private fun sendMqttMsg() {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (::entityDevice.isInitialized) {
                if (entityDevice.deviceBasicInfo.deviceStatus == 1 || entityDevice.deviceBasicInfo.deviceStatus == 2) {
                    // Started before generation so that the 8 s confirmation window and the
                    // progress dialog already cover the asynchronous string callback.
                    startMsgConfirmationTimer()
                    if (isPoweredOnAction) entityDevice.entityDeviceMiniSplit.setPower(
                        "off"
                    )
                    else entityDevice.entityDeviceMiniSplit.setPower("on")
                    generateAcString!!.generateActionString(
                        EnumRulesUtils.ALL,
                        EnumAcActionPerformed.POWER,
                        entityDevice,
                        entityDevice.entityDeviceMiniSplit
                    )
                } else
                    showErrorAppDialogWithSingleBtn(
                        _context!!.getString(StringIds.device_offline),
                        _context!!.getString(StringIds.control_str_unable_to_perform)
                    )
            }
        } else showAlertWithMsgAndBtnTitle(
            _context!!.getString(StringIds.error_internet),
            _context!!.getString(StringIds.str_ok)
        )
    }

    /**
     * Restarting after cancel resets the 8 s window instead of letting an earlier countdown end
     * the new test's dialog.
     */
    private fun startMsgConfirmationTimer() {
        countDownTimer?.cancel()
        countDownTimer?.start()
        startDotsAnimation(true)
    }

    private fun stopMsgConfirmationTimer() {
        countDownTimer?.cancel()
        startDotsAnimation(false)
    }

    override fun initToolBar() {
    }

    /**
     * Called from onCreateView, after _context is set in onCreate. Each call builds new helper
     * instances bound to this fragment as their callback.
     */
    override fun initBaseSettings() {
        networkClient = NetworkClient(_context, this)
        generateAcString = DefaultStringGenerator(_context, this, applianceRepository)
        networkRequestMapper = MiniSplitRequestMapper()
        appProgressDialogs = ProgressDialogs(_context)
    }

    /**
     * Request type 2. The retry value comes from the second element of the view model's next-test
     * pair. The progress dialog shown here stays up until a failure, a retry, or the ADD_DEVICE
     * mapping dismisses it.
     */
    private fun changeApplianceCall(applianceId: Int, retry: Int) {
        if (::entityDevice.isInitialized) {
            appProgressDialogs!!.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            val appliance = ReqChangeAppliance()
            val applianceObject = ReqChangeAppliance.ApplianceObject()
            applianceObject.applianceId = applianceId.toString()
            applianceObject.applianceType = entityDevice.entityDeviceMiniSplit.applianceType

            appliance.applianceObject = applianceObject
            appliance.deviceId = entityDevice.deviceBasicInfo.deviceId
            appliance.retry = retry
            appliance.createdAt = entityDevice.deviceBasicInfo.createdAt.toString()
            appliance.mobileDeviceId = mobileId
            appliance.deviceTokenId =
                (_context as AppBaseProvider).provideAppPreferenceHelper().pushToken

            // When codes and rules for the target appliance are already on the phone, the request
            // asks the server not to send codes ("0") and marks the entity with hasApplianceCodes
            // 1. Otherwise it asks for codes ("1"). Branch 2 of onSuccessRetrofit reads this flag
            // back to decide whether the response must be stored.
            if ((_context as AppBaseProvider).isCodeAndRulesAvailableForAppliance(applianceId)) {
                entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(1)
                appliance.codesRequired = "0"
            } else {
                appliance.codesRequired = "1"
                entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(0)
            }
            appliance.deviceId = entityDevice.deviceBasicInfo.deviceId
            appliance.macAddress = entityDevice.deviceBasicInfo.macAddress

            // Registering before the request lets the device's database messages (MSG_DB_DONE,
            // MSG_DB_FAILED, MINI_NO_APPLIANCE_FOUND_ACK) reach this fragment while the change is
            // still in progress.
            MqttReceivingMsgToDevice.initCallback(this)
            networkClient!!.changeApplianceCall(appliance, 2)
        }
    }

    /**
     * Request type 1, used when codes and rules for the selected appliance are not on the phone.
     * It has the same Wi-Fi and device-status checks as sendMqttMsg. The request carries a list
     * with just that one appliance id.
     */
    private fun doApplianceCall(applianceId: Int) {
        if (NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected) {
            if (::entityDevice.isInitialized) {
                if (entityDevice.deviceBasicInfo.deviceStatus == 1 || entityDevice.deviceBasicInfo.deviceStatus == 2) {
                    startDotsAnimation(true)
                    val applianceList: MutableList<Int> = ArrayList()
                    applianceList.add(applianceId)
                    val common = ReqNetworkCommon()
                    common.applianceList = applianceList
                    networkClient!!.fetchCodesAndRules(common, 1)
                } else showErrorAppDialogWithSingleBtn(
                    _context!!.getString(StringIds.device_offline),
                    _context!!.getString(StringIds.control_str_unable_to_perform)
                )
            }
        } else showAlertWithMsgAndBtnTitle(
            _context!!.getString(StringIds.error_internet),
            _context!!.getString(StringIds.str_ok)
        )
    }

    /**
     * Notifies the activity that the user changed the appliance. The msg argument is not read
     * here. The only visible effect on this screen is the error sheet for BreezEdge devices whose
     * localDbStatus is above 1.
     */
    private fun applianceChangedSuccessfully(
        entityDevice: ApplianceRulesController,
        msg: String
    ) {
        (_context as AppBaseProvider).onDevicesValuesChanged(
            DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE,
            entityDevice
        )
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge && localDbStatus > 1) {
            showErrorSheetForNoApplianceDetected()
        }
    }

    /**
     * ADD_CODES_WITH_RULES is handled exactly as in onMapperSuccess. For ADD_DEVICE, the device is
     * reread from the local DAO by MAC address and user id, and the appliance is taken from the
     * view model's selected id instead of the device's own applianceId.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        if (networkMapper == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            startDotsAnimation(false)
            // update appliance in entity
            entityDevice.setEntityAppliance(
                applianceRepository.getApplianceEntity(miniSplitSuggestedApplianceVM?.getSelectedAppliance()!!.applianceId),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao
            )
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())
        } else if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs?.dismissProgressDialog()
            entityDevice = deviceRepository.deviceDao.getCieloMiniSplitDevice(
                entityDevice.deviceBasicInfo.macAddress, entityDevice.deviceBasicInfo.userId
            )

            entityDevice.setEntityAppliance(
                applianceRepository.getApplianceEntity(miniSplitSuggestedApplianceVM?.getSelectedAppliance()!!.applianceId),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao
            )
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())

            applianceChangedSuccessfully(
                entityDevice, _context!!.resources.getString(StringIds.change_app_str_appliance_changed)
            )
        }
    }

    /**
     * Same outcome as the failure path, except that ADD_DEVICE loads the appliance detail for the
     * applianceId stored on the reread device. The overload that takes an object is the one that
     * receives the mapped device.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        if (networkMapper == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            startDotsAnimation(false)
            // update appliance in entity
            entityDevice.setEntityAppliance(
                applianceRepository.getApplianceEntity(miniSplitSuggestedApplianceVM?.getSelectedAppliance()!!.applianceId),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao
            )
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())
        } else if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs?.dismissProgressDialog()
            entityDevice = deviceRepository.deviceDao.getCieloMiniSplitDevice(
                entityDevice.deviceBasicInfo.macAddress, entityDevice.deviceBasicInfo.userId
            )
            entityDevice.setEntityAppliance(
                applianceRepository.getApplianceDao()
                    .getApplianceDetail(entityDevice.entityDeviceMiniSplit.applianceId),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao
            )
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())
            applianceChangedSuccessfully(
                entityDevice,
                _context!!.resources.getString(StringIds.change_app_str_appliance_changed)
            )
        }
    }

    /**
     * Type 1 stores the downloaded codes and rules and then refetches the device. Type 2 finishes
     * a change-appliance request. Type 3 replaces the local device row with the server copy.
     */
    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        response: T
    ) {
        when (type) {
            1 -> {
                val data: ResApplianceDetail.Data = response as ResApplianceDetail.Data
                networkRequestMapper!!.codeAndRulesMapper(
                    data.listAppliances,
                    applianceRepository,
                    EnumNetworkMapper.ADD_CODES_WITH_RULES
                )
                fetchDeviceByMacAddress()
            }
            2 -> {
                val responseMqtt = response as ResChangeAppliance.Data
                // A value of 0 means changeApplianceCall asked the server for codes, so the first
                // returned appliance must be synced locally first. If the list is empty or the
                // sync fails, the device is flagged for pull-to-refresh and the flow ends there
                // without the type 3 fetch.
                if (entityDevice.entityDeviceMiniSplit.hasApplianceCodes == 0) {
                    //save entity to db
                    if (responseMqtt.listAppliances != null && responseMqtt.listAppliances.isNotEmpty() && networkRequestMapper!!.syncSingleItemOfAppliance(
                            responseMqtt.listAppliances[0], applianceRepository
                        )
                    ) {
                        refreshDeviceStatViaMacAddress(true)
                    } else {
                        appProgressDialogs?.dismissProgressDialog()
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(1)
                        applianceChangedSuccessfully(
                            entityDevice,
                            _context!!.resources.getString(StringIds.dev_reg_app_not_sync)
                        )
                    }
                } else refreshDeviceStatViaMacAddress(true)
            }
            3 -> {
                // The local row is removed only with status 200, and ADD_DEVICE writes it back
                // from the response.
                val resGetDeviceByMac = response as ResGetDeviceByMac
                // Any other status, including a null one, keeps the local row, closes the dialog
                // and shows a retry alert.
                if (resGetDeviceByMac.status != null && resGetDeviceByMac.status!!.toInt() == 200) {
                    deviceRepository.deviceDao.deleteViaMacAddress(entityDevice.deviceBasicInfo.macAddress)
                    networkRequestMapper?.syncDeviceByMacWithCloud(
                        this,
                        EnumNetworkMapper.ADD_DEVICE,
                        resGetDeviceByMac.data,
                        deviceRepository,
                        applianceRepository,
                        false
                    )
                } else {
                    appProgressDialogs!!.dismissProgressDialog()
                    showAlertWithMsgAndBtnTitle(
                        _context!!.getString(StringIds.error),
                        _context!!.getString(StringIds.error_went_wrong),
                        _context!!.getString(StringIds.str_retry)
                    )
                }
            }
        }
    }

    /**
     * The server asked for a new login. Both the shared progress dialog and this screen are
     * abandoned for the login flow.
     */
    override fun onRedirect() {
        startDotsAnimation(false)
        appProgressDialogs!!.dismissProgressDialog()
        (requireActivity() as AppBaseProvider).redirectToLogin()
    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        when (type) {
            // Type 1 started the dots animation and type 2 the progress dialog. Both close the
            // same ProgressDialogs dialog.
            1 -> startDotsAnimation(false)
            2, 3 -> appProgressDialogs!!.dismissProgressDialog()
        }
        showAlertWithMsgAndBtnTitle(
            msg, _context!!.resources.getString(StringIds.str_ok)
        )
    }

    /**
     * Uses the same per-type cleanup as onFailedRetrofit. It only shows the message; nothing in
     * this fragment resends the request.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        when (type) {
            1 -> startDotsAnimation(false)
            2, 3 -> appProgressDialogs!!.dismissProgressDialog()
        }
        showAlertWithMsgAndBtnTitle(
            msg, _context!!.resources.getString(StringIds.str_ok)
        )
    }

    /**
     * Both states act on the single ProgressDialogs instance. Dismissing it from any path hides
     * the dialog that any other path opened.
     */
    private fun startDotsAnimation(isNeedToStart: Boolean) {
        if (isNeedToStart) appProgressDialogs?.showProgressDialog(
            null, false, EnumAddDeviceType.CIELO
        )
        else appProgressDialogs?.dismissProgressDialog()
    }

    /**
     * Messages for other MACs, or any that arrive before the device is known, are ignored. Only
     * the five commands below have an effect.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String, cmd: String, macAddress: String, isMyAction: Boolean
    ) {
        if (::entityDevice.isInitialized && macAddress == entityDevice.deviceBasicInfo.macAddress) {
                when (cmd) {
                    "MINI_SPLIT_TEST_CMD" -> {
                        stopMsgConfirmationTimer()
                        cancelDeviceActionTimer()
                        // Stores the power value this test sent. Example: after a tap that sent
                        // "on", the flag becomes true and the next tap sends "off".
                        isPoweredOnAction = entityDevice.entityDeviceMiniSplit.power.equals(
                            "on"
                        )
                    }
                    "MSG_APPLIANCE_TESTING" -> {
                        stopMsgConfirmationTimer()
                    }
                    "MSG_DB_FAILED" -> {
                        // For BreezEdge devices the wait timer is left running, so the device
                        // keeps its 60 s window to send a later message before the refetch.
                        localDbStatus = 2
                        if (!entityDevice.deviceBasicInfo.isDeviceBreezEdge) {
                            timerForWaitingMsgFromDevice?.cancel()
                            refreshDeviceStatViaMacAddress(false)
                        }
                    }
                    "MSG_DB_DONE" -> {
                        localDbStatus = 1
                        timerForWaitingMsgFromDevice?.cancel()
                        refreshDeviceStatViaMacAddress(false)
                    }
                    "MINI_NO_APPLIANCE_FOUND_ACK" -> {
                        // The message body is taken as the status number. Example: "3" stores 3,
                        // which on a BreezEdge device later opens the no-appliance sheet.
                        localDbStatus = msg.toInt()
                        timerForWaitingMsgFromDevice?.cancel()
                        refreshDeviceStatViaMacAddress(false)
                    }
                }
            }
    }

    /**
     * With true, the refetch is put off while the device is expected to report its database. With
     * false, the fetch happens immediately; device messages and the wait timer both use false.
     */
    private fun refreshDeviceStatViaMacAddress(willCheckForLocalDbDownloadingDevice: Boolean) {
        if (willCheckForLocalDbDownloadingDevice) {
            // wait for the device to report its local db download before fetching
            if (isWaitingForDbDoneOnDevEnd) {
                timerForWaitingMsgFromDevice?.cancel()
                startTimer()
            } else fetchDeviceByMacAddress()
        } else fetchDeviceByMacAddress()
    }

    /**
     * Waits 60 s for BreezEdge devices and 30 s for others; ticks are ignored. Expiry forces the
     * fetch even if no database message arrived. A database message cancels the timer first.
     */
    private fun startTimer() {
        timerForWaitingMsgFromDevice = object : CountDownTimer(
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge) 60000
            else 30000,
            1000
        ) {
            override fun onFinish() {
                refreshDeviceStatViaMacAddress(false)
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * Does nothing until a selected appliance exists. Local codes lead straight to a power test.
     * Missing codes are downloaded first, and the user then has to tap again to test.
     */
    private fun sendConfirmationMsgToDev() {
        if (miniSplitSuggestedApplianceVM?.getSelectedAppliance() == null) return
        if ((_context as AppBaseProvider).isCodeAndRulesAvailableForAppliance(miniSplitSuggestedApplianceVM?.getSelectedAppliance()!!.applianceId)) sendMqttMsg()
        else doApplianceCall(miniSplitSuggestedApplianceVM?.getSelectedAppliance()!!.applianceId)
    }

    /**
     * Wires the back arrow to pop this destination. SingleClickListener is used for this button,
     * as it is for every button on this screen.
     */
    private fun onBackpress() {
        binding.imgBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                NavHostFragment.findNavController(this@MiniSplitSuggestedAppliance).popBackStack()
            }
        })
    }

    /**
     * Only the first device update is applied. Later emissions from the shared view model do not
     * replace an entity this screen has already rebuilt.
     */
    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController) {

        if (!::entityDevice.isInitialized) {
            this.entityDevice = cieloMiniSplitDeviceModel
            // Example: "12,40,7" becomes the list ["12","40","7"]. It is passed with the device's
            // current applianceId.
            miniSplitSuggestedApplianceVM?.setSuggestedApplianceList(suggestedApplianceStr.split(",").toMutableList(), entityDevice.entityDeviceMiniSplit.applianceId)
            isFromGrp = entityDevice.deviceBasicInfo.groupId != "-1"
            isWaitingForDbDoneOnDevEnd =
                entityDevice.deviceBasicInfo.willCheckForLocalDbDownloadOnDeviceEnd()
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                closeChangeApplianceProcess()
            }
        })

        binding.btnTryNext.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                // The view model returns a pair for the appliance after the current one. A first
                // value of -1 means the list is used up, and the second value is sent as the retry
                // count.
                val nextData = miniSplitSuggestedApplianceVM?.getApplianceForNextTest(
                    entityDevice.getEntityAppliance().applianceId
                )
                // no appliance left to test: offer the support options
                if (nextData != null && nextData.first == -1) {
                    showSupportGroup()
                } else {
                    changeApplianceCall(nextData!!.first, nextData.second)
                }
            }
        })

        binding.ivPower.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                sendConfirmationMsgToDev()
            }
        })

        mobileId = (_context as AppBaseProvider?)?.provideMobileDeviceId()
        // Scoped to this fragment, while DeviceViewModel below is scoped to the activity.
        miniSplitSuggestedApplianceVM =
            ViewModelProvider(this, MiniSplitSuggestedApplianceVM.Factory(applianceRepository)).get(
                MiniSplitSuggestedApplianceVM::class.java
            )
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), this.factory).get(
                DeviceViewModel::class.java
            )

        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        // Thermostat models are skipped because this screen only handles ApplianceRulesController
        // devices.
        ctrlDeviceViewModel!!.onDeviceReady2().observe(
            viewLifecycleOwner,
            object : VmStateListener<DeviceModel> {
                override fun onChanged(obj: DeviceModel, vmState: EnumVMState) {
                    if (!obj.isDeviceThermostat) onDeviceReady(obj as ApplianceRulesController)
                }
            })
        onBackpress()
        applyTheme()
        // Hides the Next / Try Next group at first, since no test has run yet.
        setUpRemoteSelectionGrp()
    }

    /**
     * This is the path a successful type 3 refetch normally reaches. It resets the test state,
     * adopts the mapped device as entityDevice, marks it online (status 1), and stores the
     * reported localDbStatus in it.
     */
    override fun <T : Any?> onMapperSuccess(networkMapper: EnumNetworkMapper, obj: T) {
        if (networkMapper == EnumNetworkMapper.ADD_CODES_WITH_RULES) {
            startDotsAnimation(false)
            // update appliance in entity
            entityDevice.setEntityAppliance(
                applianceRepository.getApplianceEntity(miniSplitSuggestedApplianceVM?.getSelectedAppliance()!!.applianceId),
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao
            )
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())
        } else if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            isUserTestedRemote = false
            MqttReceivingMsgToDevice.initCallback(null)
            setUpRemoteSelectionGrp()
            appProgressDialogs!!.dismissProgressDialog()
            this.entityDevice = obj as ApplianceRulesController
            entityDevice.deviceBasicInfo.deviceStatus = 1
            entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(localDbStatus)
            miniSplitSuggestedApplianceVM?.setSelectedAppliance(entityDevice.getEntityAppliance())
            applianceChangedSuccessfully(
                entityDevice, _context!!.resources.getString(StringIds.change_app_str_appliance_changed)
            )
            // Cleared so the first test on the new appliance sends "on".
            isPoweredOnAction = false
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType, type: Int, willUpdate: Boolean, msg: String, httpCode: Int
    ) {
    }
    /**
     * Ends the test with the default argument, which reveals the Next / Try Next group even though
     * nothing was sent. The 8 s confirmation timer keeps running until it expires.
     */
    override fun onErrorGeneratingString(actionDevState: ApplianceRulesController?, enumRulesUtils: EnumRulesUtils?) {
        cancelDeviceActionTimer()
    }
    /**
     * Runs after sendMqttMsg's generation request. It wraps the generated strings in an ACTION
     * message tagged as a test command, hides the selection buttons, starts the 6 s test timer and
     * publishes the message. Registering the MQTT callback before sending lets the device's reply
     * reach onUpdateViewAfterReceivedMsgFromDev.
     */
    override fun onBaseStringReady(
        actionDevState: ApplianceRulesController?, miniSplitActionDetail: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?, baseString: String?, dps: Int, cs0: String?, cs1: String?, workingBaseString: String?
    ) {
        try {
            val isCurDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType
            val willAddCommaAtEndOfString = DeviceFeatureSupport.willAddCommaAtEndOfString(
                entityDevice
            )
            val vp = ActionMessage.MqttMessageBuilder()
                .withMac(entityDevice.deviceBasicInfo.macAddress)
                .withActionString(baseString, false, entityDevice.deviceBasicInfo.macAddress)
                .withCS0(cs0, willAddCommaAtEndOfString)
                .withActionSource(EnumMyRulesCommands.TEST_COMMAND.getCommand(), false)
                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                .withMobileDeviceId(mobileId, entityDevice.deviceBasicInfo.isActionFromParentSide)
                .withCS1(cs1, willAddCommaAtEndOfString)
                .Build()
            startDotsAnimation(true)
            isUserTestedRemote = false
            setUpRemoteSelectionGrp()
            startDeviceActionTimer()
            MqttReceivingMsgToDevice.initCallback(this)
            DeviceMessageSender.sendMsgToDevice(
                true,
                entityDevice.deviceBasicInfo,
                vp.jSonValue,
                isCurDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                false
            )
        } catch (e: Exception) {
            // On any exception, both timers are stopped. The selection group becomes visible, so
            // the user is not left on a spinner.
            stopMsgConfirmationTimer()
            cancelDeviceActionTimer()
            e.printStackTrace()
        }
    }

    /**
     * Detaches MQTT and ends any test in progress without revealing the selection group. Timers
     * that keep running would otherwise fire into a screen the user has left.
     */
    override fun onPause() {
        super.onPause()
        MqttReceivingMsgToDevice.initCallback(null)
        stopMsgConfirmationTimer()
        cancelDeviceActionTimer(true)
    }

    /**
     * Reattaches this fragment for MQTT messages on every resume, whether or not a test or change
     * is pending.
     */
    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
    }

    /**
     * Only the database wait timer is cancelled here. The other two timers are already cancelled
     * in onPause.
     */
    override fun onDestroy() {
        timerForWaitingMsgFromDevice?.cancel()
        super.onDestroy()
    }
}
