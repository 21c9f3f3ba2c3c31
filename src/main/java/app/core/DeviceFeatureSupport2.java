/*
 * Decides from a device's type, type version and firmware string whether timer, character-length
 * and swing features apply. The firmware string is read as two comma-separated parts, PPR then
 * ESP. Each part becomes an integer once its dots are removed, and is compared against fixed
 * version floors. isTimerFeatureWillDisplay checks device type first, then per-type firmware
 * rules, and finally falls back to the BI03/BI04 check and DeviceFeatureSupport.INSTANCE.
 * Subclasses answer the no-argument abstract checks.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDeviceFirmwareTypes;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;

/**
 * Device feature support calculations
 */
public abstract class DeviceFeatureSupport2 {

    /**
     * Minimum dot-free ESP versions for character support: 236 for BP (plus) and BB (eco), 241 for
     * BI03; 250 is the floor that both PPR and ESP must reach in isBI03IsOn250.
     */
    protected final int characterSupportPlusEspVersion = 236;
    protected final int characterSupportEcoEspVersion = 236;
    protected final int characterSupportBI03EspVersion = 241;
    protected final int BI03_META_DATA_CHANGES_FW_VERSION = 250;

    /**
     * BI04 always qualifies; BI03 qualifies only if both firmware parts reach 250 once dots are
     * removed; any other, null or blank type version gives false.
     */
    protected boolean isBI03IsOn250(String deviceTypeVersion, String fwVersion) {
        if (deviceTypeVersion == null) {
            return false;
        }
        if (deviceTypeVersion.trim().isEmpty()) {
            return false;
        }
        if (deviceTypeVersion.equalsIgnoreCase(EnumProductTypeVersion.BI04.getType())) {
            return true;
        }
        if (deviceTypeVersion.equalsIgnoreCase(EnumProductTypeVersion.BI03.getType())) {
            if (fwVersion == null) {
                return false;
            }
            if (fwVersion.trim().isEmpty()) {
                return false;
            }
            // Anything other than exactly two parts ends in false. Example: parts "2.5.0" and
            // "2.4.9" give 250 and 249, so the ESP side fails.
            String[] fw = AppUtils.splitConversion(fwVersion, ",");
            if (fw.length == 2) {
                String strPPRVersion = fw[0].replace(".", "");
                String strESPVersion = fw[1].replace(".", "");
                int pprVersion = AppUtils.convertStringToInt(strPPRVersion);
                int espVersion = AppUtils.convertStringToInt(strESPVersion);
                /**
                 * version number check .
                 */
                if (pprVersion >= BI03_META_DATA_CHANGES_FW_VERSION && espVersion >= BI03_META_DATA_CHANGES_FW_VERSION) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * check if device preferred with static appliance id
     *
     * @param applianceId appliance id
     * @return true if the appliance id is BP02
     */
    protected boolean isDevPreferredWithStaticApplianceId(String applianceId) {
        // Matching is case-insensitive because the id is upper-cased first; a null id throws
        // NullPointerException from toUpperCase.
        return "BP02".equals(applianceId.toUpperCase());
    }

    /**
     * support length for plus,eco,bi03 device depends up on fw upgradation.
     *
     * @param deviceType type of device
     * @param espVersion esp version
     * @return true or false
     */
    protected boolean isSupportAvailable(String deviceType, int espVersion) {
        // Switching on a null String throws NullPointerException. Example: BB01 at ESP 236 gives
        // true, while BI03 at 236 gives false because it needs 241; unlisted types give false.
        switch (deviceType) {
            case "BI03":
                return espVersion >= characterSupportBI03EspVersion;

            case "BI04":
            case "BI05":
                return true;

            case "BB01":
            case "BB02":
                return espVersion >= characterSupportEcoEspVersion;

            case "BP01":
            case "BP02":
                return espVersion >= characterSupportPlusEspVersion;

            default:
                return false;
        }
    }

    /**
     * @param applianceRules breeze controller
     */
    public boolean isTimerFeatureWillDisplay(ApplianceRulesController applianceRules) {
        // A null controller or blank type version means no timer; a smart remote always shows it,
        // before any firmware check.
        if (applianceRules == null) {
            return false;
        }
        if (applianceRules.deviceBasicInfo.getDeviceTypeVersion() == null) {
            return false;
        }
        if (applianceRules.deviceBasicInfo.getDeviceTypeVersion().trim().isEmpty()) {
            return false;
        }
        if (applianceRules.deviceBasicInfo.getDeviceType() != null && applianceRules.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            return true;
        }
        // The firmware rules below apply only when the mini-split entity's local file status is 1;
        // otherwise control goes straight to the final fallback.
        if (applianceRules.entityDeviceMiniSplit.getDbLocalFileStatus() == 1) {
            //bypass the PPR version check for BREEZ MAX and EDGE
            if (applianceRules.deviceBasicInfo.getDeviceType() != null && (applianceRules.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType()) || applianceRules.deviceBasicInfo.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType()))) {
                return true;
            }
            if (applianceRules.deviceBasicInfo.getDeviceTypeVersion().equals(EnumProductTypeVersion.BREEZ_PRO_01.getType())) {
                if (applianceRules.deviceBasicInfo.getFwVersion() == null) {
                    return false;
                }
                if (applianceRules.deviceBasicInfo.getFwVersion().trim().isEmpty()) {
                    return false;
                }
                // For BREEZ_PRO_01, a null or blank firmware gives false, while a string that does
                // not yield two parts falls through to the final fallback.
                String[] versions = AppUtils.splitConversion(applianceRules.deviceBasicInfo.getFwVersion().trim(), ",");
                if (versions.length == 2) {
                    String esp = AppUtils.replace(versions[1].trim(), ".", "");
                    String ppr = AppUtils.replace(versions[0].trim(), ".", "");
                    int esp_Version = AppUtils.convertStringToInt(esp);
                    // Since && binds tighter than ||, the result is true for PPR of at least 108
                    // with ESP from 240 to 899, or for PPR and ESP both above 920. Example:
                    // "1.0.8,2.4.0" gives 108 and 240, so true; "1.0.8,9.0.0" gives ESP 900, so
                    // false.
                    int ppr_Version = AppUtils.convertStringToInt(ppr);
                    /**
                     * version check on both PPR and ESP versions.
                     */
                    return ppr_Version >= 108 && esp_Version >= 240 && esp_Version < 900 || ppr_Version > 920 && esp_Version > 920;
                }
            }
            else {
                // Other type versions pass here only if they are BB_02, BB11 or BB12; anything
                // else drops to the fallback.
                if (applianceRules.deviceBasicInfo.getDeviceTypeVersion().equals(EnumProductTypeVersion.BREEZ_BB_02.getType()) ||
                        applianceRules.deviceBasicInfo.getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) ||
                        applianceRules.deviceBasicInfo.getDeviceTypeVersion().equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType())) {
                    return true;
                }
            }
        }
        // Fallback: true for BI04, for BI03 on firmware 250 or later, or whatever
        // DeviceFeatureSupport.INSTANCE reports for the type version.
        return isBI03IsOn250(applianceRules.deviceBasicInfo.getDeviceTypeVersion(), applianceRules.deviceBasicInfo.getFwVersion()) ||
                DeviceFeatureSupport.INSTANCE.isDeviceBi11rBi12(applianceRules.deviceBasicInfo.getDeviceTypeVersion());
    }

    /**
     * True only when the device type equals the SMART_BREEZ_MAX type; null info or a null or blank
     * type gives false.
     */
    public boolean willSupportHorizontalSwingAtEndOfStr(EntityDeviceBasicInfoCopy deviceInfo4) {
        if (deviceInfo4 == null) {
            return false;
        }
        if (deviceInfo4.getDeviceType() == null) {
            return false;
        }
        if (deviceInfo4.getDeviceType().trim().isEmpty()) {
            return false;
        }
        return deviceInfo4.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType());
    }

    /**
     * Abstract no-argument forms of the checks above, answered by each subclass without device
     * data passed in.
     */
    public abstract boolean isDevPreferredWithStaticApplianceId();


    public abstract boolean willSupportHorizontalSwingAtEndOfStr();

    public abstract boolean isBI03IsOn250();

    /**
     * Character support available based on esp version
     *
     * @return true or false
     */
    public abstract boolean characterSupportWithDevVersionAndEsp();
}
