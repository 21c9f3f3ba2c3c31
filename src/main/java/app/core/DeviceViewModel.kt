/*
 * Holds the device the UI is working on in a ResetStateLiveData and applies partial updates to it.
 * Most updates change the held model in place and then emit it again, often with an EnumVMState
 * flag. Two device kinds are handled, CieloThermostatDeviceModel and ApplianceRulesController, and
 * methods that branch on type skip or leave any other kind unchanged. Address lists come from
 * DeviceRepository and are cached in listOfHomeDevicesAddress, which the label helpers can check
 * for clashes. Some updates also write through the repository's DAOs before emitting.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brinono.smart.app.core.enums.AddressItemType
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.enums.EnumDevUiState
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.google.gson.Gson

class DeviceViewModel(
    private val deviceRepository: DeviceRepository,
    private val application: Application
) : AndroidViewModel(application) {

    private val _wifiConnectionFailed = MutableLiveData<Boolean>()
    private val _controlScreenOpened = MutableLiveData(false)
    private val _deviceByMacAddressLoadingBar = MutableLiveData(false)


    /**
     * Exposes the mutable object itself, so callers can set the flag directly; isCtrlScreenOpened
     * and isDeviceActiveInCtrl read it.
     */
    val controlScreenOpened = _controlScreenOpened

    /**
     * Same object as _deviceByMacAddressLoadingBar under another name, so writes through
     * setDeviceByMacAddressLoadingBarStatus reach observers of onLoadingGetDeviceByMacAddress.
     */
    private val deviceByMacAddressLoadingBar = _deviceByMacAddressLoadingBar

    var listOfHomeDevices: MutableList<DeviceListItem> = mutableListOf()

    /**
     * Holds the current device, and most methods below read its value, change it and emit it
     * again.
     */
    var deviceMutableLiveData2 = ResetStateLiveData<DeviceModel>()
    fun onDeviceReady2(): ResetStateLiveData<DeviceModel> {
        return deviceMutableLiveData2
    }

    /**
     * These consent fields are set together by setConsentInfo, and phoneExt starts as "+1" until
     * then.
     */
    var contactInfo: String? = ""
    var phoneExt: String = "+1"
    var nameForPro: String? = null
    var weatherAddress: WeatherAddress? = null
    fun setConsentInfo(name: String, contact: String, phoneExt: String) {
        this.contactInfo = contact
        this.nameForPro = name
        this.phoneExt = phoneExt

    }


    /**
     * Starts empty and is replaced as a whole by getAllHavingAddress or loadAllAddress.
     */
    private var listOfHomeDevicesAddress: List<AddressItem> = mutableListOf()

    val device: DeviceModel?
        get() = deviceMutableLiveData2.value


    /**
     * Gives true only when the held device is one of the two known kinds and its weather location
     * is non-null, and gives false when no device is held.
     */
    fun isDeviceHasWeatherAddress(): Boolean {
        val deviceData = deviceMutableLiveData2.value
        return when (deviceData) {
            is CieloThermostatDeviceModel -> deviceData.deviceBasicInfo.deviceWeatherLocation != null
            is ApplianceRulesController -> deviceData.deviceBasicInfo.deviceWeatherLocation != null
            else -> false
        }
    }



    val addressList: List<AddressItem> get() = listOfHomeDevicesAddress

    /**
     * Returns the size of the cached list rather than a boolean, so 0 means no addresses are
     * loaded.
     */
    fun isAddressListAvailable(): Int {
        return listOfHomeDevicesAddress.size
    }

    /**
     * If no device is held, or it is another kind, the cache is left unchanged and returned as it
     * is. force is passed to the repository, while loadAllAddress always passes false.
     */
    fun getAllHavingAddress(force: Boolean = true): List<AddressItem> {
        val deviceData = deviceMutableLiveData2.value
        when (deviceData) {
            is CieloThermostatDeviceModel -> {
                listOfHomeDevicesAddress =
                    deviceRepository.getAllAddress(deviceData.deviceBasicInfo.userId, force)
            }

            is ApplianceRulesController -> {
                listOfHomeDevicesAddress =
                    deviceRepository.getAllAddress(deviceData.deviceBasicInfo.userId, force)
            }

        }
        return listOfHomeDevicesAddress

    }

    fun loadAllAddress(userId: String) {
        listOfHomeDevicesAddress = deviceRepository.getAllAddress(userId, false)
    }

    /**
     * Only ADDRESS items with a non-null label count, and matching ignores case. Example with base
     * "Home" and labels "Home", "Home 1", "Home 3": baseExists is true and numbers is [1, 3]. n
     * starts at 1, and because 1 is taken the result is "Home 2". An empty or null list returns
     * the base label unchanged.
     */
    fun getSuggestedLabel(baseLabel: String, addressList: List<AddressItem>?): String {
        if (addressList.isNullOrEmpty()) return baseLabel

        var baseExists = false
        val numbers = mutableListOf<Int>()

        for (item in addressList) {
            if (item.getType() != AddressItemType.ADDRESS) continue
            val lbl = item.getAddress()?.label ?: continue

            if (lbl.equals(baseLabel, ignoreCase = true)) {
                baseExists = true
                continue
            }

            // The trailing space in the prefix keeps labels such as "Homes" from counting, and
            // suffixes that are not positive integers, such as "Home 0" or "Home x", are ignored.
            if (lbl.startsWith("$baseLabel ", ignoreCase = true)) {
                val suffix = lbl.substring((baseLabel + " ").length)
                val n = suffix.toIntOrNull()
                if (n != null && n > 0) numbers.add(n)
            }
        }

        return when {
            !baseExists && numbers.isEmpty() -> baseLabel
            baseExists -> {
                var n = 1
                while (numbers.contains(n)) n++
                "$baseLabel $n"
            }
            // Numbered variants on their own don't block the base label. With only "Home 2"
            // present, the result is "Home".
            !baseExists && numbers.isNotEmpty() -> baseLabel
            else -> baseLabel
        }
    }


    /**
     * Compares exact labels without regard to case, on ADDRESS items only, and an empty list gives
     * false.
     */
    fun isLabelAlreadyExists(label: String, list: List<AddressItem>): Boolean {
        for (item in list) {
            if (item.getType() == AddressItemType.ADDRESS &&
                item.getAddress()?.label?.equals(label, ignoreCase = true) == true) {
                return true
            }
        }
        return false
    }



    val wifiConnectionFailed: LiveData<Boolean>
        get() = _wifiConnectionFailed

    /**
     * Returns a DeviceViewModel for any requested class, cast to T, and ignores modelClass and
     * extras.
     */
    class DeviceViewModelFactory(
        private val deviceRepository: DeviceRepository,
        private val mApplication: Application
    ) : ViewModelProvider.AndroidViewModelFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return DeviceViewModel(deviceRepository, mApplication) as T
        }
    }

    fun onLoadingGetDeviceByMacAddress(): MutableLiveData<Boolean> {
        return deviceByMacAddressLoadingBar
    }

    /**
     * Gives true only while the control-screen flag is true and ctrlDevice contains the held
     * device's MAC, ignoring case. For example, "dev-AA11" with MAC "aa11" gives true, and a null
     * ctrlDevice gives false.
     */
    fun isDeviceActiveInCtrl(ctrlDevice: String?): Boolean {
        if (isCtrlScreenOpened()) {
            val deviceData = deviceMutableLiveData2.value
            when (deviceData) {
                is CieloThermostatDeviceModel -> {
                    return ctrlDevice?.contains(deviceData.deviceBasicInfo.macAddress, true) == true
                }

                is ApplianceRulesController -> {
                    return ctrlDevice?.contains(deviceData.deviceBasicInfo.macAddress, true) == true
                }

            }
        }
        return false

    }

    fun updateCieloMiniSplitDevice(
        entityDevice: ApplianceRulesController,
        vmState: EnumVMState = EnumVMState.STAT_RESET_UI
    ) {
        deviceMutableLiveData2.setValue(entityDevice,vmState)
    }

    /**
     * userDeviceType selects which kind may match: 1 for the thermostat and 0 for
     * ApplianceRulesController. A kind mismatch gives false, and the MAC comparison is
     * case-sensitive, unlike in isDeviceActiveInCtrl.
     */
    fun isThisDeviceIsActiveInVM(macAddress: String, userDeviceType: Int = 0): Boolean {
        if (deviceMutableLiveData2.getValue() != null) {
            val deviceModel = deviceMutableLiveData2.getValue()
            if (deviceModel is CieloThermostatDeviceModel&& userDeviceType==1) {
                return macAddress == deviceModel.deviceBasicInfo.macAddress
            } else if (deviceModel is ApplianceRulesController&& userDeviceType==0) {
                return macAddress == deviceModel.deviceBasicInfo.macAddress
            }
        }
        return false
    }

    /**
     * The sync UI state is set on the model before it is emitted. When updateInDB is true, the
     * thermostat row is written through the DAO first. The emit uses a plain value assignment with
     * no EnumVMState.
     */
    fun updateDeviceCieloThermostat(
        entityDevice: CieloThermostatDeviceModel,
        uiState: EnumDevUiState,
        updateInDB: Boolean
    ) {
        entityDevice.deviceBasicInfo.setSyncUi(uiState)
        if (updateInDB) {
             deviceRepository.getThermostatDeviceDao()
                .updateThermostatDevice(entityDevice.deviceThermostat)
        }

        deviceMutableLiveData2.value = entityDevice // Update the UI
    }

    fun updateCieloThermostatDevice(
        entityDevice: CieloThermostatDeviceModel,
        vmState: EnumVMState = EnumVMState.STAT_RESET_UI
    ) {

        deviceMutableLiveData2.setValue(entityDevice,vmState)
    }



    @JvmOverloads
    fun setOnRetryWifiFailed(flag: Boolean) {
        _wifiConnectionFailed.value = flag
    }


    /**
     * Applies only when the held device is a thermostat, and otherwise nothing is emitted.
     */
    fun updateThermostatEquipmentSettings(
        resThermostatEquipmentSettings: ResThermostatEquipmentSettings,
     vmState: EnumVMState
    ) {
        val entity = deviceMutableLiveData2.value
        if (entity != null && entity is CieloThermostatDeviceModel) {
            entity.deviceThermostat.resThermostatEquipmentSettings = resThermostatEquipmentSettings
            deviceMutableLiveData2.setValue(entity,vmState)
        }
    }


    /**
     * Replaces the whole basic-info object. A held device of another kind is still emitted again,
     * unchanged, and a null device returns without emitting.
     */
    fun updateDeviceBasicInfo(entityDeviceBasicInfo: EntityDeviceBasicInfoCopy, enumVMState: EnumVMState) {
        val deviceModel2 = deviceMutableLiveData2.value ?: return

        when (deviceModel2) {
            is CieloThermostatDeviceModel -> {
                deviceModel2.deviceBasicInfo = entityDeviceBasicInfo
            }

            is ApplianceRulesController -> {
                deviceModel2.deviceBasicInfo = entityDeviceBasicInfo
            }
        }

        deviceMutableLiveData2.setValue(deviceModel2, enumVMState)
    }

    /**
     * The database row for macAddress is updated whatever device is held. The in-memory model is
     * changed and emitted only when its MAC matches exactly.
     */
    fun updateDeviceWeatherLocationWithDb(weatherOfDevice: String, macAddress: String) {
        deviceRepository.getDeviceDao()
            .updateDeviceLocation(weatherOfDevice, macAddress)

        val deviceModel2 = deviceMutableLiveData2.value
        when (deviceModel2) {
            is CieloThermostatDeviceModel -> {
                deviceModel2.deviceBasicInfo?.let { deviceBasicInfo ->
                    if (deviceBasicInfo.macAddress == macAddress) {
                        deviceBasicInfo.deviceWeatherLocation = weatherOfDevice
                        deviceMutableLiveData2.value = deviceModel2
                    }
                }
            }

            is ApplianceRulesController -> {
                deviceModel2.deviceBasicInfo.let { deviceBasicInfo ->
                    if (deviceBasicInfo.macAddress == macAddress) {
                        deviceBasicInfo.deviceWeatherLocation = weatherOfDevice
                        deviceMutableLiveData2.value = deviceModel2
                    }
                }
            }
        }

        Gson().toJson(weatherOfDevice)

    }


    fun setListOfDevice(list: MutableList<DeviceListItem>) {
        listOfHomeDevices = list
    }

    fun setDeviceByMacAddressLoadingBarStatus(status: Boolean) {
        deviceByMacAddressLoadingBar.value = (status)
    }

    // ===============  Update Ui Relevant to MINI SPLIT
    fun updateMiniSplitRules(
        myRulesJson: String?,
        comfyEnabled: Int,
        humidityEnabled: Int,
        maxEnabled: Int
    ) {

        // Sets the rules and comfy flags on the current mini split and emits it with
        // STAT_RESET_UI. Other device kinds emit nothing.
        val deviceModel2 = deviceMutableLiveData2.value
        if (deviceModel2 is ApplianceRulesController) {
            deviceModel2.entityDeviceMiniSplit.myRules = myRulesJson
            deviceModel2.entityDeviceMiniSplit.comfyTempEnabled = comfyEnabled
            deviceModel2.entityDeviceMiniSplit.comfyHumidityEnabled = humidityEnabled
            deviceModel2.entityDeviceMiniSplit.comfyMaxEnabled = maxEnabled
            deviceMutableLiveData2.setValue(deviceModel2, EnumVMState.STAT_RESET_UI)
        }


    }


    /**
     * An unset (null) flag is treated as false.
     */
    fun isCtrlScreenOpened(): Boolean {
        controlScreenOpened.value?.let { return it }
        return false
    }


    /**
     * Copies five status fields from the DeviceTypeDb row into the held device's basic info and
     * emits it as STAT_DEVICE_STATUS_UPDATED, and a null device returns without emitting.
     */
    fun updateDeviceBasicInfo(deiceTypeDb: DeviceTypeDb) {
        val deviceModel = deviceMutableLiveData2.value ?: return

        when (deviceModel) {
            is CieloThermostatDeviceModel -> {
                deviceModel.deviceBasicInfo.apply {
                    deviceStatus = deiceTypeDb.deviceStatus
                    roomTemp = deiceTypeDb.roomTemp
                    roomHumidity = deiceTypeDb.roomHumidity
                    connectionType = deiceTypeDb.connectionType
                    actionTimeStamp = deiceTypeDb.actionTimeStamp
                }
            }

            is ApplianceRulesController -> {
                deviceModel.deviceBasicInfo.apply {
                    deviceStatus = deiceTypeDb.deviceStatus
                    // For ApplianceRulesController, a positive status sets isWifiDisabled to 0,
                    // while zero or a negative status leaves it as it was.
                    if (deviceModel.deviceBasicInfo.deviceStatus > 0)
                        deviceModel.entityDeviceMiniSplit.isWifiDisabled = 0

                    roomTemp = deiceTypeDb.roomTemp
                    roomHumidity = deiceTypeDb.roomHumidity
                    connectionType = deiceTypeDb.connectionType
                    actionTimeStamp = deiceTypeDb.actionTimeStamp
                }
            }
        }
        deviceMutableLiveData2.setValue(deviceModel, EnumVMState.STAT_DEVICE_STATUS_UPDATED)
    }
}
