package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResEditSchedule
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.network.response.ResSchedule
import com.brinono.smart.app.core.network.response.ResSyncSchedule

/**
 * Precondition: build this with the secondary constructor. The no-arg constructor leaves the
 * lateinit fields unset, so the callbacks that read them would throw.
 */
class ScheduleEditFragment2() :
    BaseFragment2(), ActionStringListener, RecordUpdateListener,
    MapperCallback, AppAlertDisplay, BleCallbacks {
    private lateinit var entityDevice: ApplianceRulesController
    private lateinit var entityAppliance: ApplianceRemoteConfig

    private var rulesListingModel: DeviceRulesListingModel? = null

    private var swingInternalSupported = false

    /**
     * Stays -1 until the secondary constructor sets it. It is the adapter row passed to
     * callbackSchedule.update after an edit.
     */
    private var curAdapterSchedulePosition = -1

    private var scheduleName: MutableList<ApplianceSchedule> = ArrayList()

    private val maxPresetList: MutableList<ResBreezMaxPreset> = ArrayList()

    private lateinit var scheduleTypesEnum: ScheduleType2

    private lateinit var macAddress: String

    private var oldEntitySchedule: ApplianceSchedule? = null

    private lateinit var callbackSchedule: ScheduleCallback
    private var myRulesList: MutableList<ResMyRules.MyRules> = ArrayList()
    private lateinit var entitySchedule: ApplianceSchedule

    constructor(
        scheduleTypesEnum: ScheduleType2, macAddress: String, oldEntitySchedule: ApplianceSchedule?,
        curAdapterSchedulePosition: Int, callbackSchedule: ScheduleCallback
    ) : this() {
        this.scheduleTypesEnum = scheduleTypesEnum
        this.macAddress = macAddress
        this.oldEntitySchedule = oldEntitySchedule
        this.curAdapterSchedulePosition = curAdapterSchedulePosition
        this.callbackSchedule = callbackSchedule
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateStatusBar()
        initBaseSettings()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Restores the status bar colour set by onResume. The cast assumes the host activity
     * implements AppBaseProvider.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity
        if (activity != null) {
            (activity as AppBaseProvider).updateStatusBarColor(true, 0)
        }
    }

    // Sets up the screen once, from the first device state that carries the device entity.
    fun onDeviceReady() {
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateObserver<DeviceStateModel> {
            override fun onChanged(value: DeviceStateModel, vmState: EnumVMState) {
                // The isInitialized guard makes setup run only for the first device state that
                // carries the device entity. Later emissions are ignored, so the addAll calls
                // below never append the same presets or rules twice.
                if (value is ApplianceRulesController && !this@ScheduleEditFragment2::entityDevice.isInitialized) {
                    entityDevice = value
                    entityAppliance = entityDevice.entityAppliance
                    entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0)
                    swingInternalSupported = entityAppliance.isInternalSwingSupportedInAppliance(
                        entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110
                    )
                    maxPresetList.addAll(entityDevice.entityDeviceMiniSplit.resBreezMaxList)
                    rulesListingModel =
                        DeviceRulesGenerator.generateDeviceRules(entityDevice.entityDeviceMiniSplit.myRules)
                    myRulesList.addAll(rulesListingModel?.allRulesOfDevice ?: emptyList())
                    // This flag is held true while the screen is shown, and onStop sets it back to
                    // false.
                    entityDevice.entityDeviceMiniSplit.withScheduleAndComfy = true
                    setUpDeviceRules()
                    initScheduleGui()
                    initSchedule()
                }
            }
        })
    }

    override fun onBleSystemErrors(enumBleActionErrorStatus: EnumBleActionErrorStatus) {
        appProgressDialogs.dismissProgressDialog()
        showBluetoothErrorAccordingToErrorStatus(
            enumBleActionErrorStatus,
            requireContext(),
            entityDevice.deviceBasicInfo.isCurDeviceType, this
        )
    }

    override fun onBluetoothPinHasBeenReset() {
        // The pin is cleared both in memory and in the stored device row for this MAC. Nothing is
        // cleared when the repository or its DAO is null.
        deviceRepository?.let { repository ->
            repository.deviceDao?.let { dao ->
                this@ScheduleEditFragment2.entityDevice.entityDeviceMiniSplit.bluetoothPin =
                    ""
                dao.updateBluetoothPin(
                    this@ScheduleEditFragment2.entityDevice.deviceBasicInfo.macAddress,
                    ""
                )
            }
        }
    }

    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController,
        enumRulesUtils: EnumRulesUtils,
    ) {


    }

    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // The alert is skipped when the fragment is detached, because getString needs an attached
        // context.
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok))
        }
    }

    override fun onMapperFailure(networkMapper: EnumNetworkMapper) {
        appProgressDialogs.dismissProgressDialog()
        ToastUtils.showToast(context, getString(R.string.schedule_notsaved))

    }

    /**
     * On success the caller's list is refreshed and this screen's single back-stack entry is
     * removed.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper) {
        appProgressDialogs.dismissProgressDialog()
        callbackSchedule.refreshList()
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    override fun onReconnectAgain() {

    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarToWhite()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        if (activity != null) {
            showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok))
        }
    }

    override fun onStop() {
        super.onStop()
        entityDevice.entityDeviceMiniSplit.withScheduleAndComfy = false
    }

    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        `val`: T,
    ) {
        // Each type code picks a step: 1 maps a new schedule, 2 maps an edited one, 3 follows the
        // device send and starts the cloud sync, and 4 handles the sync reply.
        when (type) {
            2 -> {
                // The cast assumes type 2 always carries a ResEditSchedule. Any other payload
                // throws ClassCastException here.
                val res = `val` as ResEditSchedule
                networkRequestMapper.edtSchedule(
                    this,
                    EnumNetworkMapper.EDT_SCHEDULE,
                    scheduleRepository.scheduleDao, res, entitySchedule,
                    entityDevice.deviceBasicInfo.macAddress, entitySchedule.comfyRuleTemplate,
                    entitySchedule.comfyRuleType
                )
            }

            1 -> {
                val res = `val` as ResSchedule.Data


                networkRequestMapper.addNewSchedule(
                    this,
                    EnumNetworkMapper.ADD_SCHEDULE,
                    scheduleRepository.getScheduleDao(),
                    res,
                    entityDevice.deviceBasicInfo.macAddress,
                    entityDevice.deviceBasicInfo.id,
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone,
                    false,
                    EnumAddDeviceType.SMART_BREEZ_MAX,
                    swingInternalSupported
                )
            }

            // The progress dialog is dismissed before the cloud sync starts.
            3 -> {
                appProgressDialogs.dismissProgressDialog()

                syncScheduleWithCloudAfterDevice()
            }

            4 -> {
                val res = `val` as ResSyncSchedule
                // Only status 207 hands the reply to the sync mapper. Any other status ends the
                // Bluetooth schedule flow directly.
                if (res.status == 207) {
                    networkRequestMapper.syncSchedule(
                        this,
                        EnumNetworkMapper.SYNC_SCHEDULE,
                        scheduleRepository.getScheduleDao(), context,
                        res, entityDevice.deviceBasicInfo.id,
                        entityDevice.deviceBasicInfo.macAddress
                    )
                } else {
                    finishBleScheduleProcess()
                }
            }
        }


    }

    fun setList(name: List<ApplianceSchedule>) {
        // Replaces the list's contents in place rather than swapping the reference.
        scheduleName.clear()
        this.scheduleName.addAll(name)
    }

    override fun openNextFragmentScreen() {
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int,
    ) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg)
    }

    override fun <T : Any?> onMapperSuccess(networkMapper: EnumNetworkMapper?, valObj: T) {
        appProgressDialogs.dismissProgressDialog()
        when (networkMapper) {
            // Add and edit both update the caller's list first and then send the schedule to the
            // device. The edit case replaces the row at curAdapterSchedulePosition.
            EnumNetworkMapper.ADD_SCHEDULE -> {
                val entitySchedule = valObj as ApplianceSchedule
                this.callbackSchedule.add(entitySchedule)
                sendScheduleToDevice()

            }

            EnumNetworkMapper.EDT_SCHEDULE -> {
                val entitySchedule = valObj as ApplianceSchedule
                this.callbackSchedule.update(entitySchedule, curAdapterSchedulePosition)
                sendScheduleToDevice()

            }

            else -> {
                this.callbackSchedule.refreshList()
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }
        }
    }
}
