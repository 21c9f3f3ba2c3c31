package com.brinono.app.cielohome.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResFotaTimerFinished extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Int flag that reads 0 when unset.
         */
        @Expose
        @SerializedName("isUpdatingFw")
        private int isUpdatingFw;

        /**
         * A 32-bit int, so it tops out at 2147483647. Its getter and setter also take and return
         * int.
         */
        @Expose
        @SerializedName("fwInitiatedAt")
        private int fwInitiatedAt;

        public int getIsUpdatingFw() {
            return isUpdatingFw;
        }

        public int getFwInitiatedAt() {
            return fwInitiatedAt;
        }

        public void setIsUpdatingFw(int isUpdatingFw) {
            this.isUpdatingFw = isUpdatingFw;
        }

        public void setFwInitiatedAt(int fwInitiatedAt) {
            this.fwInitiatedAt = fwInitiatedAt;
        }
    }
}
