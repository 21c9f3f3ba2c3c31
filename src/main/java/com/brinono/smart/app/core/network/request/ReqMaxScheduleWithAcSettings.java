/*
 * Extends the base schedule body with a nested ReqScheduleAcSettings object, PWR and dps text
 * values, and four integer flags. Gson flattens the inherited fields and these into one JSON
 * object. The nested settings are the only sub-object this subclass adds.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqMaxScheduleWithAcSettings extends ReqMaxSchedule {

    /**
     * The space before the annotation's parentheses does not matter to Java; the key is still dps.
     */
    @SerializedName ("dps")
    private String dps;

    /**
     * The four flag keys differ in casing from their fields; for example, isFollowMeBaseString
     * goes out as isFollowmeBasestring. Compare against the annotation, not the field, when
     * checking server payloads.
     */
    @SerializedName("isFollowmeBasestring")
    private int isFollowMeBaseString;

    @SerializedName("isLightBasestring")
    private int isLightBaseString;

    @SerializedName("isSwingBasestring")
    private int isSwingBaseString;

    @SerializedName("isSwinginternalBasestring")
    private int isSwingInternalBaseString;

    @SerializedName("PWR")
    private String PWR;

    /**
     * The field is scheduleActions but the key is actions, which does not clash with the inherited
     * actionString key.
     */
    @SerializedName("actions")
    private ReqScheduleAcSettings scheduleActions;

    public String getDps() {
        return dps;
    }

    public int getIsFollowMeBaseString() {
        return isFollowMeBaseString;
    }

    public int getIsLightBaseString() {
        return isLightBaseString;
    }

    public int getIsSwingBaseString() {
        return isSwingBaseString;
    }

    public int getIsSwingInternalBaseString() {
        return isSwingInternalBaseString;
    }

    public String getPWR() {
        return PWR;
    }

    public ReqScheduleAcSettings getScheduleActions() {
        return scheduleActions;
    }

    public void setDps(String dps) {
        this.dps = dps;
    }

    public void setIsFollowMeBaseString(int isFollowMeBaseString) {
        this.isFollowMeBaseString = isFollowMeBaseString;
    }

    public void setIsLightBaseString(int isLightBaseString) {
        this.isLightBaseString = isLightBaseString;
    }

    public void setIsSwingBaseString(int isSwingBaseString) {
        this.isSwingBaseString = isSwingBaseString;
    }

    public void setIsSwingInternalBaseString(int isSwingInternalBaseString) {
        this.isSwingInternalBaseString = isSwingInternalBaseString;
    }

    public void setPWR(String PWR) {
        this.PWR = PWR;
    }

    public void setScheduleActions(ReqScheduleAcSettings scheduleActions) {
        this.scheduleActions = scheduleActions;
    }
}
