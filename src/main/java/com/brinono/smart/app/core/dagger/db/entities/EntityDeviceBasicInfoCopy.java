/*
 * Room entity for the tbl_device_new table. It stores one device's state on top of the fields
 * inherited from DeviceTypeDb, and it sorts devices into kinds by their type and type-version
 * strings. Most status flags are stored as 0/1 ints, while fields marked @Ignore live only in
 * memory and are never saved. Vacation and timer schedules are kept as comma-joined strings, built
 * by addVocationSchedule and addDevTimer or copied from ScheduleDetails, then read and rewritten
 * field by field by position. syncVacation, checkVacationStatus and toggleVacation recompute
 * vacationApplied and the status fields of the vacation string, so after changing devVacation
 * directly, run one of them before relying on isVacationApplied.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDevUiState;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.response.ScheduleDetails;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DateUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@Entity(tableName = "tbl_device_new")
public class EntityDeviceBasicInfoCopy extends DeviceTypeDb {

    /**
     * Transient flag that is not stored in the table; it is reached through isComfyWithoutLocalDb
     * and setComfyWithoutLocalDb.
     */
    @Ignore
    boolean comfyWithoutLocalDb;

    /**
     * Row key that Room assigns on insert when the field is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "device_name")
    private String deviceName;
    @ColumnInfo(name = "created_at")
    private long createdAt;
    @ColumnInfo(name = "priority")
    private long priorityNumber;
    @ColumnInfo(name = "retain_created_at")
    private long retainCreatedAt;
    @ColumnInfo(name = "wifi_name")
    private String wifiName;
    @ColumnInfo(name = "ble_mac_address")
    private String bleMacAddress;

    @ColumnInfo(name = "deviceWeatherLocation")
    private String deviceWeatherLocation;
    @ColumnInfo(name = "is_fota_required")
    private int isFotaRequired = 0;
    @ColumnInfo(name = "fw_initiate_at")
    private long fwInitiatedAt = 0L;
    /**
     * Plain stored string with a getter and setter; none of the vacation logic in this class reads
     * or updates it, so it is separate from devVacation.
     */
    @ColumnInfo(name = "vocation_schedule_info")
    private String vocationScheduleInfo = null;

    /**
     * The defaultValue gives the column an SQL default of 0, which rows inserted without a value
     * receive; isProSetUpNotComplete reads it together with isProApp.
     */
    @ColumnInfo(defaultValue = "0")
    private int isWifiConfigured = 0;

    @ColumnInfo(defaultValue = "0")
    private int isProApp = 0;
    /**
     * Heartbeat and UI state are memory-only and return to these defaults on each freshly built
     * object.
     */
    @Ignore
    private boolean isHeartBeat = false;
    @Ignore
    private EnumDevUiState uiState = EnumDevUiState.IGNORE;
    @ColumnInfo(name = "is_updating_fw")
    private int isUpdatingFw = 0;
    @ColumnInfo(name = "is_blocked")
    private int isBlocked = 0;
    @ColumnInfo(name = "is_device_synced_with_cloud")
    private int isDeviceSyncedWithCloud = 0;
    @ColumnInfo(name = "is_wifi_synced")
    private int isWifiSync = 0;
    @ColumnInfo(name = "error_message")
    private String errorMessage = "";
    /**
     * Starts true, so a new row counts as authentic until something sets it false.
     */
    @ColumnInfo(name = "device_authentic_status")
    private boolean deviceAuthenticStatus = true;
    @ColumnInfo(name = "is_pull_to_refresh_required")
    private int isPullToRefreshRequired = 0;
    @ColumnInfo(name = "last_updated_at")
    private long lastUpdatedAt = 0L;
    @ColumnInfo(name = "is_fota_already_initiated")
    private boolean isFotaAlreadyInitiated = false;
    @ColumnInfo(name = "block_message")
    private String blockMessage;

    @ColumnInfo(name = "request_status")
    private int requestStatus = 0;

    @ColumnInfo(name = "dev_fota_progress")
    private int devFotaProgress = 0;
    @ColumnInfo(name = "dev_fota_recent_progress")
    private int devFotaRecentProgress = 0;

    @ColumnInfo(name = "dev_button_lock_status")
    private int devButtonLockStatus = 0;

    @ColumnInfo(name = "broadcast_name")
    private String broadcastName;

    @ColumnInfo(name = "device_time_zone")
    private String deviceTimeZone;

    @ColumnInfo(name = "device_time_zone_name")
    private String deviceTimeZoneName;

    @ColumnInfo(name = "countryName")
    private String countryName;

    /**
     * Schedule summary columns filled by setScheduleDetailCopy; devVacation and devTimer below are
     * comma-separated records read by position.
     */
    @ColumnInfo(name = "col_schedule_detail_schedule_count")
    private int devScheduleCount = 0;

    /**
     * Six comma-separated fields in the order written by addVocationSchedule; null or blank means
     * no vacation, and the positional getters then fall back to 0.
     */
    @ColumnInfo(name = "col_schedule_detail_vacation")
    private String devVacation;

    /**
     * Five comma-separated fields in the order written by addDevTimer; the first field is the
     * on-device flag that isTimerAppliedOnDev reads.
     */
    @ColumnInfo(name = "col_schedule_detail_timer")
    private String devTimer;

    @ColumnInfo(name = "un_sync_device_req")
    private String unSyncDevReq;

    /**
     * Derived result of the last vacation check. The vacation methods reset it to false before
     * deciding, so it is true only after a check that found the vacation applied.
     */
    @ColumnInfo(name = "col_vacation_applied")
    private boolean vacationApplied = false;

    /**
     * Sets the flag directly with no date check; the next call to a vacation method recomputes it.
     */
    public void setVacationApplied(boolean vacationApplied) {
        this.vacationApplied = vacationApplied;
    }

    public boolean isVacationApplied() {
        return vacationApplied;
    }

    /**
     * Builds a new vacation record and marks it applied only when vacationValue is positive and
     * the current time lies inside the start/end window in the device's zone. In that case the
     * first and fourth fields are both forced to 1. Example: value 1 with a window containing now
     * gives "1,start,end,1,id,ts", and value 0 keeps the passed isStarted and leaves
     * vacationApplied false. The arguments must not contain commas, because later reads split on
     * commas and pick fields by position.
     */
    public void addVocationSchedule(String startDate, String endDate, String vacationSchId, long timeStamp, int isStarted, int vacationValue) {
        vacationApplied = false;
        // 1==device set, 0==device not set,,,Start date and time,;,End date and time,;,is started,;, vacation schedule id,;, timestamp;
        devVacation = vacationValue + "," + startDate + "," + endDate + "," + isStarted + "," + vacationSchId + "," + timeStamp;
        if (vacationValue > 0 && isVacationIsInProgress(startDate, endDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat())) {
            devVacation = "1" + "," + startDate + "," + endDate + "," + "1" + "," + vacationSchId + "," + timeStamp;
            vacationApplied = true;
        }
    }

    /**
     * Clears the record entirely; after this the positional getters return 0 and the sync methods
     * do nothing.
     */
    public void deleteVacation() {
        vacationApplied = false;
        devVacation = null;
    }

    /**
     * Always marks the timer as set on the device (first field 1); updateDevTimerStatus can change
     * that flag later. Values must not contain commas, or the five positions shift.
     */
    public void addDevTimer(long timerScheduleId, String currentDate, String modifiedAt, String timerValue) {
        // 1==device set, 0==device not set,,,timer schedule id,;,current date,;, timer value,;, modified at;
        devTimer = "1" + "," + timerScheduleId + "," + currentDate + "," + timerValue + "," + modifiedAt;
    }

    public String getVocationScheduleInfo() {
        return vocationScheduleInfo;
    }

    public boolean isDeviceAuthenticStatus() {
        return deviceAuthenticStatus;
    }

    public void setDeviceAuthenticStatus(boolean deviceAuthenticStatus) {
        this.deviceAuthenticStatus = deviceAuthenticStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isFromSyncScreen() {
        return isFromSyncScreen;
    }

    public void setFromSyncScreen(boolean fromSyncScreen) {
        isFromSyncScreen = fromSyncScreen;
    }

    private boolean isFromSyncScreen = false;

    public void setVocationScheduleInfo(String vocationScheduleInfo) {
        this.vocationScheduleInfo = vocationScheduleInfo;
    }

    public int getIsUpdatingFw() {
        return isUpdatingFw;
    }

    public void setIsUpdatingFw(int isUpdatingFw) {
        this.isUpdatingFw = isUpdatingFw;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int getIsDeviceSyncedWithCloud() {
        return isDeviceSyncedWithCloud;
    }

    public void setIsDeviceSyncedWithCloud(int isDeviceSyncedWithCloud) {
        this.isDeviceSyncedWithCloud = isDeviceSyncedWithCloud;
    }

    public boolean isHeartBeat() {
        return isHeartBeat;
    }

    public void setHeartBeat(boolean heartBeat) {
        isHeartBeat = heartBeat;
    }

    /**
     * Returns the in-memory UI state enum, not a boolean, despite the name.
     */
    public EnumDevUiState isSyncUi() {
        return uiState;
    }

    public void setSyncUi(EnumDevUiState syncUi) {
        this.uiState = syncUi;
    }

    public boolean isFotaAlreadyInitiated() {
        return isFotaAlreadyInitiated;
    }

    public void setFotaAlreadyInitiated(boolean fotaAlreadyInitiated) {
        isFotaAlreadyInitiated = fotaAlreadyInitiated;
    }

    public int getIsFotaRequired() {
        return isFotaRequired;
    }

    public void setIsFotaRequired(int isFotaRequired) {
        this.isFotaRequired = isFotaRequired;
    }

    public long getFwInitiatedAt() {
        return fwInitiatedAt;
    }

    public void setFwInitiatedAt(long fwInitiatedAt) {
        this.fwInitiatedAt = fwInitiatedAt;
    }

    public String getDeviceWeatherLocation() {
        return deviceWeatherLocation;
    }

    public void setDeviceWeatherLocation(String deviceWeatherLocation) {
        this.deviceWeatherLocation = deviceWeatherLocation;
    }

    /**
     * Only null counts as missing, so an empty location string still reports weather as available.
     */
    public boolean isDeviceWeatherAvailable() {
        return deviceWeatherLocation != null;
    }

    @Ignore
    private boolean isActionPerformed = false;

    public boolean isActionPerformed() {
        return isActionPerformed;
    }

    public void setActionPerformed(boolean actionPerformed) {
        isActionPerformed = actionPerformed;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Exact, case-sensitive match on the type version, which must be non-null or the call throws.
     */
    public boolean isDeviceForPioneer() {
        return getDeviceTypeVersion().equals("BI01") || getDeviceTypeVersion().equals("BI02");
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getBleMacAddress() {
        return bleMacAddress;
    }

    public void setBleMacAddress(String bleMacAddress) {
        this.bleMacAddress = bleMacAddress;
    }

    public int getIsWifiSync() {
        return isWifiSync;
    }

    public void setIsWifiSync(int isWifiSync) {
        this.isWifiSync = isWifiSync;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getPriorityNumber() {
        return priorityNumber;
    }

    public void setPriorityNumber(long priorityNumber) {
        this.priorityNumber = priorityNumber;
    }

    public long getRetainCreatedAt() {
        return retainCreatedAt;
    }

    public void setRetainCreatedAt(long retainCreatedAt) {
        this.retainCreatedAt = retainCreatedAt;
    }

    /**
     * Lowercases the type version and looks for either ECO product code as a substring, so a
     * version with extra text around the code still matches; a null version gives false.
     */
    public boolean isMRCOOLThermostatECO() {
        return getDeviceTypeVersion() != null && getDeviceTypeVersion().toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_05.getCieloProductType())
                ||
                getDeviceTypeVersion() != null && getDeviceTypeVersion().toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_04.getCieloProductType());
    }

    public int getIsPullToRefreshRequired() {
        return isPullToRefreshRequired;
    }

    /**
     * True only for an Edge device whose weather location is null; an empty location does not
     * trigger this.
     */
    public boolean doesOpenAddressScreenFromAppliance() {
        return isDeviceBreezEdge() && !isDeviceWeatherAvailable();
    }

    public void setIsPullToRefreshRequired(int isPullToRefreshRequired) {
        this.isPullToRefreshRequired = isPullToRefreshRequired;
    }


    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    /**
     * Same substring test as the ECO check, but against the PLUS thermostat product code.
     */
    public boolean isMRCOOLPlusThermostat() {
        return getDeviceTypeVersion() != null && getDeviceTypeVersion().toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.getCieloProductType());
    }

    public boolean isMROOLThermostat() {
        return isMRCOOLPlusThermostat() || isMRCOOLThermostatECO();
    }

    /**
     * Case-insensitive equality against six Breez type codes drawn from two enums; the device type
     * must be non-null.
     */
    public boolean isNewBaseStringMethod() {
        return getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_BASIC.getCieloProductType())
               ||
                getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_PLUS.getCieloProductType())
                ||
                getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_ECO.getCieloProductType())
                ||
                getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())
                ||
                getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                ||
                getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }
    /**
     * Trimmed, case-insensitive match on the two BLE-only types, with a null or empty type giving
     * false. This is the same test as isMrCoolMiniStatDevBle, so change the two together.
     */
    public boolean isMiniSplitOnlyBle(){

        return (getDeviceType() != null && !getDeviceType().isEmpty() && (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()) ||
                getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType())));
    }
    /** Only in case of Device type MR.COOL_STAT and MR.COOl_SMART_REMOTE who have only BLE connection */
    public boolean isMrCoolMiniStatDevBle() {
        return (getDeviceType() != null && !getDeviceType().isEmpty() && (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()) ||
                getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType())));
    }

    /**
     * Exact match on a literal type string; the device type must be non-null.
     */
    public boolean isDeviceBreezi() {
        return getDeviceType().equals("BREEZ-I");
    }

    /**
     * Decides by device type, compared case-sensitively. PLUS needs a non-blank version other than
     * BREEZ_PRO_02, and ECO, Lite and Edge always qualify. Max qualifies unless its lowercased
     * version contains the lowercased MRCOOL Breez Max code, and every other type, or a null type,
     * gives false. Example: a Max with a null version returns false.
     */
    public boolean autoDetectionAvailable() {
        if (getDeviceType() == null) {
            return false;
        }
        if (getDeviceType().equals(EnumAddDeviceType.PLUS.getDeviceType())) {
            if (getDeviceTypeVersion() == null) {
                return false;
            }
            // A blank version cannot be judged, so PLUS falls back to no auto-detection.
            if (getDeviceTypeVersion().trim().isEmpty()) {
                return false;
            } else return !getDeviceTypeVersion().equals(EnumProductTypeVersion.BREEZ_PRO_02.getType());
        } else if (getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())||getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())) {
            return true;
        } else if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            if (getDeviceTypeVersion() == null) {
                return false;
            }
            return !getDeviceTypeVersion().toLowerCase().contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.getCieloProductType().toLowerCase());
        }
        return false;
    }

    /**
     * A null or blank type gives false. ECO qualifies only with the BB11 or BB12 firmware version,
     * Lite, Max and Edge always qualify, and every other type gives false.
     */
    public boolean isBleAndWifiDevice() {
        if (getDeviceType() == null) {
            return false;
        }
        if (getDeviceType().trim().isEmpty()) {
            return false;
        }
        if (getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {
            if (getDeviceTypeVersion() == null) {
                return false;
            }
            return getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) ||
                    getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
        }
        return getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public void setBlockMessage(String blockMessage) {
        this.blockMessage = blockMessage;
    }

    public int getDevFotaProgress() {
        return devFotaProgress;
    }

    public void setDevFotaProgress(int devFotaProgress) {
        this.devFotaProgress = devFotaProgress;
    }

    public int getDevFotaRecentProgress() {
        return devFotaRecentProgress;
    }

    public void setDevFotaRecentProgress(int devFotaRecentProgress) {
        this.devFotaRecentProgress = devFotaRecentProgress;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }


    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public String getDeviceTimeZoneName() {
        return deviceTimeZoneName;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getDevButtonLockStatus() {
        return devButtonLockStatus;
    }

    public void setDevButtonLockStatus(int devButtonLockStatus) {
        this.devButtonLockStatus = devButtonLockStatus;
    }


    /**
     * Passes when any one of these type checks matches.
     */
    public boolean isCieloLinkedSupported() {
        return isDeviceBreezeMax() || isDeviceThermostat() || isDeviceBreezePlus() || isDeviceBreezi() || isDeviceBreezEdge();
    }

    /**
     * Allowed only for the two thermostat types, compared case-insensitively; the device type must
     * be non-null.
     */
    public boolean isDeleteDeviceAllow() {
        return getDeviceType().equalsIgnoreCase(EnumCieloProduct.THERMOSTAT.getCieloProductType()) ||
                getDeviceType().equalsIgnoreCase(EnumCieloProduct.THERMOSTAT_ECO.getCieloProductType());
    }

    public int getDevScheduleCount() {
        return devScheduleCount;
    }

    public void setDevScheduleCount(int devScheduleCount) {
        this.devScheduleCount = devScheduleCount;
    }

    /**
     * Returns the field at timerIndex of the timer record. It returns defaultVal when the record
     * is null or blank, the index is past the end, or any exception occurs; a negative index
     * throws and is caught. Example: for "1,42,d,30,m", index 3 gives "30" and index 5 gives
     * defaultVal.
     */
    public String getTimerValViaIndex(int timerIndex, String defaultVal) {
        try {
            if (devTimer == null) return defaultVal;
            if (devTimer.trim().isEmpty()) return defaultVal;
            String[] arrDevTimer = AppUtils.splitConversion(devTimer, ",");
            if (timerIndex < arrDevTimer.length) {
                return arrDevTimer[timerIndex];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultVal;
    }

    /**
     * Overwrites only the first (on-device) field and rejoins, leaving the other positions as they
     * were. An empty split leaves devTimer unchanged, and exceptions are printed and swallowed.
     */
    public void updateDevTimerStatus(String status) {
        try {
            String[] arrDevTimer = AppUtils.splitConversion(devTimer, ",");
            if (arrDevTimer.length == 0) return;
            arrDevTimer[0] = status;
            devTimer = TextUtils.join(",", arrDevTimer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positional read of the vacation record that falls back to "0" for a null or blank record, an
     * empty split, an out-of-range index or an exception. The result is text, so callers must
     * convert it themselves.
     */
    public String getVacationValViaIndex(int vacIndex) {
        try {
            if (devVacation == null) return "0";
            if (devVacation.trim().isEmpty()) return "0";
            String[] arrDevVacation = AppUtils.splitConversion(devVacation, ",");
            if (arrDevVacation.length == 0) return "0";
            if (vacIndex < arrDevVacation.length) {
                return arrDevVacation[vacIndex];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * True only when the first timer field, trimmed, is exactly "1"; anything else, including a
     * missing record, gives false.
     */
    public boolean isTimerAppliedOnDev() {
        try {
            if (devTimer == null) return false;
            if (devTimer.trim().isEmpty()) return false;
            String[] arrDevTimer = AppUtils.splitConversion(devTimer, ",");
            if (arrDevTimer.length == 0) return false;
            return arrDevTimer[0].trim().equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getDevVacation() {
        return devVacation;
    }

    public void setDevVacation(String devVacation) {
        this.devVacation = devVacation;
    }

    public String getDevTimer() {
        return devTimer;
    }

    public void setDevTimer(String devTimer) {
        this.devTimer = devTimer;
    }

    public String getUnSyncDevReq() {
        return unSyncDevReq;
    }

    public void setUnSyncDevReq(String unSyncReq) {
        this.unSyncDevReq = unSyncReq;
    }

    /**
     * Re-evaluates a stored vacation against the current time in the device's zone. It acts only
     * when the record has at least four fields and its first field is 1; otherwise the record is
     * left as it is and vacationApplied stays false.
     */
    public void syncVacation() {
        vacationApplied = false;
        try {
            if (getDevVacation() != null) {
                if (getDevVacation().trim().isEmpty()) {
                    return;
                }
                String[] localVacationDetail = AppUtils.splitConversion(getDevVacation(), ",");

                if (localVacationDetail.length == 0)
                    return;
                if (localVacationDetail.length >= 4 && localVacationDetail[0].trim().equals("1")) {
                    // Both checks come from DateUtils, using the stored zone name and offset and
                    // the vacation date format, and together they decide the two stored status
                    // fields and vacationApplied.
                    boolean isVacationInProgress = DateUtils.isCurDateInStartingAndEnding(localVacationDetail[EnumVocationScheduleIndex.START_DATE.getIndex()], localVacationDetail[EnumVocationScheduleIndex.END_DATE.getIndex()], getDeviceTimeZoneName(), deviceTimeZone, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());
                    boolean isVacationEnabled = DateUtils.isVacationEnabled(localVacationDetail[EnumVocationScheduleIndex.END_DATE.getIndex()], getDeviceTimeZoneName(), deviceTimeZone, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());
                    // IS_STARTED becomes 1 while the vacation is in use and 2 once it has expired;
                    // before it begins the stored value is kept
                    localVacationDetail[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = isVacationInProgress ? "1" : (isVacationEnabled ? localVacationDetail[EnumVocationScheduleIndex.IS_STARTED.getIndex()] : "2");
                    // IS_ENABLE follows isVacationEnabled, while vacationApplied needs both checks
                    // to be true, so an enabled vacation that has not begun yet is not applied.
                    localVacationDetail[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = isVacationEnabled ? "1" : "0";
                    vacationApplied = isVacationEnabled && isVacationInProgress;
                    devVacation = TextUtils.join(",", localVacationDetail);
                }
            }
        } catch (Exception e) {
            // Any failure, such as an index past a short record, leaves devVacation unchanged
            // because the join is the last step; the failure is only logged with the device MAC
            // address.
            FirebaseCrashlytics.getInstance().log("UNABLE TO UPDATE VACATION STATUS" + getMacAddress());
        }
    }

    /**
     * Null clears the count, both records and the applied flag. Otherwise the server values
     * replace the local ones, and syncVacation recomputes the status so vacationApplied reflects
     * the current time.
     */
    public void setScheduleDetailCopy(ScheduleDetails scheduleDetails) {
        if (scheduleDetails == null) {
            devScheduleCount = 0;
            devVacation = null;
            devTimer = null;
            vacationApplied = false;
        } else {
            devScheduleCount = scheduleDetails.getScheduleCount();
            devVacation = scheduleDetails.getVacation();
            devTimer = scheduleDetails.getTimer();
            syncVacation();
        }
    }

    /**
     * Needs a record of at least six fields. String.split drops trailing empty fields, so a record
     * with an empty last field, or any shorter record, returns early with vacationApplied false.
     * When it proceeds, vacationApplied is copied straight from vacationStatus with no date check.
     */
    public void toggleVacation(boolean vacationStatus, String currentDate, String updateAt) {
        // vacationStatus is stored as 1 (enabled) or 0 (disabled)
        // currentDate like as (1 or 2) 1 for inUse and 2 for expired
        vacationApplied = false;
        if (devVacation != null) {
            if (devVacation.trim().isEmpty()) {
                return;
            }
            String[] localVacationDetail = devVacation.split(",");
            if (localVacationDetail.length <= 5) return;
            vacationApplied = vacationStatus;
            localVacationDetail[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = vacationStatus ? "1" : "0";
            localVacationDetail[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = currentDate;
            localVacationDetail[EnumVocationScheduleIndex.LAST_UPDATED_AT.getIndex()] = updateAt;
            devVacation = TextUtils.join(",", localVacationDetail);
        }
    }

    /**
     * Parses the date in the device's offset zone and returns whether
     * AppUtils.getMinuteDifference(-1, deviceTimeZone) is at or past it; a parse failure or a null
     * date gives false.
     */
    public boolean isVacationPassed(String vacationDateTime, String dateFormat) {
        try {
            SimpleDateFormat dateFormatSetter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
            // The zone ID is "GMT" followed by the stored offset text; if TimeZone does not
            // recognise that ID, it falls back to GMT instead of throwing.
            dateFormatSetter.setTimeZone(TimeZone.getTimeZone(String.format("GMT%s", getDeviceTimeZone())));
            Date date = dateFormatSetter.parse(vacationDateTime);
            if (date == null) return false;
            return AppUtils.getMinuteDifference(-1, deviceTimeZone) >= date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads only records with exactly six fields, so a truncated record yields 0; the chosen field
     * is trimmed and converted by AppUtils.convertStringToInt. An index outside 0..5 throws inside
     * the try and also gives 0.
     */
    public int isVocationScheduleIndexIntValue(int index) {
        // returns the vacation field at the given index as an int
        try {
            if (devVacation == null) return 0;
            if (devVacation.trim().isEmpty()) return 0;
            String[] localVacationSchedule = AppUtils.splitConversion(devVacation, ",");

            if (localVacationSchedule.length == 0) return 0;
            // Only 6 vacation schedule parts is allowed ;
            if (localVacationSchedule.length == 6) {
                String scheduleVacationValue = localVacationSchedule[index].trim();
                return AppUtils.convertStringToInt(scheduleVacationValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Parses both ends in the device's GMT offset zone. The vacation counts as in progress from
     * the start instant up to one minute before the end. Example: with an end of 10:00, a current
     * value of 09:59:00 is inside the window and 09:59:30 is outside. A parse error returns false.
     */
    public boolean isVacationIsInProgress(String vacationStartingDateTime, String vacationEndDateTime, String vacationDateTimeFormat) {
        boolean isVacationInProgress;
        try {
            SimpleDateFormat dateFormatSetter = new SimpleDateFormat(vacationDateTimeFormat, Locale.ENGLISH);
            dateFormatSetter.setTimeZone(TimeZone.getTimeZone(String.format("GMT%s", getDeviceTimeZone())));
            Date vacationEndDateObject = dateFormatSetter.parse(vacationEndDateTime);
            Date vacationStartingDateObject = dateFormatSetter.parse(vacationStartingDateTime);
            isVacationInProgress = false;
            if (vacationEndDateObject != null && vacationStartingDateObject != null) {
                long currentDate = AppUtils.getMinuteDifference(0, deviceTimeZone, deviceTimeZoneName);
                isVacationInProgress = currentDate >= vacationStartingDateObject.getTime() && currentDate <= vacationEndDateObject.getTime() - 60000L;
            }
            return isVacationInProgress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    public int getAdapterIndex() {
        return adapterIndex;
    }

    public boolean isCustomScheduleWithNoLocalDb() {
        return customScheduleWithNoLocalDb;
    }

    public void setCustomScheduleWithNoLocalDb(boolean customScheduleWithNoLocalDb) {
        this.customScheduleWithNoLocalDb = customScheduleWithNoLocalDb;
    }

    public boolean isComfyWithoutLocalDb() {
        return comfyWithoutLocalDb;
    }

    public void setComfyWithoutLocalDb(boolean comfyWithoutLocalDb) {
        this.comfyWithoutLocalDb = comfyWithoutLocalDb;
    }

    public void setAdapterIndex(int adapterIndex) {
        this.adapterIndex = adapterIndex;
    }

    /**
     * Transient list position that stays at -1 until setAdapterIndex is called.
     */
    @Ignore
    private int adapterIndex = -1;
    /**
     * Memory-only; nothing in this class reads it apart from its getter.
     */
    @Ignore
    private String lastVacationDetail;
    @Ignore
    private boolean customScheduleWithNoLocalDb;

    /**
     * Five years for the two thermostat types (trimmed, case-insensitive) and four for every other
     * type; the device type must be non-null.
     */
    public int getDeviceWarrantyTimeInYear() {
        if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT.getDeviceType()) ||
                getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
            return 5;
        }
        return 4;
    }

    public String getLastVacationDetail() {
        return lastVacationDetail;
    }

    public void setLastVacationDetail(String lastVacationDetail) {
        this.lastVacationDetail = lastVacationDetail;
    }

    /**
     * Delegates unchanged to DeviceTypeDb.
     */
    @Override
    public String getGroupId() {

        return super.getGroupId();
    }

    public int getIsWifiConfigured() {
        return isWifiConfigured;
    }

    public void setIsWifiConfigured(int isWifiConfigured)
    {
        this.isWifiConfigured=isWifiConfigured;
    }

    /**
     * Matches the vacation against a caller-supplied date string by substring. If currentDate
     * contains the stored start text, the vacation is applied and marked started (1); otherwise,
     * if it contains the end text, it is marked expired (2). A record shorter than four fields, or
     * a null or blank currentDate, leaves everything as it is.
     */
    public void checkVacationStatus(String currentDate) {
        vacationApplied = false;
        try {
            if (getDevVacation() == null || getDevVacation().trim().isEmpty()) {
                return;
            }
            String[] split = AppUtils.splitConversion(getDevVacation(), ",");
            if (split.length == 0) return;
            if (split.length >= 4) {
                if (currentDate == null || currentDate.trim().isEmpty()) {
                    return;
                }

                String startedDate = split[EnumVocationScheduleIndex.START_DATE.getIndex()];
                // IS_ENABLE is set to 1 only in the local copy; devVacation is rewritten only when
                // the start or end text matches, and otherwise the record stays unchanged and
                // vacationApplied stays false.
                split[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = "1";

                if (currentDate.contains(startedDate)) {
                    vacationApplied = true;
                    split[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = "1";
                    this.devVacation = TextUtils.join(",", split);
                } else {
                    String endDate = split[EnumVocationScheduleIndex.END_DATE.getIndex()];

                    if (currentDate.contains(endDate)) {
                        split[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = "2";
                        this.devVacation = TextUtils.join(",", split);

                    }
                }
            }


        } catch (Exception e) {
            // Failures leave devVacation unchanged and are only logged with the device MAC
            // address.
            FirebaseCrashlytics.getInstance().log("UNABLE TO UPDATE VACATION STATUS" + this.getMacAddress());
        }
    }

    /**
     * Takes the first two comma-separated firmware parts, strips their dots and parses them as
     * integers. It is true for the THERMOSTAT type when the first is at least 130 and the second
     * at least 124. Example: "1.3.0,1.2.4" gives 130 and 124, so true, while "1.2.9,2.0.0" gives
     * 129, so false. A part that is not numeric after stripping throws NumberFormatException,
     * which is not caught here.
     */
    public boolean isDeviceThermostatFwVersion130() {
        if (this.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) && this.getFwVersion() != null) {
            String[] values = this.getFwVersion().split(",");
            if (values.length > 1) {
                String value = values[0].replace(".", "");
                String value2 = values[1].replace(".", "");
                if (Integer.parseInt(value) >= 130 && (Integer.parseInt(value2) >= 300 || Integer.parseInt(value2) >= 124)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when either pro-version check from DeviceTypeDb passes.
     */
    public boolean isMiniSplitProVersion() {
        return this.breezeMaxProVersion() || this.edgeProVersion110();
    }

    /**
     * Pro setup counts as incomplete while the pro-app flag is 1 and Wi-Fi is still 0; any other
     * pair of values gives false.
     */
    public boolean isProSetUpNotComplete() {


        return (isProApp == 1 && isWifiConfigured == 0);
    }

    /**
     * Supported on Edge pro 1.10 or the main pro thermostat, both checked in DeviceTypeDb.
     */
    public boolean wakePresetSupported() {
        return this.edgeProVersion110() || isMainThermostatPro();
    }

    public int getIsProApp() {
        return isProApp;
    }

    public void setIsProApp(int isProApp)
    {
        this.isProApp=isProApp;
    }
}
