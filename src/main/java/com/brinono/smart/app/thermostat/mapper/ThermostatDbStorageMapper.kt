package com.brinono.smart.app.thermostat.mapper

import app.core.ThermostatUiController
import app.core.SettingsJsonParser
import app.core.MapperCallback
import app.core.ThermostatDao
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import app.core.DeviceRepository
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.mapper.AppDbMapper
import com.brinono.smart.app.core.network.response.ResDevice

class ThermostatDbStorageMapper {
    /**
     * This function provides us with required information which we need to store
     * or update in our local database.
     * we are getting the device object after parsing all the req data to
     * the entity objects required to store the thermostat device in our local
     * db.
     *
     * If the entities does not return the matching device data from our local db
     * that means the new device been added or sync with cloud for the first time
     * and the device not in our local db.
     *
     * In the below function we look up the device in our local db on the basis
     * of its mac address, if no id is returned from our local db
     * we need to insert the object into our local db otherwise we need to update
     * the same object in our local db.
     */
    fun syncThermostatWithCloud(
        listOfDevice: ResDevice,
        deviceRepository: DeviceRepository,
        thermostatDao: ThermostatDao,
        enumNetworkMapper: EnumNetworkMapper,
        callbackNetworkMapper: MapperCallback
    ) {
        //creating basic device object from the api response
        val basicInfo = appDbMapper.initDeviceObjectNew(true, listOfDevice)
        val cieloThermostatDeviceModel = CieloThermostatDeviceModel()

        // A null basic device means nothing is written to either table and only the failure
        // callback fires.
        if (basicInfo != null) {

            //updating our basic device table
            //checking if the current device is already in our database
            var deviceLocalID =
                deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(basicInfo.macAddress)
            //adding device if not added in our database
            if (deviceLocalID == 0) {
                deviceRepository.getDeviceDao().insert(basicInfo)
                // The row id is read back by mac address after insert, so the thermostat row below
                // can point at it. 0L is treated as "no row".
                deviceLocalID =
                    deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(basicInfo.macAddress)
                basicInfo.id = deviceLocalID.toLong()
            }
            //updating the device if already in our database
            else {
                // The id found by mac address is copied onto the freshly built object so the
                // update targets that existing row.
                basicInfo.id = deviceLocalID.toLong()
                deviceRepository.getDeviceDao().update(basicInfo)
            }

            //updating our thermostat device table
            val deviceThermostat = ThermostatUiController()
            deviceThermostat.resThermostatEquipmentSettings = listOfDevice.equipmentSettings
            deviceThermostat.resThermostatPreferenceSettings = listOfDevice.preferences
            deviceThermostat.thermostatPresetSettings = listOfDevice.presetSettings
            //all the transformation of thermostat thresholds config
            deviceThermostat.thermostatThresholdSettings = SettingsJsonParser.SettingsJsonParserBuilder()
                .withObj(listOfDevice.thresholdSettings).build().fetchWithObj()
            deviceThermostat.equipmentConfigured = listOfDevice.equipmentConfigured
            deviceThermostat.setThermostatMacAddress(listOfDevice.macAddress)

            var thermostatLocalID =
                thermostatDao.getThermostatIdViaMacAddress(listOfDevice.macAddress)

            // This must run after the device row is inserted or updated, so the thermostat row is
            // linked to a nonzero device id.
            deviceThermostat.setDeviceLocalId(deviceLocalID.toLong())
            //adding thermostat device if not found
            if (thermostatLocalID == 0L) {

                thermostatDao.insertThermostatDevice(deviceThermostat)
                // This reads back the new id by mac address, so the model passed to the callback
                // carries the stored id.
                thermostatLocalID = thermostatDao.getThermostatIdViaMacAddress(basicInfo.macAddress)
                deviceThermostat.thermostatId = thermostatLocalID
            }
            //updating thermostat device if found
            else {
                deviceThermostat.thermostatId = thermostatLocalID
                thermostatDao.updateThermostatDevice(deviceThermostat)
            }
            cieloThermostatDeviceModel.deviceBasicInfo = basicInfo
            cieloThermostatDeviceModel.deviceThermostat = deviceThermostat
            // Both entities reach the callback with their local ids set, whether they were
            // inserted or updated.
            callbackNetworkMapper.onMapperSuccess(enumNetworkMapper, cieloThermostatDeviceModel)
        } else callbackNetworkMapper.onMapperFailure(enumNetworkMapper)
    }

    /**
     * Kotlin initializes this when the object is constructed, so it is ready before the method
     * above can be called.
     */
    private val appDbMapper = AppDbMapper()
}
