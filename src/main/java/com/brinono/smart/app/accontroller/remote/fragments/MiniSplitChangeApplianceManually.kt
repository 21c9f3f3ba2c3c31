/*
 * A fragment that lets the user choose a manufacturer and an appliance model for a mini-split
 * device. It can also send an on/off test command over MQTT and then store the new appliance on
 * the server. The device comes from an activity-scoped DeviceViewModel through onDeviceReady, and
 * the lists and the current selection live in an ApplianceViewModel whose observers redraw the
 * labels and buttons. A change runs this way: changeApplianceCall (request code 1), then
 * onSuccessRetrofit, then refreshDeviceStatViaMacAddress. That step either waits on a timer for
 * the device's database status over MQTT or fetches the device by MAC at once (code 2), and the
 * re-sync finishes in onMapperSuccess ADD_DEVICE and applianceChangedSuccessfully. Request codes
 * 1, 2 and 3 route network responses, and entityDevice, isLocalFileStatus, mqttTimerWasNotFailed
 * and the two timers are the state these callbacks share.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.core.ActivityBackStack
import app.core.NetworkClient
import app.core.DefaultStringGenerator
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin
import app.core.ApplianceCodesDao
import app.core.ApplianceManager
import app.core.ApplianceManualBinding
import app.core.ApplianceRulesController
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao
import app.core.ApplianceSearchSheet
import app.core.ActionStringListener
import app.core.ManufacturerRowCallback
import app.core.ApplianceViewModel
import app.core.ApplianceViewModel.ApplianceViewModelFactory
import app.core.BaseAlertFragment
import app.core.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import app.core.DbErrorType
import app.core.DeviceChangeType
import app.core.DeviceFeatureSupport
import app.core.DeviceMessageSender
import app.core.DeviceRepository
import app.core.DeviceViewModel
import app.core.DeviceViewModel.DeviceViewModelFactory
import app.core.DialogHelper2
import app.core.DimensionIds
import app.core.DrawableIds
import app.core.ErrorBottomSheet
import app.core.GsonProvider
import app.core.ProgressDialogs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.ManufacturerDao
import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer
import app.core.MapperCallback
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage.MqttMessageBuilder
import app.core.NetworkReqType
import app.core.NetworkStatusChecker.Builder
import app.core.RecordUpdateListener
import app.core.SharedAppPreferences
import app.core.SingleClickListener
import app.core.StringIds
import app.core.ToastUtils
import app.core.ViewClickUtils
import app.core.ViewIds
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumMyRulesCommands
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.request.ReqChangeAppliance
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.request.ReqNetworkCommon
import com.brinono.smart.app.core.network.response.ResApplianceConfig
import com.brinono.smart.app.core.network.response.ResApplianceDetail
import com.brinono.smart.app.core.network.response.ResChangeAppliance
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Implements the listener interfaces so that several helpers call back into this fragment: the
 * network client, the request mapper, the action-string generator, the MQTT receiver, the search
 * sheets and the alert dialogs. The callbacks arrive in a fixed order during an appliance change.
 */
