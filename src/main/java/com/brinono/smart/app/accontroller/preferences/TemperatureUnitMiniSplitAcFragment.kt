/*
 * Lets the user switch a mini-split controller between Fahrenheit (1) and Celsius (0) by moving
 * the device to its opposite-unit appliance id on the server, then reloading the device record.
 * The shared DeviceViewModel delivers the device once, setupData checks the matching toggle, and
 * the toggle sets newTempUnit, which enables Next only when it differs from the stored unit. Next
 * passes through optional confirmation dialogs into callChangeAppliance (request tag 99), whose
 * response either fetches the device by MAC at once (tag 98) or first waits on MQTT for a local DB
 * result, backed by a 30-second timer. The flags isChangeApplianceResponded and isDbResultReceived
 * settle which of the network response and the MQTT message comes first. The tag-98 result is
 * stored through the mapper, and applianceChangedSuccessfully notifies the activity and shows the
 * final dialog or error sheet. factory, the repositories and the DAO are lateinit and must be
 * assigned before the view is created.
 */
package com.brinono.smart.app.accontroller.preferences

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.core.ApplianceCodesDao
import app.core.ApplianceManager
import app.core.AppAlertDisplay
import app.core.RecordUpdateListener
import app.core.NetworkReqType
import app.core.AlertDialogHelper2
import app.core.AppBaseProvider
import app.core.AppStringRes
import app.core.AppUtils
import app.core.BaseFragment
import app.core.ViewClickUtils
import app.core.DeviceViewModel
import app.core.DbErrorType
import app.core.DeviceChangeType
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.DeviceRepository
import app.core.ErrorBottomSheet
import app.core.MiniSplitDeviceLoader
import app.core.NavigationHelper
import app.core.MapperCallback
import app.core.NetworkClient
import app.core.AppUtils2
import app.core.ProgressDialogs
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.ViewIds
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.FragmentTemperatureUnitBinding
import app.core.DeviceInfoProvider
import app.core.VmStateListener

import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqChangeAppliance
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.response.ResChangeAppliance
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Acts as its own network, mapper and MQTT receiver, so every asynchronous result of the change
 * flow returns to the override methods below.
 */
