/*
 * Holds one appliance row of the tbl_appliance Room table, adding to the columns of
 * EntityApplianceMin the swing, display and capability values plus several server-sent
 * configuration strings. Most of those strings are colon-separated records whose fields are read
 * by index. checkRemoteConfig picks the string for a RemoteConfig feature, then sends the
 * RemoteConfigActionType to one of three private parsers: whether the feature shows in a mode,
 * whether an action switches it off, or whether it is a toggle. Two JSON columns are turned into
 * lists with Gson on each call. Parsing always reads the current field values, so a setter takes
 * effect on the next call.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import app.core.ApplianceStatus2;

import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "tbl_appliance")
public class EntityAppliance extends EntityApplianceMin {

    @ColumnInfo(name = "appliance_temp")
    private String applianceTemp;

    @ColumnInfo(name = "appliance_mode")
    private String applianceMode;

    @ColumnInfo(name = "appliance_swing")
    private String applianceSwing;

    @ColumnInfo(name = "appliance_horizontal_swing")
    private String applianceHorizontalSwing;

    @ColumnInfo(name = "appliance_swing_internal_default")
    private String swingInternalDefault;

    @ColumnInfo(name = "fan")
    private String fan;

    /**
     * Holds a JSON array that getBaseStringDeciderWithList parses into
     * ResApplianceConfig.BaseStringDecider objects; null or blank text yields an empty list.
     */
    @ColumnInfo(name = "base_string_decider")
    private String baseStringDecider; // JSON

    @ColumnInfo(name = "protocol_id")
    private int protocolId;

    @ColumnInfo(name = "mode_ranges")
    private String modeRanges;

    @ColumnInfo(name = "turbo")
    private String turbo;

    @ColumnInfo(name = "follow_me")
    private String followMe;

    @ColumnInfo(name = "base_signal_format")
    private String baseSignalFormat;

    @ColumnInfo(name = "is_variable_base_string")
    private int isVariableBaseString;

    @ColumnInfo(name = "service_f")
    private String serviceFunction;

    @ColumnInfo(name = "service_f_def")
    private String serviceFunctionDefault;

    @ColumnInfo(name = "will_service_f_display")
    private int willServiceFunctionDisplay;

    /**
     * freezePointConfig, followMeConfig and turboConfig have no initializer, so they stay null
     * until set; every parser below treats null like a blank string and falls back to its default
     * result.
     */
    @ColumnInfo(name = "freeze_point_config")
    private String freezePointConfig;

    @ColumnInfo(name = "follow_me_config")
    private String followMeConfig;

    @ColumnInfo(name = "turbo_config")
    private String turboConfig;

    @ColumnInfo(name = "display_light")
    private String displayLight;

    @ColumnInfo(name = "is_partial_ignore")
    private int isPartialIgnore;

    @ColumnInfo(name = "is_power_ignore")
    private int isPowerIgnore = 0;

    @ColumnInfo(name = "temp_increment")
    private int tempIncrement = 1;

    @ColumnInfo(name = "is_display_light")
    private int isDisplayLight = 1;

    @ColumnInfo(name = "is_de_humidity")
    private int isDeHumidity = 0;

    @ColumnInfo(name = "is_sleep_mode")
    private int isSleepMode;

    /**
     * The annotation's defaultValue sets the column default in the schema, and the initializer
     * sets the same text for objects built in code, so both paths start from one record; keep the
     * two strings identical when changing them. Split on colons, this default gives five fields:
     * [2] is cool, so the feature shows only in that mode; [3] lists swing, light, fanspeed and
     * breeze_away; and with no field [5], isActionToggle reports false.
     */
    @ColumnInfo(name = "eco_mode_config", defaultValue = "cool,ECO,24,ECO:ECO:cool:swing,light,fanspeed,breeze_away:1")
    private String ecoModeConfig = "cool,ECO,24,ECO:ECO:cool:swing,light,fanspeed,breeze_away:1";

    /**
     * This default begins with two colons, and String.split keeps leading empty fields, so [0] and
     * [1] are empty. Field [2] makes it visible in cool, dry and fan, and [3] lists temp,
     * fanspeed, eco_mode and custom_dry. It has five fields, so it is not a toggle.
     */
    @ColumnInfo(name = "breeze_away_config",
                defaultValue = "::cool,dry,fan:temp,fanspeed,eco_mode,custom_dry:1")
    private String breezeAwayConfig = "::cool,dry,fan:temp,fanspeed,eco_mode,custom_dry:1";

    /**
     * In this default, field [0] holds a label followed by empty comma entries, [1] is CD and [2]
     * is dry, so checkVisibilityOfActionOnMode matches only when the selected mode is exactly dry.
     */
    @ColumnInfo(name = "custom_dry_config",
                defaultValue = "custom dry,,,:CD:dry:swing,light,fanspeed,custom_dry_percentage,breeze_away:1")
    private String customDryConfig = "custom dry,,,:CD:dry:swing,light,fanspeed,custom_dry_percentage,breeze_away:1";

    /**
     * This default splits into six fields: [2] is ALL, which makes it visible in every mode, [4]
     * is 20-45, and [5] is 1. So isActionToggle returns true here, unlike the other three
     * defaults.
     */
    @ColumnInfo(name = "active_clean_config", defaultValue = ",CL,,CL:CL:ALL:swing,light,fanspeed,breeze_away:20-45:1")
    private String activeCleanConfig = ",CL,,CL:CL:ALL:swing,light,fanspeed,breeze_away:20-45:1";

    @ColumnInfo(name = "temp_range_original")
    private String applianceTempRangeOriginal;

    @ColumnInfo(name = "is_multi_mode_temp_range")
    private int isMultiModeTempRange;

    /**
     * JSON array parsed by getMultiModeTempRangeList; that parser does not consult
     * isMultiModeTempRange.
     */
    @ColumnInfo(name = "multi_mode_temp_range")
    private String multiModeTempRanges; //JSON

    @ColumnInfo(name = "tbl_extra_fan_speed_support")
    private int extraFanSpeedSupported = 0;

    @ColumnInfo(name = "show_swing_tray")
    private int showSwingTray;

    @ColumnInfo(name = "show_horizontal_swing_tray")
    private int showHorizontalSwingTray;

    @ColumnInfo(name = "is_freeze_point_display")
    private int isFreezePointDisplay = 0;

    @ColumnInfo(name = "is_turbo_display")
    private int isTurboDisplay = 0;

    @ColumnInfo(name = "is_follow_me_display")
    private int isFollowMeDisplay = 0;

    @ColumnInfo(name = "is_detail_done")
    private int isDetailDone = 0;

    @Ignore
    private ApplianceStatus2 multiBaseString;

    /*
     *
     * Check configurations which is remotely pass from server
     * */

    private boolean checkActionWillDisableOnAction(String configString, String actionName) {
        /*turbo:auto,cold:auto,cool,dry,fan:auto,cold,cool:0*/

        if (configString == null) {
            // An absent or blank config means the action disables nothing, so this returns false;
            // the non-blank path below defaults to true instead.
            return false;
        }

        if (configString.trim().isEmpty()) {
            return false;
        }

        // Returns false when actionName appears in the comma list of field [3] and true otherwise.
        // With the default eco mode config, light is listed, so the result is false, while temp is
        // not, so the result is true.
        String[] configDataArray = configString.split(":");

        // A config with three or fewer fields skips the search and yields true; split drops
        // trailing empty fields, so a string ending in colons can land here.
        if (configDataArray.length > 3) {
            String[] modeNamesArray = configDataArray[3].split(",");

            if (modeNamesArray.length == 1 && modeNamesArray[0].equals(actionName)) {
                return false;
            }

            for (String data : modeNamesArray) {
                if(data.equals(actionName)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Reads field [2] as the set of modes where the feature is shown; null, blank or short configs
     * give false. With breeze away's default field [2] of cool,dry,fan, a selected mode of fan
     * returns true and heat returns false.
     */
    private boolean checkVisibilityOfActionOnMode(String configString, String selectedMode) {
        if (configString == null) {
            return false;
        }

        if (configString.trim().isEmpty()) {
            return false;
        }

        String[] configDataArray = configString.split(":");

        // Only the exact "any" or "ALL" (the default activeCleanConfig field [2]) is a wildcard.
        // Otherwise selectedMode must equal one comma-separated entry, case-sensitively. A null
        // selectedMode never matches.
        if (configDataArray.length > 2) {
            if(configDataArray[2].equals("any") || configDataArray[2].equals("ALL")) {
                return true;
            }

            String[] modeNamesArray = configDataArray[2].split(",");

            if (modeNamesArray.length == 1 && modeNamesArray[0].equals(selectedMode)) {
                return true;
            }

            for (String data : modeNamesArray) {
                if(data.equals(selectedMode)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reports whether field [5] is exactly the string 1. Any other value, including 0 or 1 with
     * surrounding spaces, and any config with fewer than six fields, returns false.
     */
    private boolean isActionToggle(String configString) {
        if (configString == null) {
            return false;
        }

        if (configString.trim().isEmpty()) {
            return false;
        }

        String[] configDataArray = configString.split(":");

        if(configDataArray.length > 5) {
            return configDataArray[5].equals("1");
        }

        return false;
    }

    /**
     * Returns the raw mode list in field [2] for freeze point, follow me or turbo; for example, a
     * config a:b:cool,heat returns cool,heat. Any other RemoteConfig, a null or blank string, or
     * fewer than three fields returns heat. The list is not split, so callers get the comma-joined
     * text.
     */
    public String checkConfigForVisibilityModeOptions(RemoteConfig config) {
        String configVisibilityStringOfActionOnMode;

        switch (config) {
            case APPLIANCE_CONFIG_FP:
                configVisibilityStringOfActionOnMode = freezePointConfig;
                break;
            case APPLIANCE_CONFIG_FOLLOW_ME:
                configVisibilityStringOfActionOnMode = followMeConfig;
                break;
            case APPLIANCE_CONFIG_TURBO:
                configVisibilityStringOfActionOnMode = turboConfig;
                break;
            default:
                configVisibilityStringOfActionOnMode = "";
                break;
        }

        if (configVisibilityStringOfActionOnMode == null) {
            return "heat";
        }

        if (configVisibilityStringOfActionOnMode.trim().isEmpty()) {
            return "heat";
        }

        String[] configResponse = configVisibilityStringOfActionOnMode.split(":");

        if (configResponse.length > 2) {
            return configResponse[2];
        }

        return "heat";
    }

    /**
     * Looks up the stored config string for config, then interprets it according to
     * checkForVisibility. The two enums are matched independently, so the caller must pair them:
     * IS_TURBO_TOGGLE with APPLIANCE_CONFIG_FP reads the freeze point config. selectedMode serves
     * as the mode for visibility checks and as the action name for disable checks, and toggle
     * checks ignore it.
     */
    public boolean checkRemoteConfig(String selectedMode, RemoteConfig config, RemoteConfigActionType checkForVisibility) {

        /*
         *
         * SAMPLE CONFIG STRING
         *
         * cool,CD,,any:CD:cool:swing,eco_mode:0
         *
         * [0] -> Appliance Mode Select Button name for Custom Dry
         * [1] -> Short name for caption. Is used for temperature range
         * [2] -> Visibility of the option in comma separated list of modes
         * [3] -> Internal Flow / On press of a button, which config must off
         * [4] -> On ON, discard changes in
         * [5] -> 0 = not enabledInAppliance toggle button | 1 = enabledInAppliance toggle button | will only in use if the config contains ON/OFF
         *
         * */

        String configVisibilityStringOfActionOnMode;

        switch (config) {
            case APPLIANCE_CONFIG_ACTIVE_CLEAN:
                configVisibilityStringOfActionOnMode = activeCleanConfig;
                break;
            case APPLIANCE_CONFIG_ECO_MODE:
                configVisibilityStringOfActionOnMode = ecoModeConfig;
                break;
            case APPLIANCE_CONFIG_CUSTOM_DRY:
                configVisibilityStringOfActionOnMode = customDryConfig;
                break;
            case APPLIANCE_CONFIG_BREEZE_AWAY_MODE:
                configVisibilityStringOfActionOnMode = breezeAwayConfig;
                break;
            case APPLIANCE_CONFIG_FP:
                configVisibilityStringOfActionOnMode = freezePointConfig;
                break;
            case APPLIANCE_CONFIG_FOLLOW_ME:
                configVisibilityStringOfActionOnMode = followMeConfig;
                break;
            case APPLIANCE_CONFIG_TURBO:
                configVisibilityStringOfActionOnMode = turboConfig;
                break;
            default:
                // An unlisted feature gets an empty string, which every helper below treats as
                // absent and answers false.
                configVisibilityStringOfActionOnMode = "";
                break;
        }

        switch (checkForVisibility) {
            case IS_TURBO_TOGGLE:
            case IS_FP_TOGGLE:
                // Both toggle types read field [5] of whichever config was selected above.
                return isActionToggle(configVisibilityStringOfActionOnMode);

            case WILL_ACTIVE_CLEAN_VISIBLE_ON_THIS_MODE:
            case WILL_BREEZE_AWAY_VISIBLE_ON_THIS_MODE:
            case WILL_ECO_MODE_VISIBLE_ON_THIS_MODE:
            case WILL_CUSTOM_DRY_VISIBLE_ON_THIS_MODE:
            case WILL_FP_VISIBLE_ON_THIS_MODE:
            case WILL_TURBO_VISIBLE_ON_THIS_MODE:
            case WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE:
                return checkVisibilityOfActionOnMode(configVisibilityStringOfActionOnMode, selectedMode);
            case WILL_FP_DISABLE_ON_THIS_ACTION:
            case WILL_TURBO_DISABLE_ON_THIS_ACTION:
            case WILL_ECO_MODE_DISABLE_ON_THIS_ACTION:
            case WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION:
            case WILL_BREEZE_AWAY_DISABLE_ON_THIS_ACTION:
            case WILL_CUSTOM_DRY_DISABLE_ON_THIS_ACTION:
            case WILL_ACTIVE_CLEAN_DISABLE_ON_THIS_ACTION:
                // Returns false when selectedMode is listed in field [3] of the chosen config, and
                // true when it is not listed or the field is missing.
                return checkActionWillDisableOnAction(configVisibilityStringOfActionOnMode, selectedMode);
            // Action types outside the three groups above return false whatever the config holds.
            default:
                return false;
        }
    }

    /*
     *
     *
     * Getters and setters
     *
     *
     * */

    public String getApplianceSwing() {
        return applianceSwing;
    }

    public void setApplianceSwing(String applianceSwing) {
        this.applianceSwing = applianceSwing;
    }

    public String getApplianceTemp() {
        return applianceTemp;
    }

    public void setApplianceTemp(String applianceTemp) {
        this.applianceTemp = applianceTemp;
    }

    public String getApplianceMode() {
        return applianceMode;
    }

    public void setApplianceMode(String applianceMode) {
        this.applianceMode = applianceMode;
    }

    public String getBaseStringDecider() {
        return baseStringDecider;
    }

    public void setBaseStringDecider(String baseStringDecider) {
        this.baseStringDecider = baseStringDecider;
    }

    public String getFan() {
        return fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public String getModeRanges() {
        return modeRanges;
    }

    public void setModeRanges(String modeRanges) {
        this.modeRanges = modeRanges;
    }

    public String getTurbo() {
        return turbo;
    }

    public void setTurbo(String turbo) {
        this.turbo = turbo;
    }

    public String getFollowMe() {
        return followMe;
    }

    public void setFollowMe(String followMe) {
        this.followMe = followMe;
    }

    public String getBaseSignalFormat() {
        return baseSignalFormat;
    }

    public void setBaseSignalFormat(String baseSignalFormat) {
        this.baseSignalFormat = baseSignalFormat;
    }

    public int getIsVariableBaseString() {
        return isVariableBaseString;
    }

    public void setIsVariableBaseString(int isVariableBaseString) {
        this.isVariableBaseString = isVariableBaseString;
    }

    public String getServiceFunction() {
        return serviceFunction;
    }

    public void setServiceFunction(String serviceFunction) {
        this.serviceFunction = serviceFunction;
    }

    public String getServiceFunctionDefault() {
        return serviceFunctionDefault;
    }

    public void setServiceFunctionDefault(String serviceFunctionDefault) {
        this.serviceFunctionDefault = serviceFunctionDefault;
    }

    public int getWillServiceFunctionDisplay() {
        return willServiceFunctionDisplay;
    }

    public void setWillServiceFunctionDisplay(int willServiceFunctionDisplay) {
        this.willServiceFunctionDisplay = willServiceFunctionDisplay;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public String getFreezePointConfig() {
        return freezePointConfig;
    }

    public void setFreezePointConfig(String freezePointConfig) {
        this.freezePointConfig = freezePointConfig;
    }

    public String getFollowMeConfig() {
        return followMeConfig;
    }

    public void setFollowMeConfig(String followMeConfig) {
        this.followMeConfig = followMeConfig;
    }

    public String getTurboConfig() {
        return turboConfig;
    }

    public void setTurboConfig(String turboConfig) {
        this.turboConfig = turboConfig;
    }

    public String getDisplayLight() {
        return displayLight;
    }

    public void setDisplayLight(String displayLight) {
        this.displayLight = displayLight;
    }

    public int getTempIncrement() {
        return tempIncrement;
    }

    public void setTempIncrement(int tempIncrement) {
        this.tempIncrement = tempIncrement;
    }

    public int getIsDisplayLight() {
        return isDisplayLight;
    }

    public void setIsDisplayLight(int isDisplayLight) {
        this.isDisplayLight = isDisplayLight;
    }

    public int getIsDeHumidity() {
        return isDeHumidity;
    }

    public void setIsDeHumidity(int isDeHumidity) {
        this.isDeHumidity = isDeHumidity;
    }

    public String getEcoModeConfig() {
        return ecoModeConfig;
    }

    public void setEcoModeConfig(String cIEloEcoMode) {
        this.ecoModeConfig = cIEloEcoMode;
    }

    public String getBreezeAwayConfig() {
        return breezeAwayConfig;
    }

    public void setBreezeAwayConfig(String breezeAway) {
        this.breezeAwayConfig = breezeAway;
    }

    public String getCustomDryConfig() {
        return customDryConfig;
    }

    public void setCustomDryConfig(String customDry) {
        this.customDryConfig = customDry;
    }

    public String getActiveCleanConfig() {
        return activeCleanConfig;
    }

    public void setActiveCleanConfig(String appliance) {
        this.activeCleanConfig = appliance;
    }

    /**
     * Compares the inherited manufacturer id against the fixed value 202.
     */
    public boolean isManufacturerCielo() {
        return getManufacturerId() == 202;
    }

    /**
     * Any id above zero counts as a linked unit; zero and negative ids do not.
     */
    public boolean hasOppositeAppliance() {
        return getOppositeUnitId() > 0;
    }

    public String getApplianceTempRangeOriginal() {
        return applianceTempRangeOriginal;
    }

    public void setApplianceTempRangeOriginal(String applianceTempRangeOriginal) {
        this.applianceTempRangeOriginal = applianceTempRangeOriginal;
    }

    public int getIsMultiModeTempRange() {
        return isMultiModeTempRange;
    }

    public void setIsMultiModeTempRange(int isMultiModeTempRange) {
        this.isMultiModeTempRange = isMultiModeTempRange;
    }

    public String getMultiModeTempRanges() {
        return multiModeTempRanges;
    }

    public void setMultiModeTempRanges(String multiModeTempRanges) {
        this.multiModeTempRanges = multiModeTempRanges;
    }

    /**
     * Parses baseStringDecider with a new Gson on each call and returns a fresh list, so changes
     * to the returned list are not written back; call setBaseStringDecider with new JSON to keep
     * them. Null or blank text returns an empty list, while malformed JSON makes Gson throw a
     * JsonSyntaxException to the caller.
     */
    public List<ResApplianceConfig.BaseStringDecider> getBaseStringDeciderWithList() {
        List<ResApplianceConfig.BaseStringDecider> listBaseStringDecider = new ArrayList<>();
        if (baseStringDecider == null) {
            return listBaseStringDecider;
        }
        if (baseStringDecider.trim().isEmpty()) {
            return listBaseStringDecider;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds BaseStringDecider objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<ResApplianceConfig.BaseStringDecider>>() {}.getType();
        // Each element of the JSON array becomes one list entry, in array order.
        listBaseStringDecider = gson.fromJson(baseStringDecider, type);
        return listBaseStringDecider;
    }

    /**
     * Follows the same parsing path as getBaseStringDeciderWithList, applied to
     * multiModeTempRanges and producing MultiModeTempLength items.
     */
    public List<ResApplianceConfig.MultiModeTempLength> getMultiModeTempRangeList() {
        List<ResApplianceConfig.MultiModeTempLength> listMultiModetemp= new ArrayList<>();
        if (multiModeTempRanges == null) {
            return listMultiModetemp;
        }
        if (multiModeTempRanges.trim().isEmpty()) {
            return listMultiModetemp;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ResApplianceConfig.MultiModeTempLength>>() {}.getType();
        listMultiModetemp = gson.fromJson(multiModeTempRanges, type);
        return listMultiModetemp;
    }

    public int getIsSleepMode() {
        return isSleepMode;
    }

    public void setIsSleepMode(int isSleepMode) {
        this.isSleepMode = isSleepMode;
    }

    public int getExtraFanSpeedSupported() {
        return extraFanSpeedSupported;
    }

    public void setExtraFanSpeedSupported(int extraFanSpeedSupported) {
        this.extraFanSpeedSupported = extraFanSpeedSupported;
    }

    /**
     * These three checks search applianceMode for a substring, so a match anywhere in the text
     * counts, including inside a longer word.
     */
    public boolean isCoolModeAvailable() {
        return applianceMode.contains("cool");
    }

    public boolean isFanModeAvailable() {
        return applianceMode.contains("fan");
    }

    public boolean isHeatModeAvailable() {
        return applianceMode.contains("heat");
    }

    public int getIsPartialIgnore() {
        return isPartialIgnore;
    }

    public void setIsPartialIgnore(int isPartialIgnore) {
        this.isPartialIgnore = isPartialIgnore;
    }

    public int getIsPowerIgnore() {
        return isPowerIgnore;
    }

    public void setIsPowerIgnore(int isPowerIgnore) {
        this.isPowerIgnore = isPowerIgnore;
    }

    public int getShowSwingTray() {
        return showSwingTray;
    }

    public void setShowSwingTray(int showSwingTray) {
        this.showSwingTray = showSwingTray;
    }

    public int getShowHorizontalSwingTray() {
        return showHorizontalSwingTray;
    }

    public void setShowHorizontalSwingTray(int showHorizontalSwingTray) {
        this.showHorizontalSwingTray = showHorizontalSwingTray;
    }

    /**
     * Turns null into an empty string; whitespace-only text is returned unchanged, unlike
     * isInternalSwingSupportedInAppliance, which trims before testing.
     */
    public String getApplianceHorizontalSwing() {
        if (applianceHorizontalSwing == null) {
            return "";
        }
        if (applianceHorizontalSwing.isEmpty()) {
            return "";
        }
        return applianceHorizontalSwing;
    }

    /**
     * Requires both the server flag and a non-blank horizontal swing value; if either fails, the
     * result is false.
     */
    public boolean isInternalSwingSupportedInAppliance(boolean serverValue) {
        if (!serverValue) { // if false explicitly from server
            return false;
        }

        if (applianceHorizontalSwing == null) {
            return false;
        }

        return !applianceHorizontalSwing.trim().isEmpty();
    }

    /**
     * True only when the server flag is set and both the vertical and the horizontal swing values
     * are non-blank. The horizontal check is delegated with serverValue fixed to true because the
     * flag was already tested here.
     */
    public boolean isBothSwingSupported(boolean serverValue) {
        if (!serverValue) { // if false explicitly from server
            return false;
        }

        if (applianceSwing == null) {
            return false;
        }

        if (applianceSwing.trim().isEmpty()) {
            return false;
        }

        return isInternalSwingSupportedInAppliance(true);
    }

    /**
     * Tray flags are stored as ints; any positive value shows the tray, and zero or a negative
     * value hides it.
     */
    public boolean doesShowSwingTray() {
        return getShowSwingTray() > 0;
    }

    public boolean doesShowInternalSwingTray() {
        return getShowHorizontalSwingTray() > 0;
    }

    public String getSwingInternalDefault() {
        return swingInternalDefault;
    }

    public void setSwingInternalDefault(String swingInternalDefault) {
        this.swingInternalDefault = swingInternalDefault;
    }

    public void setApplianceHorizontalSwing(String applianceHorizontalSwing) {
        this.applianceHorizontalSwing = applianceHorizontalSwing;
    }

    public int getIsTurboDisplay() {
        return isTurboDisplay;
    }

    public void setIsTurboDisplay(int isTurboDisplay) {
        this.isTurboDisplay = isTurboDisplay;
    }

    public int getIsFollowMeDisplay() {
        return isFollowMeDisplay;
    }

    public void setIsFollowMeDisplay(int isFollowMeDisplay) {
        this.isFollowMeDisplay = isFollowMeDisplay;
    }

    public int getIsFreezePointDisplay() {
        return isFreezePointDisplay;
    }

    public void setIsFreezePointDisplay(int isFreezePointDisplay) {
        this.isFreezePointDisplay = isFreezePointDisplay;
    }

    public int getIsDetailDone() {
        return isDetailDone;
    }

    public void setIsDetailDone(int isDetailDone) {
        this.isDetailDone = isDetailDone;
    }

    /**
     * Returns only what was set on this instance since it was built or loaded, because the field
     * is not stored.
     */
    public ApplianceStatus2 getMultiBaseString() {
        return multiBaseString;
    }

    public void setMultiBaseString(ApplianceStatus2 multiBaseString) {
        this.multiBaseString = multiBaseString;
    }

	// The first colon-separated field of the freeze point config is a comma list; its second entry is the display temperature.
	public String getFpDisplayTemp(String defaultValue) {
		// Example: with freezePointConfig a,8:FP, the first field splits into a and 8, so 8 is
		// returned untrimmed. A first field with one entry, or a second entry equal to default
		// after trimming, returns defaultValue.
		try {
			if (freezePointConfig != null && !freezePointConfig.trim().isEmpty()) {
				String[] tempFpSplit = freezePointConfig.split(":");
				if (tempFpSplit.length > 0) {
					String[] freezeData = tempFpSplit[0].split(",");
					if (freezeData.length > 1) {
						if (!freezeData[1].trim().equals("default")) {
							return freezeData[1];
						}
					}
				}
			}
		} catch (Exception e) {
			// Any runtime exception during parsing is printed and swallowed, so the method still
			// returns defaultValue.
			e.printStackTrace();
		}
		return defaultValue;
	}

	// The second colon-separated field of the freeze point config is the mode name.
	public String getFpModeName() {
		// Falls back to FP for a null or blank config and for a config with no colon. An empty
		// second field, as in a::heat, is returned as an empty string, not FP.
		try {
			if (freezePointConfig == null) {
				return "FP";
			}
			if (freezePointConfig.trim().isEmpty()) {
				return "FP";
			}
			String[] tempFpSplit = freezePointConfig.split(":");
			if (tempFpSplit.length > 1) {
				return tempFpSplit[1];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "FP";
	}
}
