/*
 * Holds the app's record of one device on top of DeviceState: identity, time zone, Bluetooth and
 * Wi-Fi details, firmware-update progress, and sync or block flags, most of them plain fields with
 * getters and setters. Timer and vacation schedules are kept as comma-separated strings in
 * devTimer and devVacation. setScheduleDetailCopy, addDevTimer, addVocationSchedule and
 * toggleVacation write those strings, and the index getters read single fields back. syncVacation
 * and checkVacationStatus rewrite the enable and started fields and recompute vacationApplied.
 * Time checks parse dates in the device zone, built as "GMT" plus deviceTimeZone, and compare them
 * with a value from AppUtils.getMinuteDifference. The remaining predicates classify the device
 * from the parent's getDeviceType, getDeviceTypeVersion and getFwVersion.
 */
package app.core;

import android.text.TextUtils;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDevUiState;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.response.ScheduleDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo4 extends DeviceState  {

    private long priorityNumber;
    private long id;


    private long createdAt;

    private String deviceTimeZone;

    private String deviceTimeZoneName;

    /**
     * Stored as an int with 0 as its start value; in this class only its getter and setter touch
     * it.
     */
    private int isFotaRequired = 0;

    /**
     * Starts at -1, which no list position can take, until setAdapterIndex stores a real index.
     */
    private int adapterIndex = -1;

    /**
     * Stays 0 until setFwInitiatedAt records a value; nothing in this class reads it except the
     * getter.
     */
    private long fwInitiatedAt = 0;

    /**
     * Mac address is ble mac address
     */

    private String bleMacAddress;

    /**
     * devices broadcasting name
     */
    private String broadcastName;


    private String wifiName;


    /**
     * Comma-separated timer record. addDevTimer writes it as the on flag "1", timer value, text,
     * label and group id, and isTimerAppliedOnDev and updateDevTimerStatus work on field 0 as the
     * on flag.
     */
    private String devTimer;

    /**
     * Comma-separated vacation record. addVocationSchedule writes six fields in the order enable
     * flag, start date, end date, started state, order and last-updated time, and the other
     * methods pick fields out of it by EnumVocationScheduleIndex positions.
     */
    private String devVacation;

    /**
     * Vocation schedule information
     */
    private String vocationScheduleInfo = null;

    /**
     * Read together with isProApp in isProSetUpNotComplete, where 0 means Wi-Fi has not been
     * configured yet.
     */
    private int isWifiConfigured = 0;


    private String unSyncDevReq;

    private int isProApp = 0;

    private boolean isHeartBeat = false;

    private String deviceWeatherLocation;

    /**
     * IGNORE until setSyncUi stores another state; it is read back through isSyncUi.
     */
    private EnumDevUiState uiState = EnumDevUiState.IGNORE;


    private int isUpdatingFw = 0;

    private int isBlocked = 0;

    private String blockMessage;

    private String countryName;

    private int isDeviceSyncedWithCloud = 0;

    private int isWifiSync = 0;

    private String errorMessage = "";

    private long retainCreatedAt;

    /**
     * Starts true, unlike the other flags, so a device counts as authentic until
     * setDeviceAuthenticStatus(false) is called.
     */
    private boolean deviceAuthenticStatus = true;


    private int isPullToRefreshRequired = 0;

    private long lastUpdatedAt = 0;

    private boolean isFotaAlreadyInitiated = false;

    private int requestStatus = 0;

    private int devFotaProgress = 0;

    private int devFotaRecentProgress = 0;

    private int devButtonLockStatus = 0;

    private int devScheduleCount = 0;

    /**
     * The vacation methods below clear this before deciding, so any early return or caught
     * exception in them leaves it false.
     */
    private boolean vacationApplied = false;

    private String lastVacationDetail;

    private boolean isFromSyncScreen = false;

    private boolean isActionPerformed = false;


    public int getDevButtonLockStatus() {
        return devButtonLockStatus;
    }

    public void setDevButtonLockStatus(int devButtonLockStatus) {
        this.devButtonLockStatus = devButtonLockStatus;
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

    public int getAdapterIndex() {
        return adapterIndex;
    }

    public void setAdapterIndex(int adapterIndex) {
        this.adapterIndex = adapterIndex;
    }

    public boolean isActionPerformed() {
        return isActionPerformed;
    }

    public void setActionPerformed(boolean actionPerformed) {
        isActionPerformed = actionPerformed;
    }

    public boolean isFromSyncScreen() {
        return isFromSyncScreen;
    }

    public void setFromSyncScreen(boolean fromSyncScreen) {
        isFromSyncScreen = fromSyncScreen;
    }

    public int getDevScheduleCount() {
        return devScheduleCount;
    }

    public void setDevScheduleCount(int devScheduleCount) {
        this.devScheduleCount = devScheduleCount;
    }

    public boolean isVacationApplied() {
        return vacationApplied;
    }

    public void setVacationApplied(boolean vacationApplied) {
        this.vacationApplied = vacationApplied;
    }

    public String getLastVacationDetail() {
        return lastVacationDetail;
    }

    public void setLastVacationDetail(String lastVacationDetail) {
        this.lastVacationDetail = lastVacationDetail;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public boolean isFotaAlreadyInitiated() {
        return isFotaAlreadyInitiated;
    }

    public void setFotaAlreadyInitiated(boolean fotaAlreadyInitiated) {
        isFotaAlreadyInitiated = fotaAlreadyInitiated;
    }

    /**
     * Expects getFwVersion to hold two comma-separated dotted versions. Dots are dropped and each
     * part is parsed as an integer, so "1.3.0,1.2.4" gives 130 and 124 and returns true, while
     * "1.2.9,1.2.4" gives 129 and returns false. A version with no comma returns false. A
     * non-numeric part throws NumberFormatException, since nothing here catches it, and
     * getDeviceType must not be null.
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



    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public int getIsPullToRefreshRequired() {
        return isPullToRefreshRequired;
    }

    public void setIsPullToRefreshRequired(int isPullToRefreshRequired) {
        this.isPullToRefreshRequired = isPullToRefreshRequired;
    }

    public boolean isDeviceAuthenticStatus() {
        return deviceAuthenticStatus;
    }

    public void setDeviceAuthenticStatus(boolean deviceAuthenticStatus) {
        this.deviceAuthenticStatus = deviceAuthenticStatus;
    }

    public long getRetainCreatedAt() {
        return retainCreatedAt;
    }

    public void setRetainCreatedAt(long retainCreatedAt) {
        this.retainCreatedAt = retainCreatedAt;
    }

    /**
     * True only for an edge-type device whose deviceWeatherLocation is still null.
     */
    public boolean doesOpenAddressScreenFromAppliance() {
        return isDeviceBreezEdge() && !isDeviceWeatherAvailable();
    }

    public boolean isDeviceWeatherAvailable() {
        return deviceWeatherLocation != null;
    }

    /**
     * Five years for thermostats and four for every other device type.
     */
    public int getDeviceWarrantyTimeInYear() {
        if (isDeviceThermostat()) {
            return 5;
        }
        return 4;
    }



    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setIsDeviceSyncedWithCloud(int isDeviceSyncedWithCloud) {
        this.isDeviceSyncedWithCloud = isDeviceSyncedWithCloud;
    }

    public int getIsDeviceSyncedWithCloud() {
        return isDeviceSyncedWithCloud;
    }

    public int getIsWifiSync() {
        return isWifiSync;
    }

    public void setIsWifiSync(int isWifiSync) {
        this.isWifiSync = isWifiSync;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Holds when either the parent's edge firmware 1.10 check or its main-thermostat pro check is
     * true.
     */
    public boolean wakePresetSupported() {
        return this.edgeProVersion110() || isMainThermostatPro();
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public void setBlockMessage(String blockMessage) {
        this.blockMessage = blockMessage;
    }


    public int getIsUpdatingFw()
    {
        return isUpdatingFw;
    }

    public void setIsUpdatingFw(int isUpdatingFw)
    {
        this.isUpdatingFw = isUpdatingFw;

    }



    public long getId() {
        return id;

    }

    public void setId(long id)
    {
        this.id=id;
    }

    @Override
    public String getGroupId() {
        return super.getGroupId();
    }


    /**
     * Returns the stored uiState, which is IGNORE until setSyncUi changes it.
     */
    public EnumDevUiState isSyncUi() {
        return uiState;
    }

    public void setSyncUi(EnumDevUiState uiState) {
        this.uiState = uiState;
    }


    public String getDeviceWeatherLocation() {
        return deviceWeatherLocation;
    }

    public void setDeviceWeatherLocation(String deviceWeatherLocation) {
        this.deviceWeatherLocation = deviceWeatherLocation;
    }


    public long getPriorityNumber()
    {
        return priorityNumber;
    }


    public void setPriorityNumber(long priorityNumber)
    {
        this.priorityNumber=priorityNumber;
    }





    public String getWifiName() {

        return wifiName;
    }

    public void setWifiName(String ssidName) {
        this.wifiName = ssidName;
    }







    public long getCreatedAt()
    {
        return createdAt;
    }

    public String getDeviceTimeZone()
    {
        return deviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone)
    {
        this.deviceTimeZone=deviceTimeZone;
    }

    public String getDeviceTimeZoneName()
    {
        return deviceTimeZoneName;
    }

    public void setDeviceTimeZoneName(String deviceTimeZoneName) {
        this.deviceTimeZoneName = deviceTimeZoneName;
    }

    public void setCreatedAt(long createdAt)
    {
        this.createdAt=createdAt;
    }




    public int getIsFotaRequired()
    {
        return isFotaRequired;
    }

    public void setIsFotaRequired(int isFotaRequired)
    {
        this.isFotaRequired=isFotaRequired;
    }



    public String getBleMacAddress() {

        return bleMacAddress;

    }

    public void setBleMacAddress(String bleMacAddress)
    {
        this.bleMacAddress=bleMacAddress;
    }




    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public long getFwInitiatedAt() {
        return fwInitiatedAt;
    }

    public void setFwInitiatedAt(long fwInitiatedAt) {
        this.fwInitiatedAt = fwInitiatedAt;
    }


    public String getUnSyncDevReq() {
        return unSyncDevReq;
    }

    public void setUnSyncDevReq(String unSyncDevReq)
    {
        this.unSyncDevReq=unSyncDevReq;
    }

    public int getIsWifiConfigured() {
        return isWifiConfigured;
    }

    public void setIsWifiConfigured(int isWifiConfigured)
    {
        this.isWifiConfigured=isWifiConfigured;
    }

    public int getIsProApp() {
        return isProApp;
    }

    public void setIsProApp(int isProApp)
    {
        this.isProApp=isProApp;
    }


    /**
     * fetch value of timer at the given index
     * @return value at the index, or dValue if it is missing
     */

    public String getTimerValViaIndex(int valIndex, String dValue) {
        try {
            // A null or blank record means no timer is set, so the caller's default comes back
            // without splitting.
            if (devTimer == null || devTimer.trim().isEmpty()) {
                return dValue;
            }
            // With devTimer "1,300,a,b,g", index 1 gives "300". A negative valIndex gets past the
            // bound check and throws when indexing, and the catch turns that into dValue.
            String[] split = AppUtils.splitConversion(devTimer, ",");
            if (valIndex < split.length) {
                return split[valIndex];
            } else {
                return dValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return dValue;
        }
    }


    /**
     * Retrieve value from vacation schedule string
     *
     * @param valIndex index of value need to retrieve
     * @return value at the index or zero if anything goes wrong
     */
    public String getVacationValViaIndex(int valIndex) {
        try {
            // Every failure path, whether a blank record, an index past the end or an exception,
            // answers the string "0" rather than null.
            if (devVacation == null || devVacation.trim().isEmpty()) {
                return "0";
            }
            String[] split = AppUtils.splitConversion(devVacation, ",");
            if (split.length == 0) {
                return "0";
            }
            if (valIndex < split.length) {
                return split[valIndex];
            } else {
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }


    public void setDevTimer(String devTimer) {
        this.devTimer = devTimer;

    }

    public String getDevTimer() {
        return devTimer;
    }

    public void setDevVacation(String devVacation) {
        this.devVacation = devVacation;
    }

    public String getDevVacation() {
        return devVacation;
    }

    public String getVocationScheduleInfo() {
        return vocationScheduleInfo;
    }

    public void setVocationScheduleInfo(String vocationScheduleInfo) {
        this.vocationScheduleInfo = vocationScheduleInfo;
    }

    /**
     * Copies the schedule count, vacation string and timer string from the response details. A
     * null details clears all three and vacationApplied.
     */
    public void setScheduleDetailCopy(ScheduleDetails details) {
        if (details == null) {
            devScheduleCount = 0;
            devVacation = null;
            devTimer = null;
            vacationApplied = false;
            return;
        }
        devScheduleCount = details.getScheduleCount();
        devVacation = details.getVacation();
        devTimer = details.getTimer();
        // Must run after devVacation is assigned, because it reads that string, rewrites its
        // enable and started fields against the current time, and sets vacationApplied.
        syncVacation();
    }

    /**
     * Replaces only field 0, the on flag read by isTimerAppliedOnDev, and rejoins the other fields
     * unchanged. For example, "1,300,a,b,g" with status "0" becomes "0,300,a,b,g". Any exception
     * is printed and leaves devTimer as it was, since the assignment is the last step.
     */
    public void updateDevTimerStatus(String status) {
        try {
            String[] split = AppUtils.splitConversion(devTimer, ",");
            if (split.length == 0) {
                return;
            }
            split[0] = status;
            devTimer = TextUtils.join(",", split);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public  boolean isCustomScheduleWithNoLocalDb(){return  customScheduleWithNoLocalDb;}
    /**
     * Package-private, unlike the other fields, so classes in app.core can read and set it
     * directly as well as through the accessors.
     */
    boolean comfyWithoutLocalDb;


    public boolean isComfyWithoutLocalDb() {
        return comfyWithoutLocalDb;
    }

    public void setComfyWithoutLocalDb(boolean comfyWithoutLocalDb) {
        this.comfyWithoutLocalDb = comfyWithoutLocalDb;
    }

    private boolean customScheduleWithNoLocalDb;
    public void setCustomScheduleWithNoLocalDb(boolean customScheduleWithNoLocalDb) {
        this.customScheduleWithNoLocalDb = customScheduleWithNoLocalDb;
    }

    /**
     * Returns true when no firmware version is known or it has no comma. Otherwise the first part
     * with its dots removed must be at least 114: "1.1.4,2.0" gives 114 and true, and "1.1.3,2.0"
     * gives 113 and false. A non-numeric first part throws NumberFormatException.
     */
    public  boolean keepComfyMaxCurrentStat()
    {

        if(this.getFwVersion() != null && !this.getFwVersion().trim().isEmpty()){
            String values[] = this.getFwVersion().split(",");
            if(values.length > 1) {
                String value = values[0].replace(".","");
                return Integer.parseInt(value) >= 114;
            }
        }

        return true;
    }

    /**
     * Checks whether the given date has already passed in the device time zone.
     */
    public  boolean isVacationPassed(String currentDate ,String keyFormat)
    {
        try
        {

            // The pattern comes from the caller and the zone id is "GMT" plus deviceTimeZone, so
            // an offset such as "+05:30" is read as GMT+05:30. TimeZone.getTimeZone falls back to
            // GMT for an id it cannot parse.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(keyFormat, Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + getDeviceTimeZone()));

            Date date2 = simpleDateFormat.parse(currentDate);
            if(date2==null)
            {
                return false;
            }

            // AppUtils.getMinuteDifference, given -1 and the device offset, supplies the value
            // compared directly with the parsed date's epoch milliseconds; reaching or passing
            // that date counts as passed.
            long amountOfTimeaftereAfterConvertingUserTimeZone= AppUtils.getMinuteDifference(-1,deviceTimeZone);

            long endingTime = date2.getTime();
            if (amountOfTimeaftereAfterConvertingUserTimeZone >=endingTime)
            {
                return true;
            }

        }catch (Exception e){
            // An unparseable date or a bad pattern answers false instead of throwing.
            e.printStackTrace();
            return  false;
        }
        return  false;

    }


    /**
     * To check vacation is in progress or not
     */
    public boolean isVacationIsInProgress(String startTime, String endTime, String formate) {
        try {

            // Both dates are parsed with the same formatter, so start and end share the device
            // zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formate, Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + getDeviceTimeZone()));

            Date date2 = simpleDateFormat.parse(endTime);

            Date date = simpleDateFormat.parse(startTime);
            if (date2 == null || date == null) {
                return false;
            }


            // Uses the overload that also takes deviceTimeZoneName, unlike isVacationPassed. With
            // a start of 10:00 and an end of 12:00, the moments from 10:00 through 11:59 count as
            // in progress.
            long amountOfTimeaftereAfterConvertingUserTimeZone = AppUtils.getMinuteDifference(0,deviceTimeZone, deviceTimeZoneName);

            // end time is exclusive by one minute
            if (amountOfTimeaftereAfterConvertingUserTimeZone >= date.getTime() &&
                    amountOfTimeaftereAfterConvertingUserTimeZone <= date2.getTime() - 60000L) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rewrites the enable flag, started state and last-updated fields in place only when the
     * record has more than five fields; a shorter or empty record is left untouched and
     * vacationApplied stays false. When it does run, vacationApplied copies isEnable without any
     * date check.
     */
    public void toggleVacation(boolean isEnable, String startedStr, String lastUpdatedAt) {
        vacationApplied = false;
        if (this.devVacation != null && !this.devVacation.trim().isEmpty()) {
            // Uses String.split directly, which drops trailing empty fields, so a record ending in
            // blanks can count fewer than six parts and be skipped.
            String[] split = this.devVacation.split(",");
            if (split.length > 5) {
                vacationApplied = isEnable;
                //ENABLE
                split[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = isEnable ? "1" : "0";
                split[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = startedStr;
                split[EnumVocationScheduleIndex.LAST_UPDATED_AT.getIndex()] = lastUpdatedAt;

                this.devVacation = TextUtils.join(",", split);
            }
        }
    }
    /**
     * Only runs on a record of at least four fields whose first field is "1". IS_STARTED becomes
     * "1" while now lies inside the window, "2" once it has ended, and is kept before it begins.
     * IS_ENABLE follows DateUtils.isVacationEnabled for the end date. vacationApplied needs both to hold.
     */
    public void syncVacation() {
        vacationApplied = false;
        try {
            if (getDevVacation() == null || getDevVacation().trim().isEmpty()) {
                return;
            }
            String[] split = AppUtils.splitConversion(getDevVacation(), ",");
            if (split.length == 0) return;
            if (split.length >= 4) {
                if (split[0].trim().equals("1")) {
                    String fromDate = split[EnumVocationScheduleIndex.START_DATE.getIndex()];
                    String toDate = split[EnumVocationScheduleIndex.END_DATE.getIndex()];

                    // Both DateUtils checks use the vacation date format with the device zone name
                    // and offset; the first checks whether now lies between start and end, and the
                    // second looks only at the end date.
                    boolean isCurrentGoingOn = DateUtils.isCurDateInStartingAndEnding(fromDate, toDate, deviceTimeZoneName, deviceTimeZone, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());
                    boolean isGoingForward = DateUtils.isVacationEnabled(split[EnumVocationScheduleIndex.END_DATE.getIndex()], deviceTimeZoneName, deviceTimeZone, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat());


                    split[EnumVocationScheduleIndex.IS_STARTED.getIndex()] = isCurrentGoingOn ? "1" : (isGoingForward ? split[EnumVocationScheduleIndex.IS_STARTED.getIndex()] : "2");
                    split[EnumVocationScheduleIndex.IS_ENABLE.getIndex()] = isGoingForward ? "1" : "0";

                    vacationApplied = isGoingForward && isCurrentGoingOn;
                    this.devVacation = TextUtils.join(",", split);
                }
            }


        } catch (Exception e) {
            // Failures are only logged to Crashlytics with the device MAC address. devVacation
            // keeps its old value because the join is the last step, and vacationApplied stays
            // false.
            FirebaseCrashlytics.getInstance().log("UNABLE TO UPDATE VACATION STATUS" + this.getMacAddress());
        }
    }
    /**
     * Matches by text, not time. If currentDate contains the start field, the vacation is marked
     * started ("1") and applied; if it contains the end field instead, it is marked ended ("2").
     * The enable field is set to "1" in the split copy but written back only when one of the two
     * matches. With no match, or a null or blank currentDate, devVacation is unchanged. Needs at
     * least four fields.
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
            FirebaseCrashlytics.getInstance().log("UNABLE TO UPDATE VACATION STATUS" + this.getMacAddress());
        }
    }
    /**
     * Clears the vacation record and flag only; devTimer and devScheduleCount are not touched.
     */
    public void deleteVacation() {
        this.vacationApplied = false;
        this.devVacation = null;
    }
    /**
     * Only field 0 matters: "1" after trimming means the timer is on, while any other value, a
     * null or blank record, or an exception means off.
     */
    public boolean isTimerAppliedOnDev()
    {
        try
        {

            if (devTimer == null)
            {
                return false;
            }
            if(devTimer.trim().isEmpty())
            {
                return false;
            }

            String[] split = AppUtils.splitConversion(devTimer, ",");
            if (split.length == 0)
            {
                return false;
            }

            return split[0].trim().equals("1");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null or blank type is rejected first. The ECO type qualifies only with one of two
     * EnumDeviceFirmwareTypes versions, and three EnumAddDeviceType smart types qualify outright;
     * every other type returns false.
     */
    public boolean isBleAndWifiDevice()
    {

        if(this.getDeviceType()==null)
        {
            return false;
        }

        if(this.getDeviceType().trim().isEmpty())
        {
            return false;
        }

        if(this.getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType()))
        {


            if(this.getDeviceTypeVersion()==null)
            {
                return false;
            }


            if(this.getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType())||this.getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType()))
            {

                return  true;
            }

        }else if(this.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())||this.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())||this.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))
        {

            return  true;
        }



        return  false;

    }

    /**
     * Case-insensitive match against two thermostat product types; getDeviceType must not be null.
     */
    public boolean isDeleteDeviceAllow()
    {

        return this.getDeviceType().equalsIgnoreCase(EnumCieloProduct.THERMOSTAT.getCieloProductType())||this.getDeviceType().equalsIgnoreCase(EnumCieloProduct.THERMOSTAT_ECO.getCieloProductType());
    }

    /**
     * A null or empty type returns false. Otherwise the trimmed type is matched case-insensitively
     * against two EnumAddDeviceType values.
     */
    public boolean isMiniSplitOnlyBle() {
        if (this.getDeviceType() == null || this.getDeviceType().isEmpty()) {
            return false;
        }

        return (this.getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()) || this.getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType()));

    }

    /**
     * Applies the same two-type test as isMiniSplitOnlyBle.
     */
    public boolean isMrCoolMiniStatDevBle() {
        if (this.getDeviceType() == null || this.getDeviceType().isEmpty()) {
            return false;
        }

        return (this.getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()) || this.getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType()));

    }


    /**
     * Exact, case-sensitive match on one fixed type string; getDeviceType must not be null.
     */
    public  boolean isDeviceBreezi()
    {

        return this.getDeviceType().equals("BREEZ-I");

    }

    /**
     * True for either of two fixed type-version codes; getDeviceTypeVersion must not be null.
     */
    public  boolean isDeviceForPioneer()
    {


        return this.getDeviceTypeVersion().equals("BI01") || this.getDeviceTypeVersion().equals("BI02") ;



    }


    /**
     * fetch int value of the vacation schedule at the given index
     * @return parsed value, or zero if the schedule is missing or not complete
     */
    public  int isVocationScheduleIndexIntValue(int valIndex)
    {
        try
        {
            // Every early exit and the catch return 0, so a caller cannot tell a missing record
            // from a stored zero.
            if (devVacation == null)
            {
                return 0;
            }
            if(devVacation.trim().isEmpty())
            {
                return 0;
            }

            String[] split = AppUtils.splitConversion(devVacation, ",");
            if (split.length == 0)
            {
                return 0;
            }

            // Only a record of exactly six fields, the length addVocationSchedule writes, is read;
            // any other length returns 0. A valIndex outside 0 to 5 throws into the catch and also
            // gives 0.
            if(split.length==6) {
                return AppUtils.convertStringToInt(split[valIndex].trim());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Case-insensitive match against six product and device types; getDeviceType must not be null.
     */
    public  boolean isNewBaseStringMethod()
    {

        return  this.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_BASIC.getCieloProductType())||this.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_PLUS.getCieloProductType())||this.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZ_ECO.getCieloProductType())||this.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())||this.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())||this.getDeviceType().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }

    /**
     * A null type gives false. The PLUS type is allowed unless its version is null, blank or equal
     * to EnumProductTypeVersion.BREEZ_PRO_02. ECO and two smart types are always allowed. The max
     * type is allowed unless its version is null or contains, with both sides lowercased, one
     * fixed product string. Every other type is refused.
     */
    public boolean autoDetectionAvailable() {

        if(this.getDeviceType()==null)
        {
            return  false;
        }

        if(this.getDeviceType().equals(EnumAddDeviceType.PLUS.getDeviceType()))
        {
            if(this.getDeviceTypeVersion()==null)
            {
                return  false;
            }

            if(this.getDeviceTypeVersion().trim().isEmpty())
            {
                return  false;
            }

            if(this.getDeviceTypeVersion().equals(EnumProductTypeVersion.BREEZ_PRO_02.getType()))
            {
                return  false;
            }

        }else {

            if(this.getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())||this.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())||this.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))
            {

                return  true;

            }else if(this.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())){

                if(this.getDeviceTypeVersion()==null)
                {
                    return  false;
                }

               if(this.getDeviceTypeVersion().toLowerCase().contains(EnumCieloProduct.MRCOOL_BREEZ_MAX.getCieloProductType().toLowerCase()))
               {
                   return  false;
               }
            }else {

               return  false;
            }
        }
        return true;
    }

    /**
     * True when any of five parent type checks holds.
     */
    public boolean isCieloLinkedSupported() {
        return  this.isDeviceBreezeMax()||this.isDeviceThermostat()||this.isDeviceBreezePlus()||this.isDeviceBreezi()||this.isDeviceBreezEdge();
    }
    public boolean isHeartBeat() {
        return isHeartBeat;
    }
    public void setHeartBeat(boolean heartBeat) {
        isHeartBeat = heartBeat;
    }

    /**
     * Setup counts as incomplete only when isProApp is exactly 1 and isWifiConfigured is exactly
     * 0; any other pair of values, such as 1 and 2, does not count.
     */
    public boolean isProSetUpNotComplete() {


        return (isProApp == 1 && isWifiConfigured == 0);
    }

    /**
     * Holds when either the parent's max pro check or its edge firmware 1.10 check is true.
     */
    public boolean isMiniSplitProVersion() {
        return this.breezeMaxProVersion() || this.edgeProVersion110();
    }



    /**
     * Builds the six-field record as enable, from, to, started, order and lastUpdatedAt. For
     * example, isEnable 1, isStarted 0, order "2" and lastUpdatedAt 1000 give
     * "1,from,to,0,2,1000". If isEnable is positive and now lies inside the window per
     * isVacationIsInProgress, the record is rebuilt with enable "1" and started 1, and
     * vacationApplied is set; an isEnable of 2 is thus stored as "1" in that case.
     */
    public void addVocationSchedule(String fromDate, String toDate, String order, long lastUpdatedAt, int isStarted, int isEnable) {

        vacationApplied = false;
        devVacation = isEnable + "," + fromDate + "," + toDate + "," + isStarted + "," + order + "," + lastUpdatedAt;
        if (isEnable > 0 && isVacationIsInProgress(fromDate, toDate, EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat())) {
            devVacation = "1" + "," + fromDate + "," + toDate + "," + 1 + "," + order + "," + lastUpdatedAt;
            vacationApplied = true;
        }
    }
    public void addDevTimer(long timerValue, String timerText, String groupId, String timerLabel) {
        // Always marks the timer as on. timerText, timerLabel and groupId must not contain commas,
        // or later reads by index shift; for example, value 300 gives "1,300,text,label,group".
        devTimer = "1" + "," + timerValue + "," + timerText + "," + timerLabel + "," + groupId;
    }
    public boolean isMRCOOLPlusThermostat() {
        // Lowercases the version with Locale.ENGLISH, so the result does not depend on the phone's
        // locale, then looks for the enum's product string inside it. A null version gives false.
        return this.getDeviceTypeVersion() != null && this.getDeviceTypeVersion().toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.getCieloProductType());
    }

    public boolean isMRCOOLThermostatECO() {
        // Same lowercase containment test as isMRCOOLPlusThermostat, passing if either of two eco
        // product strings appears in the version.
        return this.getDeviceTypeVersion() != null && (this.getDeviceTypeVersion().toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_05.getCieloProductType())
                || this.getDeviceTypeVersion().toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_ECO_THERMOSTAT_04.getCieloProductType()));
    }

    public boolean isMROOLThermostat() {
        // True when either the plus or the eco thermostat check matches.
        return this.isMRCOOLPlusThermostat() || this.isMRCOOLThermostatECO();
    }
}
