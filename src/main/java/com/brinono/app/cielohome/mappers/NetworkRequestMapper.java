/*
 * Persists server responses for devices, zones, schedules, appliances, history and timeline into
 * local DAOs, and builds a sectioned device list from what was stored. Each public mapper checks
 * its response, writes through the DAOs passed in, then reports through MapperCallback, sometimes
 * with a payload such as a LoadMoreDeviceM, a schedule or a device model. Device responses go
 * through syncMiniSplitDeviceWithCloud or syncThermostatDeviceWithCloud, which upsert the
 * basic-info row first and then the type-specific row keyed by MAC address. deviceMapper then
 * calls fetchAllDevicesForCieloLinked, which reads those tables back through loadDeviceFromDb.
 * Appliance detail is written by three closely matching routines that upsert the appliance and
 * insert its codes, rules and base strings. State outside the DAOs lives in the app-wide
 * SharedAppPreferences (comfort gaps and the paging key) and in the appDbMapper field.
 */
package com.brinono.app.cielohome.mappers;

import app.core.DeviceModel;
import app.core.ThermostatUiController;
import app.core.ApplianceRulesController;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.LoadMoreDeviceM;
import com.brinono.app.cielohome.model.LoadMoreRulesCodeM;
import app.core.SettingsJsonParser;
import app.core.MapperCallback;
import app.core.ApplianceDao;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import app.core.GroupDao;
import app.core.HistoryDao;
import app.core.ManufacturerDao;
import app.core.ScheduleDao;
import app.core.ThermostatDao;
import app.core.TimelineDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.DeviceTypeDb;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import app.core.ApplianceRecord;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import app.core.GroupInfo;
import app.core.HistoryEntity;
import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer;
import app.core.ApplianceStatus2;
import app.core.ScheduleEntity;
import app.core.TimelineEntry;
import app.core.ApplianceManager;
import app.core.DeviceRepository;
import app.core.SharedAppPreferences;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.mapper.AppDbMapper;
import app.core.DeviceListItem;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResApplianceDetail;
import com.brinono.smart.app.core.network.response.ResApplianceSync;
import com.brinono.smart.app.core.network.response.ResDevice;
import com.brinono.smart.app.core.network.response.ResEditSchedule;
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac;
import com.brinono.smart.app.core.network.response.ResGetDevices;
import com.brinono.smart.app.core.network.response.ResHistory;
import com.brinono.smart.app.core.network.response.ResLastEvaluatedKeyLoadMoreDevice;
import com.brinono.smart.app.core.network.response.ResLocalWifi;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import com.brinono.smart.app.core.network.response.ResSchedule;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResTimeline;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DateTimeUtils2;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes network responses into the local tables through the given DAOs and reports the outcome on
 * MapperCallback. A null response gives onMapperFailure.
 */
public class NetworkRequestMapper {

    /**
     * Builds the basic-info entity from a ResDevice. Both sync methods recreate it if it is null,
     * so they never dereference a null mapper.
     */
    private AppDbMapper appDbMapper = new AppDbMapper();

    /**
     * Recomputes which days of a one-shot schedule are still active. The result is seven
     * comma-separated flags in which a "1" survives only while that day's timestamp is later than
     * the current time in the schedule's zone. For example, days "1,0,1,0,0,0,0" with the first
     * timestamp already past and the third still ahead give "0,0,1,0,0,0,0". A "0" is never turned
     * into "1".
     */
    private String decideDisableDays(String days, String timestamps, String timeZoneIdOfSchedule, String currentAppTimeZoneId) {
        // The array has a single element, so joining it returns that element unchanged: null or
        // blank days yield all seven days off.
        String[] newDays = {"0,0,0,0,0,0,0"}; // used with join
        if (days == null) {
            return TextUtils.join(",", newDays);
        }
        if (days.trim().isEmpty()) {
            return TextUtils.join(",", newDays);
        }
        String[] daysSpliting = AppUtils.splitConversion(days, ",");

        // Without timestamps nothing can be compared, so the split days are rejoined as they came.
        if (timestamps == null) {
            return TextUtils.join(",", daysSpliting);
        }

        if (timestamps.trim().isEmpty()) {
            return TextUtils.join(",", daysSpliting);
        }
        String[] timeStampSpliting = AppUtils.splitConversion(timestamps, ",");

        // The day-by-day check runs only when both lists have exactly seven entries, which keeps
        // index i in range for timeStampSpliting. With any other length the days are returned
        // unchanged.
        if (daysSpliting.length == 7 && timeStampSpliting.length == 7) {

            EnumDateFormat enumDateFormat = EnumDateFormat.CUR_DATE_TIME;
            // Obtains the current date string in the CUR_DATE_TIME format for the app zone and the
            // schedule zone. The next call parses it back with the same format and zones, so the
            // reference value is built the same way as the stored day timestamps it is compared
            // with.
            String currentDeviceTimeZoneDate = DateTimeUtils2.getDateWithDeviceTimeZone
                    (enumDateFormat.getFormat(), currentAppTimeZoneId, timeZoneIdOfSchedule);

            long currentTimeStamps = DateTimeUtils2.getTimStampWithTimeZoneId(currentDeviceTimeZoneDate,
                    enumDateFormat.getFormat(), currentAppTimeZoneId, timeZoneIdOfSchedule);

            // Index kept by hand alongside the for-each loop so the matching timestamp can be read
            // and the day slot overwritten in place.
            int i = 0;
            for (String day : daysSpliting) {
                if (day.trim().equals("1")) { // that day is already enable
                    // keep the day only while its timestamp is still in the future
                    if (AppUtils.convertLongValue(timeStampSpliting[i].trim()) > currentTimeStamps) {
                        // The comparison is strict: a timestamp equal to the reference value
                        // counts as past, so that day becomes "0".
                        daysSpliting[i] = "1";
                    } else {
                        daysSpliting[i] = "0";
                    }

                }
                i++;
            }
        }

        return TextUtils.join(",", daysSpliting);
    }

