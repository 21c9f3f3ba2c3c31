/*
 * Turns server responses for devices, appliance configurations, schedules, history and timeline
 * actions into rows written through the DAO objects each public method receives. Each method
 * reports its outcome through MapperCallback with the EnumNetworkMapper tag the caller passed in,
 * so one callback can tell requests apart. Device responses go down a thermostat path or a
 * mini-split path. Both upsert a shared basic-info row keyed by mac address and user before their
 * own row, which stores the basic row's local id. List screens are not built from the response
 * itself: after writing, the list builder that returns LoadMoreDeviceM reads everything back from
 * the database. deviceMapper marks existing rows before syncing and deletes the still-marked ones
 * afterwards, so that order must be kept.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.app.cielohome.model.LoadMoreRulesCodeM;
import com.brinono.app.cielohome.widgets.WidgetConfigHelper;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResDevice;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMacAddresses;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.mapper.AppDbMapper;

/*
 * Maps backend responses (devices, appliances, schedules, history and timeline) into local
 * database entities and builds the {@link LoadMoreDeviceM} model for the home device list.
 */
public class NetworkRequestMapper {

    /**
     * Builds the basic-info entity from a ResDevice for both device sync paths. The two sync
     * methods recreate it when it is null, so a cleared field does not stop them.
     */
    private AppDbMapper appDbMapper = new AppDbMapper();

