/*
 * Holds one appliance's configuration as Gson reads it from a JSON response. The outer class
 * carries scalar settings and numeric flags, plus five lists whose elements bind to the nested
 * static classes. Every field is marked @Expose and mapped by @SerializedName, so the JSON key
 * decides where a value lands: a Java field can be renamed without changing parsing, but changing
 * a key string can. Keys absent from the JSON leave int fields at 0 and object fields null.
 */
package com.brinono.app.cielohome.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * These class-level Lombok annotations generate accessors for the outer class's fields only;
 * Lombok does not carry them into the nested static classes, which is why those classes annotate
 * each field.
 */
@Setter
@Getter
public class ResApplianceConfig {
    @Expose
    @SerializedName("applianceId")
    private int applianceId;
    @Expose
    @SerializedName("applianceType")
    private String applianceType;
    @Expose
    @SerializedName("baseSignalFormat")
    private String baseSignalFormat;
    /**
     * The JSON key spells basestringDecider with a lowercase s, unlike the field name, so the key
     * must stay as written for this list to fill.
     */
    @Expose
    @SerializedName("basestringDecider")
    private List<BaseStringDecider> baseStringDecider;
    @Expose
    @SerializedName("basestrings")
    private List<MultiBaseString> baseStrings;
    @Expose
    @SerializedName("displayLight")
    private String displayLight;
    @Expose
    @SerializedName("fan")
    private String fan;
    @Expose
    @SerializedName("freezepointConfig")
    private String freezepointConfig;
    /**
     * Flags such as this one are ints, so the JSON must supply numbers, and a missing key reads as
     * 0, which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("isDisplayLight")
    private int isDisplayLight;
    /**
     * The key isFaren fills isFahrenheit, so Lombok's accessors are getIsFahrenheit and
     * setIsFahrenheit, named after the field rather than the key.
     */
    @Expose
    @SerializedName("isFaren")
    private int isFahrenheit;
    @Expose
    @SerializedName("isFreezepointDisplay")
    private int isFreezePointDisplay;
    @Expose
    @SerializedName("isMultiModeTempRange")
    private int isMultiModeTempRange;
    @Expose
    @SerializedName("isPartialIgnore")
    private int isPartialIgnore;
    @Expose
    @SerializedName("isPowerIgnore")
    private int isPowerIgnore;
    @Expose
    @SerializedName("isScreenless")
    private int isScreenLess;
    @Expose
    @SerializedName("isSleepMode")
    private int isSleepMode;
    @Expose
    @SerializedName("isTurboDisplay")
    private int isTurboDisplay;
    @Expose
    @SerializedName("isVariableBasestring")
    private int isVariableBaseString;
    /**
     * The element type listApplianceCodes shares its spelling with this field; in the generic type
     * position it resolves to the nested class.
     */
    @Expose
    @SerializedName("listApplianceCodes")
    private List<listApplianceCodes> listApplianceCodes;
    @Expose
    @SerializedName("listApplianceRules")
    private List<ListApplianceRules> listApplianceRules;
    /**
     * The key name fills manufactureName, while manufacturerId comes from its own key.
     */
    @Expose
    @SerializedName("name")
    private String manufactureName;
    @Expose
    @SerializedName("manufacturerId")
    private int manufacturerId;
    @Expose
    @SerializedName("mode")
    private String mode;
    @Expose
    @SerializedName("modelNumber")
    private String modelNumber;
    /**
     * The key modesTemp fills this list, each entry pairing a mode string with a temp string.
     */
    @Expose
    @SerializedName("modesTemp")
    private List<MultiModeTempLength> multiModeTempLengthList;
    @Expose
    @SerializedName("oppositeUnitId")
    private int oppositeUnitId;
    @Expose
    @SerializedName("protocolId")
    private int protocolId;
    @Expose
    @SerializedName("showSwingTray")
    private int showSwingTray;
    @Expose
    @SerializedName("sleepMode")
    private String sleepMode;
    @Expose
    @SerializedName("swing")
    private String swing;
    @Expose
    @SerializedName("temp")
    private String temp;
    @Expose
    @SerializedName("tempIncrement")
    private int tempIncrement;
    @Expose
    @SerializedName("turbo")
    private String turbo;
    @Expose
    @SerializedName("turboConfig")
    private String turboConfig;

