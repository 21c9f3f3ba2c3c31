/*
 * Describes the JSON body Gson binds for an appliance sync reply. It adds one field to whatever
 * ResBase carries: a "data" object holding a list of appliances, a list of manufacturers and an
 * untyped preferences value. Each nested class mirrors one level of that JSON, and @SerializedName
 * fixes the key so Java names can differ from it. Every type here only stores values and nothing
 * validates or converts them, so missing keys arrive as null for objects and lists and as 0 for
 * int fields.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResApplianceSync extends ResBase {
    /**
     * Null when the reply has no "data" key or it is JSON null, so callers must check it before
     * reading either list.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * An inner (non-static) class, as are DeviceTypePreferences and BE01 to BI04, so code that
     * creates one directly needs an enclosing ResApplianceSync instance, unlike the static
     * ListAppliances and ListManufacturers.
     */
    public class Data {
        @SerializedName("deviceTypePreferences")
        private Object deviceTypePreferences;
        /**
         * Gson builds each element as ListAppliances from the declared generic type. The list
         * keeps the order of the JSON array and may be empty, or null if the key is absent.
         */
        @Expose
        @SerializedName("listAppliances")
        private List<ListAppliances> listAppliances;
        /**
         * Pairs with listAppliances through the manufacturer id, but the id is an int on the
         * appliance side and a String on this side, so a lookup must convert one of them.
         */
        @Expose
        @SerializedName("listManufacturers")
        private List<ListManufacturers> listManufacturers;

        public Object getDeviceTypePreferences() {
            return deviceTypePreferences;
        }

        public List<ListAppliances> getListAppliances() {
            return listAppliances;
        }

        public List<ListManufacturers> getListManufacturers() {
            return listManufacturers;
        }

        public void setDeviceTypePreferences(Object deviceTypePreferences) {
            this.deviceTypePreferences = deviceTypePreferences;
        }

        public void setListAppliances(List<ListAppliances> listAppliances) {
            this.listAppliances = listAppliances;
        }

        public void setListManufacturers(List<ListManufacturers> listManufacturers) {
            this.listManufacturers = listManufacturers;
        }
    }

    /**
     * Typed shape with one field per JSON key "BE01" to "BI04". A key absent from the JSON leaves
     * its field null, and every one of the five classes carries the same three keys.
     */
    public class DeviceTypePreferences {
        @SerializedName("BE01")
        private BE01 bE01;
        @SerializedName("BI01")
        private BI01 bI01;
        @SerializedName("BI02")
        private BI02 bI02;
        @SerializedName("BI03")
        private BI03 bI03;
        @SerializedName("BI04")
        private BI04 bI04;

        public BE01 getBE01() {
            return bE01;
        }

        public BI01 getBI01() {
            return bI01;
        }

        public BI02 getBI02() {
            return bI02;
        }

        public BI03 getBI03() {
            return bI03;
        }

        public BI04 getBI04() {
            return bI04;
        }

        public void setBE01(BE01 bE01) {
            this.bE01 = bE01;
        }

        public void setBI01(BI01 bI01) {
            this.bI01 = bI01;
        }

        public void setBI02(BI02 bI02) {
            this.bI02 = bI02;
        }

        public void setBI03(BI03 bI03) {
            this.bI03 = bI03;
        }

        public void setBI04(BI04 bI04) {
            this.bI04 = bI04;
        }
    }

    /**
     * Holds two integer lists and an int switch. BI02, BI03 and BI04 repeat these fields and keys
     * exactly, while BI01 differs only in the element type of remoteModels.
     */
    public class BE01 {
        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;
        /**
         * The JSON key must stay spelled "showPrefferedManufacturersOnly". The accessors use the
         * shorter name getShowPrefferedOnly, so renaming them is harmless but changing the
         * annotation breaks binding. A missing key reads as 0.
         */
        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {
            this.manufacturersList = manufacturersList;
        }

        public void setRemoteModels(List<Integer> remoteModels) {
            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int showPrefferedManufacturersOnly) {
            this.showPrefferedManufacturersOnly = showPrefferedManufacturersOnly;
        }
    }

    /**
     * Same keys as BE01, but remoteModels is untyped here.
     */
    public class BI01 {
        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;
        /**
         * With List<Object>, Gson turns each JSON number into a Double, so 12 arrives as 12.0 and
         * casting an element to Integer throws ClassCastException; read it through
         * Number.intValue() instead.
         */
        @SerializedName("remoteModels")
        private List<Object> remoteModels;
        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }

        public List<Object> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {
            this.manufacturersList = manufacturersList;
        }

        public void setRemoteModels(List<Object> remoteModels) {
            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int showPrefferedManufacturersOnly) {
            this.showPrefferedManufacturersOnly = showPrefferedManufacturersOnly;
        }
    }

    /**
     * Field-for-field identical to BE01, with no shared supertype, so code handling several of
     * these classes must repeat the same accessor calls per type.
     */
    public class BI02 {
        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;
        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {
            this.manufacturersList = manufacturersList;
        }

        public void setRemoteModels(List<Integer> remoteModels) {
            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int showPrefferedManufacturersOnly) {
            this.showPrefferedManufacturersOnly = showPrefferedManufacturersOnly;
        }
    }

    /**
     * Same three keys and types as BI02 and BI04; absent lists stay null and the switch reads 0.
     */
    public class BI03 {
        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;
        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {
            this.manufacturersList = manufacturersList;
        }

        public void setRemoteModels(List<Integer> remoteModels) {
            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int showPrefferedManufacturersOnly) {
            this.showPrefferedManufacturersOnly = showPrefferedManufacturersOnly;
        }
    }

    /**
     * Same three keys and types as BI02 and BI03; absent lists stay null and the switch reads 0.
     */
    public class BI04 {
        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;
        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {
            this.manufacturersList = manufacturersList;
        }

        public void setRemoteModels(List<Integer> remoteModels) {
            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int showPrefferedManufacturersOnly) {
            this.showPrefferedManufacturersOnly = showPrefferedManufacturersOnly;
        }
    }

    /**
     * Every flag-like field is an int. Gson accepts a JSON number or a numeric string such as "1"
     * for it, but a JSON true or false fails the parse with a JsonSyntaxException.
     */
    public static class ListAppliances {
        @SerializedName("applianceId")
        private int applianceId;
        @SerializedName("dbMaxVersion")
        private int dbMaxVersion;
        /**
         * Key "isExtraFanspeed" binds to extraFanSpeed, and the accessors follow the field name,
         * so searching for the JSON key will not find getExtraFanSpeed.
         */
        @SerializedName("isExtraFanspeed")
        private int extraFanSpeed;
        @SerializedName("isFaren")
        private int isFaren;
        @SerializedName("isJValue")
        private int isJValue;
        @SerializedName("isScreenless")
        private int isScreenless;
        /**
         * An int here but a String in ListManufacturers, so matching needs a conversion, e.g.
         * String.valueOf(7).equals("7").
         */
        @SerializedName("manufacturerId")
        private int manufacturerId;
        /**
         * The String fields stay null when their keys are missing.
         */
        @SerializedName("modelNumber")
        private String modelNumber;
        @SerializedName("name")
        private String name;
        @SerializedName("priority")
        private int priority;
        @SerializedName("protocolId")
        private int protocolId;

        public int getApplianceId() {
            return applianceId;
        }

        public int getDbMaxVersion() {
            return dbMaxVersion;
        }

        public int getExtraFanSpeed() {
            return extraFanSpeed;
        }

        public int getIsFaren() {
            return isFaren;
        }

        public int getIsJValue() {
            return isJValue;
        }

        public int getIsScreenless() {
            return isScreenless;
        }

        public int getManufacturerId() {
            return manufacturerId;
        }

        public String getModelNumber() {
            return modelNumber;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public int getProtocolId() {
            return protocolId;
        }

        public void setApplianceId(int applianceId) {
            this.applianceId = applianceId;
        }

        public void setDbMaxVersion(int dbMaxVersion) {
            this.dbMaxVersion = dbMaxVersion;
        }

        public void setExtraFanSpeed(int extraFanSpeed) {
            this.extraFanSpeed = extraFanSpeed;
        }

        public void setIsFaren(int isFaren) {
            this.isFaren = isFaren;
        }

        public void setIsJValue(int isJValue) {
            this.isJValue = isJValue;
        }

        public void setIsScreenless(int isScreenless) {
            this.isScreenless = isScreenless;
        }

        public void setManufacturerId(int manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        public void setModelNumber(String modelNumber) {
            this.modelNumber = modelNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setProtocolId(int protocolId) {
            this.protocolId = protocolId;
        }
    }

    public static class ListManufacturers {
        /**
         * Gson's String binding takes a JSON number as its text, so an id sent as 7 arrives as
         * "7". That lets it be compared with String.valueOf of ListAppliances.getManufacturerId().
         */
        @Expose
        @SerializedName("manufacturerId")
        private String manufacturerId;
        @Expose
        @SerializedName("manufacturerName")
        private String manufacturerName;

        public String getManufacturerId() {
            return manufacturerId;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public void setManufacturerId(String manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        public void setManufacturerName(String manufacturerName) {
            this.manufacturerName = manufacturerName;
        }
    }
}
