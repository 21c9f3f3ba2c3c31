/*
 * Binds a reply whose "data" object carries two URL strings and two int values, each filled by
 * Gson from the matching key on top of ResBase.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResFwReq extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nothing validates these fields. A missing int key reads as 0 and a missing URL as null, so
     * callers must handle both before use.
     */
    public static class Data {
        @Expose
        @SerializedName("cs")
        private int cs;
        @Expose
        @SerializedName("size")
        private int size;
        @Expose
        @SerializedName("urlBle")
        private String urlBle;
        @Expose
        @SerializedName("urlStm")
        private String urlStm;

        public int getCs() {
            return this.cs;
        }

        public int getSize() {
            return this.size;
        }

        public String getUrlBle() {
            return this.urlBle;
        }

        public String getUrlStm() {
            return this.urlStm;
        }

        public void setCs(int cs) {
            this.cs = cs;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrlBle(String urlBle) {
            this.urlBle = urlBle;
        }

        public void setUrlStm(String urlStm) {
            this.urlStm = urlStm;
        }
    }
}