    /**
     * Rounds a numeric string to the nearest int, 0 if it cannot be parsed.
     */
    private int getCalculated(String value) {
        // Math.round rounds half up, so "29.5" gives 30 and "29.4" gives 29. A null or non-numeric
        // value throws inside the try and the method falls through to 0.
        try {
            return (int) Math.round(Double.parseDouble(value));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the given pin unchanged, or an empty string when it is null. It never returns null,
     * so the entity's pin field is always a string.
     */
    private String getBluetoothPin(String blModelValue) {
        String pinVal = "";
        try {
            if (blModelValue == null) {
                return pinVal;
            }
            pinVal = blModelValue.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinVal;
    }

    /**
     * Only "0" or "1" (after trimming) map to their int value. Null, blank and any other text such
     * as "2" all give 0.
     */
    private int getDisplayPreference(String displayPreference) {

        if(displayPreference == null){
            return 0;
        }
        if (displayPreference.trim().isEmpty()) {
            return 0;
        }

        if (displayPreference.trim().equals("0") || displayPreference.trim().equals("1")) {
            return AppUtils.convertStringToInt(displayPreference.trim());
        }
        return 0;
    }

    @NonNull
    private EntityAppliance getEntityAppliance(ResApplianceSync.ListAppliances listAppliances) {
        EntityAppliance entityAppliance = new EntityAppliance();
        entityAppliance.setApplianceId(listAppliances.getApplianceId());
        entityAppliance.setProtocolId(listAppliances.getProtocolId());
        entityAppliance.setApplianceName(listAppliances.getModelNumber());
        entityAppliance.setManufactureName(listAppliances.getName());
        entityAppliance.setManufacturerId(listAppliances.getManufacturerId());
        entityAppliance.setExtraFanSpeedSupported(listAppliances.getExtraFanSpeed());
        entityAppliance.setPriority(listAppliances.getPriority());
        entityAppliance.setIsScreenLess(listAppliances.getIsScreenless());
        entityAppliance.setIsJValue(listAppliances.getIsJValue());
        entityAppliance.setDbMaxVersion(listAppliances.getDbMaxVersion());
        return entityAppliance;
    }

    /**
     * Same rule as getDisplayPreference: a trimmed "0" or "1" maps to its value, and everything
     * else, including null and blank, maps to 0.
     */
    private int getPowerSavingValue(String oldPowerSaving) {

        if (oldPowerSaving == null) {
            return 0;
        }
        if (oldPowerSaving.trim().isEmpty()) {
            return 0;
        }

        if (oldPowerSaving.trim().equals("0") || oldPowerSaving.trim().equals("1")) {
            return AppUtils.convertStringToInt(oldPowerSaving.trim());
        }
        return 0;
    }

    /**
     * Wraps one loaded device in a list item. Thermostats get section type 5 and all others 1. The
     * method records on loadMoreDevice whether a firmware-update timer must start. The
     * non-thermostat path also attaches the appliance entity and may switch turbo off in memory.
     * Nothing is written back to the database.
     */
    private DeviceListItem initDevModel(LoadMoreDeviceM loadMoreDevice, DeviceModel entityDevice,
                                  ApplianceManager applianceRepository) {
        DeviceListItem devModal = new DeviceListItem();
        devModal.setEntityDevice(entityDevice);

        if (entityDevice.isDeviceThermostat()) {
            devModal.setSectionType(5);
            CieloThermostatDeviceModel model = (CieloThermostatDeviceModel) entityDevice;
            // The timer flag is raised only when an update is in progress (progress above 0) and
            // required (flag 1). For thermostats the breeze-plus flag is always false.
            if (model.deviceBasicInfo.getDevFotaProgress() > 0) {
                if (model.deviceBasicInfo.getIsFotaRequired() == 1) {
                    loadMoreDevice.setDevTimerNeedToStart(true);
                    loadMoreDevice.setDevBreezPlus(false);
                }
            }
        } else {
            devModal.setSectionType(1);

            // Any device that is not a thermostat must be an ApplianceRulesController, otherwise
            // the cast throws ClassCastException.
            ApplianceRulesController miniSplitDeviceModel = (ApplianceRulesController) entityDevice;
            if (miniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() > 0) {
                // The appliance is looked up only for a positive appliance id. setEntityAppliance
                // is still called when the lookup returns null, and in that case the turbo check
                // below is skipped.
                EntityAppliance entityAppliance = applianceRepository.getApplianceEntity(miniSplitDeviceModel, 0);
                miniSplitDeviceModel.setEntityAppliance(entityAppliance, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());

                if (entityAppliance != null) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        // The turbo time comes from the appliance's turbo config. A value of 0 or
                        // below disables the expiry check.
                        FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().
                                withConfigVal(entityAppliance.getTurboConfig())
                                .build();
                        int turboTime = fpAndTurboUtils.getTurboConfigTime();
                        if (turboTime > 0) {

                            // The value from getRemainingTimeInMinute between the turbo start time
                            // and now is divided by 60 using long division, which truncates. For
                            // example, with turboTime 2, a value of 150 gives 2, which is at least
                            // 2, so turbo is set to "off". A value of 119 gives 1 and turbo stays
                            // on.
                            long diffTime = AppUtils.getRemainingTimeInMinute
                                    (miniSplitDeviceModel.entityDeviceMiniSplit.getTurboInitiatedTime(),
                                            AppUtils.getCurrentTimeStamp()) / 60;

                            if (diffTime >= turboTime) {
                                // turbo has run past its configured time
                                miniSplitDeviceModel.entityDeviceMiniSplit.setTurbo("off");
                            }
                        }
                    }
                }
            }
            if (miniSplitDeviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                if (miniSplitDeviceModel.deviceBasicInfo.getIsFotaRequired() == 1) {
                    loadMoreDevice.setDevTimerNeedToStart(true);
                    // For non-thermostats the breeze-plus flag is computed from the device type
                    // and firmware version, not fixed to false.
                    loadMoreDevice.setDevBreezPlus(AppUtils.fotaTimeForBreez(
                            miniSplitDeviceModel.deviceBasicInfo.getDeviceType(),
                            miniSplitDeviceModel.deviceBasicInfo.getFwVersion()));
                }
            }
        }
        return devModal;
    }

    /**
     * Zone rows use section type 2 and carry the group entity instead of a device.
     */
    private DeviceListItem initGroupModel(GroupInfo entityGroup) {
        DeviceListItem devModal = new DeviceListItem();
        devModal.setEntityGroup(entityGroup);
        devModal.setSectionType(2);
        return devModal;
    }

    /**
     * Returns true only when both strings are non-null, non-blank and exactly equal. The equality
     * test does not trim, so " a" and "a" differ.
     */
    private boolean isDeviceIdSame(String lastEvaluatedKey, String userId) {
        if (lastEvaluatedKey == null) {
            return false;
        }
        if (lastEvaluatedKey.trim().isEmpty()) {
            return false;
        }

        if (userId == null) {
            return false;
        }
        if (userId.trim().isEmpty()) {
            return false;
        }


        if (lastEvaluatedKey.equals(userId)) {
            return true;
        }
        return false;
    }

    /**
     * Fills modalList with device items read from the DAO. An ownerId of "-1" means the unfiltered
     * list; any other value is a zone id passed to getDeviceInfo. In unfiltered mode, devices that
     * report isDeviceSharable2 are collected separately and appended after their own header. The
     * method returns without adding anything if the repository or its device DAO is null. ownerId
     * must not be null, since equals is called on it.
     */
    private void loadDeviceFromDb(Context context, LoadMoreDeviceM loadMoreDevice, ApplianceManager applianceRepository, DeviceRepository deviceRepository, List<DeviceListItem> modalList,
                                  String cieloUserId, String ownerId) {

        if (deviceRepository == null) {
            return;
        }

        if (deviceRepository.getDeviceDao() == null) {
            return;
        }
        List<DeviceListItem> sharedModals = new ArrayList<>();
        // Each row returned gives a MAC address and user id. The full model is then loaded by both
        // values, so the same MAC under two users yields two separate lookups.
        for (DeviceTypeDb device : deviceRepository.getDeviceDao().getDeviceInfo(cieloUserId, ownerId)) {
            DeviceListItem modal = new DeviceListItem();
            if (device.isDeviceThermostat()) {

                CieloThermostatDeviceModel deviceModel = deviceRepository.
                        getDeviceDao().getCieloThermostatDevice(device.getMacAddress(), device.getUserId());
                // A thermostat row whose thermostat entity is missing is skipped entirely, so it
                // adds no item and does not affect the firmware-update flags.
                if (deviceModel.deviceThermostat == null) {
                    continue;
                }
                modal.setSectionType(5);
                if (deviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                    if (deviceModel.deviceBasicInfo.getIsFotaRequired() == 1) {
                        loadMoreDevice.setDevTimerNeedToStart(true);
                        loadMoreDevice.setDevBreezPlus(false);
                    }
                }
                modal.setEntityDevice(deviceModel);
                // In unfiltered mode, sharable devices are marked as not owned and held back. In
                // zone mode every device goes straight into modalList.
                if (ownerId.equals("-1")) {
                    if (deviceModel.deviceBasicInfo.isDeviceSharable2()) {
                        modal.setOwnerDevice(false);
                        sharedModals.add(modal);
                    } else {
                        modalList.add(modal);
                    }
                } else {
                    modalList.add(modal);
                }
            } else {

                ApplianceRulesController deviceModel = deviceRepository.
                        getDeviceDao().getCieloMiniSplitDevice(device.getMacAddress(), device.getUserId());

                // A mini-split row without its mini-split entity is skipped, matching the
                // thermostat rule above.
                if (deviceModel.entityDeviceMiniSplit == null) {
                    continue;
                }
                modal.setSectionType(1);

                // Same appliance attachment and turbo expiry as in initDevModel. turbo is changed
                // to "off" only on the in-memory entity.
                if (deviceModel.entityDeviceMiniSplit.getApplianceId() > 0) {
                    EntityAppliance entityAppliance = applianceRepository.getApplianceEntity(deviceModel, 0);
                    deviceModel.setEntityAppliance(entityAppliance, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());

                    if (entityAppliance != null) {
                        if (entityAppliance.getIsTurboDisplay() == 1) {

                            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().
                                    withConfigVal(entityAppliance.getTurboConfig())
                                    .build();

                            int turboTime = fpAndTurboUtils.getTurboConfigTime();
                            if (turboTime > 0) {

                                // Long division by 60 truncates. For example, a value of 180 with
                                // a turbo time of 3 gives 3, which triggers "off".
                                long diffTime = AppUtils.getRemainingTimeInMinute
                                        (deviceModel.entityDeviceMiniSplit.getTurboInitiatedTime(),
                                                AppUtils.getCurrentTimeStamp()) / 60;

                                if (diffTime >= turboTime) {
                                    // turbo has run past its configured time
                                    deviceModel.entityDeviceMiniSplit.setTurbo("off");
                                }
                            }
                        }
                    }
                }

                if (deviceModel.deviceBasicInfo.getDevFotaProgress() > 0) {
                    if (deviceModel.deviceBasicInfo.getIsFotaRequired() == 1) {
                        loadMoreDevice.setDevTimerNeedToStart(true);
                        loadMoreDevice.setDevBreezPlus(AppUtils.fotaTimeForBreez(
                                deviceModel.deviceBasicInfo.getDeviceType(),
                                deviceModel.deviceBasicInfo.getFwVersion()));
                    }
                }
                modal.setEntityDevice(deviceModel);

                if (ownerId.equals("-1")) {
                    if (deviceModel.deviceBasicInfo.isDeviceSharable2()) {
                        modal.setOwnerDevice(false);
                        sharedModals.add(modal);
                    } else {
                        modalList.add(modal);
                    }
                } else {
                    modalList.add(modal);
                }
            }


        }

        // The device header (type 3) is inserted at index 0 only in unfiltered mode and only when
        // some owned device was added. With two owned devices and one shared device the list
        // becomes header 3, own1, own2, header 8, shared1. With only shared devices, no type 3
        // header is added.
        if (!modalList.isEmpty()) {
            if (ownerId.equals("-1")) {
                DeviceListItem devModal = getModalViaType(3, context.getString(R.string.home_str_device));
                modalList.add(0, devModal);
            }
        }
        if (!sharedModals.isEmpty()) {
            DeviceListItem sharedDevModal = getModalViaType(8, context.getString(R.string.str_home_share_device));
            modalList.add(sharedDevModal);
            modalList.addAll(sharedModals);
        }
    }

    /**
     * Writes one mini-split device from a cloud response into both tables and returns the combined
     * model. It returns null when appDbMapper yields no basic info. The basic-info row is upserted
     * by MAC and user id. The mini-split row is then rebuilt from the response and merged with the
     * existing local row, and is inserted or updated depending on whether that row existed. The
     * returned model is assembled in memory and has no appliance entity attached.
     */
    private ApplianceRulesController syncMiniSplitDeviceWithCloud(ResDevice resDevice, DeviceDao
            deviceDao, boolean shouldUpdateWiFi) {

        if (appDbMapper == null) {
            appDbMapper = new AppDbMapper();
        }

        EntityDeviceBasicInfoCopy deviceBasicInfo = appDbMapper.initDeviceObjectNew(shouldUpdateWiFi, resDevice);

        if (deviceBasicInfo != null) {

            // Both values are read before this method writes anything. An id of 0 means no
            // basic-info row exists yet, and localUpdatedTs is the stored timestamp later compared
            // with the cloud action timestamp.
            long id = deviceDao.getDeviceIdViaMacAddress(resDevice.getMacAddress(), resDevice.getUserId());
            long localUpdatedTs = deviceDao.getDeviceTs(resDevice.getMacAddress(), resDevice.getUserId());

            if (id == 0) {
                deviceDao.insert(deviceBasicInfo);
                // After an insert the row id is read back by MAC and user id. It is needed both on
                // the entity and as the mini-split row's deviceLocalId.
                id = deviceDao.getDeviceIdViaMacAddress(resDevice.getMacAddress(), resDevice.getUserId());
                deviceBasicInfo.setId(id);
            } else {
                deviceBasicInfo.setId(id);
                deviceDao.update(deviceBasicInfo);
            }

            // The existing mini-split row is looked up by MAC only. Whether it is null decides
            // three things: whether cloud state is copied unconditionally, which device-type
            // fields are preserved, and whether the row is inserted or updated at the end.
            EntityDeviceMiniSplitCopy localDevice = deviceDao.getMiniSplitDevByMacAddress(resDevice.getMacAddress());

            EntityDeviceMiniSplitCopy entityDevice = new EntityDeviceMiniSplitCopy();
            entityDevice.setDeviceLocalId(id);

            // Preset lists are kept for both Breeze Max and Breez Edge devices. Edge preferences
            // are kept only for Breez Edge.
            if (deviceBasicInfo.isDeviceBreezeMax() || deviceBasicInfo.isDeviceBreezEdge()) {
                entityDevice.setResBreezMaxList(resDevice.getBreezMaxPresets());
            }

            if (deviceBasicInfo.isDeviceBreezEdge()) {
                entityDevice.setResMiniSplitPreferenceSettings(resDevice.getEdgePreferences());
            }

            // A null rules object is stored as an empty string. Otherwise it is stored as JSON,
            // and MyDevRule then applies that same JSON to the entity.
            entityDevice.setMyRules(resDevice.getMyRules() == null ? "" :
                    AppUtils.convertObjectJSONToString(resDevice.getMyRules()));

            if (entityDevice.getMyRules() != null) {
                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                myDevRule.syncDeviceWithMyRules(entityDevice, AppUtils.convertObjectJSONToString(resDevice.getMyRules()));
            }

            // A missing filter duration zeroes both the duration and its flag. A present one is
            // rounded to an int by getCalculated, so "29.6" is stored as 30.
            if (resDevice.getDeviceFilterDuration() == null) {
                entityDevice.setDeviceFilterDuration(0);
                entityDevice.setDeviceFilterFlag(0);
            } else {
                entityDevice.setDeviceFilterDuration(getCalculated(resDevice.getDeviceFilterDuration()));
                entityDevice.setDeviceFilterFlag(resDevice.getDeviceFilterFlag());
            }

            entityDevice.setDeviceFilterDurationLimit(resDevice.getDeviceFilterDurationLimit());
            entityDevice.setFilterTimestamp(resDevice.getFilterTimestamp());
            entityDevice.setLastCleanFilterTimestamp(resDevice.getLastCleanFilterTimestamp());

            entityDevice.setLastDeviceSync(resDevice.getLastDeviceSync());

            // When the response has no image, the entity falls back to the fixed
            // "default_banner.jpg" name, so the field is never null.
            if (resDevice.getDeviceImageUrl() == null) {
                entityDevice.setDeviceImageUrl("default_banner.jpg");
            } else {
                entityDevice.setDeviceImageUrl(resDevice.getDeviceImageUrl());
            }

            entityDevice.setIsTempCalibrationSync(resDevice.getIsTempCalibrationSync());
            entityDevice.setIsHumCalibrationSync(resDevice.getIsHumCalibrationSync());

            entityDevice.setApplianceType(resDevice.getApplianceType());
            entityDevice.setApplianceId(resDevice.getApplianceId());
            entityDevice.setIsAcScreenLessSynced(resDevice.getIsOnceSyncedState());

            entityDevice.setIsWifiDisabled(resDevice.getIsWifiDisabled());

            entityDevice.setDbLocalFileStatus(resDevice.getIsLocalDbAck());

            entityDevice.setFpTryCounter(resDevice.getFpFailureAttempts());
            entityDevice.setTurboTryCounter(resDevice.getTurboFailureAttempts());

            entityDevice.setFpTrySuccessCounter(resDevice.getFpSuccessAttempts());
            entityDevice.setTurboTrySuccessCounter(resDevice.getTurboSuccessAttempts());

            entityDevice.setDevEcoColor(resDevice.getBb02Color());

            entityDevice.setLatestBucketError(resDevice.getLatestBucketError());

            entityDevice.setMyRulesConfiguration(resDevice.getMyRulesConfiguration());
            entityDevice.setTempCalibrationOffset(resDevice.getTempCalibrationOffset());
            entityDevice.setOutdoorTempCalibrationOffset(resDevice.getOutdoorTempCalibrationOffset());
            entityDevice.setHumidityCalibrationOffset(resDevice.getHumCalibrationOffset());

            entityDevice.setMultiZoneSplitId(resDevice.getMultiZoneSplitId());
            entityDevice.setMultiZoneCreatedAt(resDevice.getMultiZoneCreatedAt());
            entityDevice.setAirHandlerType(resDevice.getAirHandlerType());
            entityDevice.setMiniSplitType(resDevice.getMiniSplitType());
            entityDevice.setDevEquipmentProtocol(resDevice.getMiniSplitProtocol());
            entityDevice.setIsComfyEdgeEnabled(resDevice.getIsComfyEdgeEnabled());
            // With no latest action the stored action timestamp is reset to 0. Power, mode, swing,
            // fan and turbo take their enum defaults, and light is set to "on". The temperature
            // default follows the unit: isFaren == 1 selects the Fahrenheit default.
            if (resDevice.getLatestAction() == null) {
                // init default val
                deviceDao.updateActionTs(0, deviceBasicInfo.getMacAddress());
                entityDevice.setPower(EnumDefaultSettingValue.POWER.getDefaultValue());
                entityDevice.setMode(EnumDefaultSettingValue.MODE.getDefaultValue());
                entityDevice.setSwing(EnumDefaultSettingValue.SWING.getDefaultValue());
                entityDevice.setSwingHorizontal(EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue());
                entityDevice.setFanSpeed(EnumDefaultSettingValue.FAN.getDefaultValue());
                entityDevice.setTurbo(EnumDefaultSettingValue.TURBO.getDefaultValue());
                if (resDevice.getIsFaren() == 1) {
                    entityDevice.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP_WITH_FAHRENHEIT.getDefaultValue()));
                } else {
                    entityDevice.setTemp(AppUtils.convertStringToInt(EnumDefaultSettingValue.TEMP.getDefaultValue()));
                }
                entityDevice.setLight("on");
            } else {


                // The cloud action timestamp is parsed once with convertLongValue. The same value
                // drives the local-versus-cloud choice and is the timestamp stored afterwards.
                long cloudTs = AppUtils.convertLongValue(resDevice.getLatestAction().getTimeStamp());
                // A device with no local mini-split row takes every state field from the cloud
                // action. Follow-me becomes 1 only when the value equals "on".
                if (localDevice == null) {
                    entityDevice.setPower(resDevice.getLatestAction().getPower());
                    entityDevice.setMode(resDevice.getLatestAction().getMode());
                    entityDevice.setSwing(resDevice.getLatestAction().getSwing());
                    entityDevice.setSwingHorizontal(resDevice.getLatestAction().getSwingInternal());
                    entityDevice.setFanSpeed(resDevice.getLatestAction().getFanSpeed());
                    entityDevice.setTemp(AppUtils.convertStringToInt(resDevice.getLatestAction().getTemp()));
                    entityDevice.setLight(resDevice.getLatestAction().getLight());
                    entityDevice.setTurbo(resDevice.getLatestAction().getTurbo());
                    entityDevice.setDevFollowMe(resDevice.getLatestAction().getFollowMe().equals("on") ? 1 : 0);
                    entityDevice.setTurboInitiatedTime(resDevice.getLatestAction().getStartTurboTimeStamp());
                    entityDevice.setActivePresetId(resDevice.getLatestAction().getActivePresetId());
                    entityDevice.setDevEcoMode(resDevice.getLatestAction().getEcoMode());
                    entityDevice.setDevBreezAway(resDevice.getLatestAction().getBreezeAway());
                    entityDevice.setDevActiveClean(resDevice.getLatestAction().getActiveClean());
                    // A fan percentage above 100 is replaced by 0 on the response object itself
                    // before being copied. For example, 120 becomes 0, while 100 is kept.
                    if (resDevice.getLatestAction().getFanSpeedPercentage() > 100) {
                        resDevice.getLatestAction().setFanSpeedPercentage(0);
                    }
                    entityDevice.setDevFanPercentage(resDevice.getLatestAction().getFanSpeedPercentage());
                    entityDevice.setDevCustomDry(resDevice.getLatestAction().getCustomDry());
                    entityDevice.setDevCustomDryPercentage(resDevice.getLatestAction().getCustomDryPercentage());
                } else {
                    // Local state wins only when the cloud timestamp is strictly older. Equal
                    // timestamps take the cloud values. For example, cloud 1000 and local 1200
                    // keeps local, while 1200 and 1200 takes cloud. Custom dry and its percentage
                    // come from the cloud action in both branches.
                    if (cloudTs < localUpdatedTs) {
                        // use local
                        entityDevice.setPower(localDevice.getPower());
                        entityDevice.setMode(localDevice.getMode());
                        entityDevice.setSwing(localDevice.getSwing());
                        entityDevice.setSwingHorizontal(localDevice.getSwingHorizontal());
                        entityDevice.setFanSpeed(localDevice.getFanSpeed());
                        entityDevice.setTemp(localDevice.getTemp());
                        entityDevice.setLight(localDevice.getLight());
                        entityDevice.setTurbo(localDevice.getTurbo());
                        entityDevice.setDevFollowMe(localDevice.getDevFollowMe());
                        entityDevice.setTurboInitiatedTime(localDevice.getTurboInitiatedTime());
                        entityDevice.setActivePresetId(localDevice.getActivePresetId());
                        entityDevice.setDevEcoMode(localDevice.getDevEcoMode());
                        entityDevice.setDevBreezAway(localDevice.getDevBreezAway());
                        entityDevice.setDevActiveClean(localDevice.getDevActiveClean());
                        // The same clamp of values above 100 to 0 is applied to the local row's
                        // in-memory fan percentage.
                        if (localDevice.getDevFanPercentage() > 100) {
                            localDevice.setDevFanPercentage(0);
                        }
                        entityDevice.setDevFanPercentage(localDevice.getDevFanPercentage());
                        entityDevice.setDevCustomDry(resDevice.getLatestAction().getCustomDry());
                        entityDevice.setDevCustomDryPercentage(resDevice.getLatestAction().getCustomDryPercentage());
                    } else {
                        // use cloud
                        entityDevice.setPower(resDevice.getLatestAction().getPower());
                        entityDevice.setMode(resDevice.getLatestAction().getMode());
                        entityDevice.setSwing(resDevice.getLatestAction().getSwing());
                        entityDevice.setSwingHorizontal(resDevice.getLatestAction().getSwingInternal());
                        entityDevice.setFanSpeed(resDevice.getLatestAction().getFanSpeed());
                        entityDevice.setTemp(AppUtils.convertStringToInt(resDevice.getLatestAction().getTemp()));
                        entityDevice.setLight(resDevice.getLatestAction().getLight());
                        entityDevice.setTurbo(resDevice.getLatestAction().getTurbo());
                        entityDevice.setDevFollowMe(resDevice.getLatestAction().getFollowMe().equals("on") ? 1 : 0);
                        entityDevice.setTurboInitiatedTime(resDevice.getLatestAction().getStartTurboTimeStamp());
                        entityDevice.setActivePresetId(resDevice.getLatestAction().getActivePresetId());
                        entityDevice.setDevEcoMode(resDevice.getLatestAction().getEcoMode());
                        entityDevice.setDevBreezAway(resDevice.getLatestAction().getBreezeAway());
                        entityDevice.setDevActiveClean(resDevice.getLatestAction().getActiveClean());

                        if (resDevice.getLatestAction().getFanSpeedPercentage() > 100) {
                            resDevice.getLatestAction().setFanSpeedPercentage(0);
                        }
                        entityDevice.setDevFanPercentage(resDevice.getLatestAction().getFanSpeedPercentage());
                        entityDevice.setDevCustomDry(resDevice.getLatestAction().getCustomDry());
                        entityDevice.setDevCustomDryPercentage(resDevice.getLatestAction().getCustomDryPercentage());
                    }
                }

                // The stored action timestamp becomes cloudTs even when the local state won. For
                // example, cloud 1000 against local 1200 stores 1000.
                deviceDao.updateActionTs(cloudTs, deviceBasicInfo.getMacAddress());
            }

            // The mode before FP comes from the previous action's mode. Without a previous action
            // it copies the mode just chosen above.
            if (resDevice.getLastAction() == null) {
                entityDevice.setDevLastModeBeforeFp(entityDevice.getMode());
            } else {
                entityDevice.setDevLastModeBeforeFp(resDevice.getLastAction().getMode());
            }

            // Without device settings, fixed display defaults are used: brightness 5, idle timeout
            // and idle brightness 20, screen display, TB enabled, down-TB power and default image
            // 1, TB sensitivity 2, power saving 0.
            if (resDevice.getDeviceSettings() == null) {
                // init default val
                entityDevice.setBrightnessValue(5);
                entityDevice.setIdleScreenTimeout(20);
                entityDevice.setIdleByBrightnessValue(20);
                entityDevice.setScreenDisplayValue(1);
                entityDevice.setTbEnabled(1);
                entityDevice.setTbSensitivity(2);
                entityDevice.setDownTbPower(1);
                entityDevice.setDefaultImage(1);
                entityDevice.setDevPowerSaving(0);

            } else {
                entityDevice.setBrightnessValue(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getBrightnessValue()));
                entityDevice.setIdleByBrightnessValue(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getIdleBrightnessValue()));
                entityDevice.setIdleScreenTimeout(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getIdleScreenTimeout()));
                entityDevice.setScreenDisplayValue(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getScreenDisplayValue()));
                entityDevice.setTbEnabled(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getTbEnabled()));
                entityDevice.setTbSensitivity(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getTbSensitivity()));
                entityDevice.setDownTbPower(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getDownTbPower()));
                entityDevice.setDefaultImage(AppUtils.convertStringToInt(resDevice.getDeviceSettings().getDefaultImage()));

                // Power saving, Bluetooth pin, display preference and battery voltage are read
                // only for the SMARTHVAC_MINI_STATE type. The helpers map missing or unexpected
                // values to 0 or an empty pin.
                if (resDevice.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    entityDevice.setDevPowerSaving(getPowerSavingValue(resDevice.getDeviceSettings().getPowerSaving()));
                    entityDevice.setBluetoothPin(getBluetoothPin(resDevice.getDeviceSettings().getBluetoothPin()));
                    entityDevice.setDevDisplayPreference(getDisplayPreference(resDevice.getDeviceSettings().getDisplayPreference()));
                    entityDevice.setDevBatteryVoltage(resDevice.getDeviceSettings().getBatteryVoltage());
                }
            }

            // For a new mini-state device, a null fan speed becomes "high" and a null swing
            // becomes "auto/stop". For an existing one, button lock, Bluetooth status, time
            // format, mode before FP, follow-me and sleep are copied from the local row. That
            // replaces the follow-me and mode-before-FP values set earlier in this method.
            if (localDevice == null) {
                if (resDevice.getDeviceType() != null &&
                        resDevice.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    entityDevice.setFanSpeed(entityDevice.getFanSpeed() == null ? "high" : entityDevice.getFanSpeed());
                    entityDevice.setSwing(entityDevice.getSwing() == null ? "auto/stop" : entityDevice.getSwing());
                }
            } else {
                if (resDevice.getDeviceType() != null &&
                        resDevice.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
                    entityDevice.setDevButtonLockStatus(localDevice.getDevButtonLockStatus());
                    entityDevice.setDevBluetoothStatus(localDevice.getDevBluetoothStatus());
                    entityDevice.setDevMniStatTimeFormat(localDevice.getDevMniStatTimeFormat());
                    entityDevice.setDevLastModeBeforeFp(localDevice.getDevLastModeBeforeFp());
                    entityDevice.setDevFollowMe(localDevice.getDevFollowMe());
                    entityDevice.setDevSleep(localDevice.getDevSleep());
                }
            }

            entityDevice.setMiniSplitMacAddress(resDevice.getMacAddress());

            // A new mini-split row is inserted and its generated id read back by MAC. An existing
            // row keeps its id so the update targets it.
            if (localDevice == null) {
                deviceDao.insert(entityDevice);
                entityDevice.setMiniSplitId(deviceDao.getMiniSplitId(resDevice.getMacAddress()));
            } else {
                entityDevice.setMiniSplitId(localDevice.getMiniSplitId());
                deviceDao.update(entityDevice);
            }

            ApplianceRulesController deviceModel = new ApplianceRulesController();
            deviceModel.deviceBasicInfo = deviceBasicInfo;
            deviceModel.entityDeviceMiniSplit = entityDevice;

            return deviceModel;
        }
        return null;
    }

    /**
     * Copies a schedule's action settings onto the entity. Breeze Max schedules with a positive
     * sub type only get power "on", plus comfy linking for sub types 3 and 4. All other schedules
     * copy temperature, light, mode, power, swing and fan values from the actions. Any exception
     * in that copy, such as from null actions, is swallowed, leaving the fields set before it.
     */
    private void syncScheduleActionInfo(EnumAddDeviceType addDeviceType, ScheduleEntity newScheduleItem, ResSchedule.ListOfSchedules item, boolean ownerSchedule) {
        if (addDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX && item.getSubType() > 0) {
            newScheduleItem.setPower("on");

            if (item.getSubType() == 3 || item.getSubType() == 4) {
                // Both callers set the comfy-linked, comfy-enabled and template fields again from
                // the response after this call, so the stored values come from those later
                // setters.
                newScheduleItem.setComfyRuleTemplate(item.getTemplateId());
                newScheduleItem.setIsComfyEnabled(item.getIsComfyEnabled());
                newScheduleItem.setIsComfyLinked(1);

            }

        } else {

            try {
                if (addDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                    // Breez Edge keeps separate heat and cool targets, and the cool value is
                    // stored as a string. Other types store a single temperature.
                    newScheduleItem.setHeatTemp(item.getActions().getTempHeat());
                    newScheduleItem.setCoolTemp(String.valueOf(item.getActions().getTemp()));
                } else {
                    newScheduleItem.setTemp(item.getActions().getTemp());
                }
                // A missing light or swing falls back to "on" or the swing default. The horizontal
                // swing is filled only for owner schedules; for others it keeps whatever the new
                // entity held.
                newScheduleItem.setLight(item.getActions().getLight() == null ?
                        "on" : item.getActions().getLight());
                newScheduleItem.setMode(item.getActions().getMode());
                newScheduleItem.setPower(item.getActions().getPower());
                newScheduleItem.setSwing(item.getActions().getSwing() == null ?
                        EnumDefaultSettingValue.SWING.getDefaultValue() : item.getActions().getSwing());

                if (ownerSchedule) {
                    newScheduleItem.setSwingInternal(item.getActions().getSwingInternal() == null ?
                            EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : item.getActions().getSwingInternal());
                }

                newScheduleItem.setFanSpeed(item.getActions().getFanSpeed());
                newScheduleItem.setFanSpeedPercentage(item.getActions().getFanSpeedPercentage());
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Writes one thermostat from a cloud response. The basic-info row is upserted by MAC and user
     * id, then the thermostat row, keyed by MAC through thermostatDao, is upserted with the
     * equipment, preference, preset and threshold settings. Nothing is returned; callers reload
     * the model from the DAO when they need it.
     */
    private void syncThermostatDeviceWithCloud(ResDevice resDevice, ThermostatDao
            thermostatDao, DeviceDao deviceDao, boolean shouldUpdateWiFi) {

        if (appDbMapper == null) {
            appDbMapper = new AppDbMapper();
        }

        EntityDeviceBasicInfoCopy deviceBasicInfo = appDbMapper.initDeviceObjectNew(shouldUpdateWiFi, resDevice);

        if (deviceBasicInfo != null) {

            long id = deviceDao.getDeviceIdViaMacAddress(resDevice.getMacAddress(), resDevice.getUserId());

            if (id == 0) {
                deviceDao.insert(deviceBasicInfo);
                // After an insert, the new row id is read back and used only as the thermostat's
                // deviceLocalId. It is not set on deviceBasicInfo.
                id = deviceDao.getDeviceIdViaMacAddress(resDevice.getMacAddress(), resDevice.getUserId());
            } else {
                deviceBasicInfo.setId(id);
                deviceDao.update(deviceBasicInfo);
            }


            ThermostatUiController thermostat = new ThermostatUiController();

            thermostat.setResThermostatEquipmentSettings(resDevice.getEquipmentSettings());
            thermostat.setResThermostatPreferenceSettings(resDevice.getPreferences());
            thermostat.setThermostatPresetSettings(resDevice.getPresetSettings());
            // Threshold settings are converted through SettingsJsonParser before being stored on
            // the thermostat.
            thermostat.setThermostatThresholdSettings(new SettingsJsonParser.SettingsJsonParserBuilder()
                    .withObj(resDevice.getThresholdSettings())
                    .build().fetchWithObj());
            thermostat.setWifiConfigured(resDevice.getWifiConfigured());
            thermostat.setEquipmentConfigured(resDevice.getEquipmentConfigured());

            thermostat.setThermostatMacAddress(resDevice.getMacAddress());

            // A thermostat id of 0 means no thermostat row exists for this MAC, so it is inserted.
            // Otherwise the id is set so the update hits the existing row.
            long thermostatId = thermostatDao.getThermostatIdViaMacAddress(resDevice.getMacAddress());
            thermostat.setDeviceLocalId(id);

            if (thermostatId == 0) {
                thermostatDao.insertThermostatDevice(thermostat);
            } else {
                thermostat.setThermostatId(thermostatId);
                thermostatDao.updateThermostatDevice(thermostat);
            }

        }
    }

    /**
     * Upserts the schedules from an add-schedule response by schedule id, all under the given MAC
     * and device local id. It then reports success, attaching the stored entity for
     * getAddedScheduleId when that id is found locally. An empty schedule list is reported as a
     * failure, unlike saveSchedule.
     */
    public void addNewSchedule(MapperCallback networkMapper, EnumNetworkMapper enumNetworkMapper,
                               ScheduleDao scheduleDao, ResSchedule.Data response, String macAddress, long deviceLocalId,
                               String timeZoneId, String currentAppTimeZoneId, boolean recalculateScheduleTime, EnumAddDeviceType addDeviceType, boolean ownerSchedule) {

        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (response.getListOfSchedules().size() > 0) {
            for (ResSchedule.ListOfSchedules listOfSchedule : response.getListOfSchedules()) {

                ScheduleEntity newScheduleItem = new ScheduleEntity();
                newScheduleItem.setMacAddress(macAddress);
                newScheduleItem.setScheduleCreatedAt(listOfSchedule.getScheduleCreatedAt());
                newScheduleItem.setUserId(listOfSchedule.getUserId());
                newScheduleItem.setIsRepeat(listOfSchedule.getIsRepeat());
                newScheduleItem.setLabel(listOfSchedule.getLabel());
                newScheduleItem.setPresetSettingsId(listOfSchedule.getPresetId());
                newScheduleItem.setScheduleSubType(listOfSchedule.getSubType());
                // For a one-shot schedule with recalculation on, disabled days come from
                // decideDisableDays. If no "1" remains, for example "0,0,0,0,0,0,0", the schedule
                // is stored disabled whatever the server's flag says. Otherwise, and for repeating
                // schedules, the server's disabled days and enabled flag are kept.
                if (newScheduleItem.getIsRepeat() == 0 && recalculateScheduleTime) {
                    newScheduleItem.setDisabledDays(decideDisableDays(listOfSchedule.getDays(),
                            listOfSchedule.getScheduleDaysTimestamps(),
                            timeZoneId,
                            currentAppTimeZoneId));
                    if (newScheduleItem.getDisabledDays().contains("1")) {
                        newScheduleItem.setIsEnabled(listOfSchedule.getIsEnabled());
                    } else {
                        newScheduleItem.setIsEnabled(0);
                    }
                } else {
                    newScheduleItem.setDisabledDays(listOfSchedule.getDisabledDays());
                    newScheduleItem.setIsEnabled(listOfSchedule.getIsEnabled());
                }

                newScheduleItem.setApiVersion(listOfSchedule.getApiVersion());

                syncScheduleActionInfo(addDeviceType, newScheduleItem, listOfSchedule, ownerSchedule);

                newScheduleItem.setLastUpdatedAt(listOfSchedule.getLastUpdatedAt());
                newScheduleItem.setScheduleTime(listOfSchedule.getScheduleTime());

                // The appliance id arrives as a string inside the appliance object and is
                // converted with convertStringToInt.
                newScheduleItem.setApplianceId(AppUtils.convertStringToInt(listOfSchedule.getApplianceObject().getApplianceId()));
                newScheduleItem.setScheduleId(listOfSchedule.getScheduleId());
                newScheduleItem.setDeviceId(listOfSchedule.getDeviceId());
                newScheduleItem.setIsExecuted(listOfSchedule.getIsExecuted());
                newScheduleItem.setCurrAppTimeZone(listOfSchedule.getCurrAppTimeZone());
                newScheduleItem.setDays(listOfSchedule.getDays());
                newScheduleItem.setIsSyncedWithDevice(listOfSchedule.getIsSyncedWithDevice());
                newScheduleItem.setScheduleDaysTimestamps(listOfSchedule.getScheduleDaysTimestamps());
                newScheduleItem.setTimeZoneName(listOfSchedule.getTimeZoneName());
                newScheduleItem.setDeviceLocalId(deviceLocalId);

                newScheduleItem.setIsComfyLinked(listOfSchedule.getIsComfyLinked());
                newScheduleItem.setIsComfyEnabled(listOfSchedule.getIsComfyEnabled());
                newScheduleItem.setComfyRuleType(listOfSchedule.getRuleType());
                newScheduleItem.setComfyRuleTemplate(listOfSchedule.getTemplateId());

                // The existing row is found by server schedule id. Its local id is copied onto the
                // new entity so updateSchedule replaces that row instead of adding a duplicate.
                ScheduleEntity entitySchedule = scheduleDao.getSchedule(listOfSchedule.getScheduleId());

                if (entitySchedule == null) {
                    scheduleDao.insert(newScheduleItem);
                } else {
                    newScheduleItem.setId(entitySchedule.getId());
                    scheduleDao.updateSchedule(newScheduleItem);
                }
            }

            // The success payload variant depends on whether the added schedule id could be read
            // back from the DAO after the upserts.
            ScheduleEntity entitySchedule = scheduleDao.getSchedule(response.getAddedScheduleId());

            if (entitySchedule == null) {
                networkMapper.onMapperSuccess(enumNetworkMapper);
            } else {
                networkMapper.onMapperSuccess(enumNetworkMapper, entitySchedule);
            }
        } else {
            networkMapper.onMapperFailure(enumNetworkMapper);
        }
    }

    /**
     * Stores the appliance catalogue and manufacturer list. With shouldDeleteAllAppliance, each
     * table is cleared just before its own inserts, so the call replaces both catalogues. Without
     * it, new rows are inserted alongside existing ones. Empty lists skip the insert but still
     * report success.
     */
    public void applianceMapper(MapperCallback networkMapper, ResApplianceSync.Data data, ApplianceDao
            applianceDao, ManufacturerDao manufacturerDao, EnumNetworkMapper enumNetworkMapper, boolean shouldDeleteAllAppliance) {
        if (data == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (shouldDeleteAllAppliance) {
            applianceDao.deleteAll();
        }

        List<EntityAppliance> listAppliances = new ArrayList<>();

        for (ResApplianceSync.ListAppliances resAppliances : data.getListAppliances()) {
            EntityAppliance entityAppliance = getEntityAppliance(resAppliances);
            listAppliances.add(entityAppliance);
        }

        if (!listAppliances.isEmpty()) {
            applianceDao.insertAll(listAppliances);
        }

        if (shouldDeleteAllAppliance) {
            manufacturerDao.deleteAll();
        }

        List<EntityManufacturer> listManufacturers = new ArrayList<>();

        for (ResApplianceSync.ListManufacturers manufacturerItem : data.getListManufacturers()) {

            EntityManufacturer entityManufacturer = new EntityManufacturer();
            // The manufacturer id is parsed from a string. Entries with a null name are dropped,
            // while an unparsable id is still kept with whatever value convertStringToInt returns.
            entityManufacturer.setManufacturerId(AppUtils.convertStringToInt(manufacturerItem.getManufacturerId()));
            entityManufacturer.setManufacturerName(manufacturerItem.getManufacturerName());
            if (entityManufacturer.getManufacturerName() != null) {
                listManufacturers.add(entityManufacturer);
            }
        }

        if (!listManufacturers.isEmpty()) {
            manufacturerDao.insertAll(listManufacturers);
        }

        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * Stores full appliance detail for each config and reports success with a LoadMoreRulesCodeM
     * carrying the MAC and the processed appliance entities. Each appliance is updated when
     * already known and inserted otherwise. It is marked detail-done, then its codes, rules and
     * base strings are inserted. A null response or repository is reported as a failure before
     * anything is written.
     */
    public void codeAndRulesMapper(MapperCallback networkMapper, EnumNetworkMapper enumNetworkMapper, ResApplianceDetail.Data data, ApplianceManager
            applianceRepository, String macAddress) {

        if (data == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }
        if (applianceRepository == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        List<EntityAppliance> listAppliances = new ArrayList<>();

        for (ResApplianceConfig resApplianceConfig : data.getListAppliances()) {

            boolean willUpdate = true;
            // The existing entity is fetched by appliance id. When absent, a new one gets the
            // summary fields that getEntityAppliance would set, and willUpdate turns false so it
            // is inserted.
            EntityAppliance entityAppliance = applianceRepository.getApplianceEntity(resApplianceConfig.getApplianceId());

            if (entityAppliance == null) {
                willUpdate = false;
                entityAppliance = new EntityAppliance();

                entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
                entityAppliance.setProtocolId(resApplianceConfig.getProtocolId());
                entityAppliance.setApplianceName(resApplianceConfig.getModelNumber());
                entityAppliance.setManufactureName(resApplianceConfig.getManufactureName());
                entityAppliance.setManufacturerId(resApplianceConfig.getManufacturerId());
                entityAppliance.setExtraFanSpeedSupported(resApplianceConfig.getExtraFanSpeed());
                entityAppliance.setPriority(resApplianceConfig.getPriority());
                entityAppliance.setIsScreenLess(resApplianceConfig.getIsScreenLess());
                entityAppliance.setDbMaxVersion(resApplianceConfig.getDbMaxVersion());
                entityAppliance.setIsJValue(resApplianceConfig.getjValue());
            }


            entityAppliance.setIsDetailDone(1);
            entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
            entityAppliance.setProtocolId(resApplianceConfig.getProtocolId());
            entityAppliance.setManufacturerId(resApplianceConfig.getManufacturerId());
            entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
            entityAppliance.setBaseSignalFormat(resApplianceConfig.getBaseSignalFormat());
            entityAppliance.setIsPowerIgnore(resApplianceConfig.getIsPowerIgnore());
            entityAppliance.setDisplayLight(resApplianceConfig.getDisplayLight());
            entityAppliance.setTempIncrement(resApplianceConfig.getTempIncrement());
            entityAppliance.setIsFahrenheit(resApplianceConfig.getIsFahrenheit());
            entityAppliance.setIsDisplayLight(resApplianceConfig.getIsDisplayLight());
            entityAppliance.setOppositeUnitId(resApplianceConfig.getOppositeUnitId());
            entityAppliance.setIsScreenLess(resApplianceConfig.getIsScreenLess());
            entityAppliance.setApplianceType(resApplianceConfig.getApplianceType());
            entityAppliance.setFan(resApplianceConfig.getFan());
            entityAppliance.setIsSleepMode(resApplianceConfig.getIsSleepMode());
            entityAppliance.setManufactureName(resApplianceConfig.getManufactureName());
            // Screenless appliances store the temperature range instead of the plain temperature
            // value. That stored string is what the parity filter below splits on ":".
            entityAppliance.setApplianceTemp(resApplianceConfig.getTemp());
            if (resApplianceConfig.getIsScreenLess() == 1) {
                entityAppliance.setApplianceTemp(resApplianceConfig.getTempRange());
            }
            entityAppliance.setApplianceMode(resApplianceConfig.getMode());
            entityAppliance.setApplianceSwing(resApplianceConfig.getSwing());
            entityAppliance.setApplianceHorizontalSwing(resApplianceConfig.getSwingInternal());
            entityAppliance.setShowSwingTray(resApplianceConfig.getShowSwingTray());
            entityAppliance.setShowHorizontalSwingTray(resApplianceConfig.getShowSwingInternalTray());
            entityAppliance.setSwingInternalDefault(resApplianceConfig.getSwingInternalDefault());
            entityAppliance.setIsPartialIgnore(resApplianceConfig.getIsPartialIgnore());
            entityAppliance.setTurbo(resApplianceConfig.getTurbo());
            entityAppliance.setTurboConfig(resApplianceConfig.getTurboConfig());
            entityAppliance.setConvertedUnit(resApplianceConfig.getConvertedUnit());
            entityAppliance.setOppositeConvertedUnit(resApplianceConfig.getOppositeIsConvertedUnit());
            entityAppliance.setIsTurboDisplay(resApplianceConfig.getIsTurboDisplay());
            entityAppliance.setIsFollowMeDisplay(resApplianceConfig.getIsFollowMeDisplay());
            entityAppliance.setFollowMeConfig(resApplianceConfig.getFollowMeConfig());
            entityAppliance.setFollowMe(resApplianceConfig.getFollowMe());

            // Service functions and their defaults are stored as Gson JSON strings.
            Gson gsonServiceFunction = new Gson();
            entityAppliance.setServiceFunction(gsonServiceFunction.toJson(resApplianceConfig.getServiceFunctions()));
            entityAppliance.setServiceFunctionDefault(gsonServiceFunction.toJson(resApplianceConfig.getServiceFunctionsDefault()));
            entityAppliance.setWillServiceFunctionDisplay(resApplianceConfig.getIsServFuncDisplay());

            entityAppliance.setFreezePointConfig(resApplianceConfig.getFreezepointConfig());
            entityAppliance.setIsFreezePointDisplay(resApplianceConfig.getIsFreezePointDisplay());

            entityAppliance.setIsVariableBaseString(resApplianceConfig.getIsVariableBaseString());

            entityAppliance.setIsMultiModeTempRange(resApplianceConfig.getIsMultiModeTempRange());
            entityAppliance.setApplianceTempRangeOriginal(resApplianceConfig.getApplianceTempRangeOrignal());
            // The base-string decider and per-mode temperature ranges are written only when
            // non-empty. For an updated appliance, an empty value in the response leaves the
            // previously stored JSON in place.
            if (resApplianceConfig.getBaseStringDecider() != null && !resApplianceConfig.getBaseStringDecider().isEmpty()) {
                Gson baseDeciderGson = new Gson();
                entityAppliance.setBaseStringDecider(baseDeciderGson.toJson(resApplianceConfig.getBaseStringDecider()));
            }
            if (resApplianceConfig.getMultiTempRangeViaMode() != null && !resApplianceConfig.getMultiTempRangeViaMode().isEmpty()) {
                Gson multiTempRangeGson = new Gson();
                entityAppliance.setMultiModeTempRanges(multiTempRangeGson.toJson(resApplianceConfig.getMultiTempRangeViaMode()));
            }

            // The entity is added to the result list before it is written, so the payload lists
            // every processed appliance whether inserted or updated.
            listAppliances.add(entityAppliance);
            if (willUpdate) {
                applianceRepository.getApplianceDao().updateApplianceInfo(entityAppliance);
            } else {
                applianceRepository.getApplianceDao().insert(entityAppliance);
            }

            // save code and rules
            if (!resApplianceConfig.getListApplianceCodes().isEmpty()) {

                for (ResApplianceConfig.listApplianceCodes codesItem : resApplianceConfig.getListApplianceCodes()) {

                    ApplianceRecord entityApplianceCodes = new ApplianceRecord();

                    entityApplianceCodes.setNewCZ3(codesItem.getNewCZ3());

                    entityApplianceCodes.setCode(codesItem.getCode());
                    entityApplianceCodes.setNewCode(codesItem.getNewCode());
                    entityApplianceCodes.setCZ2(codesItem.getCZ2());
                    entityApplianceCodes.setCZ3(codesItem.getCZ3());
                    entityApplianceCodes.setCZ1(codesItem.getCZ1());
                    entityApplianceCodes.setValue(codesItem.getValue());
                    entityApplianceCodes.setNewConstructedBaseString(codesItem.getNewConstructedBaseString());
                    // Only the exact string "yes" counts as a base string, giving 1; any other
                    // value gives 0.
                    entityApplianceCodes.setIsBaseString(codesItem.getIsBaseString().equals("yes") ? 1 : 0);
                    entityApplianceCodes.setConstructedBaseString(codesItem.getConstructedBaseString());
                    entityApplianceCodes.setBaseStringIndex(codesItem.getBaseStringIndex());
                    entityApplianceCodes.setType(codesItem.getType());
                    entityApplianceCodes.setApplianceId(resApplianceConfig.getApplianceId());

                    // with a step of 2, keep only temp codes matching the parity of the minimum temp
                    if (entityAppliance.getTempIncrement() == 2 && entityAppliance.getConvertedUnit() == 0
                            && codesItem.getType().equals("temp")) {


                        // The appliance temperature is expected as "min:max". If it has no ":" the
                        // code is not inserted at all. With "16:30" the minimum is even, so code
                        // values 16, 18 and so on are kept and 17 is dropped; with "17:31" only
                        // odd values are kept. A non-numeric minimum or code value makes
                        // Integer.parseInt throw, and nothing here catches it.
                        String[] resTemp = entityAppliance.getApplianceTemp().split(":");
                        if (resTemp.length > 1) {
                            int minTemp = Integer.parseInt(resTemp[0].trim());

                            if (minTemp % 2 == 0) {
                                int codeVal = Integer.parseInt(codesItem.getValue()); // should then be even
                                if (codeVal % 2 == 0) {
                                    applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                                }
                            } else {
                                int codeVal = Integer.parseInt(codesItem.getValue().trim());
                                if (codeVal % 2 != 0) {
                                    applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                                }
                            }
                        }

                    } else {
                        applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                    }
                }
            }

            if (!resApplianceConfig.getListApplianceRules().isEmpty()) {

                for (ResApplianceConfig.ListApplianceRules rulesItem : resApplianceConfig.getListApplianceRules()) {

                    EntityApplianceRules entityApplianceRules = new EntityApplianceRules();
                    entityApplianceRules.setModelRules(rulesItem.getModelRules());
                    entityApplianceRules.setUiRules(rulesItem.getUiRules());
                    entityApplianceRules.setMode(rulesItem.getMode());
                    entityApplianceRules.setType(rulesItem.getType());
                    entityApplianceRules.setApplianceId(resApplianceConfig.getApplianceId());
                    applianceRepository.getApplianceRulesDao().insert(entityApplianceRules);
                }
            }

            if (resApplianceConfig.getBaseStrings().size() > 0) {

                // keyIndex records each base string's position in the response list, starting at
                // 0.
                int i = 0;
                for (ResApplianceConfig.MultiBaseString baseStringItem : resApplianceConfig.getBaseStrings()) {

                    ApplianceStatus2 entityMultiBaseString = new ApplianceStatus2();
                    entityMultiBaseString.setBaseString(baseStringItem.getBaseString());
                    entityMultiBaseString.setBtStringLength(baseStringItem.getBtStringLength());
                    entityMultiBaseString.setCZ1(baseStringItem.getCZ1());
                    entityMultiBaseString.setCZ2(baseStringItem.getCZ2());
                    entityMultiBaseString.setCZ3(baseStringItem.getCZ3());
                    entityMultiBaseString.setKeyIndex(i);
                    entityMultiBaseString.setNewBaseString(baseStringItem.getNewBaseString());
                    entityMultiBaseString.setNewBtStringLength(baseStringItem.getNewBtStringLength());
                    entityMultiBaseString.setNewCZ3(baseStringItem.getNewCZ3());
                    entityMultiBaseString.setChecksum(baseStringItem.getChecksum());
                    entityMultiBaseString.setCarryType(baseStringItem.getCarryType());
                    entityMultiBaseString.setApplianceId(resApplianceConfig.getApplianceId());
                    entityMultiBaseString.setOperationType(baseStringItem.getOperationType());
                    entityMultiBaseString.setConstructedLength(baseStringItem.getConstructedLength());
                    entityMultiBaseString.setNewConstructedLength(baseStringItem.getNewConstructedLength());

                    Gson decideBaseStringGson = new Gson();
                    entityMultiBaseString.setDeciderPattern(decideBaseStringGson.toJson(baseStringItem.getDeciderPattern()));

                    applianceRepository.getApplianceMultiBaseStringDao().insert(entityMultiBaseString);
                    i++;
                }
            }

        }

        // The payload is built after every appliance is processed. Its list holds the same entity
        // objects that were written.
        LoadMoreRulesCodeM rulesCodeM = new LoadMoreRulesCodeM();
        rulesCodeM.setMacAddress(macAddress);
        rulesCodeM.setSyncAppliance(listAppliances);
        networkMapper.onMapperSuccess(enumNetworkMapper, rulesCodeM);
    }

    /**
     * Trims stored history to the first 30 timestamps returned by the DAO. When there are more,
     * the 31st timestamp (index 30) is passed to deleteSpecificRecord together with the device id
     * and the second key. With 30 or fewer records nothing is deleted.
     */
    public void delRecordIfHaveExtra(HistoryDao historyNewDao, String deviceId, String emptyString) {

        List<Long> historyTs = historyNewDao.getTotalHistoryRecords(deviceId, emptyString);
        if (historyTs.size() > 30) {

            // Target to delete
            long ts = historyTs.get(30);
            historyNewDao.deleteSpecificRecord(deviceId, emptyString, ts);
        }

    }

    /**
     * Handles a device-list response. It saves the comfort gaps and paging key to preferences,
     * upserts every device, and refreshes zones. It then rebuilds the device list through
     * fetchAllDevicesForCieloLinked and returns it as the success payload. deviceRepository is
     * used before any check, so it must be non-null.
     */
    public void deviceMapper(Context context, MapperCallback
            networkMapper, EnumNetworkMapper enumNetworkMapper, ResGetDevices.Data data,
                             DeviceRepository deviceRepository, GroupDao groupDao, String cieloUserId,
                             boolean isZoneFiltered, boolean shouldAddAll, String zoneId, ApplianceManager applianceRepository) {

        DeviceDao deviceDao = deviceRepository.getDeviceDao();

        if (data == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (applianceRepository == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        SharedAppPreferences appPreferencesHelper = AppController.getInstance().
                mAppComponents.getAppPreferencesHelper();

        // Comfort gaps for Celsius room temperature, Fahrenheit room temperature and humidity are
        // written to the app-wide preferences only when the response carries them.
        if (data.getComfyMinimumLimit() != null) {
            appPreferencesHelper.setCalRoomGap(data.getComfyMinimumLimit().getCelRoomTemp());
            appPreferencesHelper.setFahRoomGap(data.getComfyMinimumLimit().getFahRoomTemp());
            appPreferencesHelper.setHumGap(data.getComfyMinimumLimit().getRoomHumidity());
        }

        // The paging key is saved as JSON only for unfiltered requests. A null key clears it,
        // which makes getLoadMoreDeviceReq report no further page.
        if (!isZoneFiltered) {
            if (data.getLastEvaluatedKey() == null) {
                appPreferencesHelper.setLastEvaluatedKey(null);
            } else {
                appPreferencesHelper.setLastEvaluatedKey(new Gson().toJson(data.getLastEvaluatedKey()));
            }
        }


        // Unless shouldAddAll is set, devices in scope are marked with request status 1 before the
        // upserts. deleteDevWithRequestStatus is called after them with the same scope key: the
        // zone id when filtered, otherwise "-1".
        if (!shouldAddAll) {
            deviceDao.updateRequestStatus(1, isZoneFiltered ? zoneId : "-1");
        }

        // Each device is routed by type. Both paths pass true for the Wi-Fi update flag.
        if (!data.getListDevices().isEmpty()) {
            for (ResDevice resDevice : data.getListDevices()) {
                if (resDevice.isDeviceThermostat()) {
                    syncThermostatDeviceWithCloud(resDevice, deviceRepository.getThermostatDeviceDao(), deviceDao, true);
                } else {
                    syncMiniSplitDeviceWithCloud(resDevice, deviceDao, true);
                }
            }
        }

        if (!shouldAddAll) {
            deviceDao.deleteDevWithRequestStatus(isZoneFiltered ? zoneId : "-1");
        }

        if (!shouldAddAll && groupDao != null && !isZoneFiltered) {

            // mark stored groups with status 1; groups from this response get 0 and the rest are deleted below
            groupDao.setRequestStatus(1, cieloUserId);

            // Every group in the response is written with request status 0 and upserted by group
            // id, after which the still-marked groups are deleted. An empty group list calls
            // deleteAll with no user filter.
            if (!data.getListGroups().isEmpty()) {

                for (ResGetDevices.ListGroups listGroups : data.getListGroups()) {

                    GroupInfo entityGroup = new GroupInfo();
                    entityGroup.setCreatedAt(listGroups.getCreatedAt());
                    entityGroup.setGroupId(listGroups.getGroupId());
                    entityGroup.setGroupName(listGroups.getGroupName());
                    entityGroup.setGroupType(listGroups.getGroupType());
                    entityGroup.setImageId(AppUtils.convertStringToInt(listGroups.getImageId()));
                    entityGroup.setIsFahrenheit(listGroups.getIsFaren());
                    entityGroup.setUserId(listGroups.getUserId());
                    entityGroup.setRequestStatus(0);
                    entityGroup.setZoneDevicesCount(listGroups.getZoneDevicesCount());

                    GroupInfo tempEntityGroup = groupDao.getGroupEntity(entityGroup.getGroupId());
                    if (tempEntityGroup == null) {
                        groupDao.insert(entityGroup);
                    } else {
                        entityGroup.setId(tempEntityGroup.getId());
                        groupDao.updateGroup(entityGroup);
                    }

                }

                groupDao.deleteViaRequestStatus(cieloUserId);
            } else {
                groupDao.deleteAll();
            }
        }

        // The count passes the SMARTHVAC_MINI_STATE type. A count above 1 enables the cumulative
        // icon, replacing the value fetchAllDevicesForCieloLinked computed from the preferences'
        // user id.
        int totalDeviceCount = deviceDao.getTotalDeviceCount(cieloUserId, zoneId, EnumAddDeviceType
                .SMARTHVAC_MINI_STATE.getDeviceType());
        LoadMoreDeviceM loadMoreDeviceM = fetchAllDevicesForCieloLinked(context, isZoneFiltered, zoneId, deviceRepository,
                groupDao,appPreferencesHelper, applianceRepository, 1);
        // A null result, which happens when the group DAO is null, is reported as a failure after
        // all the writes above have been made.
        if (loadMoreDeviceM == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }
        loadMoreDeviceM.setWillDisplayCumulativeIcon(totalDeviceCount > 1);

        networkMapper.onMapperSuccess(enumNetworkMapper, loadMoreDeviceM);
    }

    /**
     * Finalises a local schedule edit after the server accepted it. Any missing level of the
     * response is a failure. Otherwise the caller's entity is changed in place: server
     * lastUpdatedAt, API version 1, enabled, not yet synced with the device, and the given comfy
     * template and rule type. It is then updated and returned as the payload.
     */
    public void edtSchedule(MapperCallback
                                    networkMapper, EnumNetworkMapper enumNetworkMapper,
                            ScheduleDao scheduleDao, ResEditSchedule response, ScheduleEntity newScheduleItem,
                            String macAddress, int templateId, int ruleType) {
        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (response.getData() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (response.getData().getSchedule() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }


        newScheduleItem.setLastUpdatedAt(response.getData().getSchedule().getLastUpdatedAt());

        // For a one-shot schedule, the selected days are copied into disabledDays as they are,
        // with no timestamp recalculation.
        if (newScheduleItem.getIsRepeat() == 0) {
            // unRepeat

            newScheduleItem.setDisabledDays(newScheduleItem.getDays());
        }

        newScheduleItem.setApiVersion(1);
        newScheduleItem.setIsEnabled(1);
        newScheduleItem.setIsSyncedWithDevice(0);
        newScheduleItem.setComfyRuleTemplate(templateId);
        newScheduleItem.setComfyRuleType(ruleType);
        scheduleDao.updateSchedule(newScheduleItem);
        networkMapper.onMapperSuccess(enumNetworkMapper, newScheduleItem);
    }

    /**
     * Builds the device list from the database. Device sections come first, then in unfiltered
     * mode a "loading more" item (type 6) when another page is pending, a zone header (type 7) and
     * one item per group. Returns null if any of the three repositories is null. The val argument
     * is only printed.
     */
    public LoadMoreDeviceM fetchAllDevicesForCieloLinked(Context context, boolean isZoneFiltered, String zoneId,
                                                         DeviceRepository deviceRepository, GroupDao groupDao,
                                                          SharedAppPreferences appPreferencesHelper,
                                                         ApplianceManager applianceRepository, int val) {

        if (deviceRepository == null) {
            return null;
        }
        if (groupDao == null) {
            return null;
        }

        if (applianceRepository == null) {
            return null;
        }

        System.out.println("val"+val);

        List<DeviceListItem> modalList = new ArrayList<>();
        LoadMoreDeviceM loadMoreDevice = new LoadMoreDeviceM();

        if (isZoneFiltered) {
            // A zone-filtered list passes the zone id as the owner filter. The unfiltered list
            // passes "-1", which also enables the shared-device section in loadDeviceFromDb.
            loadDeviceFromDb(context, loadMoreDevice, applianceRepository, deviceRepository, modalList, appPreferencesHelper.getUserId(), zoneId);
        } else {
            loadDeviceFromDb(context, loadMoreDevice, applianceRepository, deviceRepository, modalList, appPreferencesHelper.getUserId(),
                    "-1");
        }

        // The count uses zoneId even for the unfiltered list. Only counts above 1 turn on the
        // cumulative icon.
        int totalDeviceCount = deviceRepository.getDeviceDao().getTotalDeviceCount(appPreferencesHelper.getUserId(),
                zoneId, EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType());
        if (!isZoneFiltered) {
            // show load more
            ResLastEvaluatedKeyLoadMoreDevice resLastEvaluatedKeyLoadMoreDevice = getLoadMoreDeviceReq(appPreferencesHelper);
            if (resLastEvaluatedKeyLoadMoreDevice.isLoadMoreReq()) {
                DeviceListItem devModal = getModalViaType(6, context.getString(R.string.loading_more));
                modalList.add(devModal);
            }

            List<GroupInfo> groupList = groupDao.getGroupsByUserId(appPreferencesHelper.getUserId());
            if (!groupList.isEmpty()) {
                DeviceListItem groupModal = getModalViaType(7, context.getString(R.string.home_str_zone));
                modalList.add(groupModal);
            }

            for (GroupInfo group : groupList) {
                DeviceListItem devModal = initGroupModel(group);
                modalList.add(devModal);
            }
        }

        // The empty-screen flag is true only when no device, load-more, zone header or group item
        // was added.
        loadMoreDevice.setWillDisplayEmptyScreenView(modalList.isEmpty());
        loadMoreDevice.setWillDisplayCumulativeIcon(totalDeviceCount > 1);
        loadMoreDevice.setDevModalList(modalList);
        return loadMoreDevice;
    }

    /**
     * Returns full device models for the linked list. isOwnerDevice selects the share query or the
     * linked query. Rows are skipped when the model or its type entity is missing. A mini-split is
     * kept only when an appliance entity is attached. isOwnerDevice is unboxed, so it must not be
     * null.
     */
    public List<DeviceModel> fetchAllDevicesForLinked(DeviceRepository deviceRepository, ApplianceManager applianceRepository, String cieloUserId, Boolean isOwnerDevice) {

        List<DeviceModel> list = new ArrayList<>();

        if (deviceRepository == null) {
            return list;
        }

        if (deviceRepository.getDeviceDao() == null) {
            return list;
        }

        // For Linked Screen
        List<DeviceTypeDb> deviceTypeDbList = isOwnerDevice ?
                deviceRepository.getDeviceDao().getAllDeviceForShare(cieloUserId) :
                deviceRepository.getDeviceDao().getDeviceTypeFromDbForCieloLinked(cieloUserId);
        for (DeviceTypeDb device : deviceTypeDbList) {

            if (device.isDeviceThermostat()) {

                CieloThermostatDeviceModel deviceModel = deviceRepository.
                        getDeviceDao().getCieloThermostatDevice(device.getMacAddress(), device.getUserId());
                if (deviceModel == null) {
                    continue;
                }
                if (deviceModel.deviceThermostat == null) {
                    continue;
                }

                list.add(deviceModel);
            } else {

                ApplianceRulesController deviceModel = deviceRepository.
                        getDeviceDao().getCieloMiniSplitDevice(device.getMacAddress(), device.getUserId());

                if (deviceModel == null) {
                    continue;
                }

                if (deviceModel.entityDeviceMiniSplit == null) {
                    continue;
                }

                // The appliance is resolved only for a positive appliance id. With id 0 the model
                // is kept only if getEntityAppliance already returns non-null.
                if (deviceModel.entityDeviceMiniSplit.getApplianceId() > 0) {
                    EntityAppliance entityAppliance = applianceRepository.getApplianceEntity(deviceModel, 0);
                    deviceModel.setEntityAppliance(entityAppliance, applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());
                }

                if (deviceModel.getEntityAppliance() != null) {
                    list.add(deviceModel);
                }

            }
        }

        return list;
    }

    /**
     * Reads the saved paging key from preferences. loadMoreReq is set to true only when the parsed
     * key has createdAt above 0 and a non-null MAC address. A null, blank or unparsable value, or
     * a parse exception, returns the object as constructed with no flag set here.
     */
    public ResLastEvaluatedKeyLoadMoreDevice getLoadMoreDeviceReq(SharedAppPreferences
                                                                           appPreferencesHelper) {
        ResLastEvaluatedKeyLoadMoreDevice resLastEvaluatedKeyLoadMoreDevice =
                new ResLastEvaluatedKeyLoadMoreDevice();
        try {

            String saveData = appPreferencesHelper.getLastEvaluatedKey();
            if (saveData == null) {
                return resLastEvaluatedKeyLoadMoreDevice;
            }

            if (saveData.trim().isEmpty()) {
                return resLastEvaluatedKeyLoadMoreDevice;
            }

            resLastEvaluatedKeyLoadMoreDevice = new Gson().fromJson(saveData, ResLastEvaluatedKeyLoadMoreDevice.class);

            if (resLastEvaluatedKeyLoadMoreDevice == null) {
                return new ResLastEvaluatedKeyLoadMoreDevice();
            }

            if (resLastEvaluatedKeyLoadMoreDevice.getCreatedAt() > 0 &&
                    resLastEvaluatedKeyLoadMoreDevice.getMacAddress() != null) {
                resLastEvaluatedKeyLoadMoreDevice.setLoadMoreReq(true);
            }
            return resLastEvaluatedKeyLoadMoreDevice;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return resLastEvaluatedKeyLoadMoreDevice;
    }

    /**
     * Builds a title-only list item. Section types used in this class are 1 mini-split, 2 group, 3
     * device header, 5 thermostat, 6 loading more, 7 zone header and 8 shared header.
     */
    public DeviceListItem getModalViaType(int sectionType, String title) {
        DeviceListItem devModal = new DeviceListItem();
        devModal.setTitle(title);
        devModal.setSectionType(sectionType);
        return devModal;
    }

    /**
     * Applies a bulk registration response. A 200 item syncs its first listed device. Any other
     * status marks the matching local mini-split as not authentic and stores an error key or
     * message. The variable is overwritten on each item, so the final success or failure reflects
     * only the last item. For example, a 200 followed by a rejection for an unknown MAC ends in
     * failure.
     */
    public void homeDeviceMapperWithBulkResponse(Context context, MapperCallback
            networkMapper, EnumNetworkMapper enumNetworkMapper, List<ResMultiRegDev.Data> dataList,
                                                 DeviceDao deviceDao, ApplianceManager applianceRepository,
                                                 String cieloUserId) {

        if (dataList == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }
        ApplianceRulesController miniSplitDeviceModel = null;

        if (!dataList.isEmpty()) {
            for (ResMultiRegDev.Data data : dataList) {

                if (data.getStatus() == 200) {

                    // A 200 item without data stops the loop with a failure. Devices synced by
                    // earlier items stay written.
                    if (data.getData() == null) {
                        networkMapper.onMapperFailure(enumNetworkMapper);
                        return;
                    }

                    miniSplitDeviceModel = syncMiniSplitDeviceWithCloud(data.getData().getListDevices().get(0), deviceDao, true);

                } else {
                    miniSplitDeviceModel = deviceDao.getCieloMiniSplitDevice(data.getData().getMacAddress(), cieloUserId);
                    if (miniSplitDeviceModel != null) {
                        miniSplitDeviceModel.deviceBasicInfo.setDeviceAuthenticStatus(false);
                        miniSplitDeviceModel.deviceBasicInfo.setErrorMessage(data.getMessage());
                        // The stored error is normalised. A message equal to the block text built
                        // for the device's broadcast name becomes "dev_reg_block_msg", one equal
                        // to the non-authentic text becomes "dev_reg_non_authentic_msg", and any
                        // other message is stored as received.
                        if (data.getMessage().equals(AppUtils.getMsgAccordingToDev(miniSplitDeviceModel.deviceBasicInfo.getBroadcastName(), context.getString(R.string.dev_reg_block_msg)))) {
                            miniSplitDeviceModel.deviceBasicInfo.setErrorMessage("dev_reg_block_msg");
                        } else if (data.getMessage().equals(context.getString(R.string.dev_reg_non_authentic_msg))) {
                            miniSplitDeviceModel.deviceBasicInfo.setErrorMessage("dev_reg_non_authentic_msg");
                        } else {
                            miniSplitDeviceModel.deviceBasicInfo.setErrorMessage(data.getMessage());
                        }
                        deviceDao.update(miniSplitDeviceModel.deviceBasicInfo);
                    }
                }
            }
        }

        if (miniSplitDeviceModel == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
        } else {
            networkMapper.onMapperSuccess(enumNetworkMapper);
        }
    }

    /**
     * Single-device form of the bulk mapper. Only the first entry is used, the Wi-Fi overwrite
     * flag is passed through, and any appliance configs in a 200 response are stored through the
     * private codeAndRulesMapper. Success carries the synced or updated model, and an empty list
     * is reported as a failure.
     */
    public void saveMiniSplitInfo(Context context, MapperCallback
            networkMapper, EnumNetworkMapper enumNetworkMapper, List<ResMultiRegDev.Data> dataList, DeviceDao deviceDao,
                                  ApplianceManager applianceRepository, String cieloUserId, boolean shouldOverWriteInWiFi) {

        if (dataList == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        ApplianceRulesController miniSplitDeviceModel = null;

        if (!dataList.isEmpty()) {
            ResMultiRegDev.Data data = dataList.get(0);

            if (data.getStatus() == 200) {

                if (data.getData() == null) {
                    networkMapper.onMapperFailure(enumNetworkMapper);
                    return;
                }

                miniSplitDeviceModel = syncMiniSplitDeviceWithCloud(data.getData().getListDevices().get(0), deviceDao, shouldOverWriteInWiFi);

                if (data.getData().getListAppliances() != null) {
                    codeAndRulesMapper(data.getData().getListAppliances(), applianceRepository);
                }

            } else {
                miniSplitDeviceModel = deviceDao.getCieloMiniSplitDevice(data.getData().getMacAddress(), cieloUserId);
                if (miniSplitDeviceModel != null) {
                    miniSplitDeviceModel.deviceBasicInfo.setDeviceAuthenticStatus(false);
                    miniSplitDeviceModel.deviceBasicInfo.setErrorMessage(data.getMessage());
                    if (data.getMessage().equals(AppUtils.getMsgAccordingToDev(miniSplitDeviceModel.deviceBasicInfo.getBroadcastName(), context.getString(R.string.dev_reg_block_msg)))) {
                        miniSplitDeviceModel.deviceBasicInfo.setErrorMessage("dev_reg_block_msg");
                    } else if (data.getMessage().equals(context.getString(R.string.dev_reg_non_authentic_msg))) {
                        miniSplitDeviceModel.deviceBasicInfo.setErrorMessage("dev_reg_non_authentic_msg");
                    } else {
                        miniSplitDeviceModel.deviceBasicInfo.setErrorMessage(data.getMessage());
                    }
                    deviceDao.update(miniSplitDeviceModel.deviceBasicInfo);
                }

            }
        }

        if (miniSplitDeviceModel == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
        } else {
            networkMapper.onMapperSuccess(enumNetworkMapper, miniSplitDeviceModel);
        }
    }

    /**
     * Replaces every stored schedule for macAddress with the response list. Each row is inserted
     * with its own MAC from the response, the given device local id, and the same disabled-day
     * rule as addNewSchedule. An empty list still clears the table for that MAC and reports
     * success.
     */
    public void saveSchedule(MapperCallback networkMapper, EnumAddDeviceType addDeviceType, EnumNetworkMapper
            enumNetworkMapper, ScheduleDao scheduleDao, Context context, ResSchedule.Data
                                     response, long deviceLocalId, String macAddress, boolean recalcDisabledDays, String timeZoneId,
                             String currentAppTimeZoneId, boolean ownerSchedule) {
        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (response.getListOfSchedules() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }
        // Clearing happens after the null checks, so a null response or list leaves the existing
        // schedules untouched.
        scheduleDao.deleteAll(macAddress);

        if (response.getListOfSchedules().size() > 0) {
            for (ResSchedule.ListOfSchedules listOfSchedule : response.getListOfSchedules()) {

                ScheduleEntity newScheduleItem = new ScheduleEntity();
                newScheduleItem.setMacAddress(listOfSchedule.getMacAddress());
                newScheduleItem.setScheduleCreatedAt(listOfSchedule.getScheduleCreatedAt());
                newScheduleItem.setUserId(listOfSchedule.getUserId());
                newScheduleItem.setIsRepeat(listOfSchedule.getIsRepeat());
                newScheduleItem.setPresetSettingsId(listOfSchedule.getPresetId());
                newScheduleItem.setScheduleSubType(listOfSchedule.getSubType());
                // When recalculation is on, a one-shot schedule whose days have all passed is
                // stored with isEnabled 0.
                if (newScheduleItem.getIsRepeat() == 0 && recalcDisabledDays) {
                    newScheduleItem.setDisabledDays(decideDisableDays(listOfSchedule.getDays(),
                            listOfSchedule.getScheduleDaysTimestamps(),
                            timeZoneId,
                            currentAppTimeZoneId));
                    if (newScheduleItem.getDisabledDays().contains("1")) {
                        newScheduleItem.setIsEnabled(listOfSchedule.getIsEnabled());
                    } else {
                        newScheduleItem.setIsEnabled(0);
                    }
                } else {
                    newScheduleItem.setDisabledDays(listOfSchedule.getDisabledDays());
                    newScheduleItem.setIsEnabled(listOfSchedule.getIsEnabled());
                }
                newScheduleItem.setApiVersion(listOfSchedule.getApiVersion());
                newScheduleItem.setLabel(listOfSchedule.getLabel());

                syncScheduleActionInfo(addDeviceType, newScheduleItem, listOfSchedule, ownerSchedule);

                newScheduleItem.setLastUpdatedAt(listOfSchedule.getLastUpdatedAt());
                newScheduleItem.setScheduleTime(listOfSchedule.getScheduleTime());

                newScheduleItem.setIsSyncedWithDevice(listOfSchedule.getIsSyncedWithDevice());
                newScheduleItem.setScheduleDaysTimestamps(listOfSchedule.getScheduleDaysTimestamps());
                newScheduleItem.setApplianceId(AppUtils.convertStringToInt(listOfSchedule.getApplianceObject().getApplianceId()));
                newScheduleItem.setScheduleId(listOfSchedule.getScheduleId());
                newScheduleItem.setDeviceId(listOfSchedule.getDeviceId());
                newScheduleItem.setIsExecuted(listOfSchedule.getIsExecuted());
                newScheduleItem.setCurrAppTimeZone(listOfSchedule.getCurrAppTimeZone());
                newScheduleItem.setDays(listOfSchedule.getDays());
                newScheduleItem.setTimeZoneName(listOfSchedule.getTimeZoneName());
                newScheduleItem.setDeviceLocalId(deviceLocalId);

                newScheduleItem.setIsComfyLinked(listOfSchedule.getIsComfyLinked());
                newScheduleItem.setIsComfyEnabled(listOfSchedule.getIsComfyEnabled());
                newScheduleItem.setComfyRuleType(listOfSchedule.getRuleType());
                newScheduleItem.setComfyRuleTemplate(listOfSchedule.getTemplateId());
                // On a constraint violation, all schedules for macAddress are deleted and the
                // insert is retried once. Rows inserted earlier in this loop for that MAC are
                // removed by that delete. A second violation is not caught.
                try {
                    scheduleDao.insert(newScheduleItem);
                } catch (SQLiteConstraintException sqLiteConstraintException) {
                    sqLiteConstraintException.printStackTrace();
                    scheduleDao.deleteAll(macAddress);
                    scheduleDao.insert(newScheduleItem);
                }
            }
        }

        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * Inserts one history row carrying the new and previous sync timestamps. A null action JSON
     * leaves that field at the entity's default.
     */
    public void syncCumulativeHistory(String actionJson, HistoryDao historyNewDao,
                                      long deviceLocalId, String deviceId, String timeZoneName, long ts, long oldTs) {

        HistoryEntity newHistoryEntity = new HistoryEntity();

        newHistoryEntity.setDeviceId(deviceId);
        newHistoryEntity.setDeviceLocalId(deviceLocalId);
        newHistoryEntity.setTimeStamp(ts);
        newHistoryEntity.setTimeZoneName(timeZoneName);
        newHistoryEntity.setPreviousSyncAt(oldTs);

        if (actionJson != null) {
            newHistoryEntity.setActionJson(actionJson);
        }

        historyNewDao.insert(newHistoryEntity);
    }

    /**
     * Syncs one device fetched by MAC, then reloads it from the DAO so the callback gets the
     * stored version. For a mini-split the appliance entity is attached before reporting. Comfort
     * gaps are saved to preferences before the device-state check, so they persist even when that
     * check fails.
     */
    public void syncDeviceByMacWithCloud(MapperCallback networkMapper, EnumNetworkMapper
            enumNetworkMapper, ResGetDeviceByMac.Data data, DeviceRepository
                                                                       deviceRepository, ApplianceManager applianceRepository,boolean shouldUpdateWiFi) {

        if (data == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (data.getComfyMinimumLimit() != null) {
            AppController.getInstance().
                    mAppComponents.getAppPreferencesHelper().
                    setCalRoomGap(data.getComfyMinimumLimit().getCelRoomTemp());
            AppController.getInstance().
                    mAppComponents.getAppPreferencesHelper().
                    setFahRoomGap(data.getComfyMinimumLimit().getFahRoomTemp());
            AppController.getInstance().
                    mAppComponents.getAppPreferencesHelper().
                    setHumGap(data.getComfyMinimumLimit().getRoomHumidity());

        }

        if (data.getDeviceState() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (data.getDeviceState().isDeviceThermostat()) {
            syncThermostatDeviceWithCloud(data.getDeviceState(), deviceRepository.getThermostatDeviceDao(),
                    deviceRepository.getDeviceDao(), shouldUpdateWiFi);
            CieloThermostatDeviceModel deviceModel = deviceRepository.
                    getDeviceDao().getCieloThermostatDevice(data.getDeviceState().getMacAddress(), data.getDeviceState().getUserId());
            networkMapper.onMapperSuccess(enumNetworkMapper, deviceModel);
        } else {
            syncMiniSplitDeviceWithCloud(data.getDeviceState(), deviceRepository.getDeviceDao(), shouldUpdateWiFi);
            // The reload uses the response's MAC and user id, which match the keys the sync just
            // wrote.
            ApplianceRulesController deviceModel = deviceRepository.
                    getDeviceDao().getCieloMiniSplitDevice(data.getDeviceState().getMacAddress(), data.getDeviceState().getUserId());
            deviceModel.setEntityAppliance(applianceRepository.getApplianceEntity(deviceModel, 0), applianceRepository.getApplianceRulesDao(), applianceRepository.getApplianceCodesDao());

            networkMapper.onMapperSuccess(enumNetworkMapper, deviceModel);
        }
    }

    /**
     * Appends history rows from the response, one per entry, with the actions stored as JSON when
     * present. It then applies the same 30-record trim as delRecordIfHaveExtra, using timeZoneName
     * as the second key. An empty list still runs the trim and reports success.
     */
    public void syncHistory(MapperCallback networkMapper, EnumNetworkMapper
            enumNetworkMapper, ResHistory response, HistoryDao historyDao, long
                                    deviceLocalId, String deviceId, String timeZoneName) {

        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (response.getDataList() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (!response.getDataList().isEmpty()) {

            Gson gson = new Gson();

            List<HistoryEntity> entityHistoryList = new ArrayList<>();

            for (ResHistory.Data data : response.getDataList()) {
                HistoryEntity newHistoryEntity = new HistoryEntity();
                newHistoryEntity.setDeviceId(deviceId);
                newHistoryEntity.setDeviceLocalId(deviceLocalId);
                newHistoryEntity.setTimeStamp(data.getTimestamp());
                newHistoryEntity.setTimeZoneName(timeZoneName);

                if (data.getActionsList() != null && !data.getActionsList().isEmpty()) {
                    newHistoryEntity.setActionJson(gson.toJson(data.getActionsList()));
                }
                entityHistoryList.add(newHistoryEntity);
            }

            if (!entityHistoryList.isEmpty()) {
                historyDao.insertAll(entityHistoryList);
            }
        }

        List<Long> historyTs = historyDao.getTotalHistoryRecords(deviceId, timeZoneName);
        if (historyTs.size() > 30) {
            // Target to delete
            long ts = historyTs.get(30);
            historyDao.deleteSpecificRecord(deviceId, timeZoneName, ts);
        }

        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * Marks each schedule the server confirmed with status 200 as synced with the device and
     * copies its new lastUpdatedAt. Results with other statuses or no data are ignored. A null DAO
     * returns with no callback at all.
     */
    public void syncSchedule(MapperCallback networkMapper, EnumNetworkMapper
            enumNetworkMapper, ScheduleDao scheduleDao, Context context, ResSyncSchedule response, long deviceLocalId, String macAddress) {

        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        if (scheduleDao == null) {
            return;
        }

        if (response.getData() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }
        for (ResSyncSchedule.Data data : response.getData()) {
            if (data.getStatus() == 200) {
                if (data.getData() != null) {
                    ScheduleEntity entitySchedule = scheduleDao.getSchedule(data.getData().getScheduleId());
                    if (entitySchedule != null) {
                        entitySchedule.setIsSyncedWithDevice(1);
                        entitySchedule.setLastUpdatedAt(data.getData().getLastUpdatedAt());
                        scheduleDao.updateSchedule(entitySchedule);
                    }
                }
            }
        }

        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * Stores one appliance config with the same upsert and the same code, rule and base-string
     * inserts as codeAndRulesMapper. It reports through its return value: true after writing,
     * false for a null config or repository.
     */
    public boolean syncSingleItemOfAppliance(ResApplianceConfig resApplianceConfig, ApplianceManager applianceRepository) {


        if (resApplianceConfig == null) {
            return false;
        }

        if (applianceRepository == null) {
            return false;
        }

        boolean willUpdate = true;
        EntityAppliance entityAppliance = applianceRepository.getApplianceEntity(resApplianceConfig.getApplianceId());

        if (entityAppliance == null) {
            willUpdate = false;
            entityAppliance = new EntityAppliance();

            entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
            entityAppliance.setProtocolId(resApplianceConfig.getProtocolId());
            entityAppliance.setApplianceName(resApplianceConfig.getModelNumber());
            entityAppliance.setManufactureName(resApplianceConfig.getManufactureName());
            entityAppliance.setManufacturerId(resApplianceConfig.getManufacturerId());
            entityAppliance.setExtraFanSpeedSupported(resApplianceConfig.getExtraFanSpeed());
            entityAppliance.setPriority(resApplianceConfig.getPriority());
            entityAppliance.setIsScreenLess(resApplianceConfig.getIsScreenLess());
            entityAppliance.setDbMaxVersion(resApplianceConfig.getDbMaxVersion());
            entityAppliance.setIsJValue(resApplianceConfig.getjValue());
        }


        entityAppliance.setIsDetailDone(1);
        entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());

        entityAppliance.setProtocolId(resApplianceConfig.getProtocolId());
        entityAppliance.setManufacturerId(resApplianceConfig.getManufacturerId());
        entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
        entityAppliance.setBaseSignalFormat(resApplianceConfig.getBaseSignalFormat());
        entityAppliance.setIsPowerIgnore(resApplianceConfig.getIsPowerIgnore());
        entityAppliance.setDisplayLight(resApplianceConfig.getDisplayLight());
        entityAppliance.setTempIncrement(resApplianceConfig.getTempIncrement());
        entityAppliance.setIsFahrenheit(resApplianceConfig.getIsFahrenheit());
        entityAppliance.setIsDisplayLight(resApplianceConfig.getIsDisplayLight());
        entityAppliance.setOppositeUnitId(resApplianceConfig.getOppositeUnitId());
        entityAppliance.setIsScreenLess(resApplianceConfig.getIsScreenLess());
        entityAppliance.setApplianceType(resApplianceConfig.getApplianceType());
        entityAppliance.setFan(resApplianceConfig.getFan());
        entityAppliance.setIsSleepMode(resApplianceConfig.getIsSleepMode());
        entityAppliance.setManufactureName(resApplianceConfig.getManufactureName());
        entityAppliance.setApplianceTemp(resApplianceConfig.getTemp());
        if (resApplianceConfig.getIsScreenLess() == 1) {
            entityAppliance.setApplianceTemp(resApplianceConfig.getTempRange());
        }
        entityAppliance.setApplianceMode(resApplianceConfig.getMode());
        entityAppliance.setApplianceSwing(resApplianceConfig.getSwing());
        entityAppliance.setApplianceHorizontalSwing(resApplianceConfig.getSwingInternal());
        entityAppliance.setShowSwingTray(resApplianceConfig.getShowSwingTray());
        entityAppliance.setShowHorizontalSwingTray(resApplianceConfig.getShowSwingInternalTray());
        entityAppliance.setSwingInternalDefault(resApplianceConfig.getSwingInternalDefault());
        entityAppliance.setIsPartialIgnore(resApplianceConfig.getIsPartialIgnore());
        entityAppliance.setTurbo(resApplianceConfig.getTurbo());
        entityAppliance.setTurboConfig(resApplianceConfig.getTurboConfig());
        entityAppliance.setConvertedUnit(resApplianceConfig.getConvertedUnit());
        entityAppliance.setOppositeConvertedUnit(resApplianceConfig.getOppositeIsConvertedUnit());
        entityAppliance.setIsTurboDisplay(resApplianceConfig.getIsTurboDisplay());
        entityAppliance.setIsFollowMeDisplay(resApplianceConfig.getIsFollowMeDisplay());
        entityAppliance.setFollowMeConfig(resApplianceConfig.getFollowMeConfig());
        entityAppliance.setFollowMe(resApplianceConfig.getFollowMe());

        Gson gsonServiceFunction = new Gson();
        entityAppliance.setServiceFunction(gsonServiceFunction.toJson(resApplianceConfig.getServiceFunctions()));
        entityAppliance.setServiceFunctionDefault(gsonServiceFunction.toJson(resApplianceConfig.getServiceFunctionsDefault()));
        entityAppliance.setWillServiceFunctionDisplay(resApplianceConfig.getIsServFuncDisplay());

        entityAppliance.setFreezePointConfig(resApplianceConfig.getFreezepointConfig());
        entityAppliance.setIsFreezePointDisplay(resApplianceConfig.getIsFreezePointDisplay());

        entityAppliance.setIsVariableBaseString(resApplianceConfig.getIsVariableBaseString());

        entityAppliance.setIsMultiModeTempRange(resApplianceConfig.getIsMultiModeTempRange());
        entityAppliance.setApplianceTempRangeOriginal(resApplianceConfig.getApplianceTempRangeOrignal());
        if (resApplianceConfig.getBaseStringDecider() != null && !resApplianceConfig.getBaseStringDecider().isEmpty()) {
            Gson baseDeciderGson = new Gson();
            entityAppliance.setBaseStringDecider(baseDeciderGson.toJson(resApplianceConfig.getBaseStringDecider()));
        }
        if (resApplianceConfig.getMultiTempRangeViaMode() != null && !resApplianceConfig.getMultiTempRangeViaMode().isEmpty()) {
            Gson multiTempRangeGson = new Gson();
            entityAppliance.setMultiModeTempRanges(multiTempRangeGson.toJson(resApplianceConfig.getMultiTempRangeViaMode()));
        }

        if (willUpdate) {
            applianceRepository.getApplianceDao().updateApplianceInfo(entityAppliance);
        } else {
            applianceRepository.getApplianceDao().insert(entityAppliance);
        }

        // save code and rules
        if (!resApplianceConfig.getListApplianceCodes().isEmpty()) {

            for (ResApplianceConfig.listApplianceCodes codesItem : resApplianceConfig.getListApplianceCodes()) {

                // Codes with a null type are skipped here, so the "temp" comparison below cannot
                // see a null type.
                if (codesItem.getType() == null) {
                    continue;
                }

                ApplianceRecord entityApplianceCodes = new ApplianceRecord();

                entityApplianceCodes.setNewCZ3(codesItem.getNewCZ3());

                entityApplianceCodes.setCode(codesItem.getCode());
                entityApplianceCodes.setNewCode(codesItem.getNewCode());
                entityApplianceCodes.setCZ2(codesItem.getCZ2());
                entityApplianceCodes.setCZ3(codesItem.getCZ3());
                entityApplianceCodes.setCZ1(codesItem.getCZ1());
                entityApplianceCodes.setValue(codesItem.getValue());
                entityApplianceCodes.setNewConstructedBaseString(codesItem.getNewConstructedBaseString());
                entityApplianceCodes.setIsBaseString(codesItem.getIsBaseString().equals("yes") ? 1 : 0);
                entityApplianceCodes.setConstructedBaseString(codesItem.getConstructedBaseString());
                entityApplianceCodes.setType(codesItem.getType());
                entityApplianceCodes.setBaseStringIndex(codesItem.getBaseStringIndex());
                entityApplianceCodes.setApplianceId(resApplianceConfig.getApplianceId());

                // with a step of 2, keep only temp codes matching the parity of the minimum temp
                if (entityAppliance.getTempIncrement() == 2 && entityAppliance.getConvertedUnit() == 0
                        && codesItem.getType().equals("temp")) {
                    // Same parity rule: with a step of 2 and no unit conversion, a minimum of 18
                    // keeps even code values and 19 keeps odd ones. A value without ":" is
                    // dropped, and a non-numeric value throws NumberFormatException.
                    String[] resTemp = entityAppliance.getApplianceTemp().split(":");
                    if (resTemp.length > 1) {

                        int minTemp = Integer.parseInt(resTemp[0].trim());

                        if (minTemp % 2 == 0) {
                            int codeVal = Integer.parseInt(codesItem.getValue()); // should then be even
                            if (codeVal % 2 == 0) {
                                applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                            }
                        } else {
                            int codeVal = Integer.parseInt(codesItem.getValue().trim());
                            if (codeVal % 2 != 0) {
                                applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                            }
                        }
                    }

                } else {
                    applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                }
            }
        }

        if (!resApplianceConfig.getListApplianceRules().isEmpty()) {

            for (ResApplianceConfig.ListApplianceRules rulesItem : resApplianceConfig.getListApplianceRules()) {

                EntityApplianceRules entityApplianceRules = new EntityApplianceRules();
                entityApplianceRules.setModelRules(rulesItem.getModelRules());
                entityApplianceRules.setUiRules(rulesItem.getUiRules());
                entityApplianceRules.setMode(rulesItem.getMode());
                entityApplianceRules.setType(rulesItem.getType());
                entityApplianceRules.setApplianceId(resApplianceConfig.getApplianceId());
                applianceRepository.getApplianceRulesDao().insert(entityApplianceRules);
            }
        }

        // keyIndex numbers the base strings 0, 1, 2 in the order the response lists them.
        if (!resApplianceConfig.getBaseStrings().isEmpty()) {
            int i = 0;
            for (ResApplianceConfig.MultiBaseString baseStringItem : resApplianceConfig.getBaseStrings()) {

                ApplianceStatus2 entityMultiBaseString = new ApplianceStatus2();
                entityMultiBaseString.setBaseString(baseStringItem.getBaseString());
                entityMultiBaseString.setBtStringLength(baseStringItem.getBtStringLength());
                entityMultiBaseString.setCZ1(baseStringItem.getCZ1());
                entityMultiBaseString.setCZ2(baseStringItem.getCZ2());
                entityMultiBaseString.setCZ3(baseStringItem.getCZ3());
                entityMultiBaseString.setKeyIndex(i);
                entityMultiBaseString.setNewBaseString(baseStringItem.getNewBaseString());
                entityMultiBaseString.setNewBtStringLength(baseStringItem.getNewBtStringLength());
                entityMultiBaseString.setNewCZ3(baseStringItem.getNewCZ3());
                entityMultiBaseString.setChecksum(baseStringItem.getChecksum());
                entityMultiBaseString.setCarryType(baseStringItem.getCarryType());
                entityMultiBaseString.setApplianceId(resApplianceConfig.getApplianceId());
                entityMultiBaseString.setOperationType(baseStringItem.getOperationType());
                entityMultiBaseString.setConstructedLength(baseStringItem.getConstructedLength());
                entityMultiBaseString.setNewConstructedLength(baseStringItem.getNewConstructedLength());

                Gson deciderBaseStringGson = new Gson();
                entityMultiBaseString.setDeciderPattern(deciderBaseStringGson.toJson(baseStringItem.getDeciderPattern()));

                applianceRepository.getApplianceMultiBaseStringDao().insert(entityMultiBaseString);
                i++;
            }
        }
        return true;
    }

    /**
     * Inserts one timeline row per action for a mini-split device, taking the device name and
     * local id from the given model. Every row carries the response's lastEvaluatedKey and
     * exclusive-start-key timestamp. An empty action list inserts nothing and still reports
     * success.
     */
    public void syncTimeLine(MapperCallback networkMapper, EnumNetworkMapper enumNetworkMapper, ResTimeline.Data
            response, TimelineDao timelineDao, ApplianceRulesController deviceModel) {

        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (response.getListOfActions() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        Gson gson = new Gson();

        for (ResTimeline.ListOfActions listOfActions : response.getListOfActions()) {
            TimelineEntry newTimelineItem = new TimelineEntry();

            newTimelineItem.setCommunicationSource(listOfActions.getCommunicationSource());
            newTimelineItem.setDeviceName(deviceModel.deviceBasicInfo.getDeviceName());
            // After a social sign-in, the user id field holds the signed-in user's first name from
            // preferences instead of the action's user id.
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
                newTimelineItem.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
            } else {
                newTimelineItem.setUserId(listOfActions.getUserId());
            }
            newTimelineItem.setActionType(listOfActions.getActionType());
            newTimelineItem.setTemplateName(listOfActions.getTemplateName());
            newTimelineItem.setDeviceId(listOfActions.getDeviceId());

            newTimelineItem.setLastEvaluatedKey(response.getLastEvaluatedKey());
            newTimelineItem.setExclusiveKeyTimeStamp(response.getExclusiveStartKey().getTimestamp());

            newTimelineItem.setActionValue(listOfActions.getActionValue());
            newTimelineItem.setApplianceId(listOfActions.getApplianceId());
            newTimelineItem.setPreset(listOfActions.getPreset());

            newTimelineItem.setActionSource(listOfActions.getActionSource());
            newTimelineItem.setActionSourceIndex(listOfActions.getActionSourceIndex());
            newTimelineItem.setActionTimeStamp(listOfActions.getActionTimestamp());

            newTimelineItem.setDeviceLocalId(deviceModel.deviceBasicInfo.getId());
            newTimelineItem.setRuleType(listOfActions.getRuleType());

            // Action details are stored as a Gson JSON string.
            newTimelineItem.setActionDetail(gson.toJson(listOfActions.getActionDetails()));

            timelineDao.insert(newTimelineItem);
        }

        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * Thermostat form of syncTimeLine. It takes the name and local id from a basic-info entity and
     * stores no rule type.
     */
    public void syncTimeLineThermostat(MapperCallback networkMapper, EnumNetworkMapper
            enumNetworkMapper, ResTimeline.Data
                                               response, TimelineDao timelineDao, EntityDeviceBasicInfoCopy
                                               deviceBasicInfo) {

        if (response == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (response.getListOfActions() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }

        Gson gson = new Gson();

        for (ResTimeline.ListOfActions listOfActions : response.getListOfActions()) {
            TimelineEntry newTimelineItem = new TimelineEntry();

            newTimelineItem.setCommunicationSource(listOfActions.getCommunicationSource());
            newTimelineItem.setDeviceName(deviceBasicInfo.getDeviceName());

            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().isSocialSignIn()) {
                newTimelineItem.setUserId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
            } else {
                newTimelineItem.setUserId(listOfActions.getUserId());
            }

            newTimelineItem.setActionType(listOfActions.getActionType());
            newTimelineItem.setTemplateName(listOfActions.getTemplateName());
            newTimelineItem.setDeviceId(listOfActions.getDeviceId());

            newTimelineItem.setLastEvaluatedKey(response.getLastEvaluatedKey());
            newTimelineItem.setExclusiveKeyTimeStamp(response.getExclusiveStartKey().getTimestamp());

            newTimelineItem.setActionValue(listOfActions.getActionValue());
            newTimelineItem.setApplianceId(listOfActions.getApplianceId());

            newTimelineItem.setActionSource(listOfActions.getActionSource());
            newTimelineItem.setPreset(listOfActions.getPreset());
            newTimelineItem.setActionSourceIndex(listOfActions.getActionSourceIndex());
            newTimelineItem.setActionTimeStamp(listOfActions.getActionTimestamp());

            newTimelineItem.setDeviceLocalId(deviceBasicInfo.getId());

            newTimelineItem.setActionDetail(gson.toJson(listOfActions.getActionDetails()));
            timelineDao.insert(newTimelineItem);
        }

        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * Clears the pending Wi-Fi sync state for each device listed in a local Wi-Fi response.
     * isWifiSync is set to 0 and unSyncDevReq to an empty string. Each row is looked up by the
     * response MAC together with the given macAddress, and entries with no matching row are
     * skipped.
     */
    public void updateDeviceList(MapperCallback networkMapper, EnumNetworkMapper enumNetworkMapper, ResLocalWifi
                                         data, DeviceDao deviceDao
            , String macAddress) {
        if (data == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        } else if (data.getData() == null) {
            networkMapper.onMapperFailure(enumNetworkMapper);
            return;
        }


        for (ResLocalWifi.Data devModel : data.getData()) {
            EntityDeviceBasicInfoCopy deviceBasicInfo = deviceDao.getDevicesBasicInfo(devModel.getResData().getMacAddress(), macAddress);
            if (deviceBasicInfo != null) {
                deviceBasicInfo.setIsWifiSync(0);
                deviceBasicInfo.setUnSyncDevReq("");
                deviceDao.update(deviceBasicInfo);
            }
        }
        networkMapper.onMapperSuccess(enumNetworkMapper);
    }

    /**
     * List form used by saveMiniSplitInfo. It stores each appliance config like codeAndRulesMapper
     * does but has no callback or result list, and returns silently on null input. Unlike
     * syncSingleItemOfAppliance, it does not skip codes with a null type.
     */
    private void codeAndRulesMapper(List<ResApplianceConfig> data, ApplianceManager
            applianceRepository) {

        if (data == null) {
            return;
        }

        if (applianceRepository == null) {
            return;
        }

        for (ResApplianceConfig resApplianceConfig : data) {

            boolean willUpdate = true;
            EntityAppliance entityAppliance = applianceRepository.getApplianceEntity(resApplianceConfig.getApplianceId());

            if (entityAppliance == null) {
                willUpdate = false;
                entityAppliance = new EntityAppliance();

                entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
                entityAppliance.setProtocolId(resApplianceConfig.getProtocolId());
                entityAppliance.setApplianceName(resApplianceConfig.getModelNumber());
                entityAppliance.setManufactureName(resApplianceConfig.getManufactureName());
                entityAppliance.setManufacturerId(resApplianceConfig.getManufacturerId());
                entityAppliance.setExtraFanSpeedSupported(resApplianceConfig.getExtraFanSpeed());
                entityAppliance.setPriority(resApplianceConfig.getPriority());
                entityAppliance.setIsScreenLess(resApplianceConfig.getIsScreenLess());
                entityAppliance.setDbMaxVersion(resApplianceConfig.getDbMaxVersion());
                entityAppliance.setIsJValue(resApplianceConfig.getjValue());
            }


            entityAppliance.setIsDetailDone(1);
            entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());

            entityAppliance.setProtocolId(resApplianceConfig.getProtocolId());
            entityAppliance.setManufacturerId(resApplianceConfig.getManufacturerId());
            entityAppliance.setApplianceId(resApplianceConfig.getApplianceId());
            entityAppliance.setBaseSignalFormat(resApplianceConfig.getBaseSignalFormat());
            entityAppliance.setIsPowerIgnore(resApplianceConfig.getIsPowerIgnore());
            entityAppliance.setDisplayLight(resApplianceConfig.getDisplayLight());
            entityAppliance.setTempIncrement(resApplianceConfig.getTempIncrement());
            entityAppliance.setIsFahrenheit(resApplianceConfig.getIsFahrenheit());
            entityAppliance.setIsDisplayLight(resApplianceConfig.getIsDisplayLight());
            entityAppliance.setOppositeUnitId(resApplianceConfig.getOppositeUnitId());
            entityAppliance.setIsScreenLess(resApplianceConfig.getIsScreenLess());
            entityAppliance.setApplianceType(resApplianceConfig.getApplianceType());
            entityAppliance.setFan(resApplianceConfig.getFan());
            entityAppliance.setIsSleepMode(resApplianceConfig.getIsSleepMode());
            entityAppliance.setManufactureName(resApplianceConfig.getManufactureName());
            entityAppliance.setApplianceTemp(resApplianceConfig.getTemp());
            if (resApplianceConfig.getIsScreenLess() == 1) {
                entityAppliance.setApplianceTemp(resApplianceConfig.getTempRange());
            }

            entityAppliance.setApplianceMode(resApplianceConfig.getMode());
            entityAppliance.setApplianceSwing(resApplianceConfig.getSwing());
            entityAppliance.setApplianceHorizontalSwing(resApplianceConfig.getSwingInternal());
            entityAppliance.setShowSwingTray(resApplianceConfig.getShowSwingTray());
            entityAppliance.setShowHorizontalSwingTray(resApplianceConfig.getShowSwingInternalTray());
            entityAppliance.setSwingInternalDefault(resApplianceConfig.getSwingInternalDefault());
            entityAppliance.setIsPartialIgnore(resApplianceConfig.getIsPartialIgnore());
            entityAppliance.setTurbo(resApplianceConfig.getTurbo());
            entityAppliance.setTurboConfig(resApplianceConfig.getTurboConfig());
            entityAppliance.setConvertedUnit(resApplianceConfig.getConvertedUnit());
            entityAppliance.setOppositeConvertedUnit(resApplianceConfig.getOppositeIsConvertedUnit());
            entityAppliance.setIsTurboDisplay(resApplianceConfig.getIsTurboDisplay());
            entityAppliance.setIsFollowMeDisplay(resApplianceConfig.getIsFollowMeDisplay());
            entityAppliance.setFollowMeConfig(resApplianceConfig.getFollowMeConfig());
            entityAppliance.setFollowMe(resApplianceConfig.getFollowMe());

            Gson gsonServiceFunction = new Gson();
            entityAppliance.setServiceFunction(gsonServiceFunction.toJson(resApplianceConfig.getServiceFunctions()));
            entityAppliance.setServiceFunctionDefault(gsonServiceFunction.toJson(resApplianceConfig.getServiceFunctionsDefault()));
            entityAppliance.setWillServiceFunctionDisplay(resApplianceConfig.getIsServFuncDisplay());

            entityAppliance.setFreezePointConfig(resApplianceConfig.getFreezepointConfig());
            entityAppliance.setIsFreezePointDisplay(resApplianceConfig.getIsFreezePointDisplay());

            entityAppliance.setIsVariableBaseString(resApplianceConfig.getIsVariableBaseString());

            entityAppliance.setIsMultiModeTempRange(resApplianceConfig.getIsMultiModeTempRange());
            entityAppliance.setApplianceTempRangeOriginal(resApplianceConfig.getApplianceTempRangeOrignal());

            if (resApplianceConfig.getBaseStringDecider() != null && !resApplianceConfig.getBaseStringDecider().isEmpty()) {
                Gson baseDeciderGson = new Gson();
                entityAppliance.setBaseStringDecider(baseDeciderGson.toJson(resApplianceConfig.getBaseStringDecider()));
            }
            if (resApplianceConfig.getMultiTempRangeViaMode() != null && !resApplianceConfig.getMultiTempRangeViaMode().isEmpty()) {
                Gson multiTempRangeGson = new Gson();
                entityAppliance.setMultiModeTempRanges(multiTempRangeGson.toJson(resApplianceConfig.getMultiTempRangeViaMode()));
            }

            if (willUpdate) {
                applianceRepository.getApplianceDao().updateApplianceInfo(entityAppliance);
            } else {
                applianceRepository.getApplianceDao().insert(entityAppliance);
            }


            // save code and rules
            if (!resApplianceConfig.getListApplianceCodes().isEmpty()) {

                for (ResApplianceConfig.listApplianceCodes codesItem : resApplianceConfig.getListApplianceCodes()) {

                    ApplianceRecord entityApplianceCodes = new ApplianceRecord();

                    entityApplianceCodes.setNewCZ3(codesItem.getNewCZ3());

                    entityApplianceCodes.setCode(codesItem.getCode());
                    entityApplianceCodes.setNewCode(codesItem.getNewCode());
                    entityApplianceCodes.setCZ2(codesItem.getCZ2());
                    entityApplianceCodes.setCZ3(codesItem.getCZ3());
                    entityApplianceCodes.setCZ1(codesItem.getCZ1());
                    entityApplianceCodes.setValue(codesItem.getValue());
                    entityApplianceCodes.setNewConstructedBaseString(codesItem.getNewConstructedBaseString());
                    entityApplianceCodes.setIsBaseString(codesItem.getIsBaseString().equals("yes") ? 1 : 0);
                    entityApplianceCodes.setConstructedBaseString(codesItem.getConstructedBaseString());
                    entityApplianceCodes.setBaseStringIndex(codesItem.getBaseStringIndex());
                    entityApplianceCodes.setType(codesItem.getType());
                    entityApplianceCodes.setApplianceId(resApplianceConfig.getApplianceId());

                    // with a step of 2, keep only temp codes matching the parity of the minimum temp
                    if (entityAppliance.getTempIncrement() == 2 && entityAppliance.getConvertedUnit() == 0
                            && codesItem.getType().equals("temp")) {

                        // The parity filter uses the stored temperature string. With "16:30" and a
                        // step of 2, code 17 is dropped and 18 is kept. A string without ":"
                        // inserts no temperature code.
                        String[] resTemp = entityAppliance.getApplianceTemp().split(":");

                        if (resTemp.length > 1) {

                            int minTemp = Integer.parseInt(resTemp[0].trim());

                            if (minTemp % 2 == 0) {
                                int codeVal = Integer.parseInt(codesItem.getValue()); // should then be even
                                if (codeVal % 2 == 0) {
                                    applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                                }
                            } else {
                                int codeVal = Integer.parseInt(codesItem.getValue().trim());
                                if (codeVal % 2 != 0) {
                                    applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                                }
                            }
                        }

                    } else {
                        applianceRepository.getApplianceCodesDao().insert(entityApplianceCodes);
                    }
                }
            }

            if (!resApplianceConfig.getListApplianceRules().isEmpty()) {

                for (ResApplianceConfig.ListApplianceRules rulesItem : resApplianceConfig.getListApplianceRules()) {

                    EntityApplianceRules entityApplianceRules = new EntityApplianceRules();
                    entityApplianceRules.setModelRules(rulesItem.getModelRules());
                    entityApplianceRules.setUiRules(rulesItem.getUiRules());
                    entityApplianceRules.setMode(rulesItem.getMode());
                    entityApplianceRules.setType(rulesItem.getType());
                    entityApplianceRules.setApplianceId(resApplianceConfig.getApplianceId());
                    applianceRepository.getApplianceRulesDao().insert(entityApplianceRules);
                }
            }

            // keyIndex again follows the list position, starting at 0 for each appliance.
            if (!resApplianceConfig.getBaseStrings().isEmpty()) {
                int i = 0;
                for (ResApplianceConfig.MultiBaseString baseStringItem : resApplianceConfig.getBaseStrings()) {

                    ApplianceStatus2 entityMultiBaseString = new ApplianceStatus2();
                    entityMultiBaseString.setBaseString(baseStringItem.getBaseString());
                    entityMultiBaseString.setBtStringLength(baseStringItem.getBtStringLength());
                    entityMultiBaseString.setCZ1(baseStringItem.getCZ1());
                    entityMultiBaseString.setCZ2(baseStringItem.getCZ2());
                    entityMultiBaseString.setCZ3(baseStringItem.getCZ3());
                    entityMultiBaseString.setKeyIndex(i);
                    entityMultiBaseString.setNewBaseString(baseStringItem.getNewBaseString());
                    entityMultiBaseString.setNewBtStringLength(baseStringItem.getNewBtStringLength());
                    entityMultiBaseString.setNewCZ3(baseStringItem.getNewCZ3());
                    entityMultiBaseString.setChecksum(baseStringItem.getChecksum());
                    entityMultiBaseString.setCarryType(baseStringItem.getCarryType());
                    entityMultiBaseString.setApplianceId(resApplianceConfig.getApplianceId());
                    entityMultiBaseString.setOperationType(baseStringItem.getOperationType());
                    entityMultiBaseString.setConstructedLength(baseStringItem.getConstructedLength());
                    entityMultiBaseString.setNewConstructedLength(baseStringItem.getNewConstructedLength());

                    Gson deciderBaseStringGson = new Gson();
                    entityMultiBaseString.setDeciderPattern(deciderBaseStringGson.toJson(baseStringItem.getDeciderPattern()));


                    applianceRepository.getApplianceMultiBaseStringDao().insert(entityMultiBaseString);
                    i++;
                }
            }
        }
    }

}