    /**
     * Element of baseStrings: every field except bTStringLength gets Lombok accessors, and that
     * one has hand-written accessors below.
     */
    public static class MultiBaseString {
        @Getter
        @Setter
        @Expose
        @SerializedName("CZ1")
        private int CZ1;
        @Getter
        @Setter
        @Expose
        @SerializedName("CZ2")
        private int CZ2;
        @Getter
        @Setter
        @Expose
        @SerializedName("CZ3")
        private int CZ3;
        /**
         * This field has no Lombok annotations. Lombok would name its accessors getBTStringLength
         * and setBTStringLength, so the methods below supply the getBtStringLength and
         * setBtStringLength spelling instead.
         */
        @Expose
        @SerializedName("BTStringLength")
        private int bTStringLength;
        @Getter
        @Setter
        @Expose
        @SerializedName("basestring")
        private String baseString;
        @Getter
        @Setter
        @Expose
        @SerializedName("carryType")
        private String carryType;
        @Getter
        @Setter
        @Expose
        @SerializedName("checksum")
        private String checksum;
        @Getter
        @Setter
        @Expose
        @SerializedName("constructedLength")
        private int constructedLength;
        @Getter
        @Setter
        @Expose
        @SerializedName("deciderPattern")
        private List<String> deciderPattern;
        /**
         * The new-prefixed fields (newBaseString, newBtStringLength, newCZ3, newConstructedLength)
         * arrive under separate keys alongside their counterparts, and this class keeps both sets
         * without choosing between them.
         */
        @Getter
        @Setter
        @Expose
        @SerializedName("newBasestring")
        private String newBaseString;
        @Getter
        @Setter
        @Expose
        @SerializedName("newBTStringLength")
        private int newBtStringLength;
        @Getter
        @Setter
        @Expose
        @SerializedName("newCZ3")
        private int newCZ3;
        @Getter
        @Setter
        @Expose
        @SerializedName("newConstructedLength")
        private int newConstructedLength;
        @Getter
        @Setter
        @Expose
        @SerializedName("operationType")
        private String operationType;

        public int getBtStringLength() {
            return bTStringLength;
        }

        public void setBtStringLength(int bTStringLength) {
            this.bTStringLength = bTStringLength;
        }

    }

    /**
     * Element of baseStringDecider: both indices and length arrive as strings, so any numeric use
     * needs parsing by whoever reads them.
     */
    public static class BaseStringDecider {
        @Getter
        @Setter
        @Expose
        @SerializedName("indices")
        private String indices;
        @Getter
        @Setter
        @Expose
        @SerializedName("length")
        private String length;

    }

    /**
     * Element of listApplianceCodes; the lowercase class name is referenced as-is by the outer
     * field's generic type.
     */
    public static class listApplianceCodes {
        @Getter
        @Setter
        @Expose
        @SerializedName("CZ1")
        private int CZ1;
        @Getter
        @Setter
        @Expose
        @SerializedName("CZ2")
        private int CZ2;
        @Getter
        @Setter
        @Expose
        @SerializedName("CZ3")
        private int CZ3;
        /**
         * Here the key basestring maps to an int, whereas in MultiBaseString the same key maps to
         * a String, so JSON for this list must carry a number under it.
         */
        @Getter
        @Setter
        @Expose
        @SerializedName("basestring")
        private int baseStringIndex;
        @Getter
        @Setter
        @Expose
        @SerializedName("code")
        private String code;
        @Getter
        @Setter
        @Expose
        @SerializedName("codeId")
        private String codeId;
        @Getter
        @Setter
        @Expose
        @SerializedName("constructedBaseString")
        private String constructedBaseString;
        /**
         * isBaseString is a String here, unlike the int flags of the outer class.
         */
        @Getter
        @Setter
        @Expose
        @SerializedName("isBasestring")
        private String isBaseString;
        /**
         * isRuleBased and protocolId are boxed Integer, so an absent key yields null rather than
         * 0, and unboxing either without a null check throws NullPointerException.
         */
        @Getter
        @Setter
        @Expose
        @SerializedName("isRuleBased")
        private Integer isRuleBased;
        @Getter
        @Setter
        @Expose
        @SerializedName("newCZ3")
        private int newCZ3;
        @Getter
        @Setter
        @Expose
        @SerializedName("newCode")
        private String newCode;
        @Getter
        @Setter
        @Expose
        @SerializedName("newConstructedBasestring")
        private String newConstructedBaseString;
        @Getter
        @Setter
        @Expose
        @SerializedName("protocolId")
        private Integer protocolId;
        @Getter
        @Setter
        @Expose
        @SerializedName("type")
        private String type;
        @Getter
        @Setter
        @Expose
        @SerializedName("value")
        private String value;

    }

    /**
     * Element of listApplianceRules: every field, including modelRules and uiRules, is kept as a
     * raw string with no parsing in this class.
     */
    public static class ListApplianceRules {
        @Getter
        @Setter
        @Expose
        @SerializedName("mode")
        private String mode;
        @Getter
        @Setter
        @Expose
        @SerializedName("modelRules")
        private String modelRules;
        @Getter
        @Setter
        @Expose
        @SerializedName("ruleId")
        private String ruleId;
        @Getter
        @Setter
        @Expose
        @SerializedName("type")
        private String type;
        @Getter
        @Setter
        @Expose
        @SerializedName("uiRules")
        private String uiRules;
    }

    /**
     * Element of multiModeTempLengthList: mode and temp both stay strings.
     */
    public static class MultiModeTempLength {
        @Getter
        @Setter
        @Expose
        @SerializedName("mode")
        private String mode;
        @Getter
        @Setter
        @Expose
        @SerializedName("temp")
        private String temp;

    }

}
