/*
 * Holds an appliance's remote-control settings as raw strings and int flags, and answers feature
 * questions by parsing those strings again on each call instead of caching results. The freeze
 * point, follow-me, turbo, eco, breeze-away, custom dry and active clean configs share one
 * colon-separated layout. checkRemoteConfig picks the string for a RemoteConfig kind and sends it,
 * by RemoteConfigActionType, to a private parser for the toggle, disable or visibility rule. The
 * JSON fields for base string deciders and multi-mode temperature ranges are decoded with Gson
 * into lists on each call. The mode and swing checks read plain string fields, so the setters must
 * run first.
 */
package app.core;

import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;

/**
 * Inherits manufacturer id and opposite unit id from Appliance, which isManufacturerCielo and
 * hasOppositeAppliance read.
 */
public class ApplianceRemoteConfig extends Appliance {
	/**
	 * Only multiModeTempRanges is parsed in this class, as JSON; applianceTemp and
	 * applianceTempRangeOriginal are kept exactly as set.
	 */
	private String applianceTemp, applianceTempRangeOriginal, multiModeTempRanges;
	private String baseSignalFormat, baseStringDecider;
	private String serviceFunctionDefault, serviceFunction;
	private int isPowerIgnore = 0;
	private int tempIncrement = 1;
	private int isSleepMode;
	private String swingInternalDefault;
	private int showSwingTray;
	private int showHorizontalSwingTray;
	private int isDisplayLight = 1;
	private int isDeHumidity = 0;
	private String turboConfig;
	/**
	 * The default eco config splits on ':' into five fields: values "cool,ECO,24,ECO", name "ECO",
	 * visible mode "cool", kept actions "swing,light,fanspeed,breeze_away", and "1" in the fifth
	 * place.
	 */
	private String ecoModeConfig = "cool,ECO,24,ECO:ECO:cool:swing,light,fanspeed,breeze_away:1";
	/**
	 * The leading colons leave the first two fields empty, because split keeps leading empty
	 * strings, so the third field is still "cool,dry,fan". Visibility is then true for "dry" and
	 * false for "heat".
	 */
	private String breezeAwayConfig = "::cool,dry,fan:temp,fanspeed,eco_mode,custom_dry:1";
	private String customDryConfig = "custom dry,,,:CD:dry:swing,light,fanspeed,custom_dry_percentage,breeze_away:1";
	/**
	 * This default has six fields, and its third field "ALL" makes it visible for any paramKey.
	 */
	private String activeCleanConfig = ",CL,,CL:CL:ALL:swing,light,fanspeed,breeze_away:20-45:1";
	private int extraFanSpeedSupported = 0;
	private int isVariableBaseString;
	private ApplianceStatus2 multiBaseString;
	private int protocolId;
	private String followMeConfig, freezePointConfig;
	private int isFreezePointDisplay = 0;
	private int isTurboDisplay = 0;
	private int isFollowMeDisplay = 0;
	/**
	 * applianceMode feeds the mode-availability checks, and the two swing strings feed the
	 * swing-support checks; no setter validates them.
	 */
	private String modeRanges, applianceMode, fan, applianceSwing, applianceHorizontalSwing, displayLight, turbo, followMe;
	private int isPartialIgnore;
	private int isMultiModeTempRange;
	private int isDetailDone = 0;
	private int willServiceFunctionDisplay;

