/*
 * Holds six independent boolean flags, each exposed through a plain getter and setter with no
 * validation and no side effects. Java starts boolean fields as false, so a fresh instance reports
 * every flag false until a setter marks it true. The flags do not affect one another, and no
 * method resets them together.
 */
package com.brinono.app.cielohome.model;

public class BleSyncM {

    /**
     * Setters only overwrite; to clear all six state, a caller must call every setter with false
     * or create a new instance.
     */
    private boolean willComfySendAgain;
    private boolean willRangeSendAgain;
    private boolean willScheduleSendAgain;
    private boolean willSendVacationToBle;
    private boolean willApplianceSendAgain;
    private boolean willNotifyToCloudAboutComfyStat;

    public boolean isWillApplianceSendAgain() {
        return willApplianceSendAgain;
    }

    public boolean isWillComfySendAgain() {
        return willComfySendAgain;
    }

    public boolean isWillNotifyToCloudAboutComfyStat() {
        return willNotifyToCloudAboutComfyStat;
    }

    public boolean isWillRangeSendAgain() {
        return willRangeSendAgain;
    }

    public boolean isWillScheduleSendAgain() {
        return willScheduleSendAgain;
    }

    public boolean isWillSendVacationToBle() {
        return willSendVacationToBle;
    }

    public void setWillApplianceSendAgain(boolean willApplianceSendAgain) {
        this.willApplianceSendAgain = willApplianceSendAgain;
    }

    public void setWillComfySendAgain(boolean willComfySendAgain) {
        this.willComfySendAgain = willComfySendAgain;
    }

    public void setWillNotifyToCloudAboutComfyStat(boolean willNotifyToCloudAboutComfyStat) {
        this.willNotifyToCloudAboutComfyStat = willNotifyToCloudAboutComfyStat;
    }

    public void setWillRangeSendAgain(boolean willRangeSendAgain) {
        this.willRangeSendAgain = willRangeSendAgain;
    }

    public void setWillScheduleSendAgain(boolean willScheduleSendAgain) {
        this.willScheduleSendAgain = willScheduleSendAgain;
    }

    public void setWillSendVacationToBle(boolean willSendVacationToBle) {
        this.willSendVacationToBle = willSendVacationToBle;
    }

}
