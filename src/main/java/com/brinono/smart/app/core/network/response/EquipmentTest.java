package com.brinono.smart.app.core.network.response;

import app.core.oi4;
import app.core.tjd;

public class EquipmentTest {
    /**
     * isTestInprogress is a boxed Integer and reads null until set. testStartedAt starts at 0L, so
     * its getter returns 0 rather than null before any set.
     */
    @oi4
    @tjd("isTestInprogress")
    private Integer isTestInprogress;
    @oi4
    @tjd("testStartedAt")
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
