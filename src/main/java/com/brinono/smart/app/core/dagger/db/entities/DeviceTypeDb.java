/*
 * Holds one device record whose fields map to named columns through Room's @ColumnInfo, and
 * derives capability flags from three strings: deviceType, deviceTypeVersion and fwVersion.
 * Firmware strings are read as comma-separated parts, with the first taken as an app version and
 * the second as a model version. Each part has its dots removed and is parsed as an integer, so
 * "1.2.0,3.1.0" gives 120 and 310 for the threshold checks. Several string fields use "-1" as
 * their no-value marker, and their getters turn null into "-1". Many checks read deviceType or
 * fwVersion without a null guard, so deviceType must be set before calling them.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;
import java.util.Objects;

public class DeviceTypeDb {

    @ColumnInfo(name = "device_id")
    private String deviceId;

    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * "-1" marks a device with no group, and getGroupId also returns "-1" when this field has been
     * set to null.
     */
    @ColumnInfo(name = "group_id")
    private String groupId = "-1";

    /**
     * Only the value 1 counts as online: isDeviceOnline tests == 1 and isDeviceOffline tests != 1.
     */
    @ColumnInfo(name = "device_status")
    private int deviceStatus;

    @ColumnInfo(name = "device_type")
    private String deviceType;

    @ColumnInfo(name = "device_type_version")
    private String deviceTypeVersion;

    @ColumnInfo(name = "mac_address")
    private String macAddress;

    @ColumnInfo(name = "fw_version")
    private String fwVersion;

    @ColumnInfo(name = "room_temperature")
    private int roomTemp = 0;

    @ColumnInfo(name = "room_humidity")
    private int roomHumidity = 0;

    @ColumnInfo(name = "outdoor_temp", defaultValue = "0")
    private int outDoorTemp = 0;


    @ColumnInfo(name = "thermostat_connection_type")
    private int connectionType = 1;

    /**
     * Stored as an int flag, where 1 means Fahrenheit for isDeviceFahrenheit and any other value
     * does not.
     */
    @ColumnInfo(name = "isFahrenheit")
    private int isFahrenheit = 0;

    @ColumnInfo(name = "action_time_stamp")
    private long actionTimeStamp = 0;

    @ColumnInfo(name = "col_proId")
    private String proId = "-1";

    @ColumnInfo(name = "col_shared_owner_name", defaultValue = "-1")
    private String ownerName = "-1";

    /**
     * The column default is "-1" but the field starts as null. isDeviceSharable2 and
     * isActionFromParentSide treat null, blank and a trimmed "-1" alike as not shared, while
     * getOwnerId only maps null to "-1".
     */
    @ColumnInfo(name = "col_shared_owner_id", defaultValue = "-1")
    private String ownerId = null;

    @ColumnInfo(name = "col_shared_duration", defaultValue = "")
    private String duration = "";

    @ColumnInfo(name = "col_shared_policy", defaultValue = "")
    private String policy = "";

    /**
     * Leaves every field at its initializer, so a fresh instance has group, pro id and owner name
     * "-1", a null ownerId, status 0 and zero readings until the setters run.
     */
    public DeviceTypeDb() {
    }

    /**
     * A null or blank type gives false. An ECO type also needs a BB11 or BB12 version. Otherwise
     * the type must exactly equal Lite, Max, Edge, Thermostat or Thermostat Eco; untrimmed input
     * such as " x" is compared as is.
     */
    public boolean detectMyActionWithLiteOnwardFormat() {

        if (null == getDeviceType())
            return false;

        if (getDeviceType().trim().isEmpty())
            return false;

        if (getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {

            // Guards the version, because equals is called on it below.
            if (null == getDeviceTypeVersion())
                return false;

            return getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) || getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
        }

        return getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
    }

    public long getActionTimeStamp() {
        return actionTimeStamp;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getDeviceStatus() {
        return this.deviceStatus;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public String getDuration() {
        return duration;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    /**
     * Callers never receive null here, even after setGroupId(null).
     */
    public String getGroupId() {
        if (null == groupId)
            return "-1";
        return groupId;
    }

    /**
     * Maps the raw type string to an enum by trimming it and comparing case-insensitively against
     * each known type in turn. A null, empty or unmatched value falls back to CIELO, so this
     * method never returns null.
     */
    public EnumAddDeviceType getIsCurDeviceType() {

        if (getDeviceType() == null)
            return EnumAddDeviceType.CIELO;

        if (getDeviceType().isEmpty())
            return EnumAddDeviceType.CIELO;

        if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
            return EnumAddDeviceType.SMARTHVAC_MINI_STATE;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            return EnumAddDeviceType.SMART_REMOTE;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_LITE;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_MAX;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.ECO.getDeviceType())) {
            return EnumAddDeviceType.ECO;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            return EnumAddDeviceType.THERMOSTAT;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
            return EnumAddDeviceType.THERMOSTAT_ECO;
        } else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())) {
            return EnumAddDeviceType.SMART_BREEZ_EDGE;
        }
        return EnumAddDeviceType.CIELO;
    }

    public int getIsFahrenheit() {
        return isFahrenheit;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getOutDoorTemp() {
        return outDoorTemp;
    }

    public String getOwnerId() {
        if (null == ownerId)
            return "-1";
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPolicy() {
        return policy;
    }

    public String getProId() {
        if (null == proId)
            return "-1";
        return proId;
    }

    public int getRoomHumidity() {
        return roomHumidity;
    }

    public int getRoomTemp() {
        return roomTemp;
    }

    public String getUserId() {
        return userId;
    }

    public int isActionFromParentSide() {

        // Uses the same not-shared rule as isDeviceSharable2, reading the raw field rather than
        // getOwnerId.
        if (null == ownerId)
            return 0;
        if (ownerId.trim().isEmpty())
            return 0;
        if (ownerId.trim().equals("-1"))
            return 0;

        /* 0 = not shared
         * 1 = thermostat (or unknown type)
         * 2 = any other device
         */
        if (null == deviceType) {
            // A shared record with no type is reported as 1, the same as a thermostat.
            return 1;
        } else {
            if (!deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) && !deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))
                return 2;
        }

        return 1;
    }

    /**
     * Takes the first firmware part, so "1.1.3,3.1.0" gives 113, which falls inside the range 113
     * to 899 and returns true. A non-numeric first part makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    public boolean isBreezeMax113() {

        if (null == getFwVersion())
            return false;

        String[] arr = getFwVersion().split(",");

        // String.split only yields an empty array for a string made of commas alone; an empty
        // fwVersion yields one empty part.
        if (arr.length == 0)
            return false;

        int val = Integer.parseInt(arr[0].replace(".", ""));
        if (val >= 113 && val < 900)
            return true;

        return false;
    }

    public boolean isDevMrCoolBreeziBleVersion() {

        if (null == deviceTypeVersion)
            return false;
        if (deviceTypeVersion.trim().isEmpty())
            return false;

        // Only the exact codes BI11 and BI12 are checked; any other version code returns false
        // without reading firmware.
        if (deviceTypeVersion.equals("BI11") || deviceTypeVersion.equals("BI12")) {
            try {
                // "3.0.0,x" gives 300 and returns true, while "2.9.9,x" gives 299 and returns
                // false. A null fwVersion or an unparsable first part throws, which the catch
                // below absorbs.
                int val = Integer.parseInt(fwVersion.split(",")[0].replace(".", ""));
                if (val >= 300)
                    return true;
                return false;
            } catch (Exception e) {
                // After logging the bad firmware to Crashlytics, the method falls through and
                // reports the device as BLE-capable.
                FirebaseCrashlytics.getInstance().log("Invalid bi11 fw version");
            }
            return true;
        }

        return false;
    }

    public boolean isDeviceBreezEdge() {
        return Objects.equals(deviceType, EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }

    /**
     * An Edge is accepted regardless of firmware. A Max needs a firmware string with at least two
     * comma parts and a first part of 110 or more, so "1.1.0,3.0.0" passes and "1.1.0" alone
     * fails. A null deviceType throws NullPointerException.
     */
    public boolean isDeviceBreezMaxWithVersion110() {

        if (deviceType.equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))
            return true;
        if (!deviceType.equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()))
            return false;


        if (null == fwVersion)
            return false;

        String[] arr = fwVersion.split(",");

        // Requires both the app and the model parts, even though only the first one is compared.
        if (arr.length <= 1)
            return false;

        int val = Integer.parseInt(arr[0].replace(".", ""));

        if (val < 110)
            return false;
        else
            return true;
    }

    public boolean isDeviceBreezeEco() {
        return Objects.equals(deviceType, EnumAddDeviceType.ECO.getDeviceType());
    }

    public boolean isDeviceBreezeMax() {
        return Objects.equals(deviceType, EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType());
    }

    public boolean isDeviceBreezePlus() {
        return Objects.equals(deviceType, EnumAddDeviceType.PLUS.getDeviceType());
    }

    public boolean isDeviceFahrenheit() {
        return isFahrenheit == 1;
    }

    public boolean isDeviceOnline() {
        return deviceStatus == 1;
    }

    public boolean isDeviceSharable2() {
        if (null == ownerId)
            return false;
        if (ownerId.trim().isEmpty())
            return false;
        return !ownerId.trim().equals("-1");
    }

    public boolean isDeviceThermostat() {
        return null != deviceType && (deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()));
    }

    public boolean isDeviceThermostatEco() {
        return deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
    }

    /**
     * Thermostat Eco only, and it needs two firmware parts with the first at 101 or above, e.g.
     * "1.0.1,1.0.0" gives 101 and returns true. deviceType must be non-null.
     */
    public boolean isDeviceThermostatEcoWithNewVersion() {

        if (!deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))
            return false;

        if (null == fwVersion)
            return false;

        String[] arr = fwVersion.split(",");

        if (arr.length <= 1)
            return false;

        int val = Integer.parseInt(arr[0].replace(".", ""));

        if (val < 101)
            return false;
        else
            return true;
    }

    public boolean isDeviceThermostatPlus() {
        return Objects.equals(deviceType, EnumAddDeviceType.THERMOSTAT.getDeviceType());
    }

    /**
     * A matching product marker in deviceTypeVersion accepts the device without any firmware
     * check. Otherwise the device needs two firmware parts with the first at 120 or above, e.g.
     * "1.2.0,2.0.0". deviceType must be non-null.
     */
    public boolean isDeviceThermostatPlusWithNewVersion() {

        if (!deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()))
            return false;

        // The version is lower-cased with Locale.ENGLISH so the contains test does not shift under
        // locales with special casing rules.
        if (null != deviceTypeVersion && deviceTypeVersion.toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.getCieloProductType()))
            return true;

        if (null == fwVersion)
            return false;

        String[] arr = fwVersion.split(",");

        if (arr.length <= 1)
            return false;

        int val = Integer.parseInt(arr[0].replace(".", ""));

        if (val < 120)
            return false;
        else
            return true;
    }

    /**
     * The null check is needed because both methods called here dereference deviceType directly.
     * Any Thermostat Eco qualifies whatever its firmware, while a Thermostat must pass the version
     * test.
     */
    public boolean isDeviceThermostatWithNewVersion() {

        if (null == deviceType)
            return false;

        return isDeviceThermostatEco() || isDeviceThermostatPlusWithNewVersion();
    }

    /**
     * The first three checks use Objects.equals and accept a null type, and the last one guards
     * null itself, so this method is null-tolerant on deviceType.
     */
    public boolean isDeviceWeatherAllowed() {
        return isDeviceBreezEdge() || isDeviceBreezeMax() || isDeviceBreezePlus() || isDeviceThermostatWithNewVersion();
    }

    /**
     * A null or blank deviceTypeVersion always gives false. The vtype then selects which rule
     * applies, and any vtype not handled here returns false.
     */
    public boolean isMrCoolBreeZi(EnumMrCoolBreeZiVType vtype) {

        if (null == getDeviceTypeVersion())
            return false;

        if (getDeviceTypeVersion().trim().isEmpty())
            return false;

        /*
         * checking for MrCool Breezi product types, not version specific
         */
        if (vtype == EnumMrCoolBreeZiVType.V_DEFAULT) {

            // V_DEFAULT accepts BI03 and BI04 by case-insensitive match, plus whatever
            // CieloMiniSplitProductsUtils treats as BI11 or BI12; it never looks at firmware.
            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI03.getType())
                    || getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()) || CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(getDeviceTypeVersion())) {
                return true;
            }
        }
        /*
         * checking for MrCool Breezi with first version above 241 and second version above 240
         */
        else if (vtype == EnumMrCoolBreeZiVType.V_241_240) {

            // BI04 is accepted without a firmware check. Other devices need exactly two firmware
            // parts, both above their thresholds, e.g. "2.4.2,2.4.1" gives 242 and 241 and returns
            // true, while "2.4.1,2.5.0" fails on 241.
            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()))
                return true;

            if (null == getFwVersion())
                return false;

            if (getFwVersion().trim().isEmpty())
                return false;

            String[] arr = AppUtils.splitConversion(getFwVersion(), ",");

            if (arr.length != 2)
                return false;

            int ver = AppUtils.convertStringToInt(arr[0].replace(".", ""));
            int hwver = AppUtils.convertStringToInt(arr[1].replace(".", ""));
            return ver > 241 && hwver > 240;
        }

        /*
         * checking for MrCool Breezi version above 241
         */
        else if (vtype == EnumMrCoolBreeZiVType.V_241) {

            // BE01 is rejected before the BI04 check. Any other device needs exactly two firmware
            // parts, though only the first is compared.
            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BE01.getType()))
                return false;

            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()))
                return true;

            if (null == getFwVersion())
                return false;

            if (getFwVersion().trim().isEmpty())
                return false;

            String[] arr = AppUtils.splitConversion(getFwVersion(), ",");

            if (arr.length != 2)
                return false;

            int ver = AppUtils.convertStringToInt(arr[0].replace(".", ""));
            return ver > 241;
        }

        return false;
    }

    public boolean isMrCoolThermostat() {
        // Matches only the exact, case-sensitive codes MST05 and MST04.
        return null != deviceTypeVersion && (deviceTypeVersion.equals("MST05") || deviceTypeVersion.equals("MST04"));
    }

    /**
     * The version codes are checked before the type, so a BB11, BB12, BI11 or BI12 device
     * qualifies even when deviceType is null. Otherwise any thermostat, Lite, Max or Edge
     * qualifies.
     */
    public boolean isNewTopicWillSubscribed() {

        if (null == deviceTypeVersion)
            return false;
        if (deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) || deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType()) || CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(deviceTypeVersion))
            return true;

        if (null == deviceType)
            return false;

        return isDeviceThermostat() || deviceType.equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) || deviceType.equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) || deviceType.equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }

    public void setActionTimeStamp(long timestamp) {
        this.actionTimeStamp = timestamp;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsFahrenheit(int isFahrenheit) {
        this.isFahrenheit = isFahrenheit;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setOutDoorTemp(int outDoorTemp) {
        this.outDoorTemp = outDoorTemp;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setRoomHumidity(int roomHumidity) {
        this.roomHumidity = roomHumidity;
    }

    public void setRoomTemp(int roomTemp) {
        this.roomTemp = roomTemp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Max and Edge qualify by type alone. Any other non-null type needs a BB11 or BB12 version
     * code, and a null type returns false before the version is read.
     */
    public boolean willCheckForLocalDbDownloadOnDeviceEnd() {

        if (null == deviceType)
            return false;

        if (deviceType.equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) || deviceType.equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))
            return true;

        if (null == deviceTypeVersion)
            return false;

        return deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) || deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
    }

    /**
     * Unlike detectMyActionWithLiteOnwardFormat, this method accepts BB11 and BB12 version codes
     * for any non-null type, not only ECO.
     */
    public boolean willWorkWithNewDeviceFormat() {

        if (null == deviceType)
            return false;

        if (deviceType.equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) || deviceType.equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) || deviceType.equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()) || deviceType.equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || deviceType.equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))
            return true;

        if (null == deviceTypeVersion)
            return false;

        return deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) || deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
    }

    /**
     * Needs a Max with app version at least 120 and model version at least 310, e.g. "1.2.0,3.1.0"
     * returns true and "1.2.0,3.0.9" returns false. A null deviceType, or a non-numeric app or
     * model part, throws.
     */
    public boolean breezeMaxProVersion() {
        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    String modelVersion = arr[1];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    int versionModel = Integer.parseInt(modelVersion.replace(".", ""));
                    return versionApp >= 120 && versionModel >= 310;
                }
            }
        }
        return false;
    }

    /**
     * Edge only, and both the app and model parts must reach 110, so "1.1.0,1.0.9" fails on the
     * model part.
     */
    public boolean edgeProVersion110() {
        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    String modelVersion = arr[1];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    int versionModel = Integer.parseInt(modelVersion.replace(".", ""));
                    return versionApp >= 110 && versionModel >= 110;
                }
            }
        }
        return false;
    }

    /**
     * Edge only, and both parts must reach 120. Any device passing this check also passes
     * edgeProVersion110.
     */
    public boolean edgeProVersion120AndGreater() {
        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    String modelVersion = arr[1];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    int versionModel = Integer.parseInt(modelVersion.replace(".", ""));
                    return versionApp >= 120 && versionModel >= 120;
                }
            }
        }
        return false;
    }

    /**
     * Max only, and it needs app version at least 130 and model version at least 320, e.g.
     * "1.3.0,3.2.0" returns true.
     */
    public boolean isBreeMaxOn130And320() {
        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    String modelVersion = arr[1];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    int versionModel = Integer.parseInt(modelVersion.replace(".", ""));
                    return versionApp >= 130 && versionModel >= 320;
                }
            }
        }
        return false;
    }

    /**
     * Any status other than 1, including 0 and unexpected values, counts as offline, so this is
     * always the opposite of isDeviceOnline.
     */
    public boolean isDeviceOffline() {
        return deviceStatus !=1;
    }

    public boolean isKnowYourProSupportDevices() {
        // Both thermostat types count here, because isDeviceThermostat matches Thermostat and
        // Thermostat Eco.
        return isDeviceBreezEdge() || isDeviceBreezeMax() || isDeviceThermostat();
    }

    /**
     * Only the THERMOSTAT type qualifies, with app version at least 140 and model version at least
     * 310, e.g. "1.4.0,3.1.0". A null deviceType throws, so call it through isProDevice.
     */
    public boolean isMainThermostatPro() {
        if (getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    String modelVersion = arr[1];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    int versionModel = Integer.parseInt(modelVersion.replace(".", ""));
                    return versionApp >= 140 && versionModel >= 310;
                }
            }
        }
        return false;
    }

    public boolean isProDevice() {
        // Guards the getDeviceType().equals call inside isMainThermostatPro, which would otherwise
        // throw on a null type.
        if (getDeviceType() == null)
            return false;

        return isMainThermostatPro();
    }
}
