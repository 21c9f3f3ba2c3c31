/*
 * Models the JSON reply of an appliance sync call for Gson: the ResBase fields plus a "data"
 * object with a manufacturer list, an appliance list and a free-form device-type preference block.
 * Gson fills every field by reflection from its @SerializedName key, so the getters and setters
 * only read or replace values after parsing and share no other state. The preference block is
 * declared as Object, so Gson delivers it as generic maps and lists. The DeviceTypePreferences,
 * BI01 to BI04 and BE01 classes give the same keys typed fields, each with remoteModels, a
 * showPrefferedManufacturersOnly flag and manufacturersList.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResApplianceSync extends ResBase {

    /**
     * Stays null when the reply has no "data" key, so callers check getData before reading the
     * lists.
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
     * A non-static inner class, so building one in code needs an enclosing response instance, as
     * in response.new Data().
     */
    public class Data {
        /**
         * Null, not empty, when the key is absent, because Gson creates the list only when the
         * JSON holds one.
         */
        @Expose
        @SerializedName("listManufacturers")
        private List<ListManufacturers> listManufacturers;

        @Expose
        @SerializedName("listAppliances")
        private List<ListAppliances> listAppliances;

        @SerializedName("deviceTypePreferences")
        private Object deviceTypePreferences;

        public List<ListManufacturers> getListManufacturers() {
            return listManufacturers;
        }

        public List<ListAppliances> getListAppliances() {
            return listAppliances;
        }

        /**
         * Callers must cast or re-map the result; a JSON object comes back as a Map, never as
         * DeviceTypePreferences.
         */
        public Object getDeviceTypePreferences() {
            return deviceTypePreferences;
        }

        public void setListAppliances(List<ListAppliances> listAppliances) {
            this.listAppliances = listAppliances;
        }

        public void setListManufacturers(List<ListManufacturers> listManufacturers) {
            this.listManufacturers = listManufacturers;
        }

        public void setDeviceTypePreferences(Object deviceTypePreferences) {
            this.deviceTypePreferences = deviceTypePreferences;
        }

    }

    /**
     * A static nested class, so it can be built without an enclosing response. Its manufacturerId
     * is a String, while ListAppliances holds an int, so matching the two needs a conversion, for
     * example String.valueOf(7) to get "7".
     */
    public static class ListManufacturers {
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

    public static class ListAppliances {

        @SerializedName("modelNumber")
        private String modelNumber;

        @SerializedName("applianceId")
        private int applianceId;

        @SerializedName("manufacturerId")
        private int manufacturerId;

        @SerializedName("protocolId")
        private int protocolId;

        @SerializedName("name")
        private String name;

        public String getModelNumber() {
            return modelNumber;
        }

        public int getApplianceId() {
            return applianceId;
        }

        public int getManufacturerId() {
            return manufacturerId;
        }

        public int getProtocolId() {
            return protocolId;
        }

        public String getName() {
            return name;
        }

        public void setModelNumber(String modelNumber) {

            this.modelNumber = modelNumber;
        }

        public void setApplianceId(int applianceId) {

            this.applianceId = applianceId;
        }

        public void setManufacturerId(int manufacturerId) {

            this.manufacturerId = manufacturerId;
        }

        public void setProtocolId(int protocolId) {

            this.protocolId = protocolId;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Typed view of the preference keys BI01 to BI04 and BE01, each bound to the class of the same
     * name; an absent key leaves its field null. Like Data it is an inner class, so its instances
     * need an enclosing ResApplianceSync.
     */
    public class DeviceTypePreferences {

        @SerializedName("BI01")
        private ResApplianceSync.BI01 bI01;

        @SerializedName("BI02")
        private ResApplianceSync.BI02 bI02;

        @SerializedName("BI03")
        private ResApplianceSync.BI03 bI03;

        @SerializedName("BI04")
        private ResApplianceSync.BI04 bI04;

        @SerializedName("BE01")
        private ResApplianceSync.BE01 bE01;

        public ResApplianceSync.BE01 getBE01() {

            return bE01;
        }

        public ResApplianceSync.BI01 getBI01() {
            return bI01;
        }

        public ResApplianceSync.BI02 getBI02() {
            return bI02;
        }

        public ResApplianceSync.BI03 getBI03() {
            return bI03;
        }

        public ResApplianceSync.BI04 getBI04() {
            return bI04;
        }


        public void setBE01(ResApplianceSync.BE01 BE01) {

            bE01 = BE01;
        }

        public void setBI01(ResApplianceSync.BI01 BI01) {
            bI01 = BI01;
        }

        public void setBI02(ResApplianceSync.BI02 BI02) {
            bI02 = BI02;
        }

        public void setBI03(ResApplianceSync.BI03 BI03) {
            bI03 = BI03;
        }

        public void setBI04(ResApplianceSync.BI04 BI04) {
            bI04 = BI04;
        }

    }

    /**
     * Differs from the other preference classes only in typing remoteModels as List<Object>, so
     * Gson parses its numbers as Double (3 becomes 3.0) instead of Integer.
     */
    public class BI01 {

        @SerializedName("remoteModels")
        private List<Object> remoteModels;

        /**
         * Read and written through getShowPrefferedOnly and setShowPrefferedOnly, whose names
         * differ from the JSON key; it stays 0 when the key is absent.
         */
        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        /**
         * Integer ids, matching the int type of ListAppliances.manufacturerId rather than the
         * String id in ListManufacturers.
         */
        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;

        public List<Object> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }


        public void setRemoteModels(List<Object> remoteModels) {

            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int PrefferedManufacturersOnly) {

            this.showPrefferedManufacturersOnly = PrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {

            this.manufacturersList = manufacturersList;
        }
    }

    /**
     * Same keys as BI01, but remoteModels is List<Integer>, so a non-whole number such as 2.5 in
     * that array makes Gson fail the parse.
     */
    public class BI02 {
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;

        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }


        public void setRemoteModels(List<Integer> remoteModels) {

            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int PrefferedManufacturersOnly) {

            this.showPrefferedManufacturersOnly = PrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {

            this.manufacturersList = manufacturersList;
        }
    }

    /**
     * Identical in layout to BI02, BI04 and BE01, so a change to the shared keys must be repeated
     * in each of these classes.
     */
    public class BI03 {
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;

        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }


        public void setRemoteModels(List<Integer> remoteModels) {

            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int PrefferedManufacturersOnly) {

            this.showPrefferedManufacturersOnly = PrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {

            this.manufacturersList = manufacturersList;
        }
    }

    public class BI04 {
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;

        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }


        public void setRemoteModels(List<Integer> remoteModels) {

            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int PrefferedManufacturersOnly) {

            this.showPrefferedManufacturersOnly = PrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {

            this.manufacturersList = manufacturersList;
        }
    }

    /**
     * Bound to the BE01 key, with the same three fields and integer typing as BI02 to BI04.
     */
    public class BE01 {
        @SerializedName("remoteModels")
        private List<Integer> remoteModels;

        @SerializedName("showPrefferedManufacturersOnly")
        private int showPrefferedManufacturersOnly;

        @SerializedName("manufacturersList")
        private List<Integer> manufacturersList;

        public List<Integer> getRemoteModels() {
            return remoteModels;
        }

        public int getShowPrefferedOnly() {
            return showPrefferedManufacturersOnly;
        }

        public List<Integer> getManufacturersList() {
            return manufacturersList;
        }


        public void setRemoteModels(List<Integer> remoteModels) {

            this.remoteModels = remoteModels;
        }

        public void setShowPrefferedOnly(int PrefferedManufacturersOnly) {

            this.showPrefferedManufacturersOnly = PrefferedManufacturersOnly;
        }

        public void setManufacturersList(List<Integer> manufacturersList) {

            this.manufacturersList = manufacturersList;
        }
    }
}
