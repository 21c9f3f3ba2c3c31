/*
 * Describes one access policy: the owner it belongs to, its id, name and type, and a set of int
 * permission flags, each mapped by Gson from a has_*_access key. Every field has a matching getter
 * and setter that only copy the value, so any check of what a user may do reads the flags straight
 * from here. The flags are primitive ints, so a key missing from the JSON leaves that permission
 * at 0, the same value a payload could send explicitly.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

public class PolicyDetails {
    /**
     * Each int flag holds whatever number the server sends; nothing here limits it to 0 or 1, so
     * callers decide how to read it.
     */
    @SerializedName("has_air_filter_access")
    private int hasAirFilterAccess;
    @SerializedName("has_comfy_access")
    private int hasComfyAccess;
    @SerializedName("has_control_access")
    private int hasControlAccess;
    @SerializedName("has_device_configuration_access")
    private int hasDeviceConfigurationAccess;
    /**
     * Gson matches the key has_device_prefences_access exactly as written, and the field and its
     * accessors keep the same spelling.
     */
    @SerializedName("has_device_prefences_access")
    private int hasDevicePrefencesAccess;
    @SerializedName("has_geofencing_access")
    private int hasGeofencingAccess;
    @SerializedName("has_history_access")
    private int hasHistoryAccess;
    @SerializedName("has_range_control_access")
    private int hasRangeControlAccess;
    @SerializedName("has_schedule_access")
    private int hasScheduleAccess;
    @SerializedName("has_timeline_access")
    private int hasTimelineAccess;
    @SerializedName("has_timer_access")
    private int hasTimerAccess;
    @SerializedName("has_vacation_access")
    private int hasVacationAccess;
    /**
     * The four String fields stay null when their keys are missing, unlike the int flags, which
     * fall back to 0.
     */
    @SerializedName("owner_id")
    private String ownerId;
    @SerializedName("policy_id")
    private String policyId;
    @SerializedName("policy_name")
    private String policyName;
    @SerializedName("policy_type")
    private String policyType;

    /**
     * Each getter returns the stored int as is, without turning it into a boolean.
     */
    public int getHasAirFilterAccess() {
        return this.hasAirFilterAccess;
    }

    public int getHasComfyAccess() {
        return this.hasComfyAccess;
    }

    public int getHasControlAccess() {
        return this.hasControlAccess;
    }

    public int getHasDeviceConfigurationAccess() {
        return this.hasDeviceConfigurationAccess;
    }

    public int getHasDevicePrefencesAccess() {
        return this.hasDevicePrefencesAccess;
    }

    public int getHasGeofencingAccess() {
        return this.hasGeofencingAccess;
    }

    public int getHasHistoryAccess() {
        return this.hasHistoryAccess;
    }

    public int getHasRangeControlAccess() {
        return this.hasRangeControlAccess;
    }

    public int getHasScheduleAccess() {
        return this.hasScheduleAccess;
    }

    public int getHasTimelineAccess() {
        return this.hasTimelineAccess;
    }

    public int getHasTimerAccess() {
        return this.hasTimerAccess;
    }

    public int getHasVacationAccess() {
        return this.hasVacationAccess;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public String getPolicyId() {
        return this.policyId;
    }

    public String getPolicyName() {
        return this.policyName;
    }

    public String getPolicyType() {
        return this.policyType;
    }

    /**
     * Each setter overwrites one flag and changes no other field, so a policy built in code must
     * set every flag it needs one by one.
     */
    public void setHasAirFilterAccess(int hasAirFilterAccess) {
        this.hasAirFilterAccess = hasAirFilterAccess;
    }

    public void setHasComfyAccess(int hasComfyAccess) {
        this.hasComfyAccess = hasComfyAccess;
    }

    public void setHasControlAccess(int hasControlAccess) {
        this.hasControlAccess = hasControlAccess;
    }

    public void setHasDeviceConfigurationAccess(int hasDeviceConfigurationAccess) {
        this.hasDeviceConfigurationAccess = hasDeviceConfigurationAccess;
    }

    public void setHasDevicePrefencesAccess(int hasDevicePrefencesAccess) {
        this.hasDevicePrefencesAccess = hasDevicePrefencesAccess;
    }

    public void setHasGeofencingAccess(int hasGeofencingAccess) {
        this.hasGeofencingAccess = hasGeofencingAccess;
    }

    public void setHasHistoryAccess(int hasHistoryAccess) {
        this.hasHistoryAccess = hasHistoryAccess;
    }

    public void setHasRangeControlAccess(int hasRangeControlAccess) {
        this.hasRangeControlAccess = hasRangeControlAccess;
    }

    public void setHasScheduleAccess(int hasScheduleAccess) {
        this.hasScheduleAccess = hasScheduleAccess;
    }

    public void setHasTimelineAccess(int hasTimelineAccess) {
        this.hasTimelineAccess = hasTimelineAccess;
    }

    public void setHasTimerAccess(int hasTimerAccess) {
        this.hasTimerAccess = hasTimerAccess;
    }

    public void setHasVacationAccess(int hasVacationAccess) {
        this.hasVacationAccess = hasVacationAccess;
    }

    /**
     * These String setters accept null and store it unchanged.
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }
}
