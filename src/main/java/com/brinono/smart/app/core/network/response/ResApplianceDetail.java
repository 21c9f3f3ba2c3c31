package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the appliance code and rule lookup: the appliances asked for with their codes and rules.
 */
public class ResApplianceDetail extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("listAppliances")
        private List<ResApplianceConfig> listAppliances;

        public List<ResApplianceConfig> getListAppliances() {
            return listAppliances;
        }
    }
}