class TemperatureUnitMiniSplitAcFragment : BaseFragment(), MapperCallback,
    RecordUpdateListener, IMqttMessagingProtocolReceiver {

    //region Property Declaration
    var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Assigned on the first ViewModel delivery and replaced by the mapper payload after the device
     * is reloaded. Any click or callback that reads it before then throws.
     */
    lateinit var entityDevice: ApplianceRulesController
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * True when the device expects to report a local DB download and no DB result has arrived yet;
     * in that case the device fetch is deferred.
     */
    private var willWaitForDbDone: Boolean = false
    /**
     * Fallback timer that forces the device fetch if no DB message arrives in time. It is
     * cancelled whenever a result arrives or the view is destroyed.
     */
    private var displayDownTimer: CountDownTimer? = null
    /**
     * Starts at 0. It becomes 1 on MSG_DB_DONE, 2 on a failure or timeout, or the numeric message
     * of MINI_NO_APPLIANCE_FOUND_ACK. It is saved to the entity and the DAO after the reload.
     */
    private var localDbStatus: Int = 0
    lateinit var deviceRepository: DeviceRepository
    lateinit var applianceRepository: ApplianceManager
    /**
     * Unit chosen on the toggle: 1 for Fahrenheit, 0 for Celsius. It is written to the device
     * model only after the change response and again on the final Continue.
     */
    private var newTempUnit: Int = 0
    lateinit var applianceCodesDao: ApplianceCodesDao
    /**
     * Holds ECO until the device arrives. SMART_BREEZ_MAX is the only type that gets the extra
     * temperature-unit confirmation.
     */
    private var enumAddDeviceType: EnumAddDeviceType = EnumAddDeviceType.ECO
    /**
     * Decides whether group-screen broadcasts are sent after the change.
     */
    private var isFromGroup: Boolean = false
    /**
     * Set only when the tag-99 response arrives. proceedToNextStep reads it to know whether it may
     * fetch the device yet.
     */
    private var isChangeApplianceResponded: Boolean = false
    /**
     * Records a DB result that arrived before the change response, so the tag-99 handler fetches
     * at once instead of waiting again.
     */
    private var isDbResultReceived: Boolean = false

    //endregion

    //region View Binding
    private val binding by lazy {
        // Inflated once per fragment instance on first access, which is from onCreateView.
        FragmentTemperatureUnitBinding.inflate(layoutInflater)
    }
    private val appProgressDialogs: ProgressDialogs by lazy {
        // Uses requireActivity, so the first access must happen while the fragment is attached.
        ProgressDialogs(requireActivity())
    }
    private val networkClient by lazy {
        // Registers this fragment as the callback, so request results arrive in onSuccessRetrofit,
        // onFailedRetrofit and onRetry with the tag passed in.
        NetworkClient(requireActivity(), this)
    }

    private val miniSplitRequestMapper by lazy {
        // Stores server data in the repositories and reports back through onMapperSuccess or
        // onMapperFailure.
        MiniSplitDeviceLoader()
    }
    //endregion

    //region Dialog Callbacks
    private val callbackAppAlertBuilder = object : AppAlertDisplay {
        // Handles the negative button. The action tag tells which dialog was closed, because one
        // callback object serves all dialogs here.
        override fun <T : Any?> dismissWithCancelButton(
            anyObject: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {
            // Declining to retain settings still changes the appliance; it only sends retain as
            // false.
            if (action == EnumAppAlertAction.APPLIANCE_RETAIN_MSG) {
                callChangeAppliance(
                    selectedApplianceId = entityDevice.getEntityAppliance().getOppositeUnitId(),
                    willRetainAppliance = false
                )
            } else if (action == EnumAppAlertAction.CHANGE_APPLIANCE_CONFIRM_MSG
                || action == EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT) {
                // Restores the toggles from the stored unit, which also disables Next again, and
                // clears any progress dialog.
                setupData()
                appProgressDialogs.dismissProgressDialog()
            }
        }

        override fun <T : Any?> dismissWithContinueButton(
            anyObject: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {
            // The progress dialog is dismissed for every Continue, but only CONFIRM_MSG (the final
            // success dialog) commits the unit and leaves.
            appProgressDialogs.dismissProgressDialog()
            if (action == EnumAppAlertAction.CONFIRM_MSG) {
                entityDevice.deviceBasicInfo.setIsFahrenheit(newTempUnit)
                activity?.let {
                    // Removes two screens from the top, this one and the one that opened it.
                    NavigationHelper.removeFromTop(it, 2)
                }
            }
        }

        override fun <T : Any?> dismissWithOkButton(
            anyObject: T?,
            action: EnumAppAlertAction?,
            vararg arg: String?
        ) {
            // Handles the OK or positive button for each confirmation tag. Other tags do nothing.
            when (action) {
                EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT -> {
                    // false skips the second, appliance-change confirmation, because the user has
                    // just confirmed on the Breez Max dialog.
                    updateTemperatureUnit(false)
                }
                EnumAppAlertAction.APPLIANCE_RETAIN_MSG -> {
                    callChangeAppliance(
                        selectedApplianceId = entityDevice.getEntityAppliance().getOppositeUnitId(),
                        willRetainAppliance = true
                    )
                }
                EnumAppAlertAction.CHANGE_APPLIANCE_CONFIRM_MSG -> {
                    // false goes straight to callChangeAppliance with retain set to false.
                    willAskRetainMsg(willAskConfirm = false)
                }
                else -> {
                }
            }
        }
    }
    //endregion

    //region Listeners
    private fun listeners() {
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                // Leaves without saving; the unit is written only by the change flow.
                findNavController().popBackStack()
            }

            // Forwards every check change; unchecked events are filtered out in
            // onToggleActionPerform.
            toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
                onToggleActionPerform(checkedId, isChecked)
            }

            ViewClickUtils.setSafeOnClickListener(btnNext) {
                activity?.let { safeActivity ->
                    if(AppUtils2.checkInternet(safeActivity)) {
                        // A status of 0 blocks the change with the generic error dialog.
                        if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                            AlertDialogHelper2.showErrorMsg(context = safeActivity)
                        } else if (entityDevice.getEntityAppliance().getApplianceId() != 0
                            && entityDevice.getEntityAppliance().getOppositeUnitId() != 0) {
                            // Only reached when both the current and the opposite appliance ids
                            // are non-zero.
                            when(enumAddDeviceType) {
                                EnumAddDeviceType.SMART_BREEZ_MAX -> {
                                    val changeTempUnitMsg = safeActivity.resources.getString(AppStringRes.change_temp_unit_app_alert_msg)
                                    val positiveButton = safeActivity.resources.getString(AppStringRes.yes)
                                    val negativeButton = safeActivity.resources.getString(AppStringRes.no)
                                    // OK on this dialog arrives as CONFIRMATION_FOR_TEMP_UNIT in
                                    // dismissWithOkButton; No restores the toggles.
                                    AlertDialogHelper2.showConfirmationDialogWithTwoButton(context = safeActivity,
                                        alertMsg = changeTempUnitMsg, positiveButton = positiveButton,
                                        negativeButton = negativeButton, eventTag = EnumAppAlertAction.CONFIRMATION_FOR_TEMP_UNIT,builder = callbackAppAlertBuilder)
                                }
                                else -> {
                                    updateTemperatureUnit()
                                }
                            }
                        } else {
                            // Example: appliance id 0 with opposite id 5 comes here, and
                            // updateTemperatureUnit(true) then shows the appliance-change
                            // confirmation.
                            updateTemperatureUnit()
                        }
                    } else {
                        activity?.let {
                            AlertDialogHelper2.showErrorMsg(it,"",it.resources.getString(AppStringRes.error_internet))
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region Retrofit Callback
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        // 98 is the tag for the device-by-MAC fetch and 99 for the change-appliance call, as
        // passed by getDeviceCall and callChangeAppliance.
        when (type) {
            98 -> {
                val resGetDeviceByMac = response as ResGetDeviceByMac
                // A null status or any value other than 200 takes the error branch.
                if (resGetDeviceByMac.getStatus() != null && resGetDeviceByMac.getStatus() == 200) {
                    // Removes the local row for this MAC before the cloud copy is stored under
                    // ADD_DEVICE. The result comes back through onMapperSuccess or
                    // onMapperFailure.
                    deviceRepository.getDeviceDao()
                        .deleteViaMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
                    miniSplitRequestMapper.syncDeviceByMacWithCloud(
                        this@TemperatureUnitMiniSplitAcFragment,
                        EnumNetworkMapper.ADD_DEVICE,
                        resGetDeviceByMac.getData(),
                        deviceRepository,
                        applianceRepository,
                        true
                    )
                } else {
                    // The change was accepted, but the reload failed. The list is refreshed and a
                    // retry-titled error is shown instead of the success flow.
                    appProgressDialogs.dismissProgressDialog()
                    activity?.let {
                        (it as AppBaseProvider).onDevicesValuesChanged(
                            DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY,
                            entityDevice
                        )
                        AlertDialogHelper2.showDialogTitleWithMsgAndBtnTitle(
                            context = it,
                            title = it.resources.getString(AppStringRes.error),
                            msg = it.resources.getString(AppStringRes.error_went_wrong),
                            btnTitle = it.resources.getString(AppStringRes.str_retry)
                        )
                    }
                }
            }
            99 -> {
                // The unit is written to the model as soon as the server accepts the change,
                // before the device is reloaded.
                entityDevice.deviceBasicInfo.setIsFahrenheit(newTempUnit)
                val data = response as ResChangeAppliance.Data
                isChangeApplianceResponded = true
                // Example: the device expects a DB download and no MQTT result has come yet, so
                // this is true and getDeviceCall(98, false) waits. If the result came first, it is
                // false and the fetch starts at once.
                willWaitForDbDone = entityDevice.deviceBasicInfo.willCheckForLocalDbDownloadOnDeviceEnd() && !isDbResultReceived
                if (data.getListAppliances() != null && data.getListAppliances().size > 0) {
                    // Only the first returned appliance is stored. The fetch follows in the same
                    // way whether the sync returns true or false.
                    if(miniSplitRequestMapper.syncSingleItemOfAppliance(data.getListAppliances()[0], applianceRepository)) {
                        getDeviceCall(type = 98, !willWaitForDbDone)
                    } else {
                        getDeviceCall(type = 98, !willWaitForDbDone)
                    }
                } else {
                    getDeviceCall(type = 98, !willWaitForDbDone)
                }
            }
        }
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        // Ignore
    }

    /**
     * Reached when a request fails. What it shows depends on the tag.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        // For tag 98 the change itself already succeeded, so the failure text goes through the
        // success path. A null message shows nothing beyond closing the progress dialog.
        if(type == 98) {
            msg?.let {
                applianceChangedSuccessfully(msg = it)
            }
        } else {
            activity?.let {
                AlertDialogHelper2.showDialogWithMsgAndBtnTitle(
                    context = it,
                    msg = msg ?: "",
                    btnTitle = it.resources.getString(AppStringRes.str_ok)
                )
            }
        }
    }

    /**
     * Same split as onFailedRetrofit. For tags other than 98, msg must be non-null because of the
     * !! operator.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (type == 98) {
            applianceChangedSuccessfully(msg ?: "")
        } else {
            AlertDialogHelper2.showDialogWithMsgAndBtnTitle(
                requireActivity(),
                msg!!,
                resources.getString(AppStringRes.str_ok)
            )
        }
    }

    /**
     * Called when the mapper finishes with a payload.
     */
    override fun <T : Any?> onMapperSuccess(networkMapper: EnumNetworkMapper?, payload: T) {
        appProgressDialogs.dismissProgressDialog()
        if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            // The mapper's stored device becomes the working entity, so the DB status and the
            // online status are applied to the fresh copy.
            entityDevice = payload as ApplianceRulesController
            entityDevice.entityDeviceMiniSplit.setDbLocalFileStatus(localDbStatus)
            // Marks the reloaded device as online (1), so later checks against a status of 0 pass.
            entityDevice.deviceBasicInfo.setDeviceStatus(1)
            deviceRepository.getDeviceDao().updateLocalDbFileStatus(
                localDbStatus, entityDevice.deviceBasicInfo.getMacAddress()
            )
            activity?.let {
                applianceChangedSuccessfully(it.resources.getString(AppStringRes.change_app_str_temp_unit_changed))
            }
        } else {
            // Any mapper result other than ADD_DEVICE only forces a list refresh.
            activity?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY,
                    entityDevice
                )
            }
        }
    }

    /**
     * A sync failure still ends the flow through the success path, with the not-synced message.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {
            applianceChangedSuccessfully(it.resources.getString(AppStringRes.dev_reg_app_not_sync))
        }
    }

    /**
     * The cast assumes the hosting context implements AppBaseProvider.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Overload without a payload. It shows the success message only for ADD_DEVICE and leaves
     * entityDevice unchanged.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
        if (networkMapper == EnumNetworkMapper.ADD_DEVICE) {
            appProgressDialogs.dismissProgressDialog()
            activity?.let {
                applianceChangedSuccessfully(it.resources.getString(AppStringRes.change_app_str_temp_unit_changed))
            }
        }
    }
    //endregion

    //region Overriding Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the listeners. A click before the device arrives would
        // read the uninitialized entityDevice.
        observer()
        listeners()
    }

    /**
     * Unregisters MQTT and cancels the timer so that neither a late message nor onFinish starts a
     * fetch after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
        MqttReceivingMsgToDevice.initCallback(null)
        displayDownTimer?.cancel()
    }
    //endregion

    //region Local Methods

    private fun observer() {
        activity?.let {
            // Scoped to the activity, so the device comes from the same DeviceViewModel instance
            // that other screens in this activity use.
            val viewModelStore = ViewModelProvider(it, factory)
            ctrlDeviceViewModel = viewModelStore[DeviceViewModel::class.java]
            ctrlDeviceViewModel?.let {
                it.onDeviceReady2()?.observe(viewLifecycleOwner, object :
                    VmStateListener<DeviceModel> {
                    override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                        // Values of other DeviceModel types are ignored.
                        if (value is ApplianceRulesController) {
                            onDeviceReady(value, vmState)
                        }
                    }
                })
            }
        }
    }

    /**
     * Only the first delivery is used. Later emissions are ignored, so the entity changes
     * afterwards only through onMapperSuccess.
     */
    fun onDeviceReady(entityDevice: ApplianceRulesController, vmState: EnumVMState) {
        if (!this::entityDevice.isInitialized) {
            this.entityDevice = entityDevice
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType()
            // Any group id other than "-1" counts as coming from a group.
            isFromGroup = entityDevice.deviceBasicInfo.getGroupId() != "-1"
            setupData()
        }
    }

    /**
     * Example: on a Celsius device, tapping Fahrenheit sets newTempUnit to 1 against a stored 0,
     * so Next becomes enabled.
     */
    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
        binding.apply {
            if (isChecked) {
                if (checkedId == ViewIds.btnfahrenheit) {
                    btnfahrenheit.isSelected = true
                    btnCelsius.isSelected = false
                    newTempUnit = 1

                } else if (checkedId == ViewIds.btnCelsius) {
                    btnfahrenheit.isSelected = false
                    btnCelsius.isSelected = true
                    newTempUnit = 0
                }
                checkButtonState()
            }
        }
    }

    /**
     * A status above 0 is required. willRetainMsgTypes decides whether the appliance-change
     * confirmation is shown first.
     */
    private fun updateTemperatureUnit(willRetainMsgTypes: Boolean = true) {
        if (entityDevice.deviceBasicInfo.getDeviceStatus() > 0) {
            // An opposite id of 0 means there is no target appliance, so only a message is shown.
            if (entityDevice.getEntityAppliance().getOppositeUnitId() == 0) {
                showDialog(AppUtils.getMsgAccordingToDev(null, resources.getString(AppStringRes.dev_st_str_no_opposite_id)))
            } else {
                willAskRetainMsg(willRetainMsgTypes)
            }
        } else {
            activity?.let {
                AlertDialogHelper2.showErrorMsg(it, "",
                    AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), it.resources.getString(AppStringRes.control_str_unable_to_perform)))
            }
        }
    }

    /**
     * Joins the two paths from MQTT and the timer. The timer is cancelled first so the fetch is
     * not started twice.
     */
    private fun proceedToNextStep() {
        displayDownTimer?.cancel()
        if (!isChangeApplianceResponded) {
            // A result that arrives before the change response is kept for the 99 handler.
            isDbResultReceived = true
            return
        }
        // The change response has already arrived, so the device can be fetched now.
        getDeviceCall(type = 98, willGoDeviceMacCall = true)
    }

    /**
     * type is passed through as the request tag and must be 98 for onSuccessRetrofit to handle the
     * reply.
     */
    private fun getDeviceCall(type: Int, willGoDeviceMacCall: Boolean) {
        if (willGoDeviceMacCall) {
            val reqDevice = ReqDevice().apply {
                setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt())
                setMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            }
            networkClient.getDeviceInfoByMacAddress(reqDevice, type)
        } else {
            // Wait for the device to report the local DB download before fetching the device
            MqttReceivingMsgToDevice.initCallback(this@TemperatureUnitMiniSplitAcFragment)
            // 30 seconds; when it runs out, onFinish sets localDbStatus to 2 and fetches anyway.
            resetDisplayCounter(30L)
        }
    }

    /**
     * true shows the titled appliance-change confirmation. Its OK comes back as
     * CHANGE_APPLIANCE_CONFIRM_MSG and re-enters here with false.
     */
    private fun willAskRetainMsg(willAskConfirm: Boolean) {
        if(willAskConfirm) {
            activity?.let { safeActivity ->
                val importantTitle = safeActivity.resources.getString(AppStringRes.str_important)
                val confirmMsg = safeActivity.resources.getString(AppStringRes.change_appliance_confirm_unit_msg)
                val positiveButton = safeActivity.resources.getString(AppStringRes.yes)
                val negativeButton = safeActivity.resources.getString(AppStringRes.no)
                askForConfirmation(importantTitle = importantTitle, confirmMsg = confirmMsg, positiveButton = positiveButton, negativeButton = negativeButton, enumAppAlertAction = EnumAppAlertAction.CHANGE_APPLIANCE_CONFIRM_MSG)
            }
        } else {
            callChangeAppliance(selectedApplianceId = entityDevice.getEntityAppliance().getOppositeUnitId(),
                willRetainAppliance = false)
        }
    }

    /**
     * Builds and sends the change request toward the opposite-unit appliance. It does nothing
     * while detached.
     */
    private fun callChangeAppliance(selectedApplianceId: Int, willRetainAppliance: Boolean) {
        activity?.let { safeActivity ->
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            val apiReqChangeAppliance = ReqChangeAppliance()
            val applianceObject = ReqChangeAppliance.ApplianceObject()
            applianceObject.setApplianceId("$selectedApplianceId")
            applianceObject.setApplianceType(entityDevice.entityDeviceMiniSplit.getApplianceType())
            apiReqChangeAppliance.setApplianceObject(applianceObject)
            apiReqChangeAppliance.setCreatedAt("${entityDevice.deviceBasicInfo.getCreatedAt()}")
            apiReqChangeAppliance.setMobileDeviceId((requireActivity().application as DeviceInfoProvider).provideMobileDeviceId())
            apiReqChangeAppliance.setDeviceTokenId(
                (safeActivity as AppBaseProvider).provideAppPreferenceHelper().getPushToken()
            )
            // A count of 0 means no codes are stored locally for that appliance, so the server is
            // asked to send them and the entity is marked as lacking codes.
            if(applianceCodesDao.isCodeAlreadyExist(selectedApplianceId) == 0) {
                apiReqChangeAppliance.setCodesRequired("1")
                entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(0)
            } else {
                entityDevice.entityDeviceMiniSplit.setHasApplianceCodes(1)
                apiReqChangeAppliance.setCodesRequired("0")
            }

            apiReqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId())
            apiReqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            // Every branch below sets the retain flag again, so the value sent depends on the
            // device type.
            apiReqChangeAppliance.setIsRetainSettings(if (willRetainAppliance) 1 else 0)
            // Breez Max sends the unit-change flag only when isBreeMaxOn130And320 is true. Breez
            // Edge and MrCool BLE always send it.
            if(entityDevice.deviceBasicInfo.isDeviceBreezeMax()) {
                apiReqChangeAppliance.setIsRetainSettings(0)
                if(entityDevice.deviceBasicInfo.isBreeMaxOn130And320()) {
                    apiReqChangeAppliance.setIsApplianceUnitChange(1)
                }
            } else if (entityDevice.deviceBasicInfo.isDeviceBreezEdge() ||
                entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                apiReqChangeAppliance.setIsRetainSettings(1)
                apiReqChangeAppliance.setIsApplianceUnitChange(1)
            } else {
                apiReqChangeAppliance.setIsRetainSettings(1)
            }
            // The flags are reset and MQTT is registered before sending, so a DB message that
            // arrives ahead of the response is still caught.
            isChangeApplianceResponded = false
            isDbResultReceived = false
            MqttReceivingMsgToDevice.initCallback(this)
            networkClient.changeApplianceCall(apiReqChangeAppliance, 99)
        }
    }

    private fun askForConfirmation(
        importantTitle: String?,
        confirmMsg: String?,
        positiveButton: String?,
        negativeButton: String?,
        enumAppAlertAction: EnumAppAlertAction
    ) {
        activity?.let { safeActivity ->
            AlertDialogHelper2.showConfirmationDialogWithTitleTwoButton(
                context = safeActivity,
                alertTitle = importantTitle,
                alertMsg = confirmMsg,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
                eventTag = enumAppAlertAction,
                builder = callbackAppAlertBuilder
            )
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one countdown can trigger the fallback fetch.
     */
    private fun resetDisplayCounter(seconds: Long) {
        if (displayDownTimer != null) {
            displayDownTimer?.cancel()
            displayDownTimer = null
        }
        // seconds is converted to milliseconds with a one-second tick; 30 gives 30000 ms.
        displayDownTimer = object : CountDownTimer(seconds * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                millisUntilFinished.toDuration(DurationUnit.SECONDS).toString()
            }

            override fun onFinish() {
                // Stops listening so that a late DB message cannot trigger a second fetch after
                // the timeout.
                MqttReceivingMsgToDevice.initCallback(null)
                localDbStatus = 2
                getDeviceCall(type = 98, willGoDeviceMacCall = true)
            }
        }.start()
    }

    /**
     * Used at load time and after a cancelled dialog to show the stored unit again.
     */
    private fun setupData() {
        binding.apply {
            // Setting isChecked below fires the toggle listener, which sets newTempUnit again to
            // the same stored value.
            newTempUnit = entityDevice.deviceBasicInfo.getIsFahrenheit()
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit()) {
                btnfahrenheit.isChecked = true
                btnCelsius.isChecked = false

            } else {
                btnCelsius.isChecked = true
                btnfahrenheit.isChecked = false
            }
            // The chosen unit now equals the stored one, so Next ends up disabled.
            checkButtonState()
        }
    }

    private fun checkButtonState() {
        // Example: stored 1 and chosen 1 leaves Next disabled; chosen 0 enables it.
        binding.btnNext.isEnabled = newTempUnit != entityDevice.deviceBasicInfo.getIsFahrenheit()
    }

    override fun onPause() {
        super.onPause()
        AlertDialogHelper2.getAppAlertBuilderInstance().dismissAlertBuilderDialog()
    }

    private fun showDialog(msg: String) {
        activity?.let { safeActivity ->
            AlertDialogHelper2.showErrorMsg(safeActivity, safeActivity.resources.getString(AppStringRes.str_important), msg)
        }
    }

    /**
     * Final step of every path, whether it succeeded, timed out or partly failed. msg carries the
     * text shown.
     */
    private fun applianceChangedSuccessfully(msg: String) {
        activity?.let { safeActivity ->
            if(entityDevice.getEntityAppliance() == null) {
                (safeActivity as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY,
                    entityDevice
                )
            } else {
                (safeActivity as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.APPLIANCE_CHANGED_FROM_USER_SIDE,
                    entityDevice
                )
            }

            // Both broadcasts are sent only for devices that belong to a group.
            if (isFromGroup) {
                val applianceChanged = Intent("event_group_screen")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(applianceChanged)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                    Intent("EVENT_DEVICE_APPLIANCE_CHANGED")
                )
            }

            // Example: a Breez Edge whose timer ran out has localDbStatus 2, so the error sheet
            // appears and the unit is not committed through CONFIRM_MSG.
            if(entityDevice.deviceBasicInfo.isDeviceBreezEdge() && localDbStatus != 1) {
                showErrorSheetForNoApplianceDetected()
            } else {
                AlertDialogHelper2.showDialogWithOutTitleAndUsingMsgAndContinueBtn(
                    context = safeActivity,
                    alertMsg = msg,
                    alertTitle = resources.getString(AppStringRes.str_ok),
                    eventTag = EnumAppAlertAction.CONFIRM_MSG,
                    builder = callbackAppAlertBuilder
                )
            }
        }
    }

    private fun showErrorSheetForNoApplianceDetected() {
        // Continue on the sheet closes all fragments through the host instead of removing two
        // screens.
        val errorBottomSheet = ErrorBottomSheet(
            errorType = DbErrorType.DB_ERROR_MANUAL_CONFIGURATION,
            isFromHomeScreen = RemoteControlFragment.isFromHomeScreen,
            onContinueClick = {
                (context as AppBaseProvider?)?.closeAllFragment()
            }
        )
        errorBottomSheet.show(childFragmentManager, "ApplianceErrorBottomSheet")
    }

    /**
     * MQTT callback. It is active only between initCallback(this) and initCallback(null).
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages are ignored until the device has arrived, and whenever they come from another
        // MAC.
        if (this::entityDevice.isInitialized) {
            if (macAddress.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
                if (msg == "MSG_DB_DONE") {
                    MqttReceivingMsgToDevice.initCallback(null)
                    localDbStatus = 1
                    // Sets the DB result before proceeding, so onMapperSuccess saves 1.
                    proceedToNextStep()
                } else if (msg == "MSG_DB_FAILED") {
                    // For the device types below the callback stays registered after a failure, so
                    // a later MSG_DB_DONE can still set 1 before the timer fires.
                    localDbStatus = 2
                    // Breez Edge and MrCool BLE devices keep waiting for the timer
                    if (!entityDevice.deviceBasicInfo.isDeviceBreezEdge() &&
                        !entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        // Other device types stop listening and continue at once with a status of
                        // 2.
                        MqttReceivingMsgToDevice.initCallback(null)
                        proceedToNextStep()
                    }
                } else if (cmd == "MINI_NO_APPLIANCE_FOUND_ACK") {
                    MqttReceivingMsgToDevice.initCallback(null)
                    // msg must be numeric here, because toInt throws on any other text.
                    localDbStatus = msg.toInt()
                    proceedToNextStep()
                }
            }
        }
    }
    //endregion


}
