/*
 * Holds the per-device state the app reads after a device is loaded (group, owner, pro and user
 * ids, room and outdoor readings, online status and unit flag) on top of DeviceInfo, and answers
 * capability questions about the device. Most predicates combine the inherited type string from
 * getDeviceType() with deviceTypeVersion and fwVersion. Firmware checks split fwVersion on a comma
 * into an app part and a model part, drop the dots, and compare the digits as whole numbers, so
 * "1.2.0,3.1.0" becomes 120 and 310. Type, version and firmware must be set before these
 * predicates mean anything, and several of them call equals on getDeviceType() directly, so they
 * need it to be non-null.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;
import java.util.Objects;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

/**
 * getDeviceType() comes from DeviceInfo. Every field here is plain mutable state that its setter
 * stores as given, with no validation.
 */
public class DeviceBasicInfo extends DeviceInfo {

    /**
     * getGroupId also returns "-1" when this field has been set to null, so callers never get null
     * from it.
     */
    private String groupId = "-1";
    private String deviceTypeVersion;
    private String fwVersion;
    private int roomTemp = 0;
    /**
     * Only 1 counts as online, so the default 0 and any other value read as offline.
     */
    private int deviceStatus;
    private int roomHumidity = 0;
    private int outDoorTemp = 0;
    private int connectionType = 1;
    /**
     * Stored as an int flag, and isDeviceFahrenheit treats only 1 as Fahrenheit.
     */
    private int isFahrenheit = 0;

    private long actionTimeStamp = 0;
    /**
     * getProId maps a null set through setProId back to this same "-1".
     */
    private String proId = "-1";
    private String ownerName = "-1";
    /**
     * Starts null, unlike the other ids. getOwnerId reports null as "-1", and
     * isActionFromParentSide and isDeviceSharable2 treat null, blank and "-1" alike as not shared.
     */
    private String ownerId = null;
    private String userId;
    private String duration = "";
    private String policy = "";