class MiniSplitChangeApplianceManually : BaseAlertFragment(),
    RecordUpdateListener,
    MapperCallback,
    AppAlertDisplay,
    IMqttMessagingProtocolReceiver, ManufacturerRowCallback, ActionStringListener {

    /**
     * Used in onViewCreated to obtain the DeviceViewModel from the activity's ViewModelProvider,
     * so the device state is shared with other fragments of the same activity.
     */
    @Inject
    lateinit var factory: DeviceViewModelFactory
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private  var appProgressDialogs: ProgressDialogs? = null
    private var preferencesHelper: SharedAppPreferences? = null
    /**
     * Filled from the host in onViewCreated before any request is built; it is sent both in the
     * change-appliance request and in every MQTT test message.
     */
    private var mobileId : String = ""

    /**
     * Scoped to this fragment. It holds the manufacturer and appliance lists and the current
     * selection, and every button decision in toggleButtonText reads getSelectedAppliance from it.
     */
    var applianceChangeVM: ApplianceViewModel? = null

    /**
     * Inflated on first access, which happens in onCreateView. As a lazy val it keeps the same
     * view hierarchy for the lifetime of this fragment instance.
     */
    private val binding: ApplianceManualBinding by lazy {
        ApplianceManualBinding.inflate(layoutInflater)
    }

    private var generateAcString: DefaultStringGenerator? = null
    /**
     * Set to the host activity in onCreate and cast to AppBaseProvider in many places, so the host
     * activity has to implement that interface or those casts throw.
     */
    private var _context: Context? = null
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Assigned on the first device emission in onDeviceReady and replaced after the cloud re-sync
     * in onMapperSuccess ADD_DEVICE. Several callbacks check isInitialized before touching it.
     */
    lateinit var entityDevice: ApplianceRulesController
    /**
     * The wait started by startTimer while the device reports its local database status. It is
     * cancelled when a status message arrives, when a new wait starts, or when the view is
     * destroyed.
     */
    private var waitingForMsgFromDevice: CountDownTimer? = null
    /**
     * True only when the device answered with a database status before the wait expired.
     * onMapperSuccess ADD_DEVICE then copies isLocalFileStatus into the entity and marks the
     * device online.
     */
    private var mqttTimerWasNotFailed:Boolean = false
    /**
     * Starts at 0. It becomes 1 on MSG_DB_DONE and 2 on MSG_DB_FAILED, or takes the number carried
     * by the no-appliance acknowledgement. It is saved through updateLocalDbFileStatus, and on
     * edge devices any value other than 1 raises the error sheet.
     */
    private var isLocalFileStatus:Int = 0

    @Inject
    lateinit var applianceRepository: ApplianceManager

    @Inject
    lateinit var manufacturerDao: ManufacturerDao

    @Inject
    lateinit var applianceCodesDao: ApplianceCodesDao

    @Inject
    lateinit var applianceRulesDao: ApplianceRulesDao

    @Inject
    lateinit var deviceRepository: DeviceRepository

    private var networkClient: NetworkClient? = null
    private var networkRequestMapper: MiniSplitRequestMapper? = null
    /**
     * Sent as isRetainSettings, 1 when true and 0 when false. It is set by updateChangeAppliance
     * just before the request is built.
     */
    private var willRetainAppliance: Boolean = false
    /**
     * Flips on every test command so successive taps alternate: the first tap sends power on, the
     * second power off, the third on again.
     */
    private var lastActionWasPoweredOn = false
    /**
     * When true, a successful change only broadcasts to the group screen, and the selection and
     * host refresh in applianceChangedSuccessfully are skipped.
     */
    private var isFromGrp = false
    /**
     * Appliance id the device had when the screen opened or after the last successful change.
     * toggleButtonText compares it with the selection to decide between Update and Done.
     */
    private var lastApplianceId: Int = 0
    /**
     * Switches toggleButtonText to its registration layout, where only the Done button is shown.
     */
    private var isFromRegistrationScreen:Boolean = false
    /**
     * Set after a successful change so that toggleButtonText leaves its 'nothing changed' branch
     * and can show Done for the now-current appliance.
     */
    private var willShowDoneButton:Boolean = false
    /**
     * Taken from the device info in onDeviceReady. When true, a refresh after a change first waits
     * for the device's database message instead of fetching from the cloud at once.
     */
    private var isWaitingForDbDoneOnDevEnd: Boolean = false

    /**
     * Keeps the activity as _context, which onViewCreated and initBaseSettings need before
     * anything else runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning the lazily inflated root triggers the inflation here, so binding is ready by
        // the time onViewCreated runs.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Preferences and mobile id must be read before the ApplianceViewModel is created, because
        // its factory dereferences preferencesHelper with !!.
        preferencesHelper = (_context as AppBaseProvider).provideAppPreferenceHelper()
        mobileId= (_context as AppBaseProvider).provideMobileDeviceId()
        initViewListeners()
        applianceChangeVM =
            ViewModelProvider(this, ApplianceViewModelFactory(applianceRepository, manufacturerDao,preferencesHelper!!)).get(
                ApplianceViewModel::class.java)
        // Ordering of these setup calls: initViewListeners, then the view models, then
        // initBaseSettings. initBaseSettings creates new network client, mapper and dialog
        // instances that replace the ones initViewListeners made.
        applianceChangeVM?.setPopularManufacturer(context)
        applianceChangeVM?.setOtherTitle(context)
        onBackPress()
        initBaseSettings()

        // The activity scope means this is the same DeviceViewModel instance other fragments of
        // the activity use, and its current device is delivered here.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(),factory).get(DeviceViewModel::class.java)

        // Thermostat states are ignored. Any other state is cast to ApplianceRulesController, and
        // that cast throws if the emitted state is of some other type.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner){uiState, _ ->
            if(!uiState.isDeviceThermostat()){
                onDeviceReady(uiState as ApplianceRulesController)
            }
        }

        // setUp needs both loaded lists and a known device. It returns early when entityDevice is
        // not yet set, so the lists can finish loading before the device arrives without breaking
        // it.
        applianceChangeVM?.onLoadingManufacturerAndAppliance()?.observe(viewLifecycleOwner) { isLoadingDone ->
            if (isLoadingDone){
                setUp()
            }
        }

        // A new selection updates the appliance label, recomputes Update/Done, and decides whether
        // the test-command button may be shown.
        applianceChangeVM?.onApplianceChanged()?.observe(viewLifecycleOwner) { entityAppliance ->
            onApplianceSelected(entityAppliance)
            toggleButtonText()
            setBtnForTestCommands()
        }

        // Manufacturer changes update their label and buttons but leave the test-command button
        // alone, because that button depends only on the selected appliance.
        applianceChangeVM?.onManufacturerChanged()?.observe(viewLifecycleOwner) { entityManufacturer ->
            onManufacturerSelected(entityManufacturer)
            toggleButtonText()
        }

        /* setting up theme*/
        applyTheme()

        binding.imgSupport.setImageDrawable(ContextCompat.getDrawable(requireActivity(),DrawableIds.ic_support_contact))
        // The safe-click helper wraps the listener; the number comes from a string resource and is
        // handed to the dialer, not called directly.
        ViewClickUtils.setSafeOnClickListener(binding.ivPhone){
           dialPhoneNumber(getString(StringIds.help_line_5))
        }

        binding.tvSupport.text = resources.getString(StringIds.customer_support)
        binding.tvSupportDetail.text = getCustomerSupportString()


    }

    override fun onPause() {
        super.onPause()
        // The 5-second test-message timer is stopped so its onFinish cannot touch the view while
        // paused. Open search sheets are closed so none is left behind on return.
        actionCountDownTimer?.cancel()
        dismissManufacturerDialog()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the MQTT callback stops device messages from reaching a fragment whose view is
        // gone, and cancelling the wait stops its onFinish from starting a network fetch.
        MqttReceivingMsgToDevice.initCallback(null)
        waitingForMsgFromDevice?.cancel()
    }

    override fun initToolBar() {
    }

    override fun initBaseSettings() {
        // Runs after initViewListeners and replaces the client, mapper and dialogs created there.
        // All network callbacks therefore come from these instances.
        networkClient = NetworkClient(_context, this)
        generateAcString = DefaultStringGenerator(_context, this, applianceRepository)
        networkRequestMapper = MiniSplitRequestMapper()
        appProgressDialogs = ProgressDialogs(_context)
    }

    fun onBackPress() {
        // SingleClickListener filters repeated taps. If the navigation stack has nothing to pop,
        // the top activity is removed through ActivityBackStack instead.
        binding.imgBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!findNavController().popBackStack()) {
                    ActivityBackStack.removeFromTop(requireActivity(), 1)
                }
            }
        })
    }

    /***
     * Receiving Message and Error Message from Device After Sending Mqtt Msg to the Device
     * */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages can arrive before onDeviceReady has set the device; they are dropped, as are
        // messages for any other MAC address.
        if (!::entityDevice.isInitialized) return

        if (macAddress != entityDevice.deviceBasicInfo.macAddress)
            return

        // Success case. The callback is cleared so no more messages are handled for this change,
        // status 1 is recorded, the device counts as having answered in time, and the flow moves
        // on.
        if (msg == "MSG_DB_DONE") {
            MqttReceivingMsgToDevice.initCallback(null)
            isLocalFileStatus = 1
            mqttTimerWasNotFailed = true
            proceedToNextStep()
        }else if (msg == "MSG_DB_FAILED") {
            isLocalFileStatus = 2
                if (!entityDevice.deviceBasicInfo.isDeviceBreezEdge()){
                    mqttTimerWasNotFailed = true
                    proceedToNextStep()
                }
        }else if (msg == "MSG_APPLIANCE_TESTING" ||
                msg == "MINI_SPLIT_TEST_CMD") {
                stopMsgConfirmationTimer()
        }else if (cmd == "MINI_NO_APPLIANCE_FOUND_ACK"){ // No appliance found
            MqttReceivingMsgToDevice.initCallback(null)
            isLocalFileStatus = msg.toInt()
            mqttTimerWasNotFailed = true
            proceedToNextStep()
        }
    }

    private fun proceedToNextStep(){
        // Buttons are refreshed in every case. The cloud fetch happens only for devices that were
        // told to wait for the database message, and it cancels the pending wait first.
        toggleButtonText()
            if (isWaitingForDbDoneOnDevEnd){
                if (waitingForMsgFromDevice != null)
                    waitingForMsgFromDevice?.cancel()

                 refreshDeviceStatViaMacAddress(false)
        }
    }

    /***
     * Waits for the device to report its local DB status; when the time runs out
     * the device is refreshed from the cloud
     * */
    private fun startTimer(){
        // Edge devices get 60 000 ms to report and others 30 000 ms. The 1-second ticks are not
        // used; only onFinish matters.
        val time = if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) 60 * 1000L else 30 * 1000L
        waitingForMsgFromDevice = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // A timeout marks the device as not having answered. onMapperSuccess ADD_DEVICE
                // then keeps the entity's own status and does not force the device online.
                mqttTimerWasNotFailed = false

                MqttReceivingMsgToDevice.initCallback(null)

                //Update Device When Device Not Responded Back
                refreshDeviceStatViaMacAddress(false)
            }
        }.start()
    }


    /**
     * This Method Will be Called When Selected Appliance is Changed Successfully
     * */
    fun applianceChangedSuccessfully(entityDevice: ApplianceRulesController, msg: String) {
        // Called from onMapperSuccess after the device record has been re-synced. Setting this
        // flag first lets the toggleButtonText call below pick the Done branch.
        willShowDoneButton = true
        if (isFromGrp) {
            updateToGroupScreenViaReceiver()
        } else {
            // If the re-synced entity has no appliance attached, the appliance is loaded by the
            // mini-split's applianceId and the host is told to redraw its adapter. Otherwise the
            // attached appliance is used, and the host receives the user-side change event.
            if (entityDevice.entityAppliance == null) {
                val curEntityAppliance = applianceRepository.getApplianceEntity(entityDevice.entityDeviceMiniSplit.applianceId)
                applianceChangeVM?.setAppliance(curEntityAppliance)
                lastApplianceId = curEntityAppliance.applianceId
                (_context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, entityDevice)
            } else {
                applianceChangeVM?.setAppliance(entityDevice.entityAppliance!!)
                lastApplianceId = entityDevice.entityAppliance!!.applianceId
                (_context as AppBaseProvider).onDevicesValuesChanged(DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE, entityDevice)
            }
        }
        toggleButtonText()

        // Example: an edge device whose wait timed out keeps isLocalFileStatus 0, so the
        // manual-configuration error sheet is shown; after MSG_DB_DONE the value is 1 and no sheet
        // appears.
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge() && isLocalFileStatus != 1){
            showErrorSheetForNoApplianceDetected()
        }
    }

    /***
     * For grouped devices opened from the home screen, only an appliance with the same
     * temperature unit as the current one may be selected
     * */
    private fun continueNextProcess() {
        // The unit check applies only when opened from the home screen for a device whose groupId
        // is not "-1". isFahrenheit must match between current and selected appliance for 1, 0 and
        // 2. For example, current 1 and selected 0 shows the Fahrenheit-only dialog and sends
        // nothing. Any other current value does nothing, and a null current appliance throws on
        // !!.
        if (RemoteControlFragment.isFromHomeScreen) {
            if (entityDevice.deviceBasicInfo.groupId != "-1") {
                if (entityDevice.entityAppliance!!.isFahrenheit == 1) {
                    if (applianceChangeVM?.getSelectedAppliance() != null && applianceChangeVM?.getSelectedAppliance()?.isFahrenheit == 1) {
                        changeApplianceCall()
                    } else {
                        DialogHelper2.showAltertDialogOnlyPositive(requireContext(),
                            getString(StringIds.change_app_unable_to_change),
                            getString(StringIds.change_app_can_select_only_farenheit_dev),
                            getString(StringIds.str_ok),
                            null)
                    }
                } else if (entityDevice.entityAppliance!!.isFahrenheit == 0) {
                    if (applianceChangeVM?.getSelectedAppliance() != null && applianceChangeVM?.getSelectedAppliance()?.isFahrenheit == 0) {
                        changeApplianceCall()
                    } else {
                        DialogHelper2.showAltertDialogOnlyPositive(requireContext(),
                            getString(StringIds.change_app_unable_to_change),
                            getString(StringIds.change_app_can_only_select_celsius_dev),
                            getString(StringIds.str_ok),
                            null)
                    }
                } else if (entityDevice.entityAppliance!!.isFahrenheit == 2) {
                    if (applianceChangeVM?.getSelectedAppliance() != null && applianceChangeVM?.getSelectedAppliance()?.isFahrenheit == 2) {
                        changeApplianceCall()
                        return
                    }
                    DialogHelper2.showAltertDialogOnlyPositive(requireContext(),
                        getString(StringIds.change_app_unable_to_change),
                        getString(StringIds.change_app_can_only_select_dehumidifier),
                        getString(StringIds.str_ok),
                        null)
                }
            } else
                changeApplianceCall()
        } else {
            changeApplianceCall()
        }
    }

    /***
     * API: sends the selected appliance to the server to change the device's appliance
     * */
    fun changeApplianceCall(){
        // The progress dialog stays up through the whole change. It is dismissed in
        // onMapperSuccess ADD_DEVICE, in the failure and retry callbacks, or when the
        // device-by-MAC status is not 200.
        appProgressDialogs?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val modal = ReqChangeAppliance().apply {
            applianceObject = ReqChangeAppliance.ApplianceObject().apply {
                // The selected id is turned into a string by concatenation; the !! throws if the
                // selection was cleared in the meantime.
                applianceId = "" + applianceChangeVM?.getSelectedAppliance()!!.applianceId
                applianceType = entityDevice.entityDeviceMiniSplit.applianceType
            }
            deviceId = entityDevice.deviceBasicInfo.deviceId
            createdAt = entityDevice.deviceBasicInfo.createdAt.toString()
            mobileDeviceId = mobileId
            deviceTokenId = preferencesHelper!!.pushToken
            isRetainSettings = if (willRetainAppliance) 1 else 0
            // Example: if isCodeAlreadyExist returns 0 for the selected id, codesRequired is "1"
            // and the entity's hasApplianceCodes becomes 0. onSuccessRetrofit code 1 later reads
            // that flag to sync the returned appliance config. Any non-zero count gives "0" and
            // flag 1.
            codesRequired = if (applianceCodesDao.isCodeAlreadyExist(applianceChangeVM?.getSelectedAppliance()!!.applianceId) == 0) {
                entityDevice.entityDeviceMiniSplit.hasApplianceCodes = 0
                "1"
            } else {
                entityDevice.entityDeviceMiniSplit.hasApplianceCodes = 1
                "0"
            }
            deviceId = entityDevice.deviceBasicInfo.deviceId
            macAddress = entityDevice.deviceBasicInfo.macAddress
        }
        GsonProvider.getGson().toJson(modal)
        // The callback is registered before the request so that a database-status message the
        // device sends after the server change can reach onUpdateViewAfterReceivedMsgFromDev.
        MqttReceivingMsgToDevice.initCallback(this@MiniSplitChangeApplianceManually)
        // Request code 1 routes the response to the first branch of onSuccessRetrofit.
        networkClient?.changeApplianceCall(modal, 1)
    }

    /**
     * Both methods have empty bodies, so calling either has no effect.
     */
    fun finishChangeApplianceProcess() {}

    fun startMsgConfirmationTimer() {
        // Cancelling before starting restarts the full 5-second window, so a second command resets
        // the countdown instead of stacking timers.
        actionCountDownTimer?.cancel()
        actionCountDownTimer?.start()
        startDotsAnimation(true)
    }

    fun stopMsgConfirmationTimer(){
        actionCountDownTimer?.cancel()
        startDotsAnimation(false)
    }

    /**
     * Created with the fragment. If no echo arrives within 5000 ms, onFinish stops the dots and
     * recomputes the buttons; stopMsgConfirmationTimer cancels it earlier when the echo comes.
     */
    private var actionCountDownTimer: CountDownTimer? = object : CountDownTimer(5000, 1000){
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            startDotsAnimation(false)
            toggleButtonText()
        }
    }

    /**
     * Sends a test command to the device; if the codes and rules of the selected appliance
     * are not available yet they are fetched first
     */
    fun sendConfirmationMsgToDev(){
        // Without a selection nothing is sent.
        if (applianceChangeVM?.getSelectedAppliance() == null) return

        // If the host already has codes and rules for the appliance, the test command goes out
        // immediately. Otherwise they are fetched with request code 3, and the shown success path
        // only refreshes the selection, so the user has to tap again to send.
        if ((_context as AppBaseProvider).isCodeAndRulesAvailableForAppliance(
                applianceChangeVM?.getSelectedAppliance()!!.applianceId) ) {
            sendMqttMsg()
        } else {
            doApplianceCall(applianceChangeVM?.getSelectedAppliance()!!.applianceId)
        }
    }

    private fun setBtnForTestCommands(){
        // Example: device applianceId 57, selected 57 with manufacturerId 10 makes it visible;
        // selecting 60, or any appliance with manufacturerId 202, or a device whose applianceId is
        // 0 hides it.
        binding.rltSendCommandMsg.visibility = if(entityDevice.entityDeviceMiniSplit.applianceId > 0 &&
                entityDevice.entityDeviceMiniSplit.applianceId == applianceChangeVM?.getSelectedAppliance()?.applianceId &&
                applianceChangeVM?.getSelectedAppliance()?.manufacturerId != 202){
                   View.VISIBLE
               } else
                   View.GONE
    }

    private fun doApplianceCall(applianceId: Int) {
        // A Wi-Fi connection is required. Without one an alert is shown and no request is made.
        if (!Builder().checkWifi(_context).build().isWifiConnected) {
            val err = _context!!.getString(StringIds.error_internet)
            showAlertWithMsgAndBtnTitle(err, _context!!.getString(StringIds.str_ok))
            return
        }

        // A deviceStatus of 0 or below is treated as offline and blocks the fetch.
        if (entityDevice.deviceBasicInfo.deviceStatus <= 0) {
            showErrorAppDialogWithSingleBtn(
                _context!!.getString(StringIds.device_offline),
                _context!!.getString(StringIds.control_str_unable_to_perform)
            )
            return
        }

        // The dots, not the progress dialog, signal this fetch. For that reason onFailedRetrofit
        // stops the dots when the request code is 3.
        startDotsAnimation(true)
        val applianceIds: MutableList<Int> = ArrayList()
        applianceIds.add(applianceId)
        val networkCommon = ReqNetworkCommon().apply {this.applianceList = applianceIds }
        // Request code 3 sends the response to codeAndRulesMapper in onSuccessRetrofit, which
        // reports back through the SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE mapper callbacks.
        networkClient?.fetchCodesAndRules(networkCommon, 3)
    }

    private fun sendMqttMsg() {
        if (!Builder().checkWifi(_context).build().isWifiConnected) {
            val err = _context!!.getString(StringIds.error_internet)
            showAlertWithMsgAndBtnTitle(err, _context!!.getString(StringIds.str_ok))
            return
        }

        // Connectivity is checked before the device, so an unknown device still gets the internet
        // alert when Wi-Fi is missing.
        if (!::entityDevice.isInitialized) return
        if (entityDevice.deviceBasicInfo.deviceStatus <= 0) {
            showErrorAppDialogWithSingleBtn(
                _context!!.getString(StringIds.device_offline),
                _context!!.getString(StringIds.control_str_unable_to_perform)
            )
            return
        }

        // The timer starts before the string is generated; onBaseStringReady restarts it after
        // sending, and onErrorGeneratingString or an exception stops it.
        startMsgConfirmationTimer()

        // The power value is written onto the live entity and alternates between taps.
        if (lastActionWasPoweredOn) {
            lastActionWasPoweredOn = false
            entityDevice.entityDeviceMiniSplit.setPower("off")
        } else {
            lastActionWasPoweredOn = true
            entityDevice.entityDeviceMiniSplit.setPower("on")
        }

        // A deep copy is handed to the generator alongside the device. The result comes back
        // asynchronously through onBaseStringReady or onErrorGeneratingString.
        val locEntityDevMiniSplit = entityDevice.entityDeviceMiniSplit.deepCopy
        generateAcString?.generateActionString(
            EnumRulesUtils.ALL,
            EnumAcActionPerformed.POWER,
            entityDevice,
            locEntityDevMiniSplit
        )
    }

   private fun updateToGroupScreenViaReceiver() {
        // A LocalBroadcastManager broadcast reaches only receivers registered in this app process
        // for the "event_group_screen" action.
        val noApplianceIntent = Intent("event_group_screen")
        LocalBroadcastManager.getInstance(_context!!).sendBroadcast(noApplianceIntent)
    }

    private fun initViewListeners() {
        // These instances are replaced by initBaseSettings, which onViewCreated calls afterwards.
        networkRequestMapper = MiniSplitRequestMapper()
        appProgressDialogs = ProgressDialogs(_context)
        networkClient = NetworkClient(_context, this)

        binding.btnUpdateAppliance.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passing true routes through askForConfirmation, so a device that already has an
                // appliance asks first.
                willAskRetainMsg(true)
            }
        })

        binding.btnDoneAppliance.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Only when not opened from the appliance flow, and only for devices that open the
                // address screen from there, does Done go on to the weather screen; every other
                // case closes all fragments.
                if (!RemoteControlFragment.isFromAppliance) {
                    if (entityDevice.deviceBasicInfo.doesOpenAddressScreenFromAppliance()) {
                        navigationToWeatherFragment()
                    } else (_context as AppBaseProvider).closeAllFragment()
                } else (_context as AppBaseProvider).closeAllFragment()
            }
        })

        binding.rltManufacturer.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                setUpManufacturer()
            }
        })

        binding.rltAppliances.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The title resource id is passed inside an IntRef, so launchApplianceDataMapping
                // receives a mutable holder rather than a plain int.
                var str = StringIds.reg_remote_str_remote_model
                if (DeviceFeatureSupport.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
                    str = StringIds.change_app_str_txt_title

                // The launch is made only when the fragment is at least STARTED, and it runs in
                // the view lifecycle scope, so it is cancelled with the view.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                    viewLifecycleOwner.lifecycleScope.launch {
                        launchApplianceDataMapping(this@MiniSplitChangeApplianceManually,
                            Ref.IntRef().apply { element = str })
                    }
                }

                // This check runs right after launch is called, without waiting for the launched
                // mapping. The sheet opens only when the view model already holds a non-empty
                // display list.
                if (applianceChangeVM?.listOfDisplayAppliance != null && (!applianceChangeVM?.listOfDisplayAppliance!!.isEmpty()))
                    showDataMapperDialogForAppliance()
            }
        })

        binding.rltSendCommandMsg.setOnClickListener(object: SingleClickListener(){
            override fun onSingleClick(v: View) {
                sendConfirmationMsgToDev()
            }
        })
    }

    private fun navigationToWeatherFragment() {
        val weatherBundle = Bundle().apply {
            // The registration flag is the inverse of isFromHomeScreen, and isFromAppliance is
            // always true from this screen.
            putBoolean("isFromEcoRegistrationFlag", !RemoteControlFragment.isFromHomeScreen)
            putBoolean("isFromAppliance",true)
        }
        binding.root.findNavController().navigate(ViewIds.thermostatWeatherFirstFragment,weatherBundle)
    }


    private fun setUpManufacturer() {
        lifecycle.apply {
            // The mapping task runs on Dispatchers.IO. await suspends until it ends, and the sheet
            // is then shown back on the lifecycle scope's main dispatcher.
            if (currentState.isAtLeast(Lifecycle.State.STARTED)){
                viewLifecycleOwner.lifecycleScope.launch {
                    val err = async(Dispatchers.IO) {
                        manufacturerDataMappingTask(this@MiniSplitChangeApplianceManually)
                    }
                    //waiting for dataMapper to be completed
                    err.await().also {
                        showDataMapperDialogForManufacture()
                    }
                }
            }
        }
    }

    private fun setUp() {
        // One device kind hides the whole manufacturer group. The three listed type versions keep
        // it visible but make the row untappable, and all other devices leave it as it is.
        if (!::entityDevice.isInitialized) return
        if (DeviceFeatureSupport.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            // Hide all manufacturer views
            binding.manufacturerGroup.visibility = View.GONE
        } else if (listOf(
                EnumProductTypeVersion.BREEZ_PRO_02.type,
                EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_05_WHITE.type,
                EnumProductTypeVersion.BREEZ_MR_COOL_MSMT_06_BLACK.type
            ).contains(entityDevice.deviceBasicInfo.deviceTypeVersion)
        ) {
            // Manufacturer is not selectable for these devices
            binding.rltManufacturer.isEnabled = false
        }
    }

    private fun showErrorSheetForNoApplianceDetected() {
        // Closing the sheet through its callback closes all fragments of the host; the safe call
        // on _context avoids a crash if the fragment has detached.
        ErrorBottomSheet(DbErrorType.DB_ERROR_MANUAL_CONFIGURATION, RemoteControlFragment.isFromHomeScreen,
            {(_context as AppBaseProvider?)?.closeAllFragment()})
            .apply { show(this@MiniSplitChangeApplianceManually.childFragmentManager, "ApplianceErrorBottomSheet") }
    }

    /***
     * Data Mapper Dialog To Search Or Click on Any Manufacturer
     * */
    private fun showDataMapperDialogForManufacture() {
        // Bottom sheet
        ApplianceSearchSheet(this).apply {
            // The tag must match the one dismissManufacturerDialog looks up, or the sheet would
            // survive onPause.
            show(this@MiniSplitChangeApplianceManually.childFragmentManager, "DataMapperBottomSheetManufacture")
        }
    }

    /** Closes the manufacturer or appliance search sheet if one is open. */
    private fun dismissManufacturerDialog() {
        // The two tags here are the ones used when the sheets are shown; dismissAllowingStateLoss
        // is used because this runs from onPause, after which state may already be saved.
        listOf("DataMapperBottomSheetManufacture", "DataMapperBottomSheetAppliances").forEach { tag ->
            (childFragmentManager.findFragmentByTag(tag) as? ApplianceSearchSheet)?.dismissAllowingStateLoss()
        }
    }

    /***
     * Data Mapper Dialog To Search Or Click on Any Appliance
     * */
    private fun showDataMapperDialogForAppliance() {
        // Rows picked in this sheet come back through onClickRcvRow with a type other than 1.
        ApplianceSearchSheet(this).apply {
            show(this@MiniSplitChangeApplianceManually.childFragmentManager, "DataMapperBottomSheetAppliances")
        }
    }

    /***
     * Sends the user back to the login screen
     * */
    override fun onRedirect() {
        // The progress dialog is dismissed before redirecting so it does not outlive the screen.
        appProgressDialogs!!.dismissProgressDialog()
        (_context as AppBaseProvider).redirectToLogin()
    }

    /**
     * This Module will be called in case of failure from Mapper
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        // A failed codes-and-rules sync stops the dots and reloads the selected appliance from the
        // repository so the labels show the stored data; any other mapper failure closes all
        // fragments.
        if (networkMapper ==
            EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE
        ) {
            startDotsAnimation(false)
            applianceChangeVM?.setAppliance(applianceRepository.getApplianceEntity(
                applianceChangeVM?.getSelectedAppliance()!!.applianceId))
            toggleButtonText()
        } else {
            appProgressDialogs!!.dismissProgressDialog()
            (_context as AppBaseProvider).closeAllFragment()
        }
    }

    /**
     * This method will be called in case of Mapper Success
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        // SYNC refreshes the selection, and ADD_CODES_WITH_RULES starts the wait-or-fetch refresh.
        // ADD_DEVICE reloads the device from the DAO by MAC and user id before reporting success.
        when (networkMapper) {
            EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE -> {
                startDotsAnimation(false)
                applianceChangeVM?.setAppliance(applianceRepository.getApplianceEntity(applianceChangeVM?.getSelectedAppliance()!!.applianceId))
                toggleButtonText()
            }

            EnumNetworkMapper.ADD_CODES_WITH_RULES -> {
                refreshDeviceStatViaMacAddress(true)
            }
            EnumNetworkMapper.ADD_DEVICE -> {
                appProgressDialogs!!.dismissProgressDialog()

                entityDevice = deviceRepository.deviceDao.getCieloMiniSplitDevice(entityDevice.deviceBasicInfo.macAddress,preferencesHelper!!.userId)

                applianceChangedSuccessfully(entityDevice,_context!!.resources.getString(StringIds.change_app_str_appliance_changed))
            }
            else -> {
            }
        }
    }

    /**
     * This variant receives the mapped object. SYNC rebuilds the appliance from the device and
     * attaches its rules and codes DAOs. ADD_DEVICE takes the object as the new device, and any
     * other mapper value closes all fragments.
     */
    override fun <T> onMapperSuccess(networkMapper: EnumNetworkMapper, `object`: T) {
        if (networkMapper ==
            EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE
        ) {
            startDotsAnimation(false)
            val _entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)
            applianceChangeVM?.setAppliance(_entityAppliance)
            entityDevice.setEntityAppliance(
                _entityAppliance,
                applianceRepository.applianceRulesDao,
                applianceRepository.applianceCodesDao
            )
            toggleButtonText()
        }else if (networkMapper == EnumNetworkMapper.ADD_DEVICE){
            appProgressDialogs!!.dismissProgressDialog()

            // The re-synced object replaces the device this screen has used so far, so every later
            // check reads the cloud copy.
            entityDevice = `object` as ApplianceRulesController

            // Example: after MSG_DB_DONE the entity gets status 1 and deviceStatus 1. After a
            // timeout this is skipped, but isLocalFileStatus is still written to the DAO below, 0
            // if no message ever came.
            if (mqttTimerWasNotFailed){
                entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(isLocalFileStatus)
                entityDevice.deviceBasicInfo.deviceStatus = 1
            }

            deviceRepository.deviceDao.updateLocalDbFileStatus(
                isLocalFileStatus,
                entityDevice.deviceBasicInfo.macAddress)

            applianceChangedSuccessfully(entityDevice,_context!!.resources.getString(StringIds.change_app_str_appliance_changed))
        } else {
            appProgressDialogs!!.dismissProgressDialog()
            (_context as AppBaseProvider).closeAllFragment()
        }
    }

    /**
     * Called when an API request fails
     * */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        msg: String
    ) {
        // Request code 3 used the dot animation instead of the dialog, so it has to be stopped
        // here as well.
        appProgressDialogs!!.dismissProgressDialog()
        if (type == 3) startDotsAnimation(false)
        showAlertWithMsgAndBtnTitle(
            _context!!.getString(StringIds.error),
            msg,
            getString(StringIds.str_ok)
        )
    }

    /**
     * Called when an API request has to be retried
     * */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        msg: String
    ) {
        // A retry request only closes the dialog and shows the message; nothing is resent from
        // here.
        appProgressDialogs!!.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(
            _context!!.getString(StringIds.error),
            msg,
            getString(StringIds.str_ok)
        )
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String,
        httpCode: Int,
    ) {
    }

    fun updateLocalDeviceValue(applianceId: Int){}

    fun updateBtnOkStatus(enabled: Boolean) {}

    /**
     * Called on a successful API response; handled according to the request code
     * */
    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, response: T) {
        // The request codes are 1 for the change-appliance call, 3 for fetching codes and rules,
        // and 2 for fetching the device by MAC.
        when (type) {
            1 -> {
                val data = response as ResChangeAppliance.Data
                // The response is cast before this guard, so a wrong type throws even when the
                // device is unknown.
                if (!::entityDevice.isInitialized) return

                // When codes were requested (hasApplianceCodes 0) and the server returned at least
                // one appliance, the first config is synced into the repository. Every branch then
                // calls refreshDeviceStatViaMacAddress(true).
                if (entityDevice.entityDeviceMiniSplit.hasApplianceCodes == 0) {
                    if (data.listAppliances != null && data.listAppliances!!.size > 0) {
                        if (networkRequestMapper!!.syncSingleItemOfAppliance(
                                data.listAppliances!![0] as ResApplianceConfig,
                                applianceRepository
                            )
                        )
                            refreshDeviceStatViaMacAddress(true)
                        else
                            refreshDeviceStatViaMacAddress(true)
                    } else
                        refreshDeviceStatViaMacAddress(true)
                } else
                    refreshDeviceStatViaMacAddress(true)
            }
            3 -> {
                val data = response as ResApplianceDetail.Data
                // The mapper stores the returned codes and rules and answers through the
                // SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE mapper callbacks.
                networkRequestMapper!!.codeAndRulesMapper(
                    data.listAppliances,
                    applianceRepository,
                    EnumNetworkMapper.SYNC_APPLIANCE_DETAIL_WITH_CODE_AND_RULE
                )
            }
            2 -> {
                val data = response as ResGetDeviceByMac

                // A null or non-200 status ends the change here: the dialog is dismissed and an
                // error alert is shown.
                if (data.getStatus() == null || data.getStatus() != 200) {
                    appProgressDialogs!!.dismissProgressDialog()
                    showAlertWithMsgAndBtnTitle(_context!!.getString(StringIds.error),
                        _context!!.getString(StringIds.error_went_wrong),
                        _context!!.getString(StringIds.str_retry))
                    return
                }

                // The local row is deleted by MAC before the cloud copy is synced; the sync
                // reports ADD_DEVICE through the mapper callback that carries the new device
                // object.
                deviceRepository.deviceDao.deleteViaMacAddress(entityDevice.deviceBasicInfo.macAddress)
                networkRequestMapper!!.syncDeviceByMacWithCloud(
                    this,
                    EnumNetworkMapper.ADD_DEVICE,
                    data.data,
                    deviceRepository,
                    applianceRepository,
                    false
                );

            }
        }
    }

    private fun getCustomerSupportString(): String{
        // Three lines of label and value pairs (phone, email, website), each joined by ": " and
        // separated by newlines.
        return  getString(StringIds.str_phone) + ": " + getString(StringIds.help_line_5) + "\n" +
                getString(StringIds.email) + ": " + getString(StringIds.help_line_4) + "\n" +
                getString(StringIds.help_str_website) + ": " + getString(StringIds.support_cielo_wigle)
    }

    /*
        Applies the colours of the screen depending on whether it was opened from the home screen
    */
    private fun applyTheme() {

        // Returns without styling when the fragment has no activity. Every themed value picks one
        // of two resources depending on RemoteControlFragment.isFromHomeScreen.
        val activity = activity ?: return
        binding.imgBack.apply {
            setColorFilter(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.black))
            setBackgroundResource(if(!RemoteControlFragment.isFromHomeScreen)DrawableIds.ripple_effect else DrawableIds.ripple_effect_for_white)
        }

        binding.imgApplianceDownArrow.setColorFilter(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.black))
        binding.imgManufacturerDownArrow.setColorFilter(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.black))
        binding.txtTitle.setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.heading_color))
        binding.txtDetail.setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.heading_color))
        binding.manufacturerTitle.setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.heading_color))
        binding.manufacturerValue.setTextColor(ContextCompat.getColor(activity,ColorRes.btn_theme_color))
        binding.applianceTitle.setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.heading_color))
        binding.applianceValue.setTextColor(ContextCompat.getColor(activity,ColorRes.btn_theme_color))
        binding.mainConstraintLayout.setBackgroundColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.colorScreenBg else ColorRes.colorBgView1))
        binding.btnUpdateAppliance.setBackgroundColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.colorButton else ColorRes.btn_theme_color))
        binding.btnDoneAppliance.setBackgroundColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.colorButton else ColorRes.btn_theme_color))

        binding.rltSendCommandMsg.apply {
            setTextColor(ContextCompat.getColor(activity,ColorRes.btn_theme_color))
            width =1
            strokeColor = ColorStateList.valueOf(ContextCompat.getColor(activity,ColorRes.btn_theme_color))
            setBackgroundColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.colorButton else ColorRes.colorBgView1))
        }


        // Buttons get a 10sdp corner radius outside the home-screen flow and 50sdp inside it;
        // getDimension returns pixels, which are truncated to int.
        binding.btnUpdateAppliance.cornerRadius = resources.getDimension(if(!RemoteControlFragment.isFromHomeScreen)DimensionIds._10sdp else DimensionIds._50sdp).toInt()
         binding.btnDoneAppliance.cornerRadius = resources.getDimension(if(!RemoteControlFragment.isFromHomeScreen)DimensionIds._10sdp else DimensionIds._50sdp).toInt()
         binding.rltSendCommandMsg.cornerRadius = resources.getDimension(if(!RemoteControlFragment.isFromHomeScreen)DimensionIds._10sdp else DimensionIds._50sdp).toInt()

        binding.tvSupport.setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.heading_color))
        binding.tvSupportDetail.setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.heading_color))

        binding.cardSupport.setCardBackgroundColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.card_bg_support else ColorRes.card_bg_color))

        binding.ivPhone.apply {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.colorScreenSubBg else ColorRes.colorBgView1))
        }

        binding.tvSupportHours.apply {
            setTextColor(ContextCompat.getColor(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.tvColorWhite else ColorRes.colorScreenSubBg))
            backgroundTintList = ContextCompat.getColorStateList(activity,if(!RemoteControlFragment.isFromHomeScreen)ColorRes.colorScreenSubBg else ColorRes.colorBgView1)
        }

    }

    fun startDotsAnimation(isNeedToStart: Boolean) {
        // While active, both selector rows and the test button are disabled and the button's text
        // is cleared so only the dots show.
        if (isNeedToStart) {
            binding.rltManufacturer.isEnabled = false
            binding.rltAppliances.isEnabled = false
            binding.rltSendCommandMsg.isEnabled = false
            binding.rltSendCommandMsg.text = ""
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.dotsIndicator.playAnimation()
            return
        }
        binding.rltManufacturer.isEnabled = true
        binding.rltAppliances.isEnabled = true
        binding.rltSendCommandMsg.isEnabled = true
        binding.rltSendCommandMsg.text = getString(StringIds.reg_remote_str_remote_step_two_btn_msg)
        // Stopping makes the test button visible unconditionally. setBtnForTestCommands and
        // toggleButtonText set its visibility again on their next run.
        binding.rltSendCommandMsg.visibility = View.VISIBLE
        binding.dotsIndicator.visibility = View.GONE
        binding.dotsIndicator.pauseAnimation()
    }

    /***
     * Method that will update the update/done buttons on the view layout
     * */
    fun toggleButtonText() {
        //return if it's from registration flow
        if (isFromRegistrationScreen){
            // In the registration flow Update stays hidden and Done is always shown. Done is
            // enabled only for a real selection, and a null selection or applianceId 0 leaves it
            // disabled at half opacity.
            if (applianceChangeVM?.getSelectedAppliance() ==null || applianceChangeVM?.getSelectedAppliance()?.applianceId == 0){
                binding.btnUpdateAppliance.apply {
                    visibility = View.GONE
                }

                binding.btnDoneAppliance.apply {
                    visibility = View.VISIBLE
                    isEnabled = false
                    alpha = 0.5f
                }

                binding.btnUpdateAppliance.text = _context!!.resources.getString(StringIds.str_next)

                binding.rltSendCommandMsg.apply {
                    visibility = View.GONE
                }
            }else{
                binding.btnUpdateAppliance.apply {
                    visibility = View.GONE
                }

                binding.btnDoneAppliance.apply {
                    visibility = View.VISIBLE
                    isEnabled = true
                    alpha = 1f
                }

                binding.btnUpdateAppliance.text = _context!!.resources.getString(StringIds.str_next)

                binding.rltSendCommandMsg.apply {
                    visibility = View.GONE
                }
            }
            return
        }
        // With nothing selected, Update is shown but disabled at half opacity.
        if (applianceChangeVM?.getSelectedAppliance() == null) {
            binding.btnUpdateAppliance.apply {
                visibility = View.VISIBLE
                isEnabled = false
                animate().alpha(.5f)
            }
            binding.btnDoneAppliance.visibility = View.GONE
            binding.rltSendCommandMsg.visibility = View.GONE
            return
        }

        // Example: lastApplianceId 57, selection 57 and willShowDoneButton false lands in the
        // final else, with Update disabled because nothing changed. Selecting 60 while the device
        // holds 57 enables Update. After a successful change to 60, willShowDoneButton is true and
        // the ids match, so Done is shown.
        if (!(lastApplianceId > 0 && applianceChangeVM != null && applianceChangeVM!!.getSelectedAppliance() != null && lastApplianceId ==
                    applianceChangeVM!!.getSelectedAppliance()!!.applianceId && !willShowDoneButton)) {
            if (entityDevice.entityDeviceMiniSplit.applianceId != applianceChangeVM?.getSelectedAppliance()!!.applianceId) {
                binding.btnUpdateAppliance.apply {
                    isEnabled = true
                    animate().alpha(1f)
                    visibility = View.VISIBLE
                }
                binding.btnDoneAppliance.visibility = View.GONE
                binding.rltSendCommandMsg.visibility = View.GONE
            } else {
                // The ids match at 0, meaning neither device nor selection has an appliance, so
                // Update stays disabled.
                if (entityDevice.entityDeviceMiniSplit.applianceId == 0) {
                    binding.btnUpdateAppliance.apply {
                        isEnabled = false
                        animate().alpha(.5f)
                        visibility = View.VISIBLE
                    }
                    binding.btnDoneAppliance.visibility = View.GONE
                } else {
                    binding.btnUpdateAppliance.apply {
                        isEnabled = true
                        animate().alpha(1f)
                        visibility = View.GONE
                    }
                    binding.btnDoneAppliance.visibility = View.VISIBLE
                }
            }
        } else {
            binding.btnUpdateAppliance.apply {
                isEnabled = false
                animate().alpha(.5f)
                visibility = View.VISIBLE
            }
            binding.btnDoneAppliance.visibility = View.GONE
        }
    }

    override fun <T> onClickRcvRow(model: T, type: Int) {
        // Type 1 rows are manufacturers and all other types are appliances; the cast throws if the
        // model does not match its type.
        if (type == 1) {
            applianceChangeVM?.setSelectedApplianceManufacturer(model as EntityManufacturer)
        } else {
            applianceChangeVM?.setAppliance(model as EntityApplianceMin)
        }
        toggleButtonText()
    }

    override fun <T> dismissWithCancelButton(obj: T,
                                             appAlertAction: EnumAppAlertAction,
                                             vararg arg: String) {
        when(appAlertAction){
            // Declining the retain question still changes the appliance, only without keeping the
            // settings.
            EnumAppAlertAction.APPLIANCE_RETAIN_MSG -> {
                updateChangeAppliance(false)
            }
            else ->{}
        }
    }

    override fun <T> dismissWithOkButton(obj: T,
                                         appAlertAction: EnumAppAlertAction,
                                         vararg arg: String) {
        when(appAlertAction){
            EnumAppAlertAction.APPLIANCE_RETAIN_MSG -> {
                updateChangeAppliance(true)
            }

            // After confirming, the flow continues with willAskConfirmation false, so the dialog
            // is not shown twice.
            EnumAppAlertAction.CONFIRM_MSG -> {
                willAskRetainMsg(false)
            }
            else ->{}
        }
    }

    override fun <T> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String
    ) {}

    private fun willAskRetainMsg(willAskConfirmation:Boolean){
        // With confirmation requested, control passes to askForConfirmation, which comes back here
        // with false. Every path after that calls updateChangeAppliance(false).
        if (willAskConfirmation){
            askForConfirmation()
            return
        }

        if (entityDevice.entityDeviceMiniSplit.applianceId == 0){
            updateChangeAppliance(false)
            return
        }

        if (!::entityDevice.isInitialized) return
        updateChangeAppliance(false)
    }

    private fun updateChangeAppliance(willRetainDt:Boolean){
        // The flag is stored before the checks so changeApplianceCall can read it later.
        willRetainAppliance = willRetainDt

        if (applianceChangeVM?.getSelectedAppliance() == null) {
            ToastUtils.showToast(_context!!, _context!!.getString(StringIds.change_app_str_title))
            return
        }

        // A selection with applianceId 0 or below is silently ignored, so no request is made.
        if ((applianceChangeVM?.getSelectedAppliance()?.applianceId ?: 0) > 0)
            continueNextProcess()
    }

    private fun askForConfirmation(){
        // Only a device that already has an appliance (id above 0) asks for confirmation;
        // otherwise the change proceeds directly.
        if (entityDevice.entityDeviceMiniSplit.applianceId > 0)
            showConfirmationDialogWithTwoButton(_context!!,_context!!.getString(StringIds.str_important),
                _context!!.getString(StringIds.change_app_alert_msg), _context!!.getString(StringIds.yes),
                _context!!.getString(StringIds.no), EnumAppAlertAction.CONFIRM_MSG,this)
        else
            willAskRetainMsg(false)
    }

    private fun initRetainMsgDialog(){
        // Answers to this dialog come back through dismissWithOkButton or dismissWithCancelButton
        // with APPLIANCE_RETAIN_MSG, which set the retain flag to true or false.
        showConfirmationDialogWithTwoButton(_context!!,_context!!.getString(StringIds.str_important),
            _context!!.getString(StringIds.change_app_retain_data), _context!!.getString(StringIds.yes),
            _context!!.getString(StringIds.no),EnumAppAlertAction.APPLIANCE_RETAIN_MSG,this)
    }

    override fun onBaseStringReady(
       actionDevState: ApplianceRulesController,
       miniSplitActionDetail: MiniSplitActionDetail,
       enumRulesUtils: EnumRulesUtils,
       baseString: String,
       dps: Int,
       cs0: String?,
       cs1: String?,
       workingBaseString: String
   ) {
        if (!::entityDevice.isInitialized) return

        try {
            // The two message formats depend on a check of the device's type version and firmware.
            // The first passes the action string with its flag set and adds no MAC or cs fields;
            // the second adds the MAC and cs0/cs1, each with the same comma flag.
            val willAddCommaAtEndOfString = DeviceFeatureSupport.willAddCommaAtEndOfString(entityDevice)

            val messageModal = if (DeviceFeatureSupport.isBI03IsOn250(entityDevice.deviceBasicInfo.deviceTypeVersion,
                    entityDevice.deviceBasicInfo.fwVersion)){
                MqttMessageBuilder()
                    .withActionString(baseString, true, entityDevice.deviceBasicInfo.macAddress)
                    .withActionSource(EnumMyRulesCommands.TEST_COMMAND.command, false)
                    .withCommand(EnumMyRulesCommands.ACTION.command)
                    .withMobileDeviceId(mobileId, entityDevice.deviceBasicInfo.isActionFromParentSide)
                    .Build()
            }else{
                MqttMessageBuilder()
                    .withMac(entityDevice.deviceBasicInfo.macAddress)
                    .withActionString(baseString, false, entityDevice.deviceBasicInfo.macAddress)
                    .withCS0(cs0, willAddCommaAtEndOfString)
                    .withActionSource(EnumMyRulesCommands.TEST_COMMAND.command, false)
                    .withCommand(EnumMyRulesCommands.ACTION.command)
                    .withMobileDeviceId(mobileId, entityDevice.deviceBasicInfo.isActionFromParentSide)
                    .withCS1(cs1, willAddCommaAtEndOfString)
                    .Build()
            }

            // The sent string is kept on the entity, and the callback is registered before sending
            // so the device's test echo can stop the timer.
            entityDevice.entityDeviceMiniSplit.actionBaseString = baseString
            MqttReceivingMsgToDevice.initCallback(this)
            DeviceMessageSender.sendMsgToDevice(
                entityDevice.deviceBasicInfo,
                messageModal.jSonValue,
                entityDevice.deviceBasicInfo.isCurDeviceType.isCvm(entityDevice.deviceBasicInfo.deviceTypeVersion),
                false
            )
            // Sending restarts the 5-second confirmation window. Any exception during building or
            // sending stops the timer and the dots instead.
            onMqttMsgSuccess()
        } catch (e: Exception) {
            stopMsgConfirmationTimer()
            e.printStackTrace()
        }
    }

    private fun onMqttMsgSuccess() {
        startMsgConfirmationTimer()
    }

    private fun onMqttMsgFailed() {
        stopMsgConfirmationTimer()
    }

    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController,
        enumRulesUtils: EnumRulesUtils
    ) {
        // A failed string generation ends the test attempt by stopping the timer and the dots.
        stopMsgConfirmationTimer()
    }

    private fun onDeviceReady(cieloMiniSplitDeviceModel: ApplianceRulesController){
        // Only the first emission is taken; later ones are ignored, so the screen keeps its device
        // until the cloud re-sync replaces it.
        if (!::entityDevice.isInitialized) {
            entityDevice = cieloMiniSplitDeviceModel

            isWaitingForDbDoneOnDevEnd = entityDevice.deviceBasicInfo.willCheckForLocalDbDownloadOnDeviceEnd()
            setBtnForTestCommands()

            // Loading finishes through onLoadingManufacturerAndAppliance, whose observer calls
            // setUp. lastApplianceId records the starting appliance for toggleButtonText.
            applianceChangeVM?.loadApplianceAndManufacture(entityDevice)
            lastApplianceId = entityDevice.entityDeviceMiniSplit.applianceId


            if (entityDevice.deviceBasicInfo.isDeviceBreezi) {
                binding.applianceTitle.text = getString(StringIds.change_app_str_txt_title)
            } else {
                binding.applianceTitle.text = getString(StringIds.reg_remote_str_remote_model_line_3)
            }
        }
    }

    private fun onApplianceSelected(appliance: EntityApplianceMin?) {
        // Manufacturer id 202 shows the select placeholder instead of a name, and a null appliance
        // sets null text.
        binding.applianceValue.text = if (appliance !=null && appliance?.manufacturerId == 202) _context?.getString(StringIds.str_select) else appliance?.applianceName
    }

    private fun onManufacturerSelected(manufacturer: EntityManufacturer?) {
        binding.manufacturerValue.text = if (manufacturer != null && manufacturer?.manufacturerId == 202) _context?.getString(StringIds.str_select) else manufacturer?.manufacturerName
    }

    /**
     * Example: after the change succeeds, a device that checks its local database starts a 30- or
     * 60-second wait, and MSG_DB_DONE then leads here with false to fetch. A device that does not
     * wait fetches immediately.
     */
    private fun refreshDeviceStatViaMacAddress(willCheckForLocalDbDownloadingDevice: Boolean) {
        if (willCheckForLocalDbDownloadingDevice){
            if (isWaitingForDbDoneOnDevEnd){
                if (waitingForMsgFromDevice != null)
                    waitingForMsgFromDevice?.cancel()
                startTimer()
            } else
                fetchDeviceByMacAddress()
        } else {
            fetchDeviceByMacAddress()
        }
    }

    private fun fetchDeviceByMacAddress(){
        val mac = entityDevice.deviceBasicInfo.macAddress
        val createdTimeStamp = entityDevice.deviceBasicInfo.createdAt

        val reqDevice = ReqDevice()
        reqDevice.macAddress = mac
        reqDevice.createdAt = createdTimeStamp
        // Request code 2 routes the response to the device-by-MAC branch of onSuccessRetrofit.
        networkClient!!.getDeviceInfoByMacAddress(reqDevice,2)
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // A failure such as no activity to handle it is recorded to Crashlytics.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phoneNumber")
            startActivity(callIntent)
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