	//region have getter and setters
	public List<ResApplianceConfig.BaseStringDecider> getBaseStringDeciderWithList() {
		List<ResApplianceConfig.BaseStringDecider> baseStringDecider2 = new ArrayList<>();
		// A null or blank field gives a fresh empty list, so callers can iterate without a null
		// check. Otherwise Gson parses the stored JSON array, and malformed JSON throws Gson's
		// exception to the caller.
		if (this.baseStringDecider == null || this.baseStringDecider.trim().isEmpty()) {
			return baseStringDecider2;
		}
		Gson jsonConverter = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// BaseStringDecider objects instead of untyped maps.
		Type listType = new TypeToken<ArrayList<ResApplianceConfig.BaseStringDecider>>(){}.getType();
		return jsonConverter.fromJson(this.baseStringDecider, listType);
	}
	public void setBaseStringDecider(String baseStringDecider) {
		this.baseStringDecider = baseStringDecider;
	}
	public String getBaseStringDecider() {
		return baseStringDecider;
	}
	public boolean isInternalSwingSupportedInAppliance(boolean isNormalAc) {
		// True only for a normal AC with a non-blank horizontal swing string; a string of only
		// spaces counts as unsupported.
		if (isNormalAc && applianceHorizontalSwing != null && !applianceHorizontalSwing.trim().isEmpty()) {
			return true;
		}
		return false;
	}
	public boolean isBothSwingSupported(boolean isNormalAc) {
		// Adds a non-blank vertical swing string to the horizontal check, so the result is always
		// false when isNormalAc is false.
		if (isNormalAc && applianceSwing != null && !applianceSwing.trim().isEmpty() && isInternalSwingSupportedInAppliance(isNormalAc)) {
			return true;
		}
		return false;
	}
	public String getApplianceHorizontalSwing() {
		// Never returns null: a null field comes back as "" and any other value comes back
		// unchanged.
		return (applianceHorizontalSwing == null) ? "" :(applianceHorizontalSwing.isEmpty() ? "" : applianceHorizontalSwing);
	}
	public void setApplianceHorizontalSwing(String applianceHorizontalSwing) {
		this.applianceHorizontalSwing = applianceHorizontalSwing;
	}
	/**
	 * These three mode checks are substring tests, so "heat" matches anywhere in the mode string.
	 * applianceMode must be set first, or the call throws NullPointerException.
	 */
	public boolean isHeatModeAvailable() {
		return applianceMode.contains("heat");
	}
	public boolean isCoolModeAvailable() {
		return applianceMode.contains("cool");
	}
	public boolean isFanModeAvailable() {
		return applianceMode.contains("fan");
	}
	public void setApplianceTemp(String applianceTemp) {
		this.applianceTemp = applianceTemp;
	}
	public String getApplianceTemp() {
		return applianceTemp;
	}

	public boolean isManufacturerCielo() {
		// Compares the inherited manufacturer id with one fixed id.
		return getManufacturerId() == 202;
	}
	public void setBaseSignalFormat(String baseSignalFormat) {
		this.baseSignalFormat = baseSignalFormat;
	}
	public String getBaseSignalFormat() {
		return baseSignalFormat;
	}
	public void setIsPowerIgnore(int isPowerIgnore) {
		this.isPowerIgnore = isPowerIgnore;
	}
	public int getIsPowerIgnore() {
		return isPowerIgnore;
	}

