/*
 * Gson fills Data from the envelope's "data" object, whose "myRules" array reuses the
 * ResMyRules.MyRules type, so both responses share one rule model.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the latest my-rules state of a device.
 */
public class ResMyRulesList extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("myRules")
        private List<ResMyRules.MyRules> myRules;

        public List<ResMyRules.MyRules> getMyRules() {
            return myRules;
        }
    }
}
