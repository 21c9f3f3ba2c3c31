/*
 * Reports whether an equipment test is running and when it started, as two Gson-mapped fields both
 * marked @Expose.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquipmentTest {
    @Expose
    @SerializedName("isTestInprogress")
    private Integer isTestInprogress;
    /**
     * The flag is a boxed Integer and reads null when absent, while this field starts at 0L
     * because Gson keeps field initializers when it builds through the default constructor.
     */
    @Expose
    @SerializedName("testStartedAt")
    private Long testStartedAt = 0L;

    public Integer getIsTestInprogress() {
        return this.isTestInprogress;
    }

    public Long getTestStartedAt() {
        return this.testStartedAt;
    }

    public void setIsTestInprogress(Integer isTestInprogress) {
        this.isTestInprogress = isTestInprogress;
    }

    public void setTestStartedAt(Long testStartedAt) {
        this.testStartedAt = testStartedAt;
    }
}