	public void setSwingInternalDefault(String swingInternalDefault) {
		this.swingInternalDefault = swingInternalDefault;
	}
	public int getIsSleepMode() {
		return isSleepMode;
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
	public boolean doesShowInternalSwingTray() {
		// Any positive count means the tray is shown; zero or a negative count hides it.
		return getShowHorizontalSwingTray() > 0;
	}
	public boolean doesShowSwingTray() {
		return getShowSwingTray() > 0;
	}
	public String getSwingInternalDefault() {
		return swingInternalDefault;
	}

	public int getIsDisplayLight() {
		return isDisplayLight;
	}
	public String getTurboConfig() {
		return turboConfig;
	}
	public void setTurboConfig(String turboConfig) {
		this.turboConfig = turboConfig;
	}

	public String getEcoModeConfig() {
		return ecoModeConfig;
	}

	public String getBreezeAwayConfig() {
		return breezeAwayConfig;
	}

	public String getCustomDryConfig() {
		return customDryConfig;
	}

	public int getExtraFanSpeedSupported() {
		return extraFanSpeedSupported;
	}

	public int getIsDeHumidity() {
		return isDeHumidity;
	}

	public void setIsDeHumidity(int isDeHumidity) {
		this.isDeHumidity = isDeHumidity;
	}

	public void setEcoModeConfig(String ecoModeConfig) {
		this.ecoModeConfig = ecoModeConfig;
	}

	public void setBreezeAwayConfig(String breezeAwayConfig) {
		this.breezeAwayConfig = breezeAwayConfig;
	}

	public void setCustomDryConfig(String customDryConfig) {
		this.customDryConfig = customDryConfig;
	}

	public void setExtraFanSpeedSupported(int extraFanSpeedSupported) {
		this.extraFanSpeedSupported = extraFanSpeedSupported;
	}

	public int getIsVariableBaseString() {
		return isVariableBaseString;
	}

	public ApplianceStatus2 getMultiBaseString() {
		return multiBaseString;
	}

	public void setMultiBaseString(ApplianceStatus2 multiBaseString) {
		this.multiBaseString = multiBaseString;
	}

	public int getProtocolId() {
		return protocolId;
	}

	public String getServiceFunctionDefault() {
		return serviceFunctionDefault;
	}

	public void setServiceFunctionDefault(String serviceFunctionDefault) {
		this.serviceFunctionDefault = serviceFunctionDefault;
	}

	public void setIsVariableBaseString(int isVariableBaseString) {
		this.isVariableBaseString = isVariableBaseString;
	}

	public void setProtocolId(int protocolId) {
		this.protocolId = protocolId;
	}

	public void setIsDisplayLight(int isDisplayLight) {
		this.isDisplayLight = isDisplayLight;
	}

	public String getDisplayLight() {
		return displayLight;
	}

	public void setDisplayLight(String displayLight) {
		this.displayLight = displayLight;
	}

	public String getFollowMeConfig() {
		return followMeConfig;
	}

	public String getFreezePointConfig() {
		return freezePointConfig;
	}

	// The first colon-separated field of the freeze point config is a comma list; its second entry is the display temperature.
	public String getFpDisplayTemp(String defaultValue) {
		try {
			if (freezePointConfig != null && !freezePointConfig.trim().isEmpty()) {
				String[] tempFpSplit = freezePointConfig.split(":");
				if (tempFpSplit.length > 0) {
					String[] freezeData = tempFpSplit[0].split(",");
					// A first field with no comma, such as "18:FP", has one entry and falls back
					// to defaultValue.
					if (freezeData.length > 1) {
						// An entry of "default", with surrounding spaces ignored, falls back to
						// defaultValue. Other entries are returned untrimmed: "x,18:FP" gives
						// "18", while "x, 18:FP" gives " 18".
						if (!freezeData[1].trim().equals("default")) {
							return freezeData[1];
						}
					}
				}
			}
		} catch (Exception e) {
			// The exception is printed and swallowed, so the caller gets either the parsed entry
			// or defaultValue.
			e.printStackTrace();
		}
		return defaultValue;
	}

	// The second colon-separated field of the freeze point config is the mode name.
	public String getFpModeName() {
		try {
			if (freezePointConfig == null) {
				return "FP";
			}
			if (freezePointConfig.trim().isEmpty()) {
				return "FP";
			}
			// Java's split drops trailing empty strings, so "x,18:" has one field and falls back
			// to "FP", just as null or blank does. "x,18:FP2:heat" gives "FP2".
			String[] tempFpSplit = freezePointConfig.split(":");
			if (tempFpSplit.length > 1) {
				return tempFpSplit[1];
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "FP";
	}

	// The third colon-separated field lists the modes the action is visible on, or "any".
	private boolean checkVisibilityOfActionOnMode(String config, String paramKey) {
		if (config == null) {
			return false;
		}
		if (config.trim().isEmpty()) {
			return false;
		}
		// Configs with fewer than three fields are never visible. With the default custom dry
		// config, whose third field is "dry", paramKey "dry" gives true and "cool" gives false.
		String[] splitTokensWillVisible = config.split(":");
		if (splitTokensWillVisible.length > 2) {
			// "any" or "ALL" must match exactly, and the match is case-sensitive.
			if (splitTokensWillVisible[2].equals("any") || splitTokensWillVisible[2].equals("ALL")) {
				return true;
			}
			// Modes are compared exactly and without trimming, so the list "cool, dry" does not
			// match "dry" because of the space.
			String[] splitTokensModeIsAllowed = splitTokensWillVisible[2].split(",");
			if (splitTokensModeIsAllowed.length == 1) {
				if (splitTokensModeIsAllowed[0].equals(paramKey)) {
					return true;
				}
			}
			for (String s : splitTokensModeIsAllowed) {
				// A repeated mode in the list makes no difference, since the first exact match
				// returns.
				if (s.equals(paramKey)) {
					return true;
				}
			}
		}
		return false;
	}

	// The fourth colon-separated field lists the actions that stay enabled; any other action disables this one.
	private boolean checkActionWillDisableOnAction(String config, String paramKey) {
		if (config == null) {
			return false;
		}
		if (config.trim().isEmpty()) {
			return false;
		}
		// A config with fewer than four fields returns true, meaning disable, while a null or
		// blank config returns false.
		String[] splitTokensDisableModeOnOtherModeOn = config.split(":");
		if (splitTokensDisableModeOnOtherModeOn.length > 3) {
			// With the default eco config, "fanspeed" is in the list, so the result is false;
			// "temp" is not, so the result is true.
			String[] splitTokensDisableList = splitTokensDisableModeOnOtherModeOn[3].split(",");
			if (splitTokensDisableList.length == 1) {
				if (splitTokensDisableList[0].equals(paramKey)) {
					return false;
				}
			}
			for (String s : splitTokensDisableList) {
				if (s.equals(paramKey)) {
					return false;
				}
			}
		}
		return true;
	}

	// The sixth colon-separated field is "1" when the action is a toggle.
	private boolean isActionToggle(String config) {
		if (config == null) {
			return false;
		}
		if (config.trim().isEmpty()) {
			return false;
		}
		String[] splitTokensActionToggle = config.split(":");
		// At least six fields are needed. The default eco and breeze-away strings have five, so
		// they never count as toggles; the active clean default has "1" as its sixth field.
		if (splitTokensActionToggle.length > 5) {
			return splitTokensActionToggle[5].equals("1");
		}
		return false;
	}

	public boolean checkRemoteConfig(String paramKey, RemoteConfig remoteConfig, RemoteConfigActionType remoteConfigActionType) {
		String config;
		// A null remoteConfig makes this switch throw NullPointerException. The action type is
		// never checked against the config kind: IS_TURBO_TOGGLE with APPLIANCE_CONFIG_FP reads
		// the freeze point string.
		switch (remoteConfig) {
			case APPLIANCE_CONFIG_FP:
				config = freezePointConfig;
				break;
			case APPLIANCE_CONFIG_FOLLOW_ME:
				config = followMeConfig;
				break;
			case APPLIANCE_CONFIG_TURBO:
				config = turboConfig;
				break;
			case APPLIANCE_CONFIG_ECO_MODE:
				config = ecoModeConfig;
				break;
			case APPLIANCE_CONFIG_BREEZE_AWAY_MODE:
				config = breezeAwayConfig;
				break;
			case APPLIANCE_CONFIG_CUSTOM_DRY:
				config = customDryConfig;
				break;
			case APPLIANCE_CONFIG_ACTIVE_CLEAN:
				config = activeCleanConfig;
				break;
			default:
				// Kinds with no mapping get "", and every one of the three parsers returns false
				// for it.
				config = "";
				break;
		}
		// Toggle checks ignore paramKey; disable and visibility checks compare it exactly against
		// the config's comma lists.
		switch (remoteConfigActionType) {
			case IS_TURBO_TOGGLE:
			case IS_FP_TOGGLE:
				return isActionToggle(config);
			case WILL_FP_DISABLE_ON_THIS_ACTION:
			case WILL_TURBO_DISABLE_ON_THIS_ACTION:
			case WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION:
			case WILL_ACTIVE_CLEAN_DISABLE_ON_THIS_ACTION:
			case WILL_CUSTOM_DRY_DISABLE_ON_THIS_ACTION:
			case WILL_ECO_MODE_DISABLE_ON_THIS_ACTION:
			case WILL_BREEZE_AWAY_DISABLE_ON_THIS_ACTION:
				return checkActionWillDisableOnAction(config, paramKey);
			case WILL_TURBO_VISIBLE_ON_THIS_MODE:
			case WILL_ACTIVE_CLEAN_VISIBLE_ON_THIS_MODE:
			case WILL_CUSTOM_DRY_VISIBLE_ON_THIS_MODE:
			case WILL_ECO_MODE_VISIBLE_ON_THIS_MODE:
			case WILL_BREEZE_AWAY_VISIBLE_ON_THIS_MODE:
			case WILL_FP_VISIBLE_ON_THIS_MODE:
			case WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE:
				return checkVisibilityOfActionOnMode(config, paramKey);
			default:
				// Any action type outside the three groups returns false.
				return false;
		}
	}

	/**
	 * Returns the raw third field without splitting it, so "x,8:FP:heat,cool" gives "heat,cool".
	 * Only FP, follow-me and turbo are mapped; any other kind, a null or blank config, or fewer
	 * than three fields gives "heat".
	 */
	public String checkConfigForVisibilityModeOptions(RemoteConfig remoteConfig) {
		String config2;
		switch (remoteConfig) {
			case APPLIANCE_CONFIG_FP:
				config2 = freezePointConfig;
				break;
			case APPLIANCE_CONFIG_FOLLOW_ME:
				config2 = followMeConfig;
				break;
			case APPLIANCE_CONFIG_TURBO:
				config2 = turboConfig;
				break;
			default:
				config2 = "";
				break;
		}
		if (config2 == null) {
			return "heat";
		}
		if (config2.trim().isEmpty()) {
			return "heat";
		}
		String[] splitTokens2ModeAllowed = config2.split(":");
		if (splitTokens2ModeAllowed.length > 2) {
			return splitTokens2ModeAllowed[2];
		}
		return "heat";
	}

	public void setFreezePointConfig(String freezePointConfig) {
		this.freezePointConfig = freezePointConfig;
	}

	public void setFollowMeConfig(String followMeConfig) {
		this.followMeConfig = followMeConfig;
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

	public String getMultiModeTempRanges() {
		return multiModeTempRanges;
	}

	public String getApplianceSwing() {
		return applianceSwing;
	}

	public void setApplianceSwing(String applianceSwing) {
		this.applianceSwing = applianceSwing;
	}

	public void setMultiModeTempRanges(String multiModeTempRanges) {
		this.multiModeTempRanges = multiModeTempRanges;
	}

	public List<ResApplianceConfig.MultiModeTempLength> getMultiModeTempRangeList() {
		List<ResApplianceConfig.MultiModeTempLength> multiModeTempRanges2 = new ArrayList<>();
		// Works like getBaseStringDeciderWithList: null or blank gives a new empty list, otherwise
		// Gson parses afresh. Changes to the returned list are never written back to the string
		// field.
		if (this.multiModeTempRanges == null || this.multiModeTempRanges.trim().isEmpty()) {
			return multiModeTempRanges2;
		}
		Gson jsonConverter = new Gson();
		Type listType = new TypeToken<ArrayList<ResApplianceConfig.MultiModeTempLength>>(){}.getType();
		return jsonConverter.fromJson(this.multiModeTempRanges, listType);
	}

	public String getApplianceTempRangeOriginal() {
		return applianceTempRangeOriginal;
	}

	public void setApplianceTempRangeOriginal(String applianceTempRangeOriginal) {
		this.applianceTempRangeOriginal = applianceTempRangeOriginal;
	}

	public String getModeRanges() {
		return modeRanges;
	}

	public void setModeRanges(String modeRanges) {
		this.modeRanges = modeRanges;
	}

	public String getApplianceMode() {
		return applianceMode;
	}

	public void setApplianceMode(String applianceMode) {
		this.applianceMode = applianceMode;
	}

	public boolean hasOppositeAppliance() {
		// A positive inherited opposite unit id means a paired unit exists; zero or a negative id
		// means none.
		return getOppositeUnitId() > 0;
	}

	public String getFan() {
		return fan;
	}

	public void setFan(String fan) {
		this.fan = fan;
	}

	public int getTempIncrement() {
		return tempIncrement;
	}

	public void setTempIncrement(int tempIncrement) {
		this.tempIncrement = tempIncrement;
	}

	public void setIsSleepMode(int isSleepMode) {
		this.isSleepMode = isSleepMode;
	}

	public int getIsPartialIgnore() {
		return isPartialIgnore;
	}

	public void setIsPartialIgnore(int isPartialIgnore) {
		this.isPartialIgnore = isPartialIgnore;
	}

	public int getIsMultiModeTempRange() {
		return isMultiModeTempRange;
	}

	public void setIsMultiModeTempRange(int isMultiModeTempRange) {
		this.isMultiModeTempRange = isMultiModeTempRange;
	}

	public String getTurbo() {
		return turbo;
	}

	public void setTurbo(String turbo) {
		this.turbo = turbo;
	}

	public int getIsDetailDone() {
		return isDetailDone;
	}

	public void setIsDetailDone(int isDetailDone) {
		this.isDetailDone = isDetailDone;
	}

	public String getFollowMe() {
		return followMe;
	}

	public void setFollowMe(String followMe) {
		this.followMe = followMe;
	}

	public int getWillServiceFunctionDisplay() {
		return willServiceFunctionDisplay;
	}

	public void setWillServiceFunctionDisplay(int willServiceFunctionDisplay) {
		this.willServiceFunctionDisplay = willServiceFunctionDisplay;
	}

	public String getServiceFunction() {
		return serviceFunction;
	}

	public void setServiceFunction(String serviceFunction) {
		this.serviceFunction = serviceFunction;
	}

	public String getActiveCleanConfig() {
		return activeCleanConfig;
	}

	public void setActiveCleanConfig(String activeCleanConfig) {
		this.activeCleanConfig = activeCleanConfig;
	}

	//endregion
}