    /**
     * Parses the text as a double and rounds to the nearest int with Math.round, which rounds
     * halves up: "12.5" gives 13, "-2.5" gives -2 and "7" gives 7. A null or non-numeric value
     * throws inside the try, prints the stack trace and yields 0, which the mini-split sync then
     * stores as the filter duration.
     */
    private int getCalculated(String value) {
        try {
            double parsedDouble = Double.parseDouble(value);
            return (int) Math.round(parsedDouble);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return 0;

    }

    /**
     * Upserts the shared basic-info row for a thermostat, then its thermostat row, and returns
     * both in one model. It returns null, writing nothing, when AppDbMapper builds no basic entity
     * from the response. The basic row must be written first because the thermostat row stores its
     * local id. The fromOffline flag is handed to AppDbMapper unchanged; list syncs in this class
     * pass true, and the single-device sync passes its own flag.
     */
    private CieloThermostatDeviceModel syncThermostatDeviceWithCloud(ResDevice responseDevice,
                                                       ThermostatDao thermostatDao,
                                                       DeviceDao deviceDao,
                                                       boolean fromOffline) {
        if (appDbMapper == null) {
            appDbMapper = new AppDbMapper();
        }
        CieloThermostatDeviceModel deviceModel = new CieloThermostatDeviceModel();
        EntityDeviceBasicInfoCopy deviceInfo = appDbMapper.initDeviceObjectNew(fromOffline, responseDevice);
        if (deviceInfo != null) {
            long deviceLocalId = deviceDao.getDeviceIdViaMacAddress(responseDevice.getMacAddress(), responseDevice.getUserId());
            // A local id of 0 means no basic row exists for this mac address and user. After the
            // insert, the id is read back with the same query because the insert here does not
            // return it. On the update path, the found id is put on the entity so the DAO updates
            // that row rather than adding one.
            if (deviceLocalId == 0) {
                deviceDao.insert(deviceInfo);
                deviceLocalId = deviceDao.getDeviceIdViaMacAddress(responseDevice.getMacAddress(), responseDevice.getUserId());
            } else {
                deviceInfo.setId(deviceLocalId);
                deviceDao.update(deviceInfo);
            }
            // The thermostat entity is filled from the response's equipment, preference, preset
            // and threshold settings. Threshold settings pass through SettingsJsonParser, built
            // with the raw object and read back with fetchWithObj, before being stored.
            ThermostatUiController deviceThermostat = new ThermostatUiController();
            deviceThermostat.setResThermostatEquipmentSettings(responseDevice.getEquipmentSettings());
            deviceThermostat.setResThermostatPreferenceSettings(responseDevice.getPreferences());
            deviceThermostat.setThermostatPresetSettings(responseDevice.getPresetSettings());
            SettingsJsonParser jsonParser = new SettingsJsonParser.SettingsJsonParserBuilder()
                    .withObj(responseDevice.getThresholdSettings())
                    .build();
            deviceThermostat.setThermostatThresholdSettings(jsonParser.fetchWithObj());
            deviceThermostat.setWifiConfigured(responseDevice.getWifiConfigured());
            deviceThermostat.setEquipmentConfigured(responseDevice.getEquipmentConfigured());
            deviceThermostat.setThermostatMacAddress(responseDevice.getMacAddress());
            // The thermostat row is looked up by mac address alone, while the basic row above is
            // keyed by mac address and user. A result of 0 inserts a new row; otherwise its id is
            // kept so the update overwrites that row.
            long deviceId = thermostatDao.getThermostatIdViaMacAddress(responseDevice.getMacAddress());
            deviceThermostat.setDeviceLocalId(deviceLocalId);
            if (deviceId == 0) {
                thermostatDao.insertThermostatDevice(deviceThermostat);
            } else {
                deviceThermostat.setThermostatId(deviceId);
                thermostatDao.updateThermostatDevice(deviceThermostat);
            }
            // The returned model holds the same objects that were just written, not a fresh read
            // from the database.
            deviceModel.deviceBasicInfo = deviceInfo;
            deviceModel.deviceThermostat = deviceThermostat;
            return deviceModel;
        }
        return null;
    }


    /**
     * Upserts each schedule by server schedule id, then reports the schedule the server marks as
     * just added. Null data and an empty schedule list fail.
     */
    public void addNewSchedule(MapperCallback callback, EnumNetworkMapper networkMapper,
                               ScheduleDao scheduleDao, ResSchedule.Data dataByResponse,
                               String macAddress, long deviceLocalId, String currentAppTimeZone, String devTimeZoneName,
                               boolean allAutoDecide, EnumAddDeviceType deviceType, boolean displayHorizontalSwing) {
        if (dataByResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        // Only a non-empty schedule list is written. An empty list reports failure even though the
        // data object exists.
        if (dataByResponse.getListOfSchedules().size() > 0) {
            for (ResSchedule.ListOfSchedules res : dataByResponse.getListOfSchedules()) {
                ScheduleEntity appSchedule = new ScheduleEntity();
                appSchedule.setMacAddress(macAddress);
                appSchedule.setScheduleCreatedAt(res.getScheduleCreatedAt());
                appSchedule.setUserId(res.getUserId());
                appSchedule.setIsRepeat(res.getIsRepeat());
                appSchedule.setLabel(res.getLabel());
                appSchedule.setPresetSettingsId(res.getPresetId());
                appSchedule.setScheduleSubType(res.getSubType());

                // Disabled days info update
                if (appSchedule.getIsRepeat() == 0) {
                    // For a one-time schedule with allAutoDecide set, decideDisableDays recomputes
                    // the disabled days from the per-day timestamps instead of taking them from
                    // the server. If no day remains marked "1", the schedule is stored disabled
                    // whatever the server says. For example, days "0,1,0,0,0,0,0" whose second
                    // timestamp is already past become "0,0,0,0,0,0,0", and isEnabled becomes 0.
                    // Repeating schedules, and calls without allAutoDecide, copy disabledDays and
                    // isEnabled straight from the response.
                    if (allAutoDecide) {
                        appSchedule.setDisabledDays(decideDisableDays(res.getDays(), res.getScheduleDaysTimestamps(), currentAppTimeZone, devTimeZoneName));
                        if (appSchedule.getDisabledDays().contains("1")) {
                            appSchedule.setIsEnabled(res.getIsEnabled());
                        } else {
                            appSchedule.setIsEnabled(0); // disable schedule (disabled days only)
                        }
                    } else {
                        appSchedule.setDisabledDays(res.getDisabledDays());
                        appSchedule.setIsEnabled(res.getIsEnabled());
                    }
                } else {
                    appSchedule.setDisabledDays(res.getDisabledDays());
                    appSchedule.setIsEnabled(res.getIsEnabled());
                }

                appSchedule.setApiVersion(res.getApiVersion());
                // syncScheduleActionInfo fills the action fields (power, mode, temperature, swing,
                // fan) according to the device type and sub type. The rule template, linked and
                // enabled fields it may set are assigned again from the response a few lines
                // below, so those later values are the ones stored.
                syncScheduleActionInfo(deviceType, appSchedule, res, displayHorizontalSwing);

                appSchedule.setLastUpdatedAt(res.getLastUpdatedAt());
                appSchedule.setScheduleTime(res.getScheduleTime());
                // The appliance id arrives as a string inside the appliance object and is
                // converted with AppUtils.convertStringToInt before storage.
                appSchedule.setApplianceId(AppUtils.convertStringToInt(res.getApplianceObject().getApplianceId()));
                appSchedule.setScheduleId(res.getScheduleId());
                appSchedule.setDeviceId(res.getDeviceId());
                appSchedule.setIsExecuted(res.getIsExecuted());
                appSchedule.setCurrAppTimeZone(res.getCurrAppTimeZone());
                appSchedule.setDays(res.getDays());
                appSchedule.setIsSyncedWithDevice(res.getIsSyncedWithDevice());
                appSchedule.setScheduleDaysTimestamps(res.getScheduleDaysTimestamps());
                appSchedule.setTimeZoneName(res.getTimeZoneName());
                appSchedule.setDeviceLocalId(deviceLocalId);
                appSchedule.setIsComfyLinked(res.getIsComfyLinked());
                appSchedule.setIsComfyEnabled(res.getIsComfyEnabled());
                appSchedule.setComfyRuleType(res.getRuleType());
                appSchedule.setComfyRuleTemplate(res.getTemplateId());

                // Upsert keyed by the server schedule id. A new schedule is inserted. An existing
                // one takes over the local primary key of the stored row, so updateSchedule
                // replaces that row instead of adding a duplicate.
                ScheduleEntity temp = scheduleDao.getSchedule(res.getScheduleId());
                if (temp == null) {
                    scheduleDao.insert(appSchedule);
                } else {
                    appSchedule.setId(temp.getId());
                    scheduleDao.updateSchedule(appSchedule);
                }
            }

            // The schedule reported back is read after every upsert, so it is the stored row for
            // the id the server marks as added. When that id has no stored row, success is still
            // reported, only without an entity.
            ScheduleEntity result = scheduleDao.getSchedule(dataByResponse.getAddedScheduleId());
            if (result == null) {
                callback.onMapperSuccess(networkMapper);
            } else {
                callback.onMapperSuccess(networkMapper, result);
            }

        } else {
            callback.onMapperFailure(networkMapper);
        }
    }

    /**
     * Copies a schedule's action values onto the entity. For the device type tested first, sub
     * types 1 to 4 carry no actions: only power "on" is set and the method returns. Sub types 3
     * and 4 also take the template id and enabled flag and are marked linked with 1. Every other
     * case reads res.getActions(). The second device type tested stores separate heat and cool
     * temperatures, with cool converted to a string; all other types store one temperature.
     */
    private void syncScheduleActionInfo(EnumAddDeviceType deviceType, ScheduleEntity appSchedule, ResSchedule.ListOfSchedules res, boolean displayHorizontalSwing) {
        if (deviceType == EnumAddDeviceType.SMART_BREEZ_MAX && res.getSubType() > 0 &&
                (res.getSubType() < 5)) {
            appSchedule.setPower("on");
            if (res.getSubType() == 3 || res.getSubType() == 4) {
                appSchedule.setComfyRuleTemplate(res.getTemplateId());
                appSchedule.setIsComfyEnabled(res.getIsComfyEnabled());
                appSchedule.setIsComfyLinked(1);
            }
            return;
        }

        // Any exception during the copy is swallowed, for example one from a schedule without an
        // actions object. Fields set before it stay, later ones stay unset, and the caller still
        // stores the schedule.
        try {
            if (deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                appSchedule.setHeatTemp(res.getActions().getTempHeat());
                appSchedule.setCoolTemp(String.valueOf(res.getActions().getTemp()));
            } else {
                appSchedule.setTemp(res.getActions().getTemp());
            }
            // A missing light value falls back to "on" and a missing swing to the enum's default
            // swing. The horizontal swing is written only when the caller displays it, and then it
            // also falls back to its default when missing.
            appSchedule.setLight(res.getActions().getLight() != null ? res.getActions().getLight() : "on");
            appSchedule.setMode(res.getActions().getMode());
            appSchedule.setPower(res.getActions().getPower());
            appSchedule.setSwing(res.getActions().getSwing() == null ? EnumDefaultSettingValue.SWING.getDefaultValue() : res.getActions().getSwing());
            if (displayHorizontalSwing) {
                appSchedule.setSwingInternal(res.getActions().getSwingInternal() == null ? EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : res.getActions().getSwingInternal());
            }
            appSchedule.setFanSpeed(res.getActions().getFanSpeed());
            appSchedule.setFanSpeedPercentage(res.getActions().getFanSpeedPercentage());

        } catch (Exception e) {
        }
    }

    /**
     * Writes the appliance and manufacturer catalogue. With fromOffline set, both tables are
     * emptied first so the response replaces them; otherwise rows are inserted on top of what is
     * stored, and insertAll decides how duplicates are handled. Each appliance carries only
     * summary fields here (see getEntityAppliance). The detailed configuration is written later by
     * codeAndRulesMapper, which sets the detail flag to 1. A null data object fails; empty lists
     * still succeed.
     */
    public void applianceMapper(MapperCallback callback, ResApplianceSync.Data applianceData, ApplianceDao applianceEntity, ManufacturerDao manufacturerDao, EnumNetworkMapper networkMapper, boolean fromOffline) {
        if (applianceData == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        if (fromOffline) {
            applianceEntity.deleteAll();
        }
        List<EntityAppliance> applianceDbList = new ArrayList<>();
        for (ResApplianceSync.ListAppliances appliance : applianceData.getListAppliances()) {
            applianceDbList.add(getEntityAppliance(appliance));
        }
        if (!applianceDbList.isEmpty()) {
            applianceEntity.insertAll(applianceDbList);
        }

        if (fromOffline) {
            manufacturerDao.deleteAll();
        }

        List<EntityManufacturer> manufacturerDbList = new ArrayList<>();
        for (ResApplianceSync.ListManufacturers manufacturer : applianceData.getListManufacturers()) {
            EntityManufacturer dbManufacturer = new EntityManufacturer();
            // Manufacturer ids are converted from strings. Manufacturers without a name are
            // dropped, and the insert runs only when at least one remains.
            dbManufacturer.setManufacturerId(AppUtils.convertStringToInt(manufacturer.getManufacturerId()));
            dbManufacturer.setManufacturerName(manufacturer.getManufacturerName());
            if (dbManufacturer.getManufacturerName() != null) {
                manufacturerDbList.add(dbManufacturer);
            }
        }

        if (!manufacturerDbList.isEmpty()) {
            manufacturerDao.insertAll(manufacturerDbList);
        }

        callback.onMapperSuccess(networkMapper);
    }

    /**
     * Stores the full configuration of each appliance in the response: the appliance row first,
     * then its codes, rules and base strings. Appliances already stored are updated in place and
     * new ones are inserted. Codes, rules and base strings are always inserted, never looked up
     * first. The callback receives a LoadMoreRulesCodeM holding the caller's mac address and every
     * appliance entity written, in response order. Null data or a null ApplianceManager fails
     * before anything is written.
     */
    public void codeAndRulesMapper(MapperCallback callback, EnumNetworkMapper networkMapper, ResApplianceDetail.Data applianceDetailData, ApplianceManager applianceManager, String macAddress) {
        if (applianceDetailData == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }

        if (applianceManager == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        List<EntityAppliance> applianceDbList = new ArrayList<>();
        for (ResApplianceConfig applianceObject : applianceDetailData.getListAppliances()) {
            // update records whether a stored row was found; it chooses between
            // updateApplianceInfo and insert after all fields are set.
            boolean update = false;
            EntityAppliance dbAppliance = applianceManager.getApplianceEntity(applianceObject.getApplianceId());
            // Model name, extra fan speed, priority, dbMaxVersion and the IsJValue flag are set
            // only when a row is created. A stored row keeps its existing values for these, while
            // the fields below are overwritten on both paths.
            if (dbAppliance == null) {
                dbAppliance = new EntityAppliance();
                dbAppliance.setApplianceId(applianceObject.getApplianceId());
                dbAppliance.setProtocolId(applianceObject.getProtocolId());
                dbAppliance.setApplianceName(applianceObject.getModelNumber());
                dbAppliance.setManufactureName(applianceObject.getManufactureName());
                dbAppliance.setManufacturerId(applianceObject.getManufacturerId());
                dbAppliance.setExtraFanSpeedSupported(applianceObject.getExtraFanSpeed());
                dbAppliance.setPriority(applianceObject.getPriority());
                dbAppliance.setIsScreenLess(applianceObject.getIsScreenLess());
                dbAppliance.setDbMaxVersion(applianceObject.getDbMaxVersion());
                dbAppliance.setIsJValue(applianceObject.getjValue());
                update = false;
            } else {
                update = true;
            }
            // The appliance details have been received
            dbAppliance.setIsDetailDone(1);

            dbAppliance.setApplianceId(applianceObject.getApplianceId());
            dbAppliance.setProtocolId(applianceObject.getProtocolId());
            dbAppliance.setManufacturerId(applianceObject.getManufacturerId());
            dbAppliance.setApplianceId(applianceObject.getApplianceId());
            dbAppliance.setBaseSignalFormat(applianceObject.getBaseSignalFormat());
            dbAppliance.setIsPowerIgnore(applianceObject.getIsPowerIgnore());
            dbAppliance.setDisplayLight(applianceObject.getDisplayLight());
            dbAppliance.setTempIncrement(applianceObject.getTempIncrement());
            dbAppliance.setIsFahrenheit(applianceObject.getIsFahrenheit());
            dbAppliance.setIsDisplayLight(applianceObject.getIsDisplayLight());
            dbAppliance.setOppositeUnitId(applianceObject.getOppositeUnitId());
            dbAppliance.setIsScreenLess(applianceObject.getIsScreenLess());
            dbAppliance.setApplianceType(applianceObject.getApplianceType());
            dbAppliance.setFan(applianceObject.getFan());
            dbAppliance.setIsSleepMode(applianceObject.getIsSleepMode());
            dbAppliance.setManufactureName(applianceObject.getManufactureName());
            // The temperature field holds the temp value, replaced by the temp range for a
            // screenless appliance (isScreenLess 1). The code filter further down splits this
            // field on ":" and parses the first part as a start value, for example 16 from
            // "16:30".
            dbAppliance.setApplianceTemp(applianceObject.getTemp());
            if (applianceObject.getIsScreenLess() == 1) {
                dbAppliance.setApplianceTemp(applianceObject.getTempRange());
            }
            dbAppliance.setApplianceMode(applianceObject.getMode());
            dbAppliance.setApplianceSwing(applianceObject.getSwing());
            dbAppliance.setApplianceHorizontalSwing(applianceObject.getSwingInternal());
            dbAppliance.setShowSwingTray(applianceObject.getShowSwingTray());
            dbAppliance.setShowHorizontalSwingTray(applianceObject.getShowSwingInternalTray());
            dbAppliance.setSwingInternalDefault(applianceObject.getSwingInternalDefault());
            dbAppliance.setIsPartialIgnore(applianceObject.getIsPartialIgnore());
            dbAppliance.setTurbo(applianceObject.getTurbo());
            dbAppliance.setTurboConfig(applianceObject.getTurboConfig());
            dbAppliance.setConvertedUnit(applianceObject.getConvertedUnit());
            dbAppliance.setOppositeConvertedUnit(applianceObject.getOppositeIsConvertedUnit());
            dbAppliance.setIsTurboDisplay(applianceObject.getIsTurboDisplay());
            dbAppliance.setIsFollowMeDisplay(applianceObject.getIsFollowMeDisplay());
            dbAppliance.setFollowMeConfig(applianceObject.getFollowMeConfig());
            dbAppliance.setFollowMe(applianceObject.getFollowMe());
            // The service function lists are stored as JSON strings produced by Gson, so every
            // sync replaces them. When the response has none, Gson writes the text "null".
            dbAppliance.setServiceFunction(new Gson().toJson(applianceObject.getServiceFunctions()));
            dbAppliance.setServiceFunctionDefault(new Gson().toJson(applianceObject.getServiceFunctionsDefault()));
            dbAppliance.setWillServiceFunctionDisplay(applianceObject.getIsServFuncDisplay());
            dbAppliance.setFreezePointConfig(applianceObject.getFreezepointConfig());
            dbAppliance.setIsFreezePointDisplay(applianceObject.getIsFreezePointDisplay());
            dbAppliance.setIsVariableBaseString(applianceObject.getIsVariableBaseString());
            dbAppliance.setIsMultiModeTempRange(applianceObject.getIsMultiModeTempRange());
            dbAppliance.setApplianceTempRangeOriginal(applianceObject.getApplianceTempRangeOrignal());
            // The base-string decider and the per-mode temperature ranges are written only when
            // non-empty. A stored row therefore keeps its previous value when the server sends an
            // empty or missing list.
            if (applianceObject.getBaseStringDecider() != null && !applianceObject.getBaseStringDecider().isEmpty()) {
                dbAppliance.setBaseStringDecider(new Gson().toJson(applianceObject.getBaseStringDecider()));
            }
            if (applianceObject.getMultiTempRangeViaMode() != null && !applianceObject.getMultiTempRangeViaMode().isEmpty()) {
                dbAppliance.setMultiModeTempRanges(new Gson().toJson(applianceObject.getMultiTempRangeViaMode()));
            }

            // The entity is added to the result list before the DAO call, so the list holds the
            // same objects that are written.
            applianceDbList.add(dbAppliance);
            if (update) {
                applianceManager.getApplianceDao().updateApplianceInfo(dbAppliance);
            } else {
                applianceManager.getApplianceDao().insert(dbAppliance);
            }

            if (!applianceObject.getListApplianceCodes().isEmpty()) {
                for (ResApplianceConfig.listApplianceCodes code : applianceObject.getListApplianceCodes()) {
                    ApplianceRecord dbCodes = new ApplianceRecord();
                    dbCodes.setNewCZ3(code.getNewCZ3());
                    dbCodes.setCode(code.getCode());
                    dbCodes.setNewCode(code.getNewCode());
                    dbCodes.setCZ2(code.getCZ2());
                    dbCodes.setCZ3(code.getCZ3());
                    dbCodes.setCZ1(code.getCZ1());
                    dbCodes.setValue(code.getValue());
                    dbCodes.setNewConstructedBaseString(code.getNewConstructedBaseString());
                    // isBaseString is 1 only for the exact text "yes"; any other text gives 0.
                    dbCodes.setIsBaseString(code.getIsBaseString().equals("yes") ? 1 : 0);
                    dbCodes.setConstructedBaseString(code.getConstructedBaseString());
                    dbCodes.setBaseStringIndex(code.getBaseStringIndex());
                    dbCodes.setType(code.getType());
                    dbCodes.setApplianceId(applianceObject.getApplianceId());
                    // With a temperature increment of 2 and no converted unit, temperature codes
                    // are kept only when their value has the same parity as the start of the
                    // stored range; other code types are always inserted. For the range "17:31",
                    // start 17 is odd, so codes 17, 19 and 21 are stored and 18 is dropped. If the
                    // stored temperature has no colon, the split yields one part and every
                    // temperature code of that appliance is dropped.
                    if (dbAppliance.getTempIncrement() == 2 && dbAppliance.getConvertedUnit() == 0) {
                        if (code.getType().equals("temp")) {
                            String[] arr = dbAppliance.getApplianceTemp().split(":");
                            if (arr.length > 1) {
                                int startVal = Integer.parseInt(arr[0].trim());
                                if (startVal % 2 == 0) {
                                    if (Integer.parseInt(code.getValue()) % 2 == 0) {
                                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                                    }
                                } else {
                                    if (Integer.parseInt(code.getValue().trim()) % 2 != 0) {
                                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                                    }
                                }
                            }

                        } else {
                            applianceManager.getApplianceCodesDao().insert(dbCodes);
                        }
                    } else {
                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                    }
                }
            }

            if (!applianceObject.getListApplianceRules().isEmpty()) {
                for (ResApplianceConfig.ListApplianceRules rule : applianceObject.getListApplianceRules()) {
                    EntityApplianceRules dbRules = new EntityApplianceRules();
                    dbRules.setModelRules(rule.getModelRules());
                    dbRules.setUiRules(rule.getUiRules());
                    dbRules.setMode(rule.getMode());
                    dbRules.setType(rule.getType());
                    dbRules.setApplianceId(applianceObject.getApplianceId());
                    applianceManager.getApplianceRulesDao().insert(dbRules);
                }
            }

            // Base strings are stored with keyIndex set to their position in the response list (0
            // for the first, 1 for the second, and so on). The decider pattern is stored as a Gson
            // JSON string.
            if (applianceObject.getBaseStrings().size() > 0) {
                int counter = 0;
                for (ResApplianceConfig.MultiBaseString baseString : applianceObject.getBaseStrings()) {
                    ApplianceStatus2 dbBaseString = new ApplianceStatus2();
                    dbBaseString.setBaseString(baseString.getBaseString());
                    dbBaseString.setBtStringLength(baseString.getBtStringLength());
                    dbBaseString.setCZ1(baseString.getCZ1());
                    dbBaseString.setCZ2(baseString.getCZ2());
                    dbBaseString.setCZ3(baseString.getCZ3());
                    dbBaseString.setKeyIndex(counter);
                    dbBaseString.setNewBaseString(baseString.getNewBaseString());
                    dbBaseString.setNewBtStringLength(baseString.getNewBtStringLength());
                    dbBaseString.setNewCZ3(baseString.getNewCZ3());
                    dbBaseString.setChecksum(baseString.getChecksum());
                    dbBaseString.setCarryType(baseString.getCarryType());
                    dbBaseString.setApplianceId(applianceObject.getApplianceId());
                    dbBaseString.setOperationType(baseString.getOperationType());
                    dbBaseString.setConstructedLength(baseString.getConstructedLength());
                    dbBaseString.setNewConstructedLength(baseString.getNewConstructedLength());
                    dbBaseString.setDeciderPattern(new Gson().toJson(baseString.getDeciderPattern()));
                    applianceManager.getApplianceMultiBaseStringDao().insert(dbBaseString);
                    counter += 1;
                }
            }

        }


        // The result carries the caller's mac address together with the appliance list. It is
        // built even when the response held no appliances, and then the list is empty.
        LoadMoreRulesCodeM loadMoreRulesCodeM = new LoadMoreRulesCodeM();
        loadMoreRulesCodeM.setMacAddress(macAddress);
        loadMoreRulesCodeM.setSyncAppliance(applianceDbList);
        callback.onMapperSuccess(networkMapper, loadMoreRulesCodeM);
    }

    /**
     * Stores a single history record; the action JSON is set only when it is present.
     */
    public void syncCumulativeHistory(String actionsListResponse, HistoryDao historyDao, long deviceLocalId, String devMacAddress, String devTimeZoneName, long offSet, long setServerTs) {
        // The offSet argument becomes the record's timestamp and setServerTs its previous-sync
        // time. Unlike syncHistory, this method does not trim old records; delRecordIfHaveExtra
        // does that separately.
        HistoryEntity dbHistory = new HistoryEntity();
        dbHistory.setDeviceId(devMacAddress);
        dbHistory.setDeviceLocalId(deviceLocalId);
        dbHistory.setTimeStamp(offSet);
        dbHistory.setTimeZoneName(devTimeZoneName);
        dbHistory.setPreviousSyncAt(setServerTs);
        if (actionsListResponse != null) {
            dbHistory.setActionJson(actionsListResponse);
        }
        historyDao.insert(dbHistory);
    }

    /**
     * Inserts one history row per response entry for the given device, then trims the stored
     * history. A null response or a null data list fails. An empty list writes nothing but still
     * trims and reports success.
     */
    public void syncHistory(MapperCallback callback, EnumNetworkMapper deviceHistory, ResHistory response, HistoryDao historyDao, long deviceLocalId, String devMacAddress, String devTimeZoneName) {
        if (response == null) {
            callback.onMapperFailure(deviceHistory);
            return;
        }
        if (response.getDataList() == null) {
            callback.onMapperFailure(deviceHistory);
            return;
        }
        if (!response.getDataList().isEmpty()) {
            Gson converter = new Gson();
            List<HistoryEntity> dbHistoryList = new ArrayList<>();
            for (ResHistory.Data data : response.getDataList()) {
                HistoryEntity dbHistory = new HistoryEntity();
                dbHistory.setDeviceId(devMacAddress);
                dbHistory.setDeviceLocalId(deviceLocalId);
                dbHistory.setTimeStamp(data.getTimestamp());
                dbHistory.setTimeZoneName(devTimeZoneName);
                // The actions list is stored as Gson JSON only when it has entries; otherwise the
                // action JSON is left unset.
                if (data.getActionsList() != null && !data.getActionsList().isEmpty()) {
                    dbHistory.setActionJson(converter.toJson(data.getActionsList()));
                }
                dbHistoryList.add(dbHistory);
            }
            if (!dbHistoryList.isEmpty()) {
                historyDao.insertAll(dbHistoryList);
            }
        }

        // Trimming reads the list of record values for this mac address and time zone. When that
        // list has more than 30 entries, the value at index 30 (the 31st) goes to
        // deleteSpecificRecord. With 35 records the 31st value is passed; with exactly 30, nothing
        // is deleted. The DAO's ordering and delete rule decide which records go.
        List<Long> totalHistory = historyDao.getTotalHistoryRecords(devMacAddress, devTimeZoneName);
        if (totalHistory.size() > 30) {
            historyDao.deleteSpecificRecord(devMacAddress, devTimeZoneName,
                    totalHistory.get(30));
        }
        callback.onMapperSuccess(deviceHistory);
    }

    /**
     * Completes an edit the server has accepted, updating and storing the caller's own
     * ScheduleEntity rather than the response. The entity takes the server's lastUpdatedAt and is
     * forced to API version 1, enabled, and not synced with the device. It also receives the rule
     * template index and routine type passed in. updateSchedule relies on the entity's existing
     * local id, since nothing is looked up by schedule id here. The same object is returned
     * through the callback.
     */
    public void edtSchedule(MapperCallback callback, EnumNetworkMapper edtSchedule, ScheduleDao scheduleDao, ResEditSchedule response, ScheduleEntity scheduleRequest, String scheduleId, int comfySelectedIndex, int comfyRoutineType) {
        if (response == null) {
            callback.onMapperFailure(edtSchedule);
            return;
        }

        if (response.getData() == null) {
            callback.onMapperFailure(edtSchedule);
            return;
        }
        if (response.getData().getSchedule() == null) {
            callback.onMapperFailure(edtSchedule);
            return;
        }

        scheduleRequest.setLastUpdatedAt(response.getData().getSchedule().getLastUpdatedAt());

        // A one-time schedule gets its disabled-days string set to its days string, so every
        // selected day starts out active; decideDisableDays is not applied on this path.
        if (scheduleRequest.getIsRepeat() == 0) {
            scheduleRequest.setDisabledDays(scheduleRequest.getDays());
        }

        scheduleRequest.setApiVersion(1);
        scheduleRequest.setIsEnabled(1);
        scheduleRequest.setIsSyncedWithDevice(0);

        scheduleRequest.setComfyRuleTemplate(comfySelectedIndex);
        scheduleRequest.setComfyRuleType(comfyRoutineType);

        scheduleDao.updateSchedule(scheduleRequest);

        callback.onMapperSuccess(edtSchedule, scheduleRequest);
    }


    /**
     * Writes a page of the server's device list and returns the rebuilt home list. Rows in scope
     * are first marked with request status 1, then every device in the response is upserted. Rows
     * the DAO still reports with that mark in scope are then deleted, so devices missing from the
     * response disappear. Scope is the given mac address when fromOffline is set and "-1"
     * otherwise. With isOnResume set, both marking and deleting are skipped, so the response only
     * adds or updates.
     */
    public void deviceMapper(Context context, MapperCallback callback,
                             EnumNetworkMapper networkMapper, ResGetDevices.Data dataResponse,
                             DeviceRepository deviceRepository, GroupDao groupDao,
                             String userId, boolean isOnResume, boolean fromOffline,
                             String macAddress, ApplianceManager applianceManager,
                             List<Integer> configuredWidgetList) {

        DeviceDao deviceDao = deviceRepository.getDeviceDao();
        if (dataResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        if (applianceManager == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        SharedAppPreferences appPreferencesHelper = AppController.getInstance().mAppComponents
                .getAppPreferencesHelper();
        // When present, the room temperature gaps (Celsius and Fahrenheit) and the humidity gap
        // are saved to app-wide preferences before any device is written.
        if (dataResponse.getComfyMinimumLimit() != null) {
            appPreferencesHelper.setCalRoomGap(
                    dataResponse.getComfyMinimumLimit().getCelRoomTemp());
            appPreferencesHelper.setFahRoomGap(
                    dataResponse.getComfyMinimumLimit().getFahRoomTemp());
            appPreferencesHelper.setHumGap(
                    dataResponse.getComfyMinimumLimit().getRoomHumidity());
        }

        // The paging key is saved only for online requests. It is stored as JSON when the server
        // returns one and cleared to null when it does not. getLoadMoreDeviceReq later reads it to
        // decide whether a loading-more row is shown.
        if (!fromOffline) {
            if (dataResponse.getLastEvaluatedKey() == null) {
                appPreferencesHelper.setLastEvaluatedKey(null);
            } else {
                appPreferencesHelper.setLastEvaluatedKey(new Gson().toJson(dataResponse.getLastEvaluatedKey()));
            }
        }

        // if request is not from onResume then mark the devices of this request id
        if (!isOnResume) {
            deviceDao.updateRequestStatus(1, fromOffline ? macAddress : "-1");
        }
        if (!dataResponse.getListDevices().isEmpty()) {

            // Each device goes to the thermostat or mini-split sync according to its type, with
            // true passed as their fromOffline argument. Their return values are not used, because
            // the list is rebuilt from the database below.
            for (ResDevice resDevice : dataResponse.getListDevices()) {
                if (resDevice.isDeviceThermostat()) {
                    syncThermostatDeviceWithCloud(resDevice, deviceRepository.getThermostatDeviceDao(),
                            deviceDao, true);
                } else {
                    syncMiniSplitDeviceWithCloud(resDevice, deviceDao, true);
                }
            }
        }


        if (!isOnResume) {
            // We will delete devices specific to the request id (older data with same request id)
            deviceDao.deleteDevWithRequestStatus(fromOffline ? macAddress : "-1");
        }
        // Groups are refreshed only for online, non-resume requests that have a group DAO. The
        // user's stored groups are marked with status 1, each response group is upserted by group
        // id with status 0, and deleteViaRequestStatus then removes the user's groups still
        // marked. An empty group list instead calls deleteAll, which takes no user argument.
        if (!isOnResume) {
            if (groupDao != null) {
                if (!fromOffline) {
                    groupDao.setRequestStatus(1, userId);
                    if (!dataResponse.getListGroups().isEmpty()) {
                        for (ResGetDevices.ListGroups group : dataResponse.getListGroups()) {
                            GroupInfo entityDevGroup = new GroupInfo();
                            entityDevGroup.setCreatedAt(group.getCreatedAt());
                            entityDevGroup.setGroupId(group.getGroupId());
                            entityDevGroup.setGroupName(group.getGroupName());
                            entityDevGroup.setGroupType(group.getGroupType());
                            // Group image ids arrive as strings and are converted; the response's
                            // isFaren value becomes the group's Fahrenheit flag.
                            entityDevGroup.setImageId(AppUtils.convertStringToInt(group.getImageId()));
                            entityDevGroup.setIsFahrenheit(group.getIsFaren());
                            entityDevGroup.setUserId(group.getUserId());
                            entityDevGroup.setRequestStatus(0);
                            entityDevGroup.setZoneDevicesCount(group.getZoneDevicesCount());
                            GroupInfo dbGroup = groupDao.getGroupEntity(entityDevGroup.getGroupId());
                            if (dbGroup == null) {
                                groupDao.insert(entityDevGroup);
                            } else {
                                entityDevGroup.setId(dbGroup.getId());
                                groupDao.updateGroup(entityDevGroup);
                            }
                        }
                        groupDao.deleteViaRequestStatus(userId);
                    } else {
                        groupDao.deleteAll();
                    }
                }
            }
        }

        // The cumulative icon is shown only when the DAO counts more than one device for the user
        // and scope, with the mini-state type string passed as an argument. This replaces the
        // value the list builder sets from its own count. The builder returns null when any DAO or
        // manager it needs is null, and that is reported as failure.
        int totalDeviceCount = deviceDao.getTotalDeviceCount(userId, macAddress,
                EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType());
        LoadMoreDeviceM loadMoreDevice = fetchAllDevicesForCieloLinked(context, configuredWidgetList,
                fromOffline, macAddress, deviceRepository, groupDao, appPreferencesHelper, applianceManager, 1);
        if (loadMoreDevice == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        loadMoreDevice.setWillDisplayCumulativeIcon((totalDeviceCount > 1) ? true : false);
        callback.onMapperSuccess(networkMapper, loadMoreDevice);
    }

    /**
     * Performs the same appliance configuration write as the public codeAndRulesMapper, but for a
     * bare list and without a callback or result list; null input returns silently.
     * saveMiniSplitInfo uses it to store the appliances that come with a registration response.
     */
    private void codeAndRulesMapper(List<ResApplianceConfig> applianceResObj, ApplianceManager applianceManager) {
        if (applianceResObj == null) {
            return;
        }

        if (applianceManager == null) {
            return;
        }
        for (ResApplianceConfig applianceObject : applianceResObj) {
            boolean update = false;
            EntityAppliance dbAppliance = applianceManager.getApplianceEntity(applianceObject.getApplianceId());
            if (dbAppliance == null) {
                dbAppliance = new EntityAppliance();
                dbAppliance.setApplianceId(applianceObject.getApplianceId());
                dbAppliance.setProtocolId(applianceObject.getProtocolId());
                dbAppliance.setApplianceName(applianceObject.getModelNumber());
                dbAppliance.setManufactureName(applianceObject.getManufactureName());
                dbAppliance.setManufacturerId(applianceObject.getManufacturerId());
                dbAppliance.setExtraFanSpeedSupported(applianceObject.getExtraFanSpeed());
                dbAppliance.setPriority(applianceObject.getPriority());
                dbAppliance.setIsScreenLess(applianceObject.getIsScreenLess());
                dbAppliance.setDbMaxVersion(applianceObject.getDbMaxVersion());
                dbAppliance.setIsJValue(applianceObject.getjValue());
                update = false;
            } else {
                update = true;
            }
            // The appliance details have been received
            dbAppliance.setIsDetailDone(1);
            dbAppliance.setApplianceId(applianceObject.getApplianceId());
            dbAppliance.setProtocolId(applianceObject.getProtocolId());
            dbAppliance.setManufacturerId(applianceObject.getManufacturerId());
            dbAppliance.setApplianceId(applianceObject.getApplianceId());
            dbAppliance.setBaseSignalFormat(applianceObject.getBaseSignalFormat());
            dbAppliance.setIsPowerIgnore(applianceObject.getIsPowerIgnore());
            dbAppliance.setDisplayLight(applianceObject.getDisplayLight());
            dbAppliance.setTempIncrement(applianceObject.getTempIncrement());
            dbAppliance.setIsFahrenheit(applianceObject.getIsFahrenheit());
            dbAppliance.setIsDisplayLight(applianceObject.getIsDisplayLight());
            dbAppliance.setOppositeUnitId(applianceObject.getOppositeUnitId());
            dbAppliance.setIsScreenLess(applianceObject.getIsScreenLess());
            dbAppliance.setApplianceType(applianceObject.getApplianceType());
            dbAppliance.setFan(applianceObject.getFan());
            dbAppliance.setIsSleepMode(applianceObject.getIsSleepMode());
            dbAppliance.setManufactureName(applianceObject.getManufactureName());
            dbAppliance.setApplianceTemp(applianceObject.getTemp());
            if (applianceObject.getIsScreenLess() == 1) {
                dbAppliance.setApplianceTemp(applianceObject.getTempRange());
            }
            dbAppliance.setApplianceMode(applianceObject.getMode());
            dbAppliance.setApplianceSwing(applianceObject.getSwing());
            dbAppliance.setApplianceHorizontalSwing(applianceObject.getSwingInternal());
            dbAppliance.setShowSwingTray(applianceObject.getShowSwingTray());
            dbAppliance.setShowHorizontalSwingTray(applianceObject.getShowSwingInternalTray());
            dbAppliance.setSwingInternalDefault(applianceObject.getSwingInternalDefault());
            dbAppliance.setIsPartialIgnore(applianceObject.getIsPartialIgnore());
            dbAppliance.setTurbo(applianceObject.getTurbo());
            dbAppliance.setTurboConfig(applianceObject.getTurboConfig());
            dbAppliance.setConvertedUnit(applianceObject.getConvertedUnit());
            dbAppliance.setOppositeConvertedUnit(applianceObject.getOppositeIsConvertedUnit());
            dbAppliance.setIsTurboDisplay(applianceObject.getIsTurboDisplay());
            dbAppliance.setIsFollowMeDisplay(applianceObject.getIsFollowMeDisplay());
            dbAppliance.setFollowMeConfig(applianceObject.getFollowMeConfig());
            dbAppliance.setFollowMe(applianceObject.getFollowMe());
            dbAppliance.setServiceFunction(new Gson().toJson(applianceObject.getServiceFunctions()));
            dbAppliance.setServiceFunctionDefault(new Gson().toJson(applianceObject.getServiceFunctionsDefault()));
            dbAppliance.setWillServiceFunctionDisplay(applianceObject.getIsServFuncDisplay());
            dbAppliance.setFreezePointConfig(applianceObject.getFreezepointConfig());
            dbAppliance.setIsFreezePointDisplay(applianceObject.getIsFreezePointDisplay());
            dbAppliance.setIsVariableBaseString(applianceObject.getIsVariableBaseString());
            dbAppliance.setIsMultiModeTempRange(applianceObject.getIsMultiModeTempRange());
            dbAppliance.setApplianceTempRangeOriginal(applianceObject.getApplianceTempRangeOrignal());
            if (applianceObject.getBaseStringDecider() != null && !applianceObject.getBaseStringDecider().isEmpty()) {
                dbAppliance.setBaseStringDecider(new Gson().toJson(applianceObject.getBaseStringDecider()));
            }

            if (applianceObject.getMultiTempRangeViaMode() != null && !applianceObject.getMultiTempRangeViaMode().isEmpty()) {
                dbAppliance.setMultiModeTempRanges(new Gson().toJson(applianceObject.getMultiTempRangeViaMode()));
            }
            if (update) {
                applianceManager.getApplianceDao().updateApplianceInfo(dbAppliance);
            } else {
                applianceManager.getApplianceDao().insert(dbAppliance);
            }

            if (!applianceObject.getListApplianceCodes().isEmpty()) {
                for (ResApplianceConfig.listApplianceCodes code : applianceObject.getListApplianceCodes()) {
                    ApplianceRecord dbCodes = new ApplianceRecord();
                    dbCodes.setNewCZ3(code.getNewCZ3());
                    dbCodes.setCode(code.getCode());
                    dbCodes.setNewCode(code.getNewCode());
                    dbCodes.setCZ2(code.getCZ2());
                    dbCodes.setCZ3(code.getCZ3());
                    dbCodes.setCZ1(code.getCZ1());
                    dbCodes.setValue(code.getValue());
                    dbCodes.setNewConstructedBaseString(code.getNewConstructedBaseString());
                    dbCodes.setIsBaseString(code.getIsBaseString().equals("yes") ? 1 : 0);
                    dbCodes.setConstructedBaseString(code.getConstructedBaseString());
                    dbCodes.setType(code.getType());
                    dbCodes.setBaseStringIndex(code.getBaseStringIndex());
                    dbCodes.setApplianceId(applianceObject.getApplianceId());
                    if (dbAppliance.getTempIncrement() == 2 && dbAppliance.getConvertedUnit() == 0) {
                        if (code.getType().equals("temp")) {
                            String[] arr = dbAppliance.getApplianceTemp().split(":");
                            if (arr.length > 1) {
                                int startVal = Integer.parseInt(arr[0].trim());
                                if (startVal % 2 == 0) {
                                    if (Integer.parseInt(code.getValue()) % 2 == 0) {
                                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                                    }
                                } else {
                                    if (Integer.parseInt(code.getValue().trim()) % 2 != 0) {
                                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                                    }
                                }
                            }

                        } else {
                            applianceManager.getApplianceCodesDao().insert(dbCodes);
                        }
                    } else {
                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                    }
                }
            }

            if (!applianceObject.getListApplianceRules().isEmpty()) {
                for (ResApplianceConfig.ListApplianceRules rule : applianceObject.getListApplianceRules()) {
                    EntityApplianceRules dbRules = new EntityApplianceRules();
                    dbRules.setModelRules(rule.getModelRules());
                    dbRules.setUiRules(rule.getUiRules());
                    dbRules.setMode(rule.getMode());
                    dbRules.setType(rule.getType());
                    dbRules.setApplianceId(applianceObject.getApplianceId());
                    applianceManager.getApplianceRulesDao().insert(dbRules);
                }
            }

            if (!applianceObject.getBaseStrings().isEmpty()) {
                int counter = 0;
                for (ResApplianceConfig.MultiBaseString baseString : applianceObject.getBaseStrings()) {
                    ApplianceStatus2 dbBaseString = new ApplianceStatus2();
                    dbBaseString.setBaseString(baseString.getBaseString());
                    dbBaseString.setBtStringLength(baseString.getBtStringLength());
                    dbBaseString.setCZ1(baseString.getCZ1());
                    dbBaseString.setCZ2(baseString.getCZ2());
                    dbBaseString.setCZ3(baseString.getCZ3());
                    dbBaseString.setKeyIndex(counter);
                    dbBaseString.setNewBaseString(baseString.getNewBaseString());
                    dbBaseString.setNewBtStringLength(baseString.getNewBtStringLength());
                    dbBaseString.setNewCZ3(baseString.getNewCZ3());
                    dbBaseString.setChecksum(baseString.getChecksum());
                    dbBaseString.setCarryType(baseString.getCarryType());
                    dbBaseString.setApplianceId(applianceObject.getApplianceId());
                    dbBaseString.setOperationType(baseString.getOperationType());
                    dbBaseString.setConstructedLength(baseString.getConstructedLength());
                    dbBaseString.setNewConstructedLength(baseString.getNewConstructedLength());
                    dbBaseString.setDeciderPattern(new Gson().toJson(baseString.getDeciderPattern()));
                    applianceManager.getApplianceMultiBaseStringDao().insert(dbBaseString);
                    counter += 1;
                }
            }
        }
    }

    /**
     * Writes one appliance configuration the same way as codeAndRulesMapper. It returns true once
     * the rows are written and false when the appliance or manager is null. Codes whose type is
     * null are skipped here, which the list versions do not do. Base-string keyIndex again counts
     * from 0 in response order, using the counter declared at the top.
     */
    public boolean syncSingleItemOfAppliance(ResApplianceConfig applianceObject, ApplianceManager applianceManager) {
        int counter = 0;
        if (applianceObject == null) {
            return false;
        }

        if (applianceManager == null) {
            return false;
        }
        boolean update = false;
        EntityAppliance dbAppliance = applianceManager.getApplianceEntity(applianceObject.getApplianceId());
        if (dbAppliance == null) {
            dbAppliance = new EntityAppliance();
            dbAppliance.setApplianceId(applianceObject.getApplianceId());
            dbAppliance.setProtocolId(applianceObject.getProtocolId());
            dbAppliance.setApplianceName(applianceObject.getModelNumber());
            dbAppliance.setManufactureName(applianceObject.getManufactureName());
            dbAppliance.setManufacturerId(applianceObject.getManufacturerId());
            dbAppliance.setExtraFanSpeedSupported(applianceObject.getExtraFanSpeed());
            dbAppliance.setPriority(applianceObject.getPriority());
            dbAppliance.setIsScreenLess(applianceObject.getIsScreenLess());
            dbAppliance.setDbMaxVersion(applianceObject.getDbMaxVersion());
            dbAppliance.setIsJValue(applianceObject.getjValue());
            update = false;
        } else {
            update = true;
        }
        // The appliance details have been received
        dbAppliance.setIsDetailDone(1);
        dbAppliance.setApplianceId(applianceObject.getApplianceId());
        dbAppliance.setProtocolId(applianceObject.getProtocolId());
        dbAppliance.setManufacturerId(applianceObject.getManufacturerId());
        dbAppliance.setApplianceId(applianceObject.getApplianceId());
        dbAppliance.setBaseSignalFormat(applianceObject.getBaseSignalFormat());
        dbAppliance.setIsPowerIgnore(applianceObject.getIsPowerIgnore());
        dbAppliance.setDisplayLight(applianceObject.getDisplayLight());
        dbAppliance.setTempIncrement(applianceObject.getTempIncrement());
        dbAppliance.setIsFahrenheit(applianceObject.getIsFahrenheit());
        dbAppliance.setIsDisplayLight(applianceObject.getIsDisplayLight());
        dbAppliance.setOppositeUnitId(applianceObject.getOppositeUnitId());
        dbAppliance.setIsScreenLess(applianceObject.getIsScreenLess());
        dbAppliance.setApplianceType(applianceObject.getApplianceType());
        dbAppliance.setFan(applianceObject.getFan());
        dbAppliance.setIsSleepMode(applianceObject.getIsSleepMode());
        dbAppliance.setManufactureName(applianceObject.getManufactureName());
        dbAppliance.setApplianceTemp(applianceObject.getTemp());
        if (applianceObject.getIsScreenLess() == 1) {
            dbAppliance.setApplianceTemp(applianceObject.getTempRange());
        }
        dbAppliance.setApplianceMode(applianceObject.getMode());
        dbAppliance.setApplianceSwing(applianceObject.getSwing());
        dbAppliance.setApplianceHorizontalSwing(applianceObject.getSwingInternal());
        dbAppliance.setShowSwingTray(applianceObject.getShowSwingTray());
        dbAppliance.setShowHorizontalSwingTray(applianceObject.getShowSwingInternalTray());
        dbAppliance.setSwingInternalDefault(applianceObject.getSwingInternalDefault());
        dbAppliance.setIsPartialIgnore(applianceObject.getIsPartialIgnore());
        dbAppliance.setTurbo(applianceObject.getTurbo());
        dbAppliance.setTurboConfig(applianceObject.getTurboConfig());
        dbAppliance.setConvertedUnit(applianceObject.getConvertedUnit());
        dbAppliance.setOppositeConvertedUnit(applianceObject.getOppositeIsConvertedUnit());
        dbAppliance.setIsTurboDisplay(applianceObject.getIsTurboDisplay());
        dbAppliance.setIsFollowMeDisplay(applianceObject.getIsFollowMeDisplay());
        dbAppliance.setFollowMeConfig(applianceObject.getFollowMeConfig());
        dbAppliance.setFollowMe(applianceObject.getFollowMe());
        dbAppliance.setServiceFunction(new Gson().toJson(applianceObject.getServiceFunctions()));
        dbAppliance.setServiceFunctionDefault(new Gson().toJson(applianceObject.getServiceFunctionsDefault()));
        dbAppliance.setWillServiceFunctionDisplay(applianceObject.getIsServFuncDisplay());
        dbAppliance.setFreezePointConfig(applianceObject.getFreezepointConfig());
        dbAppliance.setIsFreezePointDisplay(applianceObject.getIsFreezePointDisplay());
        dbAppliance.setIsVariableBaseString(applianceObject.getIsVariableBaseString());
        dbAppliance.setIsMultiModeTempRange(applianceObject.getIsMultiModeTempRange());
        dbAppliance.setApplianceTempRangeOriginal(applianceObject.getApplianceTempRangeOrignal());
        if (applianceObject.getBaseStringDecider() != null && !applianceObject.getBaseStringDecider().isEmpty()) {
            dbAppliance.setBaseStringDecider(new Gson().toJson(applianceObject.getBaseStringDecider()));
        }

        if (applianceObject.getMultiTempRangeViaMode() != null && !applianceObject.getMultiTempRangeViaMode().isEmpty()) {
            dbAppliance.setMultiModeTempRanges(new Gson().toJson(applianceObject.getMultiTempRangeViaMode()));
        }
        if (update) {
            applianceManager.getApplianceDao().updateApplianceInfo(dbAppliance);
        } else {
            applianceManager.getApplianceDao().insert(dbAppliance);
        }

        if (!applianceObject.getListApplianceCodes().isEmpty()) {
            for (ResApplianceConfig.listApplianceCodes code : applianceObject.getListApplianceCodes()) {
                // Skipping a null type also keeps the "temp" comparison in the parity filter below
                // from being reached with null.
                if (code.getType() == null) {
                    continue;
                }
                ApplianceRecord dbCodes = new ApplianceRecord();
                dbCodes.setNewCZ3(code.getNewCZ3());
                dbCodes.setCode(code.getCode());
                dbCodes.setNewCode(code.getNewCode());
                dbCodes.setCZ2(code.getCZ2());
                dbCodes.setCZ3(code.getCZ3());
                dbCodes.setCZ1(code.getCZ1());
                dbCodes.setValue(code.getValue());
                dbCodes.setNewConstructedBaseString(code.getNewConstructedBaseString());
                dbCodes.setIsBaseString(code.getIsBaseString().equals("yes") ? 1 : 0);
                dbCodes.setConstructedBaseString(code.getConstructedBaseString());
                dbCodes.setType(code.getType());
                dbCodes.setBaseStringIndex(code.getBaseStringIndex());
                dbCodes.setApplianceId(applianceObject.getApplianceId());
                if (dbAppliance.getTempIncrement() == 2 && dbAppliance.getConvertedUnit() == 0) {
                    if (code.getType().equals("temp")) {
                        String[] arr = dbAppliance.getApplianceTemp().split(":");
                        if (arr.length > 1) {
                            int startVal = Integer.parseInt(arr[0].trim());
                            if (startVal % 2 == 0) {
                                if (Integer.parseInt(code.getValue()) % 2 == 0) {
                                    applianceManager.getApplianceCodesDao().insert(dbCodes);
                                }
                            } else {
                                if (Integer.parseInt(code.getValue().trim()) % 2 != 0) {
                                    applianceManager.getApplianceCodesDao().insert(dbCodes);
                                }
                            }
                        }

                    } else {
                        applianceManager.getApplianceCodesDao().insert(dbCodes);
                    }
                } else {
                    applianceManager.getApplianceCodesDao().insert(dbCodes);
                }
            }
        }

        if (!applianceObject.getListApplianceRules().isEmpty()) {
            for (ResApplianceConfig.ListApplianceRules rule : applianceObject.getListApplianceRules()) {
                EntityApplianceRules dbRules = new EntityApplianceRules();
                dbRules.setModelRules(rule.getModelRules());
                dbRules.setUiRules(rule.getUiRules());
                dbRules.setMode(rule.getMode());
                dbRules.setType(rule.getType());
                dbRules.setApplianceId(applianceObject.getApplianceId());
                applianceManager.getApplianceRulesDao().insert(dbRules);
            }
        }

        if (!applianceObject.getBaseStrings().isEmpty()) {
            for (ResApplianceConfig.MultiBaseString baseString : applianceObject.getBaseStrings()) {
                ApplianceStatus2 dbBaseString = new ApplianceStatus2();
                dbBaseString.setBaseString(baseString.getBaseString());
                dbBaseString.setBtStringLength(baseString.getBtStringLength());
                dbBaseString.setCZ1(baseString.getCZ1());
                dbBaseString.setCZ2(baseString.getCZ2());
                dbBaseString.setCZ3(baseString.getCZ3());
                dbBaseString.setKeyIndex(counter);
                dbBaseString.setNewBaseString(baseString.getNewBaseString());
                dbBaseString.setNewBtStringLength(baseString.getNewBtStringLength());
                dbBaseString.setNewCZ3(baseString.getNewCZ3());
                dbBaseString.setChecksum(baseString.getChecksum());
                dbBaseString.setCarryType(baseString.getCarryType());
                dbBaseString.setApplianceId(applianceObject.getApplianceId());
                dbBaseString.setOperationType(baseString.getOperationType());
                dbBaseString.setConstructedLength(baseString.getConstructedLength());
                dbBaseString.setNewConstructedLength(baseString.getNewConstructedLength());
                dbBaseString.setDeciderPattern(new Gson().toJson(baseString.getDeciderPattern()));
                applianceManager.getApplianceMultiBaseStringDao().insert(dbBaseString);
                counter += 1;
            }
        }
        return true;
    }

    /**
     * Fills deviceModalList with one item per stored device for the user and scope, using section
     * type 5 for thermostats and 1 for mini-splits, and updates home-screen widget data along the
     * way. Devices whose thermostat or mini-split part is missing are skipped. A device with
     * firmware update progress above 0 and an update required sets the timer flag on
     * loadMoreDevice. When the list is not empty and the scope is "-1", a header item of type 3 is
     * put first. A null repository or DAO returns without touching the list.
     */
    private void loadDeviceFromDb(Context context, List<Integer> configuredWidgetList,
                                  SharedAppPreferences appPreferencesHelper, LoadMoreDeviceM loadMoreDevice,
                                  ApplianceManager applianceManager, DeviceRepository deviceRepository,
                                  List<DeviceListItem> deviceModalList, String userId, String macAddress) {
        if (deviceRepository == null) {
            return;
        }
        if (deviceRepository.getDeviceDao() == null) {
            return;
        }
        List<DeviceTypeDb> deviceList = deviceRepository.getDeviceDao().getDeviceInfo(userId, macAddress);

        // Load the stored devices from the app DB
        for (DeviceTypeDb dummyOfflineDevice : deviceList) {
            DeviceListItem modalDevList = new DeviceListItem();
            if (dummyOfflineDevice.isDeviceThermostat()) {
                CieloThermostatDeviceModel offlineDevice = deviceRepository.getDeviceDao().getCieloThermostatDevice(dummyOfflineDevice.getMacAddress(), dummyOfflineDevice.getUserId());
                if (offlineDevice.deviceThermostat != null) {
                    if (!configuredWidgetList.isEmpty()) {
                        // A widget id above 0 means a widget is configured for this device. The
                        // stat text and config string are rebuilt from the stored thermostat
                        // preferences and unit. Any exception is logged to Crashlytics without
                        // stopping the loop.
                        if (WidgetPreferences.INSTANCE.getWidgetIdByMacAddress(context, dummyOfflineDevice.getMacAddress()) > 0) {
                            try {
                                int widgetId = WidgetPreferences.INSTANCE.getWidgetIdByMacAddress(context, dummyOfflineDevice.getMacAddress());
                                ResThermostatPreferenceSettings thermostatPrefSettings = offlineDevice.deviceThermostat.getResThermostatPreferenceSettings();
                                String statText = WidgetConfigHelper.INSTANCE.prepareThermostatWidgetStat(thermostatPrefSettings, dummyOfflineDevice.getIsFahrenheit());
                                WidgetPreferences.INSTANCE.setStatOfDeviceWidget(context, dummyOfflineDevice.getMacAddress(), statText);
                                String configData = WidgetConfigHelper.INSTANCE.prepareConfigForThermostat(offlineDevice.deviceBasicInfo,
                                        dummyOfflineDevice.getIsFahrenheit(),
                                        offlineDevice.deviceThermostat.getResThermostatEquipmentSettings().getEquipmentType(),
                                        thermostatPrefSettings);
                                WidgetPreferences.INSTANCE.setDeviceWidgetInfo(context, widgetId, configData);
                                // The widget itself is redrawn only for a single-device scope; on
                                // the "-1" scope the new data is only saved.
                                if (!macAddress.equals("-1")) {
                                    WidgetConfigHelper.INSTANCE.updateWidget(context, dummyOfflineDevice.getMacAddress(), widgetId, false);
                                }

                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log("Unable to set config for thermostat " + appPreferencesHelper.getUserId());
                                e.printStackTrace();
                            }
                        }
                    }
                    modalDevList.setSectionType(5);
                    // For a thermostat with an update in progress and required, the timer flag is
                    // set and the second flag is always false; mini-splits below get that flag
                    // from AppUtils instead.
                    if (offlineDevice.deviceBasicInfo.getDevFotaProgress() > 0 && offlineDevice.deviceBasicInfo.getIsFotaRequired() == 1) {
                        loadMoreDevice.setDevTimerNeedToStart(true);
                        loadMoreDevice.setDevBreezPlus(false);
                    }
                    offlineDevice.deviceThermostat.resetThermostatUISettings(context, offlineDevice.deviceBasicInfo, false);
                    modalDevList.setEntityDevice(offlineDevice);
                } else {
                    continue;
                }
            } else {
                ApplianceRulesController offlineDev = deviceRepository.getDeviceDao().getCieloMiniSplitDevice(dummyOfflineDevice.getMacAddress(), dummyOfflineDevice.getUserId());
                if (offlineDev.entityDeviceMiniSplit == null) {
                    continue;
                }
                modalDevList.setSectionType(1);
                // The appliance, with its rules and codes, is attached only when the mini-split
                // has an appliance id above 0 and the entity is found. Otherwise the item is still
                // added without one, and the turbo and widget steps are skipped.
                if (offlineDev.entityDeviceMiniSplit.getApplianceId() > 0) {
                    EntityAppliance dbAppliance = applianceManager.getApplianceEntity(offlineDev, 0);
                    if (dbAppliance != null) {
                        offlineDev.setEntityAppliance(dbAppliance,
                                applianceManager.getApplianceRulesDao(), applianceManager.getApplianceCodesDao());
                        // Turbo expiry: when the appliance displays turbo, ThermostatConfigParser
                        // reads the configured hours. The minute value AppUtils returns for the
                        // turbo start time and now is integer-divided by 60. If the result reaches
                        // the configured hours, turbo is set "off" on the in-memory entity only,
                        // with nothing written back here. With 2 hours, 130 minutes gives 2 and
                        // turns turbo off, while 119 gives 1 and keeps it on.
                        if (dbAppliance.getIsTurboDisplay() == 1) {
                            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder()
                                    .withConfigVal(dbAppliance.getTurboConfig())
                                    .build();

                            int hours = thermostatConfigParser.getTurboConfigTime();
                            if (hours > 0) {
                                long turboRemainingTime = AppUtils.getRemainingTimeInMinute(offlineDev.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp());
                                long remainingHours = turboRemainingTime / 60;
                                if (remainingHours >= hours) {
                                    offlineDev.entityDeviceMiniSplit.setTurbo("off");
                                }
                            }
                        }
                        if (!configuredWidgetList.isEmpty()) {
                            if (WidgetPreferences.INSTANCE.getWidgetIdByMacAddress(context, dummyOfflineDevice.getMacAddress()) > 0) {
                                try {
                                    int widgetId = WidgetPreferences.INSTANCE.getWidgetIdByMacAddress(context, dummyOfflineDevice.getMacAddress());
                                    WidgetPreferences.INSTANCE.setStatOfDeviceWidget(context, dummyOfflineDevice.getMacAddress(), WidgetConfigHelper.INSTANCE.prepareMiniSplitWidgetStat(offlineDev.entityDeviceMiniSplit));
                                    String widgetData = WidgetPreferences.INSTANCE.getDeviceWidgetInfo(context, WidgetPreferences.INSTANCE
                                            .getWidgetIdByMacAddress(context, dummyOfflineDevice.getMacAddress()));
                                    String configData;
                                    // If no config string is stored for the widget, one is built
                                    // from scratch with an empty array and true. Otherwise the
                                    // stored comma-separated config is passed in with false. A
                                    // result of "0" is not saved, so the stored config stays as it
                                    // was.
                                    if (widgetData == null || widgetData.trim().isEmpty()) {
                                        configData = WidgetConfigHelper.INSTANCE.configApplianceInfo(dbAppliance, new String[]{}, offlineDev.deviceBasicInfo, applianceManager.getApplianceRulesDao(), true);
                                        if (!configData.equals("0")) {
                                            WidgetPreferences.INSTANCE.setDeviceWidgetInfo(context, widgetId, configData);
                                        }
                                    } else {
                                        configData = WidgetConfigHelper.INSTANCE.configApplianceInfo(dbAppliance, widgetData.split(","), offlineDev.deviceBasicInfo, applianceManager.getApplianceRulesDao(), false);
                                        if (!configData.equals("0")) {
                                            WidgetPreferences.INSTANCE.setDeviceWidgetInfo(context, widgetId, configData);
                                        }
                                    }
                                    // As for thermostats, the widget is redrawn only outside the
                                    // "-1" scope, and here with true as the last argument.
                                    if (!macAddress.equals("-1")) {
                                        WidgetConfigHelper.INSTANCE.updateWidget(context, dummyOfflineDevice.getMacAddress(), widgetId, true);
                                    }

                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().log("Unable to set config for MiniSplit " + appPreferencesHelper.getUserId());
                                }
                            }
                        }
                    }
                }
                // A mini-split with an update in progress and required sets the timer flag. The
                // second flag is whatever AppUtils returns for the device type and firmware
                // version.
                if (offlineDev.deviceBasicInfo.getDevFotaProgress() > 0 && offlineDev.deviceBasicInfo.getIsFotaRequired() == 1) {
                    loadMoreDevice.setDevTimerNeedToStart(true);
                    loadMoreDevice.setDevBreezPlus(AppUtils.fotaTimeForBreez(offlineDev.deviceBasicInfo.getDeviceType(), offlineDev.deviceBasicInfo.getFwVersion()));
                }

                modalDevList.setEntityDevice(offlineDev);
            }
            deviceModalList.add(modalDevList);
        }
        // The device header goes to position 0 only on the full-list scope and only when at least
        // one device item was added.
        if (!deviceModalList.isEmpty() && macAddress.equals("-1")) {
            deviceModalList.add(0, getModalViaType(3, context.getString(R.string.home_str_device)));
        }
    }

    /**
     * Builds a new appliance entity from a catalogue entry with only summary fields: ids, names,
     * priority, extra fan speed, screenless, IsJValue, dbMaxVersion and Fahrenheit. Every other
     * field stays at the entity's default until the detailed configuration is written.
     */
    private EntityAppliance getEntityAppliance(ResApplianceSync.ListAppliances appliance) {
        EntityAppliance dbAppliance = new EntityAppliance();
        dbAppliance.setApplianceId(appliance.getApplianceId());
        dbAppliance.setProtocolId(appliance.getProtocolId());
        dbAppliance.setApplianceName(appliance.getModelNumber());
        dbAppliance.setManufactureName(appliance.getName());
        dbAppliance.setManufacturerId(appliance.getManufacturerId());
        dbAppliance.setExtraFanSpeedSupported(appliance.getExtraFanSpeed());
        dbAppliance.setPriority(appliance.getPriority());
        dbAppliance.setIsScreenLess(appliance.getIsScreenless());
        dbAppliance.setIsJValue(appliance.getIsJValue());
        dbAppliance.setDbMaxVersion(appliance.getDbMaxVersion());
        dbAppliance.setIsFahrenheit(appliance.getIsFaren());
        return dbAppliance;
    }

    /**
     * For each device in the local Wi-Fi response, sets the stored device's Wi-Fi sync flag to 0
     * and its pending unsynced request to an empty string. Devices not stored for this user are
     * skipped. Success is reported after all entries are processed.
     */
    public void updateDeviceList(MapperCallback callback, EnumNetworkMapper networkMapper,
                                 ResLocalWifi dataResponse, DeviceDao deviceDao, String userId) {
        if (dataResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }

        if (dataResponse.getData() == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        for (ResLocalWifi.Data data : dataResponse.getData()) {
            EntityDeviceBasicInfoCopy dbDevice = deviceDao.getDevicesBasicInfo(data.getResData().getMacAddress(), userId);
            if (dbDevice != null) {
                dbDevice.setIsWifiSync(0);
                dbDevice.setUnSyncDevReq("");
                deviceDao.update(dbDevice);
            }
        }
        callback.onMapperSuccess(networkMapper);
    }

    /**
     * Upserts the basic-info row and the mini-split row for one device and returns both in an
     * ApplianceRulesController. It returns null when AppDbMapper builds no basic entity. Server
     * values are written except where the branches below keep stored state: a stored action that
     * is newer, or fields the server does not report for the mini-state type.
     */
    private ApplianceRulesController syncMiniSplitDeviceWithCloud(ResDevice resDevice, DeviceDao deviceDao,
                                                      boolean fromOffline) {
        if (appDbMapper == null) {
            appDbMapper = new AppDbMapper();
        }

        EntityDeviceBasicInfoCopy deviceInfo = appDbMapper.initDeviceObjectNew(fromOffline, resDevice);
        if (deviceInfo != null) {
            int deviceId = deviceDao.getDeviceIdViaMacAddress(resDevice.getMacAddress(), resDevice.getUserId());
            // The stored action timestamp is read before any write, so the comparison with the
            // server's latest action below uses the value saved by the previous sync.
            long previousActionTs = deviceDao.getDeviceTs(resDevice.getMacAddress(), resDevice.getUserId());
            if (deviceId == 0) {
                deviceDao.insert(deviceInfo);
                deviceId = deviceDao.getDeviceIdViaMacAddress(resDevice.getMacAddress(), resDevice.getUserId());
                deviceInfo.setId(deviceId);
            } else {
                deviceInfo.setId(deviceId);
                deviceDao.update(deviceInfo);
            }

            // The stored mini-split row, read by mac address before anything is written, decides
            // both insert versus update and which state wins. A new entity is filled from scratch
            // in either case, so any field not set below takes the entity's default rather than
            // the stored value.
            EntityDeviceMiniSplitCopy deviceDbHvac = deviceDao.getMiniSplitDevByMacAddress(resDevice.getMacAddress());
            EntityDeviceMiniSplitCopy deviceInfoEntity = new EntityDeviceMiniSplitCopy();
            deviceInfoEntity.setDeviceLocalId(deviceId);
            // Presets are copied only for the two device types checked here; preference settings
            // only for the second of them.
            if (deviceInfo.isDeviceBreezeMax() || deviceInfo.isDeviceBreezEdge()) {
                deviceInfoEntity.setResBreezMaxList(resDevice.getBreezMaxPresets());
            }
            if (deviceInfo.isDeviceBreezEdge()) {
                deviceInfoEntity.setResMiniSplitPreferenceSettings(resDevice.getEdgePreferences());
            }
            deviceInfoEntity.setMyRules(app.core.AppUtils.convertObjectJSONToString(resDevice.getMyRules()));
            // A missing filter duration stores 0 with flag 0; otherwise getCalculated rounds the
            // text, so "45.6" stores 46.
            if (resDevice.getDeviceFilterDuration() == null) {
                deviceInfoEntity.setDeviceFilterDuration(0);
                deviceInfoEntity.setDeviceFilterFlag(0);
            } else {
                deviceInfoEntity.setDeviceFilterDuration(getCalculated(resDevice.getDeviceFilterDuration()));
                deviceInfoEntity.setDeviceFilterFlag(resDevice.getDeviceFilterFlag());
            }
            deviceInfoEntity.setDeviceFilterDurationLimit(resDevice.getDeviceFilterDurationLimit());
            deviceInfoEntity.setFilterTimestamp(resDevice.getFilterTimestamp());
            deviceInfoEntity.setLastCleanFilterTimestamp(resDevice.getLastCleanFilterTimestamp());
            deviceInfoEntity.setLastDeviceSync(resDevice.getLastDeviceSync());
            // Without a server image, the stored image name is "default_banner.jpg".
            if (resDevice.getDeviceImageUrl() == null) {
                deviceInfoEntity.setDeviceImageUrl("default_banner.jpg");
            } else {
                deviceInfoEntity.setDeviceImageUrl(resDevice.getDeviceImageUrl());
            }
            deviceInfoEntity.setIsTempCalibrationSync(resDevice.getIsTempCalibrationSync());
            deviceInfoEntity.setIsHumCalibrationSync(resDevice.getIsHumCalibrationSync());
            deviceInfoEntity.setApplianceType(resDevice.getApplianceType());
            deviceInfoEntity.setApplianceId(resDevice.getApplianceId());
            deviceInfoEntity.setIsAcScreenLessSynced(resDevice.getIsOnceSyncedState());
            deviceInfoEntity.setIsWifiDisabled(resDevice.getIsWifiDisabled());
            deviceInfoEntity.setDbLocalFileStatus(resDevice.getIsLocalDbAck());
            deviceInfoEntity.setFpTryCounter(resDevice.getFpFailureAttempts());
            deviceInfoEntity.setTurboTryCounter(resDevice.getTurboFailureAttempts());
            deviceInfoEntity.setFpTrySuccessCounter(resDevice.getFpSuccessAttempts());
            deviceInfoEntity.setTurboTrySuccessCounter(resDevice.getTurboSuccessAttempts());
            deviceInfoEntity.setDevEcoColor(resDevice.getBb02Color());
            deviceInfoEntity.setLatestBucketError(resDevice.getLatestBucketError());
            deviceInfoEntity.setMyRulesConfiguration(resDevice.getMyRulesConfiguration());
            deviceInfoEntity.setTempCalibrationOffset(resDevice.getTempCalibrationOffset());
            deviceInfoEntity.setOutdoorTempCalibrationOffset(resDevice.getOutdoorTempCalibrationOffset());
            deviceInfoEntity.setHumidityCalibrationOffset(resDevice.getHumCalibrationOffset());
            deviceInfoEntity.setMultiZoneSplitId(resDevice.getMultiZoneSplitId());
            deviceInfoEntity.setMultiZoneCreatedAt(resDevice.getMultiZoneCreatedAt());
            deviceInfoEntity.setAirHandlerType(resDevice.getAirHandlerType());
            deviceInfoEntity.setMiniSplitType(resDevice.getMiniSplitType());
            deviceInfoEntity.setDevEquipmentProtocol(resDevice.getMiniSplitProtocol());
            deviceInfoEntity.setIsComfyEdgeEnabled(resDevice.getIsComfyEdgeEnabled());
            // With no latest action, the stored action timestamp is reset to 0, and power, mode,
            // swing, horizontal swing, fan and turbo take the enum defaults with light "on". The
            // default temperature is the Fahrenheit one when isFaren is 1; either way it is
            // converted from text with AppUtils.
            if (resDevice.getLatestAction() == null) {
                deviceDao.updateActionTs(0, deviceInfo.getMacAddress());
                deviceInfoEntity.setPower(EnumDefaultSettingValue.POWER.getDefaultValue());
                deviceInfoEntity.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
                deviceInfoEntity.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
                deviceInfoEntity.setSwingHorizontal(EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue());
                deviceInfoEntity.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
                deviceInfoEntity.setTurbo(EnumDefaultSettingValue.TURBO.getDefaultValue());
                if (resDevice.getIsFaren() == 1) {
                    deviceInfoEntity.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue()));
                } else {
                    deviceInfoEntity.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP.getDefaultValue()));
                }
                deviceInfoEntity.setLight("on");
            } else {
                // The server action wins when there is no stored row or when its timestamp is at
                // least the stored one. With a stored 1000, a server value of 1000 or 1001 applies
                // the server state, while 999 keeps the stored state. Custom dry and its
                // percentage come from the server in both branches. Either way, the stored
                // timestamp is then set to the server's value, so after a server action at 999 it
                // becomes 999.
                long temp = AppUtils.convertLongValue(resDevice.getLatestAction().getTimeStamp());
                if (deviceDbHvac == null || temp >= previousActionTs) {
                    deviceInfoEntity.setPower(resDevice.getLatestAction().getPower());
                    deviceInfoEntity.setMode(resDevice.getLatestAction().getMode());
                    deviceInfoEntity.setSwing(resDevice.getLatestAction().getSwing());
                    deviceInfoEntity.setSwingHorizontal(resDevice.getLatestAction().getSwingInternal());
                    deviceInfoEntity.setFanSpeed(resDevice.getLatestAction().getFanSpeed());
                    deviceInfoEntity.setTemp(AppUtils.convertStringToInt(resDevice.getLatestAction().getTemp()));
                    deviceInfoEntity.setLight(resDevice.getLatestAction().getLight());
                    deviceInfoEntity.setTurbo(resDevice.getLatestAction().getTurbo());
                    // Follow-me is stored as 1 only for the exact text "on".
                    deviceInfoEntity.setDevFollowMe(resDevice.getLatestAction().getFollowMe().equals("on") ? 1 : 0);
                    deviceInfoEntity.setTurboInitiatedTime(resDevice.getLatestAction().getStartTurboTimeStamp());
                    deviceInfoEntity.setActivePresetId(resDevice.getLatestAction().getActivePresetId());
                    deviceInfoEntity.setDevEcoMode(resDevice.getLatestAction().getEcoMode());
                    deviceInfoEntity.setDevBreezAway(resDevice.getLatestAction().getBreezeAway());
                    deviceInfoEntity.setDevActiveClean(resDevice.getLatestAction().getActiveClean());
                    // A fan percentage above 100 is stored as 0. The check rewrites the response
                    // object here, and the stored entity in the other branch, before copying.
                    if (resDevice.getLatestAction().getFanSpeedPercentage() > 100) {
                        resDevice.getLatestAction().setFanSpeedPercentage(0);
                    }
                    deviceInfoEntity.setDevFanPercentage(resDevice.getLatestAction().getFanSpeedPercentage());
                    deviceInfoEntity.setDevCustomDry(resDevice.getLatestAction().getCustomDry());
                    deviceInfoEntity.setDevCustomDryPercentage(resDevice.getLatestAction().getCustomDryPercentage());
                } else {
                    deviceInfoEntity.setPower(deviceDbHvac.getPower());
                    deviceInfoEntity.setMode(deviceDbHvac.getMode());
                    deviceInfoEntity.setSwing(deviceDbHvac.getSwing());
                    deviceInfoEntity.setSwingHorizontal(deviceDbHvac.getSwingHorizontal());
                    deviceInfoEntity.setFanSpeed(deviceDbHvac.getFanSpeed());
                    deviceInfoEntity.setTemp(deviceDbHvac.getTemp());
                    deviceInfoEntity.setLight(deviceDbHvac.getLight());
                    deviceInfoEntity.setTurbo(deviceDbHvac.getTurbo());
                    deviceInfoEntity.setDevFollowMe(deviceDbHvac.getDevFollowMe());
                    deviceInfoEntity.setTurboInitiatedTime(deviceDbHvac.getTurboInitiatedTime());
                    deviceInfoEntity.setActivePresetId(deviceDbHvac.getActivePresetId());
                    deviceInfoEntity.setDevEcoMode(deviceDbHvac.getDevEcoMode());
                    deviceInfoEntity.setDevBreezAway(deviceDbHvac.getDevBreezAway());
                    deviceInfoEntity.setDevActiveClean(deviceDbHvac.getDevActiveClean());
                    if (deviceDbHvac.getDevFanPercentage() > 100) {
                        deviceDbHvac.setDevFanPercentage(0);
                    }
                    deviceInfoEntity.setDevFanPercentage(deviceDbHvac.getDevFanPercentage());
                    deviceInfoEntity.setDevCustomDry(resDevice.getLatestAction().getCustomDry());
                    deviceInfoEntity.setDevCustomDryPercentage(resDevice.getLatestAction().getCustomDryPercentage());
                }
                deviceDao.updateActionTs(temp, deviceInfo.getMacAddress());
            }
            // DevLastModeBeforeFp takes the mode of the response's last action, or the mode just
            // set when there is none. For an existing mini-state device, the stored value replaces
            // it further down.
            if (resDevice.getLastAction() == null) {
                deviceInfoEntity.setDevLastModeBeforeFp(deviceInfoEntity.getMode());
            } else {
                deviceInfoEntity.setDevLastModeBeforeFp(resDevice.getLastAction().getMode());
            }
            // Without device settings, fixed defaults are stored: brightness 5, idle screen
            // timeout 20, idle brightness 20, screen display 1, TbEnabled 1, TbSensitivity 2,
            // DownTbPower 1, default image 1 and power saving 0. Otherwise each setting is
            // converted from text with AppUtils.convertStringToInt.
            if (resDevice.getDeviceSettings() == null) {
                deviceInfoEntity.setBrightnessValue(5);
                deviceInfoEntity.setIdleScreenTimeout(20);
                deviceInfoEntity.setIdleByBrightnessValue(20);
                deviceInfoEntity.setScreenDisplayValue(1);
                deviceInfoEntity.setTbEnabled(1);
                deviceInfoEntity.setTbSensitivity(2);
                deviceInfoEntity.setDownTbPower(1);
                deviceInfoEntity.setDefaultImage(1);
                deviceInfoEntity.setDevPowerSaving(0);
            } else {
                deviceInfoEntity.setBrightnessValue(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getBrightnessValue()));
                deviceInfoEntity.setIdleByBrightnessValue(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getIdleBrightnessValue()));
                deviceInfoEntity.setIdleScreenTimeout(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getIdleScreenTimeout()));
                deviceInfoEntity.setScreenDisplayValue(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getScreenDisplayValue()));
                deviceInfoEntity.setTbEnabled(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getTbEnabled()));
                deviceInfoEntity.setTbSensitivity(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getTbSensitivity()));
                deviceInfoEntity.setDownTbPower(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getDownTbPower()));
                deviceInfoEntity.setDefaultImage(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getDefaultImage()));


                // Power saving, Bluetooth pin, display preference and battery voltage are read
                // only for the mini-state device type. Power saving and display preference accept
                // only "0" or "1", and a missing pin becomes an empty string.
                if (resDevice.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    deviceInfoEntity.setDevPowerSaving(getPowerSavingValue(resDevice.getDeviceSettings().getPowerSaving()));
                    deviceInfoEntity.setBluetoothPin(getBluetoothPin(resDevice.getDeviceSettings().getBluetoothPin()));
                    deviceInfoEntity.setDevDisplayPreference(getDisplayPreference(resDevice.getDeviceSettings().getDisplayPreference()));
                    deviceInfoEntity.setDevBatteryVoltage(resDevice.getDeviceSettings().getBatteryVoltage());
                }
            }

            // A new mini-state row defaults a missing fan speed to "high" and a missing swing to
            // "auto/stop". An existing one keeps its stored button lock, Bluetooth status, time
            // format, last mode, follow-me and sleep values, which override anything set from the
            // response above.
            if (deviceDbHvac == null) {
                if (resDevice.getDeviceType() != null &&
                        resDevice.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    deviceInfoEntity.setFanSpeed(deviceInfoEntity.getFanSpeed() == null ? "high" : deviceInfoEntity.getFanSpeed());
                    deviceInfoEntity.setSwing(deviceInfoEntity.getSwing() == null ? "auto/stop" : deviceInfoEntity.getSwing());
                }
            } else {
                if (resDevice.getDeviceType() != null &&
                        resDevice.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    deviceInfoEntity.setDevButtonLockStatus(deviceDbHvac.getDevButtonLockStatus());
                    deviceInfoEntity.setDevBluetoothStatus(deviceDbHvac.getDevBluetoothStatus());
                    deviceInfoEntity.setDevMniStatTimeFormat(deviceDbHvac.getDevMniStatTimeFormat());
                    deviceInfoEntity.setDevLastModeBeforeFp(deviceDbHvac.getDevLastModeBeforeFp());
                    deviceInfoEntity.setDevFollowMe(deviceDbHvac.getDevFollowMe());
                    deviceInfoEntity.setDevSleep(deviceDbHvac.getDevSleep());
                }
            }
            deviceInfoEntity.setMiniSplitMacAddress(resDevice.getMacAddress());
            // Insert versus update follows the stored row found earlier. After an insert, the new
            // id is read back by mac address so the returned entity carries it.
            if (deviceDbHvac == null) {
                deviceDao.insert(deviceInfoEntity);
                deviceInfoEntity.setMiniSplitId(deviceDao.getMiniSplitId(resDevice.getMacAddress()));
            } else {
                deviceInfoEntity.setMiniSplitId(deviceDbHvac.getMiniSplitId());
                deviceDao.update(deviceInfoEntity);
            }
            ApplianceRulesController deviceEntity = new ApplianceRulesController();
            deviceEntity.deviceBasicInfo = deviceInfo;
            deviceEntity.entityDeviceMiniSplit = deviceInfoEntity;
            return deviceEntity;
        }
        return null;
    }

    /**
     * Handles a registration response for one device, examining only the first entry of the list.
     * Status 200 upserts its first device and, when present, stores its appliance configurations.
     * Any other status marks the locally stored device as not authentic and records the server's
     * message. The callback gets the device entity. It fails when the list is null or empty, when
     * a 200 entry has null data, or when no local device was found.
     */
    public void saveMiniSplitInfo(Context context, MapperCallback callback,
                                  EnumNetworkMapper networkMapper,
                                  List<ResMultiRegDev.Data> multiRegDevices,
                                  DeviceDao deviceDao, ApplianceManager applianceManager,
                                  String userId, boolean fromOffline) {

        if (multiRegDevices == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        ApplianceRulesController deviceByResponse = null;
        if (!multiRegDevices.isEmpty()) {
            ResMultiRegDev.Data multiDevice = multiRegDevices.get(0);
            if (multiDevice.getStatus() == 200) {
                if (multiDevice.getData() == null) {
                    callback.onMapperFailure(networkMapper);
                    return;
                }
                // Only the first device of the data is synced, using the caller's fromOffline
                // flag; appliance configurations are stored only when their list is present.
                deviceByResponse = syncMiniSplitDeviceWithCloud(multiDevice.getData().getListDevices().get(0), deviceDao, fromOffline);
                if (multiDevice.getData().getListAppliances() != null) {
                    codeAndRulesMapper(multiDevice.getData().getListAppliances(), applianceManager);
                }
            } else {
                deviceByResponse = deviceDao.getCieloMiniSplitDevice(multiDevice.getData().getMacAddress(), userId);
                if (deviceByResponse != null) {
                    deviceByResponse.deviceBasicInfo.setDeviceAuthenticStatus(false);
                    deviceByResponse.deviceBasicInfo.setErrorMessage(multiDevice.getMessage());
                    // Two known server messages are stored as fixed keys instead of the text. The
                    // block message, compared after AppUtils fits the localized template to the
                    // device's broadcast name, becomes "dev_reg_block_msg". The non-authentic
                    // message becomes "dev_reg_non_authentic_msg". Any other message is stored
                    // verbatim.
                    if (multiDevice.getMessage().equals(AppUtils.getMsgAccordingToDev(deviceByResponse.deviceBasicInfo.getBroadcastName(),
                            context.getString(R.string.dev_reg_block_msg)))) {
                        deviceByResponse.deviceBasicInfo.setErrorMessage("dev_reg_block_msg");
                    } else if (multiDevice.getMessage().equals(context.getString(R.string.dev_reg_non_authentic_msg))) {
                        deviceByResponse.deviceBasicInfo.setErrorMessage("dev_reg_non_authentic_msg");
                    } else {
                        deviceByResponse.deviceBasicInfo.setErrorMessage(multiDevice.getMessage());
                    }
                    deviceDao.update(deviceByResponse.deviceBasicInfo);
                }
            }
        }

        if (deviceByResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        callback.onMapperSuccess(networkMapper, deviceByResponse);
    }

    /**
     * Replaces all schedules of a device with the server's list. Each schedule is mapped as in
     * addNewSchedule, with conditionalSync in the role of allAutoDecide. One difference: the mac
     * address stored on each row comes from the response, not from the parameter. Success is
     * reported even when the list is empty.
     */
    public void saveSchedule(MapperCallback callback, EnumAddDeviceType deviceType, EnumNetworkMapper saveScheduleInfo, ScheduleDao scheduleDao,
                             Context context, ResSchedule.Data dataResponse, long deviceLocalId, String macAddress,
                             boolean conditionalSync,
                             String currentAppTimeZone, String devTimeZoneName, boolean displayHorizontalSwing) {
        if (dataResponse == null) {
            callback.onMapperFailure(saveScheduleInfo);
            return;
        }

        if (dataResponse.getListOfSchedules() == null) {
            callback.onMapperFailure(saveScheduleInfo);
            return;
        }

        // Deleting every schedule for the mac address before inserting makes the response the
        // complete set, so an empty list leaves the device with no schedules.
        scheduleDao.deleteAll(macAddress);
        if (dataResponse.getListOfSchedules().size() > 0) {
            for (ResSchedule.ListOfSchedules res : dataResponse.getListOfSchedules()) {
                ScheduleEntity appSchedule = new ScheduleEntity();
                appSchedule.setMacAddress(res.getMacAddress());
                appSchedule.setScheduleCreatedAt(res.getScheduleCreatedAt());
                appSchedule.setUserId(res.getUserId());
                appSchedule.setIsRepeat(res.getIsRepeat());
                appSchedule.setPresetSettingsId(res.getPresetId());
                appSchedule.setScheduleSubType(res.getSubType());

                if (appSchedule.getIsRepeat() == 0) {
                    if (conditionalSync) {
                        appSchedule.setDisabledDays(decideDisableDays(res.getDays(), res.getScheduleDaysTimestamps(), currentAppTimeZone, devTimeZoneName));
                        if (appSchedule.getDisabledDays().contains("1")) {
                            appSchedule.setIsEnabled(res.getIsEnabled());
                        } else {
                            appSchedule.setIsEnabled(0); // disable schedule (disabled days only)
                        }
                    } else {
                        appSchedule.setDisabledDays(res.getDisabledDays());
                        appSchedule.setIsEnabled(res.getIsEnabled());
                    }
                } else {
                    appSchedule.setDisabledDays(res.getDisabledDays());
                    appSchedule.setIsEnabled(res.getIsEnabled());
                }

                appSchedule.setApiVersion(res.getApiVersion());

                appSchedule.setLabel(res.getLabel());
                syncScheduleActionInfo(deviceType, appSchedule, res, displayHorizontalSwing);

                appSchedule.setLastUpdatedAt(res.getLastUpdatedAt());
                appSchedule.setScheduleTime(res.getScheduleTime());
                appSchedule.setIsSyncedWithDevice(res.getIsSyncedWithDevice());
                appSchedule.setScheduleDaysTimestamps(res.getScheduleDaysTimestamps());
                appSchedule.setApplianceId(AppUtils.convertStringToInt(res.getApplianceObject().getApplianceId()));
                appSchedule.setScheduleId(res.getScheduleId());
                appSchedule.setDeviceId(res.getDeviceId());
                appSchedule.setIsExecuted(res.getIsExecuted());
                appSchedule.setCurrAppTimeZone(res.getCurrAppTimeZone());
                appSchedule.setDays(res.getDays());

                appSchedule.setTimeZoneName(res.getTimeZoneName());
                appSchedule.setDeviceLocalId(deviceLocalId);
                appSchedule.setIsComfyLinked(res.getIsComfyLinked());
                appSchedule.setIsComfyEnabled(res.getIsComfyEnabled());
                appSchedule.setComfyRuleType(res.getRuleType());
                appSchedule.setComfyRuleTemplate(res.getTemplateId());


                // On a constraint failure, a stored schedule with the same schedule id is replaced.
                // If there is none, the device's schedules are cleared and this insert is retried
                // once. A second failure propagates out of the method.
                try {
                    scheduleDao.insert(appSchedule);
                } catch (SQLiteConstraintException constraintException) {
                    constraintException.printStackTrace();
                    ScheduleEntity existing = scheduleDao.getSchedule(appSchedule.getScheduleId());
                    if (existing != null) {
                        appSchedule.setId(existing.getId());
                        scheduleDao.updateSchedule(appSchedule);
                    } else {
                        scheduleDao.deleteAll(macAddress);
                        scheduleDao.insert(appSchedule);
                    }
                }
            }


        }

        callback.onMapperSuccess(saveScheduleInfo);

    }

    /**
     * Marks schedules the device confirmed. For each entry with status 200 and data, the stored
     * schedule with that schedule id is set synced (1) and takes the server's lastUpdatedAt. Other
     * statuses and unknown ids are ignored, and success is reported regardless. A null ScheduleDao
     * returns without calling the callback.
     */
    public void syncSchedule(MapperCallback callback, EnumNetworkMapper syncSchedule,
                             ScheduleDao scheduleDao, Context context, ResSyncSchedule schedule,
                             long deviceLocalId, String macAddress) {
        if (schedule == null) {
            callback.onMapperFailure(syncSchedule);
            return;
        }

        if (scheduleDao == null) {
            return;
        }

        if (schedule.getData() == null) {
            callback.onMapperFailure(syncSchedule);
            return;
        }
        for (ResSyncSchedule.Data scheduleResponse : schedule.getData()) {
            if (scheduleResponse.getStatus() == 200) {
                if (scheduleResponse.getData() != null) {
                    ScheduleEntity dbSchedule = scheduleDao.getSchedule(scheduleResponse.getData().getScheduleId());
                    if (dbSchedule != null) {
                        dbSchedule.setIsSyncedWithDevice(1);
                        dbSchedule.setLastUpdatedAt(scheduleResponse.getData().getLastUpdatedAt());
                        scheduleDao.updateSchedule(dbSchedule);
                    }
                }
            }

        }
        callback.onMapperSuccess(syncSchedule);
    }

    /**
     * Syncs one device and reports it as read back from the database, not as the entity just
     * built. The room temperature and humidity gaps are stored first, as in deviceMapper, and only
     * then does a missing device state fail. Mini-split results also get their appliance, rules
     * and codes attached through ApplianceManager before the callback.
     */
    public void syncDeviceByMacWithCloud(MapperCallback callback, EnumNetworkMapper networkMapper,
                                         ResGetDeviceByMac.Data resGetDeviceByMac,
                                         DeviceRepository deviceRepository,
                                         ApplianceManager applianceManager, boolean fromOffline) {

        if (resGetDeviceByMac == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }

        if (resGetDeviceByMac.getComfyMinimumLimit() != null) {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .setCalRoomGap(resGetDeviceByMac.getComfyMinimumLimit().getCelRoomTemp());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .setFahRoomGap(resGetDeviceByMac.getComfyMinimumLimit().getFahRoomTemp());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .setHumGap(resGetDeviceByMac.getComfyMinimumLimit().getRoomHumidity());
        }

        ResDevice resDevice = resGetDeviceByMac.getDeviceState();
        if (resDevice == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        if (resDevice.isDeviceThermostat()) {
            syncThermostatDeviceWithCloud(resDevice, deviceRepository.getThermostatDeviceDao(),
                    deviceRepository.getDeviceDao(), fromOffline);
            callback.onMapperSuccess(networkMapper, deviceRepository.getDeviceDao()
                    .getCieloThermostatDevice(resGetDeviceByMac.getDeviceState().getMacAddress(),
                            resGetDeviceByMac.getDeviceState().getUserId()));
        } else {
            syncMiniSplitDeviceWithCloud(resDevice, deviceRepository.getDeviceDao(), fromOffline);
            ApplianceRulesController deviceEntity = deviceRepository.getDeviceDao()
                    .getCieloMiniSplitDevice(resGetDeviceByMac.getDeviceState().getMacAddress(),
                            resGetDeviceByMac.getDeviceState().getUserId());
            deviceEntity.setEntityAppliance(applianceManager.getApplianceEntity(deviceEntity, 0),
                    applianceManager.getApplianceRulesDao(), applianceManager.getApplianceCodesDao());
            callback.onMapperSuccess(networkMapper, deviceEntity);
        }

    }

    /**
     * Builds the home list model from the database alone, returning null if the repository, group
     * DAO or appliance manager is null. Offline, the device query is scoped by macAddress. Online,
     * all of the user's devices are loaded with scope "-1", followed by a loading-more row (type
     * 6) when a paging key is pending, then a zone header (type 7) and one item (type 2) per
     * group. The empty-screen flag is set when nothing was added. The cumulative icon is set when
     * the DAO counts more than one device.
     */
    public LoadMoreDeviceM fetchAllDevicesForCieloLinked(Context context,
                                                         List<Integer> configuredWidgetList,
                                                         boolean fromOffline, String macAddress,
                                                         DeviceRepository deviceRepository,
                                                         GroupDao groupDao,
                                                         SharedAppPreferences appPreferencesHelper,
                                                         ApplianceManager applianceManager,
                                                         int i) {
        if (deviceRepository == null) {
            return null;
        }
        if (groupDao == null) {
            return null;
        }
        if (applianceManager == null) {
            return null;
        }

        System.out.println("val" + i);

        List<DeviceListItem> deviceModalList = new ArrayList<>();

        LoadMoreDeviceM loadMoreDevice = new LoadMoreDeviceM();
        if (fromOffline) {
            loadDeviceFromDb(context, configuredWidgetList,
                    appPreferencesHelper, loadMoreDevice,
                    applianceManager, deviceRepository, deviceModalList,
                    appPreferencesHelper.getUserId(), macAddress);
        } else {
            loadDeviceFromDb(context, configuredWidgetList,
                    appPreferencesHelper, loadMoreDevice,
                    applianceManager, deviceRepository, deviceModalList,
                    appPreferencesHelper.getUserId(), "-1");
        }

        int totalDeviceCount = deviceRepository.getDeviceDao().getTotalDeviceCount(
                appPreferencesHelper.getUserId(),
                macAddress,
                EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()
        );

        if (!fromOffline) {
            // Check if there is any pending load more request
            if (getLoadMoreDeviceReq(appPreferencesHelper).isLoadMoreReq()) {
                // The loading-more row comes after all device items and before the zone header and
                // groups.
                deviceModalList.add(getModalViaType(6, context.getString(R.string.loading_more)));
            }

            List<GroupInfo> devGroups;
            devGroups = groupDao.getGroupsByUserId(appPreferencesHelper.getUserId());
            if (!devGroups.isEmpty()) {
                deviceModalList.add(getModalViaType(7, context.getString(R.string.home_str_zone)));
            }

            for (GroupInfo entityDevGroup : devGroups) {
                deviceModalList.add(initGroupModel(entityDevGroup));
            }
        }

        loadMoreDevice.setWillDisplayEmptyScreenView(deviceModalList.isEmpty());
        loadMoreDevice.setWillDisplayCumulativeIcon((totalDeviceCount > 1) ? true : false);
        loadMoreDevice.setDevModalList(deviceModalList);
        return loadMoreDevice;
    }

    /**
     * Returns device models from the database, either for sharing (forShare true) or for the
     * linked list, with each query scoped to userId. Thermostats are included when their
     * thermostat part exists. A mini-split is included only when getEntityAppliance() is non-null
     * after the attach step, which is tried only for appliance ids above 0. A null repository or
     * DAO gives an empty list.
     */
    public List<DeviceModel> fetchAllDevicesForLinked(DeviceRepository deviceRepository, ApplianceManager applianceManager,
                                                      String userId, Boolean forShare) {
        List<DeviceModel> deviceModels = new ArrayList<>();
        if (deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            List<DeviceTypeDb> deviceList = forShare ? deviceRepository.getDeviceDao().getAllDeviceForShare(userId)
                    : deviceRepository.getDeviceDao().getDeviceTypeFromDbForCieloLinked(userId);
            for (DeviceTypeDb deviceState : deviceList) {
                if (deviceState.isDeviceThermostat()) {
                    CieloThermostatDeviceModel thermostatDevice = deviceRepository.getDeviceDao()
                            .getCieloThermostatDevice(deviceState.getMacAddress(), deviceState.getUserId());
                    if (thermostatDevice == null || thermostatDevice.deviceThermostat == null) {
                        continue;
                    }
                    deviceModels.add(thermostatDevice);
                    continue;
                }
                ApplianceRulesController miniSplitDevice = deviceRepository.getDeviceDao()
                        .getCieloMiniSplitDevice(deviceState.getMacAddress(), deviceState.getUserId());
                if (miniSplitDevice == null) {
                    continue;
                }
                EntityDeviceMiniSplitCopy entityDeviceMiniSplit = miniSplitDevice.entityDeviceMiniSplit;
                if (entityDeviceMiniSplit == null) {
                    continue;
                }
                if (entityDeviceMiniSplit.getApplianceId() > 0) {
                    miniSplitDevice.setEntityAppliance(applianceManager.getApplianceEntity(miniSplitDevice, 0),
                            applianceManager.getApplianceRulesDao(), applianceManager.getApplianceCodesDao());
                }
                if (miniSplitDevice.getEntityAppliance() != null) {
                    deviceModels.add(miniSplitDevice);
                }
            }
        }
        return deviceModels;
    }


    /**
     * Turns the stored paging key back into an object. The load-more flag is set only when the
     * parsed key has createdAt above 0 and a mac address. A missing or blank key, JSON that parses
     * to null, or an exception during parsing returns an object on which the flag was not set
     * here. After an exception, that object is the empty one created first.
     */
    public ResLastEvaluatedKeyLoadMoreDevice getLoadMoreDeviceReq(SharedAppPreferences appPreferencesHelper) {
        ResLastEvaluatedKeyLoadMoreDevice resLastEvaluatedKeyLoadMoreDevice = new ResLastEvaluatedKeyLoadMoreDevice();
        try {
            String lastEvaluatedKey = appPreferencesHelper.getLastEvaluatedKey();
            if (lastEvaluatedKey == null || lastEvaluatedKey.trim().isEmpty()) {
                return resLastEvaluatedKeyLoadMoreDevice;
            }

            resLastEvaluatedKeyLoadMoreDevice = new Gson().fromJson(lastEvaluatedKey, ResLastEvaluatedKeyLoadMoreDevice.class);
            if (resLastEvaluatedKeyLoadMoreDevice == null) {
                return new ResLastEvaluatedKeyLoadMoreDevice();
            }

            if (resLastEvaluatedKeyLoadMoreDevice.getCreatedAt() > 0 && resLastEvaluatedKeyLoadMoreDevice.getMacAddress() != null) {
                resLastEvaluatedKeyLoadMoreDevice.setLoadMoreReq(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resLastEvaluatedKeyLoadMoreDevice;
    }

    /**
     * Creates a list item that carries only a title and a section type. In this class, type 3 is
     * the device header, 6 the loading-more row and 7 the zone header; device and group items use
     * types 5, 1 and 2.
     */
    public DeviceListItem getModalViaType(int type, String headerText) {
        DeviceListItem devHeader = new DeviceListItem();
        devHeader.setTitle(headerText);
        devHeader.setSectionType(type);
        return devHeader;
    }

    /**
     * Syncs each device state in the response (thermostat or mini-split, always with fromOffline
     * true) and reports the rebuilt online home list through the callback. It returns the models
     * the sync methods produced, and a device they reject adds a null entry. A null response
     * returns an empty list without any callback. Any exception is logged to Crashlytics, no
     * failure callback is made, and the models synced so far are returned.
     */
    public List<DeviceModel> parseDeviceByMacAddresses(Context context, MapperCallback callback, EnumNetworkMapper networkMapper,
                                                       ResGetDeviceByMacAddresses.Data resGetDevices, DeviceRepository deviceRepository,
                                                       GroupDao groupDao, ApplianceManager applianceManager,
                                                       SharedAppPreferences appPreferencesHelper, List<Integer> configuredWidgetList) {
        List<DeviceModel> deviceModels = new ArrayList<>();
        try {
            DeviceDao deviceDao = deviceRepository.getDeviceDao();
            if (resGetDevices == null) {
                return deviceModels;
            }
            for (ResGetDeviceByMacAddresses.DevicesByMacAddress devicesByMacAddress : resGetDevices.getDeviceStatList()) {
                if (devicesByMacAddress.getResDevice().isDeviceThermostat()) {
                    deviceModels.add(syncThermostatDeviceWithCloud(devicesByMacAddress.getResDevice(), deviceRepository.getThermostatDeviceDao(),
                            deviceDao, true));
                } else {
                    deviceModels.add(syncMiniSplitDeviceWithCloud(devicesByMacAddress.getResDevice(), deviceDao, true));
                }
            }
            int totalDeviceCount = deviceDao.getTotalDeviceCount(
                    appPreferencesHelper.getUserId(),
                    "-1",
                    EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()
            );
            LoadMoreDeviceM loadMoreDeviceM = fetchAllDevicesForCieloLinked(context, configuredWidgetList,
                    false, "-1", deviceRepository, groupDao, appPreferencesHelper, applianceManager, 1);

            loadMoreDeviceM.setWillDisplayCumulativeIcon((totalDeviceCount > 1) ? true : false);
            callback.onMapperSuccess(networkMapper, loadMoreDeviceM);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("Unable to parse macAddresses");
            ex.printStackTrace();
        }
        return deviceModels;
    }

    /**
     * Applies the same 30-entry trim as syncHistory, for callers that write through
     * syncCumulativeHistory. With 31 or more values, the one at index 30 is passed to
     * deleteSpecificRecord.
     */
    public void delRecordIfHaveExtra(HistoryDao historyDao, String macAddress, String devTimeZoneName) {
        List<Long> totalHistory = historyDao.getTotalHistoryRecords(macAddress, devTimeZoneName);
        if (totalHistory.size() > 30) {
            historyDao.deleteSpecificRecord(macAddress, devTimeZoneName, totalHistory.get(30));
        }
    }

    /**
     * Processes every entry of a bulk registration response the way saveMiniSplitInfo handles the
     * first one, but stores no appliance configurations and passes no entity to the callback.
     * deviceByResponse is overwritten by each entry, so the outcome depends on the last entry
     * only. For example, [200 synced, non-200 for an unknown mac] ends in failure although the
     * first device was written. A 200 entry without data fails at once and skips the rest.
     */
    public void homeDeviceMapperWithBulkResponse(Context context, MapperCallback callback, EnumNetworkMapper networkMapper,
                                                 List<ResMultiRegDev.Data> multiRegDevices, DeviceDao deviceDao,
                                                 ApplianceManager applianceManager, String userId) {

        if (multiRegDevices == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        ApplianceRulesController deviceByResponse = null;
        if (!multiRegDevices.isEmpty()) {
            for (ResMultiRegDev.Data multiDevice : multiRegDevices) {
                if (multiDevice.getStatus() == 200) {
                    if (multiDevice.getData() == null) {
                        callback.onMapperFailure(networkMapper);
                        return;
                    }

                    deviceByResponse = syncMiniSplitDeviceWithCloud(multiDevice.getData().getListDevices().get(0), deviceDao, true);
                } else {
                    deviceByResponse = deviceDao.getCieloMiniSplitDevice(multiDevice.getData().getMacAddress(), userId);
                    if (deviceByResponse != null) {
                        deviceByResponse.deviceBasicInfo.setDeviceAuthenticStatus(false);
                        deviceByResponse.deviceBasicInfo.setErrorMessage(multiDevice.getMessage());
                        if (multiDevice.getMessage().equals(AppUtils.getMsgAccordingToDev(deviceByResponse.deviceBasicInfo.getBroadcastName(),
                                context.getString(R.string.dev_reg_block_msg)))) {
                            deviceByResponse.deviceBasicInfo.setErrorMessage("dev_reg_block_msg");
                        } else if (multiDevice.getMessage().equals(context.getString(R.string.dev_reg_non_authentic_msg))) {
                            deviceByResponse.deviceBasicInfo.setErrorMessage("dev_reg_non_authentic_msg");
                        } else {
                            deviceByResponse.deviceBasicInfo.setErrorMessage(multiDevice.getMessage());
                        }
                        deviceDao.update(deviceByResponse.deviceBasicInfo);
                    }
                }
            }
        }

        if (deviceByResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        callback.onMapperSuccess(networkMapper);
    }

    /**
     * Inserts one timeline row per action for a mini-split device. Device name and local id come
     * from the given entity, and every row also carries the page's last evaluated key and
     * exclusive start timestamp. For a social sign-in, the user field holds the signed-in user's
     * first name from preferences instead of the action's user id. Action details are stored as
     * JSON from the shared GsonProvider. A null data object or action list fails; an empty list
     * succeeds.
     */
    public void syncTimeLine(MapperCallback callback, EnumNetworkMapper networkMapper, ResTimeline.Data dataResponse,
                             TimelineDao timelineDao, ApplianceRulesController deviceEntity) {
        if (dataResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        if (dataResponse.getListOfActions() == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        for (ResTimeline.ListOfActions action : dataResponse.getListOfActions()) {
            TimelineEntry dbTimeline = new TimelineEntry();
            dbTimeline.setCommunicationSource(action.getCommunicationSource());
            dbTimeline.setDeviceName(deviceEntity.deviceBasicInfo.getDeviceName());
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
                dbTimeline.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
            } else {
                dbTimeline.setUserId(action.getUserId());
            }
            dbTimeline.setActionType(action.getActionType());
            dbTimeline.setTemplateName(action.getTemplateName());
            dbTimeline.setDeviceId(action.getDeviceId());
            dbTimeline.setLastEvaluatedKey(dataResponse.getLastEvaluatedKey());
            // A page with at least one action needs an exclusive start key, since its timestamp is
            // read for every row.
            dbTimeline.setExclusiveKeyTimeStamp(dataResponse.getExclusiveStartKey().getTimestamp());
            dbTimeline.setActionValue(action.getActionValue());
            dbTimeline.setApplianceId(action.getApplianceId());
            dbTimeline.setPreset(action.getPreset());
            dbTimeline.setActionSource(action.getActionSource());
            dbTimeline.setActionSourceIndex(action.getActionSourceIndex());
            dbTimeline.setActionTimeStamp(action.getActionTimestamp());
            dbTimeline.setDeviceLocalId(deviceEntity.deviceBasicInfo.getId());
            dbTimeline.setRuleType(action.getRuleType());
            dbTimeline.setActionDetail(GsonProvider.getGson().toJson(action.getActionDetails()));
            dbTimeline.setTemplateId(action.getTemplateId());
            timelineDao.insert(dbTimeline);
        }
        callback.onMapperSuccess(networkMapper);
    }

    /**
     * Does the same as syncTimeLine, but takes the basic-info entity directly and stores no rule
     * type or template id.
     */
    public void syncTimeLineThermostat(MapperCallback callback, EnumNetworkMapper networkMapper, ResTimeline.Data dataResponse,
                                       TimelineDao timelineDao, EntityDeviceBasicInfoCopy deviceInfo) {
        if (dataResponse == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        if (dataResponse.getListOfActions() == null) {
            callback.onMapperFailure(networkMapper);
            return;
        }
        for (ResTimeline.ListOfActions action : dataResponse.getListOfActions()) {
            TimelineEntry dbTimeline = new TimelineEntry();
            dbTimeline.setCommunicationSource(action.getCommunicationSource());
            dbTimeline.setDeviceName(deviceInfo.getDeviceName());
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
                dbTimeline.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
            } else {
                dbTimeline.setUserId(action.getUserId());
            }
            dbTimeline.setActionType(action.getActionType());
            dbTimeline.setTemplateName(action.getTemplateName());
            dbTimeline.setDeviceId(action.getDeviceId());
            dbTimeline.setLastEvaluatedKey(dataResponse.getLastEvaluatedKey());
            dbTimeline.setExclusiveKeyTimeStamp(dataResponse.getExclusiveStartKey().getTimestamp());
            dbTimeline.setActionValue(action.getActionValue());
            dbTimeline.setApplianceId(action.getApplianceId());
            dbTimeline.setActionSource(action.getActionSource());
            dbTimeline.setPreset(action.getPreset());
            dbTimeline.setActionSourceIndex(action.getActionSourceIndex());
            dbTimeline.setActionTimeStamp(action.getActionTimestamp());
            dbTimeline.setDeviceLocalId(deviceInfo.getId());
            dbTimeline.setActionDetail(GsonProvider.getGson().toJson(action.getActionDetails()));
            timelineDao.insert(dbTimeline);
        }
        callback.onMapperSuccess(networkMapper);
    }


    /**
     * Wraps a group in a list item of section type 2, the type placed after the zone header.
     */
    private DeviceListItem initGroupModel(GroupInfo entityDevGroup) {
        DeviceListItem deviceModalList = new DeviceListItem();
        deviceModalList.setEntityGroup(entityDevGroup);
        deviceModalList.setSectionType(2);
        return deviceModalList;
    }

    /**
     * Returns true only when both ids are non-null, not blank after trimming, and equal as given.
     * The comparison itself is untrimmed, so "ab" and "ab " differ.
     */
    private boolean isDeviceIdSame(String deviceId, String otherDeviceId) {
        if (deviceId == null) {
            return false;
        }
        if (deviceId.trim().isEmpty()) {
            return false;
        }
        if (otherDeviceId == null) {
            return false;
        }
        if (otherDeviceId.trim().isEmpty()) {
            return false;
        }
        return deviceId.equals(otherDeviceId);
    }

    /**
     * Maps a missing Bluetooth pin to an empty string, so the stored value is never null.
     */
    private String getBluetoothPin(String bluetoothPinResponse) {
        return bluetoothPinResponse == null ? "" : bluetoothPinResponse;
    }

    /**
     * Accepts only "0" or "1" after trimming: " 1 " gives 1, while null, blank, "2" or "on" give
     * 0.
     */
    private int getPowerSavingValue(String powerSavingResponse) {
        if (powerSavingResponse == null) {
            return 0;
        }

        if (powerSavingResponse.trim().isEmpty()) {
            return 0;
        }
        if (powerSavingResponse.trim().equals("0") ||
                powerSavingResponse.trim().equals("1")) {
            return AppUtils.convertStringToInt(powerSavingResponse.trim());
        }
        return 0;
    }

    /**
     * Follows the same rule as getPowerSavingValue: only a trimmed "0" or "1" is kept, and
     * anything else becomes 0.
     */
    private int getDisplayPreference(String displayPreferenceResponse) {
        if (displayPreferenceResponse == null) {
            return 0;
        }

        if (displayPreferenceResponse.trim().isEmpty()) {
            return 0;
        }
        if (displayPreferenceResponse.trim().equals("0") ||
                displayPreferenceResponse.trim().equals("1")) {
            return AppUtils.convertStringToInt(displayPreferenceResponse.trim());
        }
        return 0;
    }

    /**
     * Recomputes which days of a one-time schedule are still ahead. Both strings must split into
     * exactly seven comma-separated parts. Each day marked "1" stays "1" only while its timestamp
     * is strictly later than now; otherwise it becomes "0". Days not marked "1" are kept as they
     * are. If days is "1,0,1,0,0,0,0" and only the third timestamp is in the future, the result is
     * "0,0,1,0,0,0,0".
     */
    private String decideDisableDays(String days, String timeStampResponse, String currentAppTimeZone, String devTimeZoneName) {

        String[] daysArray;

        // Missing or blank days give "0,0,0,0,0,0,0", which contains no "1", so both schedule
        // mappers store the schedule disabled.
        daysArray = new String[]{"0,0,0,0,0,0,0"};

        if (days == null) {
            return TextUtils.join(",", daysArray);
        }

        if (days.trim().isEmpty()) {
            return TextUtils.join(",", daysArray);
        }
        daysArray = AppUtils.splitConversion(days, ",");

        // Missing or blank timestamps, or a count other than seven in either list, return the
        // split days joined again unchanged.
        if (timeStampResponse == null) {
            return TextUtils.join(",", daysArray);
        }
        if (timeStampResponse.trim().isEmpty()) {
            return TextUtils.join(",", daysArray);
        }

        String[] timeStamps = AppUtils.splitConversion(timeStampResponse, ",");

        if (daysArray.length != 7 || timeStamps.length != 7) {
            return TextUtils.join(",", daysArray);
        }
        // DateTimeUtils2 supplies now as a date-time string for the device and app time zones
        // using the CUR_DATE_TIME format. It is then turned into a timestamp with the same format
        // and zones.
        String currentTime = EnumDateFormat.CUR_DATE_TIME.getFormat();
        currentTime = DateTimeUtils2.getDateWithDeviceTimeZone(currentTime, devTimeZoneName, currentAppTimeZone);
        long curAppTS = DateTimeUtils2.getTimStampWithTimeZoneId(currentTime,
                EnumDateFormat.CUR_DATE_TIME.getFormat(),
                devTimeZoneName,
                currentAppTimeZone
        );
        int dayIndex = 0;
        for (String day : daysArray) {
            // A timestamp equal to now counts as passed, since the test is strictly greater.
            if (day.trim().equals("1")) {
                long currentDayTimeStamp = AppUtils.convertLongValue(timeStamps[dayIndex].trim());
                if (currentDayTimeStamp > curAppTS) {
                    daysArray[dayIndex] = "1"; // mark not disabled
                } else {
                    daysArray[dayIndex] = "0"; // mark disabled
                }

            }
            dayIndex += 1;
        }
        return TextUtils.join(",", daysArray);
    }

}
