package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the comfy (my rules) calls: the device's rules as the cloud now holds them.
 */
public class ComfyMyRules extends ResBase {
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