    /**
     * True only for a SMART_BREEZ_MAX whose firmware has at least two comma parts, with app >= 120
     * and model >= 310. For example, "1.2.5,3.1.0" gives 125 and 310 and passes, while
     * "1.2.5,3.0.9" gives 309 and fails. Firmware without a comma returns false, and a non-numeric
     * part makes Integer.parseInt throw.
     */
    public boolean breezeMaxProVersion() {
        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    String modelVersion = arr[1];
                    // Dropping the dots turns "1.2.0" into 120, so the threshold only lines up
                    // when versions have the same number of digits; "1.10" also becomes 110.
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    int versionModel = Integer.parseInt(modelVersion.replace(".", ""));
                    return versionApp >= 120 && versionModel >= 310;
                }
            }
        }
        return false;
    }

    /**
     * A null or blank type gives false. An ECO device qualifies only when its version is BB11 or
     * BB12. Any other device must be Lite, Max, Edge, Thermostat or Thermostat Eco by type alone,
     * with no firmware check.
     */
    public boolean detectMyActionWithLiteOnwardFormat() {
        if (getDeviceType() == null)
            return false;

        if (getDeviceType().trim().isEmpty())
            return false;

        if (getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {
            if (getDeviceTypeVersion() == null)
                return false;
            return getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType())
                    || getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
        }
        return getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
    }

    /**
     * Uses the same parse as breezeMaxProVersion, but for SMART_BREEZ_EDGE, and needs both app and
     * model to be at least 110, e.g. "1.1.0,1.1.0". Any higher pair also passes, so firmware that
     * satisfies edgeProVersion120AndGreater satisfies this too.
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
     * Needs an Edge with both parts at least 120. "1.2.0,1.1.9" fails on the model part, which is
     * 119.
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

    public long getActionTimeStamp() {
        return actionTimeStamp;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public String getDuration() {
        return duration;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getGroupId() {

        if (groupId == null)
            return "-1";
        else
            return groupId;
    }

    /**
     * Maps the type string to an enum by trimmed, case-insensitive comparison, testing the
     * branches in order. A null, empty or unmatched type (PLUS included, since it has no branch)
     * falls back to CIELO, so an unknown type looks the same as a real CIELO one.
     */
    public EnumAddDeviceType getIsCurDeviceType() {
        if (null == getDeviceType() || getDeviceType().isEmpty())
            return EnumAddDeviceType.CIELO;

        if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType()))
            return EnumAddDeviceType.SMARTHVAC_MINI_STATE;
        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_REMOTE.getDeviceType()))
            return EnumAddDeviceType.SMART_REMOTE;
        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()))
            return EnumAddDeviceType.SMART_BREEZ_LITE;
        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()))
            return EnumAddDeviceType.SMART_BREEZ_MAX;
        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.ECO.getDeviceType()))
            return EnumAddDeviceType.ECO;

        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT.getDeviceType()))
            return EnumAddDeviceType.THERMOSTAT;

        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))
            return EnumAddDeviceType.THERMOSTAT_ECO;

        else if (getDeviceType().trim().equalsIgnoreCase(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))
            return EnumAddDeviceType.SMART_BREEZ_EDGE;

        return EnumAddDeviceType.CIELO;
    }

    public int getIsFahrenheit() {
        return isFahrenheit;
    }

    public int getOutDoorTemp() {
        return outDoorTemp;
    }

    public String getOwnerId() {
        if (ownerId == null)
            return "-1";

        else
            return ownerId;

    }
    //ownerId="-1" (not shared)
    //ownerId=ownerid (shared but not from parent side)
    //ownerId not equals -1 and thermostat (shared from parent side)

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

    /**
     * Returns a three-way code. It gives 0 when ownerId is null, blank or "-1" (not shared), 1
     * when the device is shared and the type is null, Thermostat or Thermostat Eco, and 2 for any
     * other shared device.
     */
    public int isActionFromParentSide() {
        if (null ==ownerId)
            return 0;
        if (ownerId.trim().isEmpty())
            return 0;
        if (ownerId.trim().equals("-1"))
            return 0;
        // Testing for a null type here, before the equals calls, keeps them from throwing and
        // counts an untyped shared device as 1.
        if (null == getDeviceType())
            return 1;
        if (getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))
            return 1;

        return 2;
    }

    /**
     * Needs a Max with app >= 130 and model >= 320. "1.3.0,3.2.0" passes and "1.3.0,3.1.9" fails.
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
     * Only the Edge app part is compared (>= 105), but a second comma part must still exist even
     * though it is never read, so "1.0.5" alone returns false.
     */
    public boolean isBreezEdgeGreaterThan105() {
        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())) {

            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    return versionApp >= 105;
                }
            }
        }
        return false;
    }

    /**
     * Checks no device type, so any device whose first firmware part lies strictly between 113 and
     * 900 passes; "1.1.4,2.0.0" gives 114. The length check covers strings made only of commas,
     * which split to an empty array.
     */
    public boolean isBreezeMax113() {
        String cur_version = getFwVersion();
        if (cur_version == null)
            return false;
        String[] data = cur_version.split(",");
        if (data.length == 0)
            return false;
        int appversion = Integer.parseInt(data[0].replace(".", ""));
        return (appversion > 113 && appversion < 900);
    }

    /**
     * Only versions BI11 and BI12, matched exactly and case-sensitively, can pass. The first
     * firmware part must then reach 300, e.g. "3.0.1" gives 301.
     */
    public boolean isDevMrCoolBreeziBleVersion() {
        if (deviceTypeVersion == null)
            return false;
        if (deviceTypeVersion.trim().isEmpty())
            return false;

        if (!(deviceTypeVersion.equals("BI11") || deviceTypeVersion.equals("BI12")))
            return false;

        int bi_int_version = 0;

        // A null fwVersion or a non-numeric first part lands in the catch, which logs to
        // Crashlytics and returns true, so a BI11 or BI12 with unreadable firmware counts as the
        // newer version.
        try {
            String[] cur_version = fwVersion.split(",");
            bi_int_version = Integer.parseInt(cur_version[0].replace(".", ""));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Invalid bi11 fw version");
            return true;
        }

        return bi_int_version >= 300;
    }

    /**
     * These single-type checks use Objects.equals, so a null type simply gives false instead of
     * throwing.
     */
    public boolean isDeviceBreezEdge() {
        return Objects.equals(getDeviceType(), EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }

    /**
     * An Edge passes at once whatever its firmware. A Max needs two comma parts and app >= 110,
     * e.g. "1.1.0,2.0.0". The type must be non-null.
     */
    public boolean isDeviceBreezMaxWithVersion110() {

        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))
            return true;

        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())) {

            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    return versionApp >= 110;
                }
            }
        }
        return false;
    }

    public boolean isDeviceBreezeEco() {
        return Objects.equals(getDeviceType(), EnumAddDeviceType.ECO.getDeviceType());
    }

    public boolean isDeviceBreezeMax() {
        return Objects.equals(getDeviceType(), EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType());
    }

    public boolean isDeviceBreezePlus() {
        return Objects.equals(getDeviceType(), EnumAddDeviceType.PLUS.getDeviceType());
    }

    public boolean isDeviceFahrenheit() {
        return isFahrenheit ==1;
    }

    public boolean isDeviceOffline() {
        return deviceStatus !=1;
    }

    public boolean isDeviceOnline() {
        return deviceStatus ==1;
    }

    /**
     * Applies the same not-shared rule as isActionFromParentSide. It is true only when the trimmed
     * ownerId is non-empty and not "-1".
     */
    public boolean isDeviceSharable2() {
        if (null == ownerId)
            return false;
        if (ownerId.trim().isEmpty())
            return false;
        return !ownerId.trim().equals("-1");
    }

    /**
     * Covers both Thermostat and Thermostat Eco by type alone. The null guard here is absent from
     * isDeviceThermostatEco, which throws on a null type.
     */
    public boolean isDeviceThermostat() {
        if (getDeviceType() == null)
            return false;

        return getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType()) || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
    }

    public boolean isDeviceThermostatEco() {
        return getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType());
    }

    /**
     * Needs a Thermostat Eco with app >= 101 and a second part present; "1.0.1,1.0.0" passes.
     */
    public boolean isDeviceThermostatEcoWithNewVersion() {
        if (getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    return versionApp >= 101;
                }
            }
        }
        return false;
    }

    public boolean isDeviceThermostatPlus() {
        return Objects.equals(getDeviceType(), EnumAddDeviceType.THERMOSTAT.getDeviceType());
    }

    /**
     * For a THERMOSTAT, a deviceTypeVersion whose English-locale lower-case form contains the
     * MRCOOL_PLUS_THERMOSTAT product string passes without any firmware check. Otherwise the
     * firmware app part must reach 120, with a second part present.
     */
    public boolean isDeviceThermostatPlusWithNewVersion() {
        if (getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {

            if (null != deviceTypeVersion) {
                if (deviceTypeVersion.toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.getCieloProductType()))
                    return true;
            }

            if (null != fwVersion) {
                String[] arr = this.fwVersion.split(",");
                if (arr.length > 1) {
                    String appVersion = arr[0];
                    int versionApp = Integer.parseInt(appVersion.replace(".", ""));
                    return versionApp >= 120;
                }
            }
        }
        return false;
    }

    /**
     * Any Thermostat Eco counts here whatever its firmware, because
     * isDeviceThermostatEcoWithNewVersion is not consulted. The null guard protects
     * isDeviceThermostatEco, which calls equals on the type.
     */
    public boolean isDeviceThermostatWithNewVersion() {
        if (getDeviceType() == null)
            return false;
        return isDeviceThermostatEco() || isDeviceThermostatPlusWithNewVersion();
    }

    /**
     * Edge, Max and Plus are allowed by type alone, while thermostats must pass
     * isDeviceThermostatWithNewVersion.
     */
    public boolean isDeviceWeatherAllowed() {

        return isDeviceBreezEdge() || isDeviceBreezeMax() || isDeviceBreezePlus() || isDeviceThermostatWithNewVersion();
    }

    public boolean isKnowYourProSupportDevices() {
        return isDeviceBreezEdge() || isDeviceBreezeMax() || isDeviceThermostat();
    }

    /**
     * Needs a plain THERMOSTAT with app >= 140 and model >= 310; "1.4.0,3.1.0" passes.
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


    /**
     * Chooses between three modes by the enum. A null or blank deviceTypeVersion gives false in
     * all of them, and any other enum value falls through to false.
     */
    public boolean isMrCoolBreeZi(EnumMrCoolBreeZiVType enumMrCoolBreeZiVType) {
        if (getDeviceTypeVersion() == null)
            return false;
        if (getDeviceTypeVersion().trim().isEmpty())
            return false;


        // Default mode passes BI03 or BI04 (case-insensitive), or any version that
        // CieloMiniSplitProductsUtils.isDeviceBi11rBi12 accepts, with no firmware check.
        if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_DEFAULT) {
            return getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI03.getType()) ||
                    getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()) ||
                    CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(getDeviceTypeVersion());
        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_241_240) {
            // BI04 passes at once. Other versions need firmware with exactly two comma parts, both
            // strictly above the thresholds. "2.4.2,2.4.1" gives 242 and 241 and passes, while
            // "2.4.1,2.5.0" fails on the first part.
            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()))
                return true;


            if (getFwVersion() == null)
                return false;
            if (getFwVersion().trim().isEmpty())
                return false;

            String[] fwv = AppUtils.splitConversion(getFwVersion(), ",");
            // If the firmware splits into any other number of parts, the method falls through to
            // the final false.
            if (fwv.length == 2) {
                int upVer = AppUtils.convertStringToInt(fwv[0].replace(".", ""));
                int modelVer = AppUtils.convertStringToInt(fwv[1].replace(".", ""));

                return upVer > 241 && modelVer > 240;
            }

        } else if (enumMrCoolBreeZiVType == EnumMrCoolBreeZiVType.V_241) {

            // BE01 is rejected before the BI04 shortcut. Other versions need exactly two parts,
            // with the first strictly above 241, and the model part is not read; "2.4.2,1.0.0"
            // passes.
            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BE01.getType()))
                return false;
            if (getDeviceTypeVersion().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType()))
                return true;

            if (getFwVersion() == null)
                return false;
            if (getFwVersion().trim().isEmpty())
                return false;

            String[] fwv = AppUtils.splitConversion(getFwVersion(), ",");

            if (fwv.length == 2) {
                int upVer = AppUtils.convertStringToInt(fwv[0].replace(".", ""));

                return upVer > 241;
            }
        }
        return false;
    }

    /**
     * Needs an exact, case-sensitive match on MST04 or MST05.
     */
    public boolean isMrCoolThermostat() {
        return deviceTypeVersion != null && (deviceTypeVersion.equals("MST05") || deviceTypeVersion.equals("MST04"));
    }

    /**
     * The version is checked first, so BB11, BB12 or a version accepted by isDeviceBi11rBi12
     * returns true even with a null type. A null version returns false before any type check, so
     * even a Max with no version is false. Otherwise the type must be a thermostat of either kind,
     * Lite, Max or Edge.
     */
    public boolean isNewTopicWillSubscribed() {

        if (deviceTypeVersion == null)
            return false;

        if (deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) ||
                deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType()) ||
                CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(deviceTypeVersion))
            return true;

        if (getDeviceType() == null)
            return false;

        return isDeviceThermostat() ||
                getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType()) ||
                getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) ||
                getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType());
    }

    /**
     * After the null guard, only the THERMOSTAT firmware rule of isMainThermostatPro applies, so a
     * Thermostat Eco is never pro here.
     */
    public boolean isProDevice() {
        if (getDeviceType() == null)
            return false;

        return isMainThermostatPro();
    }

    /**
     * Checks the THERMOSTAT type, not THERMOSTAT_ECO. It uses the same product-string shortcut as
     * isDeviceThermostatPlusWithNewVersion, and otherwise needs app >= 120 and model >= 310, e.g.
     * "1.2.0,3.1.0".
     */
    public boolean isThermostatEcoPro() {
        if (getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {

            if (null != deviceTypeVersion) {
                if (deviceTypeVersion.toLowerCase(Locale.ENGLISH).contains(EnumCieloProduct.MRCOOL_PLUS_THERMOSTAT.getCieloProductType()))
                    return true;
            }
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

    public void setActionTimeStamp(long actionTimeStamp) {
        this.actionTimeStamp = actionTimeStamp;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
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

    /**
     * Null is stored as given here, and getGroupId turns it back into "-1" on read.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsFahrenheit(int isFahrenheit) {
        this.isFahrenheit = isFahrenheit;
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
     * Max and Edge pass by type. Any other device passes only when its version is BB11 or BB12, so
     * unlike willWorkWithNewDeviceFormat, Lite and thermostats are excluded.
     */
    public boolean willCheckForLocalDbDownloadOnDeviceEnd() {
        if (getDeviceType() == null)
            return false;

        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) ||
                getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())) {
            return true;
        }

        if (deviceTypeVersion == null)
            return false;

        return deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType())
                || deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
    }

    /**
     * Uses the same type list as detectMyActionWithLiteOnwardFormat. The difference is that BB11
     * and BB12 versions pass with any non-null type, not only under ECO.
     */
    public boolean willWorkWithNewDeviceFormat() {

        if (getDeviceType() == null)
            return false;

        if (getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())
                || getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType()))
            return true;

        if (this.deviceTypeVersion == null)
            return false;

        return this.deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType())
                || this.deviceTypeVersion.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType());
    }
}
