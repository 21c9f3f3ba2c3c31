package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResApplianceConfig {

    @SerializedName("applianceId")
    @Expose
    private int applianceId;
    @SerializedName("applianceType")
    @Expose
    private String applianceType;
    /**
     * The key is lower-case "basestringDecider", while the field is camel case. The explicit null
     * matches the default, so a missing key leaves null. Check for null before iterating.
     */
    @SerializedName("basestringDecider")
    @Expose
    private List<BaseStringDecider> baseStringDecider = null;
    /**
     * The key "basestrings" binds to baseStrings. An absent key leaves null, not an empty list.
     */
    @SerializedName("basestrings")
    @Expose
    private List<MultiBaseString> baseStrings = null;
    /**
     * This is a primitive int, so it reads 0 when "dbMaxVersion" is absent.
     */
    @SerializedName("dbMaxVersion")
    @Expose
    private int dbMaxVersion;
    @SerializedName("fan")
    @Expose
    private String fan;
    @SerializedName("sleepMode")
    @Expose
    private String sleepMode;
    @SerializedName("temp")
    @Expose
    private String temp;
    @SerializedName("tempIncrement")
    @Expose
    private int tempIncrement;
    @SerializedName("tempOriginal")
    @Expose
    private String applianceTempRangeOrignal;
    @SerializedName("tempRange")
    @Expose
    private String tempRange;
    /**
     * The key "isFaren" binds here. The field and accessors use the name isFahrenheit.
     */
    @SerializedName("isFaren")
    @Expose
    private int isFahrenheit;

    /**
     * The key "isConvertedUnit" binds to convertedUnit. The accessors
     * getConvertedUnit/setConvertedUnit drop the "Is" that the key has.
     */
    @SerializedName("isConvertedUnit")
    @Expose
    private int convertedUnit;

    @SerializedName("isPowerIgnore")
    @Expose
    private int isPowerIgnore;

    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * The key "name" binds to manufactureName, and manufacturerId comes from a separate key.
     */
    @SerializedName("name")
    @Expose
    private String manufactureName;

    /**
     * The outer protocolId is a primitive int and reads 0 when absent. The per-code protocolId in
     * listApplianceCodes is boxed and reads null.
     */
    @SerializedName("protocolId")
    @Expose
    private int protocolId;
    @SerializedName("turboConfig")
    @Expose
    private String turboConfig;
    @SerializedName("isVariableBasestring")
    @Expose
    private int isVariableBaseString;
    @SerializedName("followmeConfig")
    @Expose
    private String followMeConfig;
    @SerializedName("freezepointConfig")
    @Expose
    private String freezepointConfig;
    /**
     * The key "isExtraFanspeed" binds to extraFanSpeed. The accessors drop the "Is".
     */
    @SerializedName("isExtraFanspeed")
    @Expose
    private int extraFanSpeed;

    @SerializedName("isSleepMode")
    @Expose
    private int isSleepMode;
    @SerializedName("manufacturerId")
    @Expose
    private int manufacturerId;
    @SerializedName("modelNumber")
    @Expose
    private String modelNumber;
    @SerializedName("isScreenless")
    @Expose
    private int isScreenLess;
    @SerializedName("listApplianceCodes")
    @Expose
    private List<listApplianceCodes> listApplianceCodes = null;
    @SerializedName("swing")
    @Expose
    private String swing;
    @SerializedName("swinginternal")
    @Expose
    private String swingInternal;
    @SerializedName("isServFuncDisplay")
    @Expose
    private int isServFuncDisplay;
    @SerializedName("serviceFunctions")
    @Expose
    private List<ResServiceFunction.ServiceFunctionList> serviceFunctions = null;
    @SerializedName("isPartialIgnore")
    @Expose
    private int isPartialIgnore;

    /**
     * The keys "modesTemp" and "modesTempOriginal" fill two separate lists of the same element
     * type. Nothing here keeps them the same length or in the same order.
     */
    @SerializedName("modesTemp")
    @Expose
    private List<MultiModeTempLength> multiTempRangeViaMode = null;

    @SerializedName("modesTempOriginal")
    @Expose
    private List<MultiModeTempLength> multiTempRangeViaModeOriginal = null;

    /**
     * The key "isJValue" binds to jValue. The accessors getjValue/setjValue keep the field's
     * lower-case j.
     */
    @SerializedName("isJValue")
    @Expose
    private int jValue;

    @SerializedName("baseSignalFormat")
    @Expose
    private String baseSignalFormat;

    @SerializedName("isMultiModeTempRange")
    @Expose
    private int isMultiModeTempRange;

    @SerializedName("displayLight")
    @Expose
    private String displayLight;

    @SerializedName("isDisplayLight")
    @Expose
    private int isDisplayLight;

    @SerializedName("turbo")
    @Expose
    private String turbo;

    @SerializedName("isTurboDisplay")
    @Expose
    private int isTurboDisplay;

    @SerializedName("isFreezepointDisplay")
    @Expose
    private int isFreezePointDisplay;

    @SerializedName("followme")
    @Expose
    private String followMe;

    @SerializedName("followmeBasestring")
    @Expose
    private int followMeBasestring;

    @SerializedName("isFollowmeDisplay")
    @Expose
    private int isFollowMeDisplay;

    /**
     * This field has no initializer but starts null like the other lists. It stays null when
     * "listApplianceRules" is absent.
     */
    @SerializedName("listApplianceRules")
    @Expose
    private List<ListApplianceRules> listApplianceRules;

    @SerializedName("oppositeIsConvertedUnit")
    @Expose
    private int oppositeIsConvertedUnit;

    @SerializedName("oppositeUnitId")
    @Expose
    private int oppositeUnitId;

    @SerializedName("priority")
    @Expose
    private int priority;

    @SerializedName("showSwingTray")
    @Expose
    private int showSwingTray;

    @SerializedName("showSwinginternalTray")
    @Expose
    private int showSwingInternalTray;

    /**
     * The key is "swinginternalDefault", with a lower-case i, as with "swinginternal" and
     * "showSwinginternalTray".
     */
    @SerializedName("swinginternalDefault")
    @Expose
    private String swingInternalDefault;

    public String getSwingInternalDefault() {
        return swingInternalDefault;
    }

    public void setSwingInternalDefault(String swingInternalDefault) {
        this.swingInternalDefault = swingInternalDefault;
    }

    public int getShowSwingTray() {
        return showSwingTray;
    }

    public void setShowSwingTray(int showSwingTray) {
        this.showSwingTray = showSwingTray;
    }

    public int getShowSwingInternalTray() {
        return showSwingInternalTray;
    }

    public void setShowSwingInternalTray(int showSwingInternalTray) {
        this.showSwingInternalTray = showSwingInternalTray;
    }

    public int getOppositeIsConvertedUnit() {
        return oppositeIsConvertedUnit;
    }

    public void setOppositeIsConvertedUnit(int oppositeIsConvertedUnit) {
        this.oppositeIsConvertedUnit = oppositeIsConvertedUnit;
    }

    public int getOppositeUnitId() {
        return oppositeUnitId;
    }

    public void setOppositeUnitId(int oppositeUnitId) {
        this.oppositeUnitId = oppositeUnitId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<ListApplianceRules> getListApplianceRules() {
        return listApplianceRules;
    }

    public void setListApplianceRules(List<ListApplianceRules> listApplianceRules) {
        this.listApplianceRules = listApplianceRules;
    }

    public int getIsFollowMeDisplay() {
        return isFollowMeDisplay;
    }

    public void setIsFollowMeDisplay(int isFollowMeDisplay) {
        this.isFollowMeDisplay = isFollowMeDisplay;
    }

    public int getFollowMeBasestring() {
        return followMeBasestring;
    }

    public void setFollowMeBasestring(int followMeBasestring) {
        this.followMeBasestring = followMeBasestring;
    }

    public String getFollowMe() {
        return followMe;
    }

    public void setFollowMe(String followMe) {
        this.followMe = followMe;
    }

    public int getIsFreezePointDisplay() {
        return isFreezePointDisplay;
    }

    public void setIsFreezePointDisplay(int isFreezePointDisplay) {
        this.isFreezePointDisplay = isFreezePointDisplay;
    }

    public String getTurbo() {
        return turbo;
    }

    public void setTurbo(String turbo) {
        this.turbo = turbo;
    }

    public int getIsTurboDisplay() {
        return isTurboDisplay;
    }

    public void setIsTurboDisplay(int isTurboDisplay) {
        this.isTurboDisplay = isTurboDisplay;
    }

    public int getIsDisplayLight() {
        return isDisplayLight;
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

    public int getIsMultiModeTempRange() {
        return isMultiModeTempRange;
    }

    public void setIsMultiModeTempRange(int isMultiModeTempRange) {
        this.isMultiModeTempRange = isMultiModeTempRange;
    }

    public String getBaseSignalFormat() {
        return baseSignalFormat;
    }

    public void setBaseSignalFormat(String baseSignalFormat) {
        this.baseSignalFormat = baseSignalFormat;
    }

    public int getjValue() {
        return jValue;
    }

    public void setjValue(int jValue) {
        this.jValue = jValue;
    }

    public List<MultiModeTempLength> getMultiTempRangeViaMode() {
        return multiTempRangeViaMode;
    }

    public void setMultiTempRangeViaMode(List<MultiModeTempLength> multiTempRangeViaMode) {
        this.multiTempRangeViaMode = multiTempRangeViaMode;
    }

    public List<MultiModeTempLength> getMultiTempRangeViaModeOriginal() {
        return multiTempRangeViaModeOriginal;
    }

    public void setMultiTempRangeViaModeOriginal(List<MultiModeTempLength> multiTempRangeViaModeOriginal) {
        this.multiTempRangeViaModeOriginal = multiTempRangeViaModeOriginal;
    }

    public int getIsPartialIgnore() {
        return isPartialIgnore;
    }

    public void setIsPartialIgnore(int GreenIsPartialIgnore) {
        this.isPartialIgnore = GreenIsPartialIgnore;
    }

    public List<ResServiceFunction.ServiceFunctionList> getServiceFunctions() {
        return serviceFunctions;
    }

    public void setServiceFunctions(List<ResServiceFunction.ServiceFunctionList> serviceFunctions) {
        this.serviceFunctions = serviceFunctions;
    }

    public int getIsServFuncDisplay() {
        return isServFuncDisplay;
    }

    public void setIsServFuncDisplay(int isServFuncDisplay) {
        this.isServFuncDisplay = isServFuncDisplay;
    }

    /**
     * No field backs this value, so every call returns a new, empty map. Entries put into the
     * returned map are not kept on this object, and the payload never fills it.
     */
    public HashMap<String, String> getServiceFunctionsDefault() {
        return new HashMap<>();
    }

    public void setServiceFunctionsDefault(HashMap<String, String> serviceFunctionsDefault) {
    }

    public String getSwingInternal() {
        return swingInternal;
    }

    public void setSwingInternal(String swingInternal) {
        this.swingInternal = swingInternal;
    }

    public String getSwing() {
        return swing;
    }

    public void setSwing(String swing) {
        this.swing = swing;
    }

    public List<listApplianceCodes> getListApplianceCodes() {
        return listApplianceCodes;
    }

    public void setListApplianceCodes(List<listApplianceCodes> listApplianceCodes) {
        this.listApplianceCodes = listApplianceCodes;
    }

    public int getIsScreenLess() {
        return isScreenLess;
    }

    public void setIsScreenLess(int isScreenLess) {
        this.isScreenLess = isScreenLess;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public int getIsSleepMode() {
        return isSleepMode;
    }

    public void setIsSleepMode(int isSleepMode) {
        this.isSleepMode = isSleepMode;
    }

    public int getExtraFanSpeed() {
        return extraFanSpeed;
    }

    public void setExtraFanSpeed(int extraFanSpeed) {
        this.extraFanSpeed = extraFanSpeed;
    }

    public String getFreezepointConfig() {
        return freezepointConfig;
    }

    public void setFreezepointConfig(String freezepointConfig) {
        this.freezepointConfig = freezepointConfig;
    }

    public String getFollowMeConfig() {
        return followMeConfig;
    }

    public void setFollowMeConfig(String followMeConfig) {
        this.followMeConfig = followMeConfig;
    }

    public int getIsVariableBaseString() {
        return isVariableBaseString;
    }

    public void setIsVariableBaseString(int isVariableBaseString) {
        this.isVariableBaseString = isVariableBaseString;
    }

    public String getTurboConfig() {
        return turboConfig;
    }

    public void setTurboConfig(String turboConfig) {
        this.turboConfig = turboConfig;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public int getIsPowerIgnore() {
        return isPowerIgnore;
    }

    public void setIsPowerIgnore(int isPowerIgnore) {
        this.isPowerIgnore = isPowerIgnore;
    }

    public int getConvertedUnit() {
        return convertedUnit;
    }

    public void setConvertedUnit(int convertedUnit) {
        this.convertedUnit = convertedUnit;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public int getIsFahrenheit() {
        return isFahrenheit;
    }

    public void setIsFahrenheit(int isFahrenheit) {
        this.isFahrenheit = isFahrenheit;
    }

    public String getApplianceTempRangeOrignal() {
        return applianceTempRangeOrignal;
    }

    public void setApplianceTempRangeOrignal(String applianceTempRangeOrignal) {
        this.applianceTempRangeOrignal = applianceTempRangeOrignal;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTempRange() {
        return tempRange;
    }

    public void setTempRange(String tempRange) {
        this.tempRange = tempRange;
    }

    public int getTempIncrement() {
        return tempIncrement;
    }

    public void setTempIncrement(int tempIncrement) {
        this.tempIncrement = tempIncrement;
    }

    public String getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(String sleepMode) {
        this.sleepMode = sleepMode;
    }

    public String getFan() {
        return fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public int getDbMaxVersion() {
        return dbMaxVersion;
    }

    public void setDbMaxVersion(int dbMaxVersion) {
        this.dbMaxVersion = dbMaxVersion;
    }

    /**
     * Like every list accessor here, this returns the stored list itself, not a copy, so changes
     * made through it change this object. The setter keeps the given reference, including null.
     */
    public List<BaseStringDecider> getBaseStringDecider() {
        return baseStringDecider;
    }

    public void setBaseStringDecider(List<BaseStringDecider> baseStringDecider) {
        this.baseStringDecider = baseStringDecider;
    }

    public List<MultiBaseString> getBaseStrings() {
        return baseStrings;
    }

    public void setBaseStrings(List<MultiBaseString> baseStrings) {
        this.baseStrings = baseStrings;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    /**
     * Both values arrive as strings. Callers must parse them, and a null or non-numeric value is
     * not caught here.
     */
    public static class BaseStringDecider {

        @SerializedName("indices")
        @Expose
        private String indices;
        @SerializedName("length")
        @Expose
        private String length;

        public String getIndices() {
            return indices;
        }

        public void setIndices(String indices) {
            this.indices = indices;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

    }

    /**
     * One entry of "listApplianceCodes". The class has the same name as the outer field that holds
     * the list. Java keeps type names and variable names apart, so both still resolve.
     */
    public static class listApplianceCodes {

        @SerializedName("codeId")
        @Expose
        private String codeId;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("newCode")
        @Expose
        private String newCode;
        @SerializedName("constructedBaseString")
        @Expose
        private String constructedBaseString;
        @SerializedName("newConstructedBasestring")
        @Expose
        private String newConstructedBaseString;
        /**
         * Here the key "basestring" holds an int index. In MultiBaseString the same key holds a
         * String, so the two are read as different types.
         */
        @SerializedName("basestring")
        @Expose
        private int baseStringIndex;
        /**
         * This flag is a String, while the other flags in this model are ints. Compare it as text,
         * not as a number.
         */
        @SerializedName("isBasestring")
        @Expose
        private String isBaseString;
        /**
         * This is a boxed Integer, unlike the int fields around it. It starts as null rather than
         * 0, and stays null when the key is absent. Unboxing it into an int then throws
         * NullPointerException, so check for null first.
         */
        @SerializedName("protocolId")
        @Expose
        private Integer protocolId;

        /**
         * This is boxed like protocolId above. A missing "isRuleBased" leaves null, not 0.
         */
        @SerializedName("isRuleBased")
        @Expose
        private Integer isRuleBased;

        /**
         * As in MultiBaseString, these four are primitive ints, so an absent key reads 0.
         */
        @SerializedName("CZ1")
        @Expose
        private int CZ1;

        @SerializedName("CZ2")
        @Expose
        private int CZ2;

        @SerializedName("CZ3")
        @Expose
        private int CZ3;

        @SerializedName("newCZ3")
        @Expose
        private int newCZ3;

        public Integer getIsRuleBased() {
            return isRuleBased;
        }

        public void setIsRuleBased(Integer isRuleBased) {
            this.isRuleBased = isRuleBased;
        }

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getConstructedBaseString() {
            return constructedBaseString;
        }

        public void setConstructedBaseString(String constructedBaseString) {
            this.constructedBaseString = constructedBaseString;
        }

        public String getNewConstructedBaseString() {
            return newConstructedBaseString;
        }

        public void setNewConstructedBaseString(String newConstructedBaseString) {
            this.newConstructedBaseString = newConstructedBaseString;
        }

        public int getBaseStringIndex() {
            return baseStringIndex;
        }

        public void setBaseStringIndex(int baseStringIndex) {
            this.baseStringIndex = baseStringIndex;
        }

        public String getNewCode() {
            return newCode;
        }

        public void setNewCode(String newCode) {
            this.newCode = newCode;
        }

        public String getIsBaseString() {
            return isBaseString;
        }

        public void setIsBaseString(String isBaseString) {
            this.isBaseString = isBaseString;
        }

        public Integer getProtocolId() {
            return protocolId;
        }

        public void setProtocolId(Integer protocolId) {
            this.protocolId = protocolId;
        }

        public int getCZ1() {
            return CZ1;
        }

        public void setCZ1(int CZ1) {
            this.CZ1 = CZ1;
        }

        public int getCZ2() {
            return CZ2;
        }

        public void setCZ2(int CZ2) {
            this.CZ2 = CZ2;
        }

        public int getCZ3() {
            return CZ3;
        }

        public void setCZ3(int CZ3) {
            this.CZ3 = CZ3;
        }

        public int getNewCZ3() {
            return newCZ3;
        }

        public void setNewCZ3(int newCZ3) {
            this.newCZ3 = newCZ3;
        }

    }

    /**
     * One entry of "modesTemp" or "modesTempOriginal". Mode and both temperature values are kept
     * as strings, unparsed.
     */
    public static class MultiModeTempLength {

        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("temp")
        @Expose
        private String temp;
        @SerializedName("tempOriginal")
        @Expose
        private String tempOriginal;

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getTempOriginal() {
            return tempOriginal;
        }

        public void setTempOriginal(String tempOriginal) {
            this.tempOriginal = tempOriginal;
        }

    }

    /**
     * One entry of "basestrings". Each "new" value comes from its own key, independent of its
     * counterpart. Nothing here keeps newBaseString, newBtStringLength, newCZ3 or
     * newConstructedLength in step with the plain values.
     */
    public static class MultiBaseString {

        @SerializedName("basestring")
        @Expose
        private String baseString;
        @SerializedName("newBasestring")
        @Expose
        private String newBaseString;
        @SerializedName("carryType")
        @Expose
        private String carryType;
        /**
         * The key "BTStringLength" binds to bTStringLength. The accessors are
         * getBtStringLength/setBtStringLength, whose casing differs from both the key and the
         * field.
         */
        @SerializedName("BTStringLength")
        @Expose
        private int bTStringLength;
        @SerializedName("newBTStringLength")
        @Expose
        private int newBtStringLength;
        @SerializedName("checksum")
        @Expose
        private String checksum;
        @SerializedName("operationType")
        @Expose
        private String operationType;
        /**
         * This list reads null when "deciderPattern" is absent, not empty.
         */
        @SerializedName("deciderPattern")
        @Expose
        private List<String> deciderPattern = null;

        /**
         * CZ1, CZ2, CZ3 and newCZ3 are primitive ints. A missing key reads 0, the same as a sent
         * 0.
         */
        @SerializedName("CZ1")
        @Expose
        private int CZ1;

        @SerializedName("CZ2")
        @Expose
        private int CZ2;

        @SerializedName("CZ3")
        @Expose
        private int CZ3;

        @SerializedName("newCZ3")
        @Expose
        private int newCZ3;

        @SerializedName("constructedLength")
        @Expose
        private int constructedLength;

        @SerializedName("newConstructedLength")
        @Expose
        private int newConstructedLength;

        public String getBaseString() {
            return baseString;
        }

        public void setBaseString(String baseString) {
            this.baseString = baseString;
        }

        public String getNewBaseString() {
            return newBaseString;
        }

        public void setNewBaseString(String newBaseString) {
            this.newBaseString = newBaseString;
        }

        public String getCarryType() {
            return carryType;
        }

        public void setCarryType(String carryType) {
            this.carryType = carryType;
        }

        public int getBtStringLength() {
            return bTStringLength;
        }

        public void setBtStringLength(int bTStringLength) {
            this.bTStringLength = bTStringLength;
        }

        public int getNewBtStringLength() {
            return newBtStringLength;
        }

        public void setNewBtStringLength(int newBtStringLength) {
            this.newBtStringLength = newBtStringLength;
        }

        public String getChecksum() {
            return checksum;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
        }

        public List<String> getDeciderPattern() {
            return deciderPattern;
        }

        public void setDeciderPattern(List<String> deciderPattern) {
            this.deciderPattern = deciderPattern;
        }

        public int getConstructedLength() {
            return constructedLength;
        }

        public void setConstructedLength(int constructedLength) {
            this.constructedLength = constructedLength;
        }

        public int getNewConstructedLength() {
            return newConstructedLength;
        }

        public void setNewConstructedLength(int newConstructedLength) {
            this.newConstructedLength = newConstructedLength;
        }

        public int getCZ1() {
            return CZ1;
        }

        public void setCZ1(int CZ1) {
            this.CZ1 = CZ1;
        }

        public int getCZ2() {
            return CZ2;
        }

        public void setCZ2(int CZ2) {
            this.CZ2 = CZ2;
        }

        public int getCZ3() {
            return CZ3;
        }

        public void setCZ3(int CZ3) {
            this.CZ3 = CZ3;
        }

        public int getNewCZ3() {
            return newCZ3;
        }

        public void setNewCZ3(int newCZ3) {
            this.newCZ3 = newCZ3;
        }

    }

    /**
     * One entry of "listApplianceRules". Every value is a String. The "type" and "mode" keys here
     * are separate from the outer class's "mode".
     */
    public static class ListApplianceRules {
        @SerializedName("ruleId")
        @Expose
        private String ruleId;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("modelRules")
        @Expose
        private String modelRules;
        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("uiRules")
        @Expose
        private String uiRules;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getModelRules() {
            return modelRules;
        }

        public void setModelRules(String modelRules) {
            this.modelRules = modelRules;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getUiRules() {
            return uiRules;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }
    }

}
