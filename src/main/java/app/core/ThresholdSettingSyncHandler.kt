/*
 * Runs a follow-up check after a thermostat setting is sent. startScheduleTask stores the values
 * to compare against and starts a timer; when it fires, onTimerFinished either ends the task at
 * once or asks the network for the device by mac address. A 200 reply with no device state reports
 * the device as removed, and one with a state is passed to ThermostatDbStorageMapper. That mapper
 * calls back onMapperSuccess, which compares the model against a stored preset or against oldTs,
 * then tells the presenter whether the cloud copy is behind. The same network callbacks also carry
 * unlink results, which go to a separate DeviceLinkCallback.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context

import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.thermostat.mapper.ThermostatDbStorageMapper
import com.brinono.smart.app.core.enums.EnumTimer
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.request.ReqUnlinkDevice
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Waits for a scheduled timer, optionally re-fetches the device by its mac address, and
 * tells the presenter whether the cloud copy of the thermostat already holds the latest change.
 */
class ThresholdSettingSyncHandler(private val callbackThresholdSettingPresenter: ScheduleTaskListener) :
    TimerListener, RecordUpdateListener, MapperCallback {
    /**
     * Used for the wifi check and the NetworkClient, and cast to AppBaseProvider in the network
     * callbacks.
     */
    private var context: Context? = null
    /**
     * Baseline for the timestamp checks: only a cloud timestamp strictly greater than this counts
     * as the change having landed.
     */
    private var oldTs = AppUtils.getUTCtimestamp()
    /**
     * Chooses the threshold timestamp over the preference timestamp, but only when no preset is
     * stored.
     */
    private var willCheckForThreshold: Boolean = false
    /**
     * When non-null, the preset comparison replaces both timestamp checks.
     */
    private var resComportSetting:ResThermostatComfortSettings? = null
    /**
     * An empty value makes executeDeviceStateAPI end the task without any request.
     */
    private var macAddress = ""
    /**
     * When false, the timer's end is passed straight to the presenter and the cloud is not
     * checked.
     */
    private var willCheckDevStatIfTimerFailed = false
    private var thermostatUnlinedCallBack:DeviceLinkCallback? = null
    /**
     * A single timer object is kept, so cancelScheduleTask stops whichever run startScheduleTask
     * began.
     */
    private val schedulesTimerTask = ScheduleTimerTask()
    /**
     * Replaced by each device lookup and each unlink request.
     */
    private var networkClient: NetworkClient? = null

    fun setThermostatUnlined(thermostatUnlinedCallBack:DeviceLinkCallback?){
        this.thermostatUnlinedCallBack = thermostatUnlinedCallBack
    }

    fun cancelScheduleTask() {
        schedulesTimerTask.cancelScheduling()
    }

    /**
     * Stores the values used to judge the cloud response and starts the timer if requested.
     * @param scheduleTimer starts the timer when true
     * @param macAddress mac address of the current device
     */
    fun startScheduleTask(scheduleTimer: Boolean, willCheckDevStatIfTimerFailed:Boolean = false,context: Context? = null,
                          oldTs:Long = AppUtils.getUTCtimestamp(), macAddress: String = "",willCheckForThreshold:Boolean = false) {
        // Every field is overwritten, including with defaults, so a call that omits macAddress
        // clears the previous one. All of them are stored before the timer starts because
        // onTimerFinished and the callbacks read them.
        this.willCheckForThreshold = willCheckForThreshold
        this.oldTs = oldTs
        this.macAddress = macAddress
        this.willCheckDevStatIfTimerFailed = willCheckDevStatIfTimerFailed
        this.context = context
        if (scheduleTimer) {
            // This handler is the listener, so the timer's end arrives in onTimerFinished.
            schedulesTimerTask.startScheduling(EnumTimer.DEFAULT, 8, this)
        }
    }

    /**
     *  Timer ends then we can check by mac address to ensure that the previous is been removed or successfully added.
     */
    override fun onTimerFinished(timer: EnumTimer?) {
        if (willCheckDevStatIfTimerFailed) {
            // checking the device status for reliability.
            executeDeviceStateAPI()
        } else {
            callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
        }
    }

    /**
     *  Requests the device by its mac address when wifi is connected; otherwise the task is finished.
     */
    private fun executeDeviceStateAPI() {
        // Without wifi the check is skipped and the task simply ends.
        if (NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected) {
            if(macAddress.isEmpty()){
                callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
                return
            }
            networkClient = NetworkClient(context, this)
            val reqDevice = ReqDevice()
            reqDevice.setMacAddress(macAddress)
            // The reply comes back to this handler as FETCH_DEVICE_VIA_MAC_ADDRESS in
            // onSuccessRetrofit, or through onFailedRetrofit or onRetry.
            networkClient?.getDeviceInfoByMacAddress(reqDevice,1)
        } else {
            callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
        }
    }

    /**
     * Builds a comma separated message of the threshold values.
     * @param resThermostat threshold settings to write out
     * @param isNeedAccessories also appends the humidity and accessory values when true
     */
    fun generateThresholdMsg(
        resThermostat: ResThermostatThreshold,
        isNeedAccessories: Boolean
    ): String {
        // The 23 core values are written in fixed order, each followed by a comma, so the result
        // always ends with a trailing comma. Reordering these appends changes the message layout.
        val sb = StringBuilder()
        sb.append(resThermostat.getThresholdId()).append(",").append(
            resThermostat.getStageTwoToStageOneReverseStaging()
        ).append(",").append(resThermostat.getAuxToHeatPumpReverseStaging())
            .append(",").append(resThermostat.getAuxStageTwoToStageOneReverseStaging())
            .append(",").append(resThermostat.getHeatTemperatureDifference())
            .append(",").append(resThermostat.getCoolTemperatureDifference())
            .append(",").append(resThermostat.getTempDifferenceStage2())
            .append(",").append(resThermostat.getMaxRunTimeStage1())
            .append(",").append(resThermostat.getMinimumOutdoorTemperature())
            .append(",").append(resThermostat.getMinimumOffTimeHeatPump())
            .append(",").append(resThermostat.getMinimumOnTimeHeatPump())
            .append(",").append(resThermostat.getTempDiffHeatPumpToAux())
            .append(",").append(resThermostat.getMaxRuntimeHeatPumpToAux())
            .append(",").append(resThermostat.getAuxTempDifferenceStage2())
            .append(",").append(resThermostat.getAuxMaximumRuntimeForStage1())
            .append(",").append(resThermostat.getAuxMaximumOutdoorTemperature())
            .append(",").append(resThermostat.getAuxMinimumOnTime())
            .append(",").append(resThermostat.getFurnaceStage2TemperatureDelta())
            .append(",").append(resThermostat.getFurnaceStage1MaxRuntime())
            .append(",").append(resThermostat.getFurnaceMinimumOnTime())
            .append(",").append(resThermostat.getAcOverCoolMax())
            .append(",").append(resThermostat.getHeatFanDissipationTime())
            .append(",").append(resThermostat.getCoolFanDissipationTime())
            .append(",")
        // Adds three more values, giving 26 comma-terminated fields.
        if (isNeedAccessories) {
            sb.append(resThermostat.getHumidityDifference()).append(",")
                .append(resThermostat.getAccessoryMinimumOnTime()).append(",")
                .append(resThermostat.getAccessoryMinimumOffTime()).append(",")
        }
        return sb.toString()
    }

    /**
     * A retry on the unlink request goes to the unlink callback; a retry on any other request ends
     * the scheduled task.
     */
    override fun onRetry(reqType: NetworkReqType?, userCode: Int, errorMessage: String?) {
        if(reqType == NetworkReqType.UNLINKED_THERMOSTAT){
            thermostatUnlinedCallBack?.onRetryFailed(errorMessage)
        }else {
            callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
        }
    }

    override fun <M> onSuccessRetrofit(data: Any?, reqType: NetworkReqType?, userCode: Int, response: M) {
        when (reqType) {
            NetworkReqType.FETCH_DEVICE_VIA_MAC_ADDRESS -> {
                // The cast and the non-null assertion below can throw; any exception ends the task
                // and is recorded in Crashlytics.
                try {
                    response as ResGetDeviceByMac
                    // Only a 200 status is looked into; any other status ends the task.
                    if (response.status != null && response.status == 200) {
                        // A missing device state means the cloud no longer holds the device, so a
                        // REMOVE_DEVICE change is sent that carries only the mac address.
                        if (response.data.deviceState == null) {
                            val entityDevice = EntityDeviceBasicInfoCopy()
                            entityDevice.macAddress = macAddress
                            (context as AppBaseProvider).onBasicDevicesValuesChanged(
                                DeviceChangeType.REMOVE_DEVICE,
                                entityDevice, true)
                        } else {
                            val deviceRepository = (context as AppBaseProvider).provideDeviceRepository()
                            // This handler is the mapper callback, so the result returns through
                            // onMapperSuccess or onMapperFailure.
                            ThermostatDbStorageMapper().syncThermostatWithCloud(
                                response.data.deviceState!!,
                                deviceRepository,
                                deviceRepository.thermostatDeviceDao,
                                EnumNetworkMapper.ADD_DEVICE,this
                                )
                        }
                    } else {
                        callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
                    }
                } catch (e: Exception) {
                    callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // A successful unlink only notifies the unlink callback, if one was set.
            NetworkReqType.UNLINKED_THERMOSTAT ->{
                thermostatUnlinedCallBack?.let {
                    it.unlinkedDevice()
                }
            }
            else -> {
                // Any other request type ends the task.
                callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
            }
        }
    }

    /**
     * The context is used only for this client and is not stored, so it does not affect the timer
     * flow.
     */
    fun startUnlinkingProcess(entityDeviceBasicInfoCopy: EntityDeviceBasicInfoCopy,context: Context?) {
        networkClient = NetworkClient(context, this)
        val reqUnlinkDeviceObj = ReqUnlinkDevice()
        val reqUnlinkDevice = reqUnlinkDeviceObj.createRequestUnlinkDeviceModel(entityDeviceBasicInfoCopy)
        networkClient?.unLinkedDevice(33, reqUnlinkDevice)
    }

    /**
     * The stored preset stays until replaced, so later checks keep comparing it; passing null
     * returns to the timestamp checks.
     */
    fun willCheckPreset(resComportSetting: ResThermostatComfortSettings?) {
        this.resComportSetting = resComportSetting
    }

    /**
     * Any record update result ends the task.
     */
    override fun willUserUpdatedRecord(reqType: NetworkReqType?, reqId: Int, isSuccess: Boolean, msg: String?, isNoInternet: Int) {
        callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
    }

    /**
     * Only a thermostat device model is judged. false means the cloud already matches or is newer,
     * true means it is not. For example, with oldTs 1000 and threshold checking on,
     * thresholdUpdatedAt 1001 gives false, while 1000 gives true.
     */
    override fun <M> onMapperSuccess(enumNetworkMapper: EnumNetworkMapper?, map: M) {
        if(map is CieloThermostatDeviceModel) {
            if(resComportSetting != null){
                // Matched by presetID; if no preset has that ID, comp is null and the result is
                // true.
                val comp = map.deviceThermostat.resThermostatComfortSettingsList.find { e-> e.presetID ==  resComportSetting?.presetID }
                if (comp != null && comp.isPresetAreSame(resComportSetting)) {
                    callbackThresholdSettingPresenter.onCloudResponseReceived(false , map)
                } else {
                    callbackThresholdSettingPresenter.onCloudResponseReceived(true , map)
                }
            }else {
                if (willCheckForThreshold) {
                    // The comparison is strict, so a timestamp equal to oldTs counts as not yet
                    // updated.
                    if (map.deviceThermostat.resThermostatThresholdSettingsObj.thresholdUpdatedAt > oldTs) {
                        callbackThresholdSettingPresenter.onCloudResponseReceived(false, map)
                    } else {
                        callbackThresholdSettingPresenter.onCloudResponseReceived(true, map)
                    }
                } else {
                    if (map.deviceThermostat.resThermostatPreferenceSettings.preferencesTimestamp > oldTs) {
                        callbackThresholdSettingPresenter.onCloudResponseReceived(false, map)
                    } else {
                        callbackThresholdSettingPresenter.onCloudResponseReceived(true, map)
                    }
                }
            }
        }
        // Runs after any cloud result, and also when map is some other type and no result was
        // sent.
        callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
    }

    /**
     * A mapper success without a model ends the task without a cloud result.
     */
    override fun onMapperSuccess(enumNetworkMapper: EnumNetworkMapper?) {
        callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
    }

    /**
     * A mapper failure ends the task without a cloud result.
     */
    override fun onMapperFailure(enumNetworkMapper: EnumNetworkMapper?) {
        callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
    }

    /**
     * A redirect ends the task.
     */
    override fun onRedirect() {
        callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
    }

    /**
     * An unlink failure passes the error message to the unlink callback, if one was set.
     */
    override fun onFailedRetrofit(reqType: NetworkReqType?, userCode: Int, errorMessage: String?) {
        if(reqType == NetworkReqType.UNLINKED_THERMOSTAT){
            thermostatUnlinedCallBack?.let {
                it.unlinkedDeviceError(errorMessage)
            }
        }else {
            // Only the exact message "Device not found" closes all fragments; in that case the
            // presenter is not told the task ended.
            if(errorMessage != null && errorMessage == "Device not found") {
                (context as AppBaseProvider).closeAllFragment()
            }else{
            callbackThresholdSettingPresenter.onScheduleTaskTimerFinished()
           }
        }
    }
}
