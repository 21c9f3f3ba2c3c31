package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Schedule body of a device that runs a saved preset at the scheduled time.
 */
public class ReqMaxSchedulePreset extends ReqMaxSchedule {
    @Expose
    @SerializedName("preset")
    private int preset;

    public int getPreset() {
        return preset;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }
}
