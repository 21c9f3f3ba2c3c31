/*
 * Holds the one device shown on the control screen in a DeviceLiveData. That device is either a
 * CieloThermostatDeviceModel or an ApplianceRulesController. Most update methods change fields on
 * the held model in place and then push it back through setValue, usually with an EnumVMState
 * telling observers what kind of change happened. Query methods compare a MAC address with the
 * held device and need the control-screen flag or the caller's device kind. Loading and wifi-retry
 * flags sit in separate LiveData, and the nested Factory builds the view model from an injected
 * DeviceRepository and Application.
 */
package com.brinono.smart.app.core.viewmodel

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.AddressModel
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository
import com.brinono.smart.app.core.enums.EnumDevUiState
import com.brinono.smart.app.core.enums.EnumVMState
import app.core.DeviceLiveData
import com.brinono.smart.app.core.model.home.DevModal
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.google.gson.Gson
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CtrlDeviceViewModel(
    private val deviceRepository: DeviceRepository,
    application: Application
) :
    AndroidViewModel(application) {
    /**
     * Written only by setOnRetryWifiFailed and read through wifiConnectionFailed.
     */
    private val _wifiConnectionFailed = MutableLiveData<Boolean>()
    /**
     * The single source of the current device; every getter, query and update in this class reads
     * or replaces its value, which is null until something is set.
     */
    var deviceMutableLiveData2: DeviceLiveData<DeviceModel> = DeviceLiveData()
    /**
     * Starts false, so isCtrlScreenOpened reports false until a caller sets the flag.
     */
    private var _controlScreenOpened = MutableLiveData<Boolean>(false)
    private var _deviceByMacAddressLoadingBar = MutableLiveData<Boolean>(false)
    /**
     * Exposed as mutable because nothing in this class writes the flag; callers toggle it
     * directly.
     */
    val controlScreenOpened: MutableLiveData<Boolean>
        get() = _controlScreenOpened
    /**
     * Kept only as assigned by setListOfDevice; nothing here reads it.
     */
    var listOfHomeDevices: List<DevModal> = ArrayList()
    var listOfHomeDevicesAddress: List<AddressModel> = ArrayList()

    /**
     * Loads addresses by the held device's userId. When the held value is null or of another type,
     * the previously cached list is returned unchanged.
     */
    fun getAllHavingAddress(): List<AddressModel> {

        when (val dev = deviceMutableLiveData2.value) {
            is CieloThermostatDeviceModel -> listOfHomeDevicesAddress =
                deviceRepository.getAllAddress(dev.deviceBasicInfo.userId)
            is ApplianceRulesController -> listOfHomeDevicesAddress =
                deviceRepository.getAllAddress(dev.deviceBasicInfo.userId)
            else->{

            }
        }
        Gson().toJson(listOfHomeDevicesAddress).apply {
            "getAllHavingAddress: $this"
        }
        return listOfHomeDevicesAddress


    }

    fun getDevice(): DeviceModel? {
        return deviceMutableLiveData2.value
    }

    val wifiConnectionFailed: LiveData<Boolean>
        get() = _wifiConnectionFailed


    /******************************************************
     *  If current Device screen is open
     */
    val isCtrlScreenOpened: Boolean
        /***
         * @return device screen is open or not
         */
        get() = controlScreenOpened.value ?: false

    /***
     * @param macAddress : mac_address of current active device
     * @return device screen is open and active screen device is same to current or not
     */
    fun isDeviceActiveInCtrl(macAddress: String?): Boolean {
        // A closed screen, a null held device, or an unmatched type all fall through to false.
        if (isCtrlScreenOpened) {
            // Uses a case-insensitive contains rather than equality, so a held "a1b2c3" matches an
            // argument of "A1B2C3" and any longer string holding it. A null macAddress gives null
            // == true, which is false.
            when (val device = deviceMutableLiveData2.value) {
                is CieloThermostatDeviceModel -> return macAddress?.contains(
                    device.deviceBasicInfo.getMacAddress(),
                    ignoreCase = true
                ) == true
                is ApplianceRulesController -> return macAddress?.contains(
                    device.deviceBasicInfo.getMacAddress(),
                    ignoreCase = true
                ) == true
            }
        }
        return false
    }

    /***
     * @param macAddress : device mac address
     * @param checkFor : 0 for mini split and 1 for thermostat
     * @return if current active device is given to us or not
     */
    fun isThisDeviceIsActiveInVM(
        macAddress: String,
        checkFor: Int = 0
    ): Boolean {

        // Unlike isDeviceActiveInCtrl, this compares with case-sensitive equality and ignores the
        // screen flag. checkFor must match the held type: with a thermostat held and checkFor 0,
        // the branch is skipped and the result is false.
        deviceMutableLiveData2.value?.apply {
            when (this) {
                is CieloThermostatDeviceModel -> if (checkFor == 1) {
                    return macAddress == deviceBasicInfo.macAddress
                }
                is ApplianceRulesController -> {
                    if (checkFor == 0) {
                        return macAddress == deviceBasicInfo.macAddress
                    }
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }

    /**************************************************
     * Device Model
     */
    fun onDeviceReady2(): DeviceLiveData<DeviceModel> {
        // Returns the same instance each time, so observers registered here see every later
        // setValue.
        return deviceMutableLiveData2
    }

    /***************************************************
     *  Loading state of getting a device by mac address
     */
    fun onLoadingGetDeviceByMacAddress(): MutableLiveData<Boolean> {
        return _deviceByMacAddressLoadingBar
    }

    /**************************************************
     * Setter
     */
    fun setDeviceByMacAddressLoadingBarStatus(loadingStatus: Boolean) {
        // The private getter resolves to the same object that onLoadingGetDeviceByMacAddress
        // returns.
        deviceByMacAddressLoadingBar.value = loadingStatus
    }

    fun setListOfDevice(list: List<DevModal>) {
        listOfHomeDevices = list
    }

    fun setOnRetryWifiFailed(flag: Boolean) {
        _wifiConnectionFailed.value = flag
    }

    private val deviceByMacAddressLoadingBar: MutableLiveData<Boolean>
        get() = _deviceByMacAddressLoadingBar

    /**************************************************
     *  update device values method for status update
     */
    fun updateCieloMiniSplitDevice(
        entityDevice: ApplianceRulesController,
        vmState: EnumVMState = EnumVMState.STAT_RESET_UI
    ) {
        // Replaces the held model outright. By default it publishes with STAT_RESET_UI, and
        // updateCieloThermostatDevice behaves the same way.
        deviceMutableLiveData2.setValue(entityDevice, vmState)
    }

    fun updateCieloThermostatDevice(
        entityDevice: CieloThermostatDeviceModel,
        vmState: EnumVMState = EnumVMState.STAT_RESET_UI
    ) {
        deviceMutableLiveData2.setValue(entityDevice, vmState)
    }

    fun updateDeviceBasicInfo(entityDeviceBasicInfo: EntityDeviceBasicInfoCopy, enumVMState: EnumVMState) {

        // Does nothing when no device is held. For a type outside the two branches, the unchanged
        // device is still republished with enumVMState.
        val device: DeviceModel =deviceMutableLiveData2.value ?: return
        when (device) {
            is CieloThermostatDeviceModel -> device.deviceBasicInfo = entityDeviceBasicInfo
            is ApplianceRulesController -> device.deviceBasicInfo = entityDeviceBasicInfo
        }
        deviceMutableLiveData2.setValue(device, enumVMState)
    }

    /*****
     * @param entityDevice: entity to save
     * @param uiState: over ride the ui state
     */
    fun updateDeviceCieloThermostat(
        entityDevice: CieloThermostatDeviceModel,
        uiState: EnumDevUiState,
        willUpdateInDb: Boolean
    ) {
        // The sync UI state is set on the entity before it is saved and published, so observers
        // read the new state. This uses the one-argument setValue, so no EnumVMState is chosen
        // here.
        entityDevice.deviceBasicInfo.setSyncUi(uiState)
        if (willUpdateInDb) deviceRepository.thermostatDeviceDao.updateThermostatDevice(entityDevice.deviceThermostat)
        deviceMutableLiveData2.setValue(entityDevice)
    }

    /*********************************************************
     * update Device Weather Location
     */
    fun updateDeviceWeatherLocationWithDb(weatherOfDevice: String, macAddress: String) {
        // The database row is updated for any MAC. The in-memory model changes and is republished
        // only when it is the same device.
        deviceRepository.deviceDao.updateDeviceLocation(weatherOfDevice, macAddress)

        when (val model = deviceMutableLiveData2.value) {
            is CieloThermostatDeviceModel -> {
                // Compared with exact equality, so a MAC differing only in letter case updates the
                // database but not the screen.
                if ( model.deviceBasicInfo?.macAddress == macAddress) {
                    model.deviceBasicInfo.deviceWeatherLocation = weatherOfDevice
                    deviceMutableLiveData2.setValue(model)
                }
            }
            is ApplianceRulesController -> {
                if (model.deviceBasicInfo.macAddress == macAddress) {
                    model.deviceBasicInfo.deviceWeatherLocation = weatherOfDevice
                    deviceMutableLiveData2.setValue(model)
                }
            }
            else -> {

            }
        }

    }


    /**
     * Update mini split rules in viewModel so changes reflect immediately in UI without server call
     */
    fun updateMiniSplitRules(
        myRulesJson: String?,
        comfyEnabled: Int,
        humidityEnabled: Int,
        maxEnabled: Int
    ) {
        // Applies only to a held mini split. A thermostat or null is ignored, and nothing is
        // written to the database here.
        when (val model = deviceMutableLiveData2.value) {
            is ApplianceRulesController -> {
                model.entityDeviceMiniSplit.myRules = myRulesJson
                model.entityDeviceMiniSplit.comfyTempEnabled = comfyEnabled
                model.entityDeviceMiniSplit.comfyHumidityEnabled = humidityEnabled
                model.entityDeviceMiniSplit.comfyMaxEnabled = maxEnabled
                // Republished with STAT_RESET_UI so the control screen redraws from the new rule
                // flags.
                deviceMutableLiveData2.setValue(model, EnumVMState.STAT_RESET_UI)
            }
            else -> {

            }
        }
    }

    /***
     * update device equipment status
     * @param vmState : Status which is update in Dev model
     */
    fun updateThermostatEquipmentSettings(
        resThermostatEquipmentSettings: ResThermostatEquipmentSettings,
        vmState: EnumVMState
    ) {

        // Only a held thermostat is changed and republished. Any other type, or null, leaves
        // observers unnotified.
        val device: DeviceModel = deviceMutableLiveData2.value ?: return
        when (device) {
            is CieloThermostatDeviceModel -> {
                device.deviceThermostat.resThermostatEquipmentSettings = resThermostatEquipmentSettings
                deviceMutableLiveData2.setValue(device, vmState)
            }
        }
    }

    /***
     * update device status, room temperature, humidity, connection type and action time stamp
     */
    fun updateDeviceBasicInfo(deiceTypeDb: DeviceTypeDb) {
        // Copies status, room temperature, humidity, connection type and action timestamp onto
        // whichever supported device is held, then publishes once at the end.
        val device: DeviceModel = deviceMutableLiveData2.value ?: return
        when (device) {
            is CieloThermostatDeviceModel -> {
                device.deviceBasicInfo.deviceStatus = deiceTypeDb.deviceStatus
                device.deviceBasicInfo.roomTemp = deiceTypeDb.roomTemp
                device.deviceBasicInfo.roomHumidity = deiceTypeDb.roomHumidity
                device.deviceBasicInfo.connectionType = deiceTypeDb.connectionType
                device.deviceBasicInfo.actionTimeStamp = deiceTypeDb.actionTimeStamp
            }
            is ApplianceRulesController -> {
                device.deviceBasicInfo.deviceStatus = deiceTypeDb.deviceStatus
                // A positive status clears the mini split's isWifiDisabled to 0. A status of 0 or
                // below leaves the flag as it was.
                if (device.deviceBasicInfo.deviceStatus > 0) device.entityDeviceMiniSplit.isWifiDisabled = 0
                device.deviceBasicInfo.roomTemp = deiceTypeDb.roomTemp
                device.deviceBasicInfo.roomHumidity = deiceTypeDb.roomHumidity
                device.deviceBasicInfo.connectionType = deiceTypeDb.connectionType
                device.deviceBasicInfo.actionTimeStamp = deiceTypeDb.actionTimeStamp
            }
        }
        // Runs for any non-null held value, so an unsupported type is republished unchanged with
        // STAT_DEVICE_STATUS_UPDATED.
        deviceMutableLiveData2.setValue(device, EnumVMState.STAT_DEVICE_STATUS_UPDATED)
    }

    @StabilityInferred(parameters = 0)
    class Factory @Inject constructor(
        private val deviceRepository: DeviceRepository,
        private val mApplication: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and extras and always builds a CtrlDeviceViewModel, with an unchecked
         * cast to T. Asking this factory for another ViewModel class fails when the result is used
         * as that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return CtrlDeviceViewModel(deviceRepository, mApplication) as T
        }
    }
}
