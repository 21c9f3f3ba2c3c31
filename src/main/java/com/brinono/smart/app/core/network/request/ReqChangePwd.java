/*
 * Gson serializes this body field by field under the @SerializedName keys, with @Expose keeping
 * each field when the Gson instance skips unannotated ones. Beside the user id and the two
 * passwords, it names the phone and the app build making the request. Every value is a string set
 * through its setter, and any field left null is omitted from the JSON by Gson's default.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a password change: the current and the new password with the phone that asks.
 */
public class ReqChangePwd {
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * password is the current password that the change is checked against, and newPassword is its
     * replacement. Both are held in memory as plain strings.
     */
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("newPassword")
    private String newPassword;
    @Expose
    @SerializedName("mobileDeviceId")
    private String mobileDeviceId;
    /**
     * deviceTokenId, deviceType, appType and appVersion describe the calling phone and app.
     * appVersion is a string, so a value such as 2.10.1 is sent as written and not parsed.
     */
    @Expose
    @SerializedName("deviceTokenId")
    private String deviceTokenId;
    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    @Expose
    @SerializedName("appType")
    private String appType;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getMobileDeviceId() {
        return mobileDeviceId;
    }

    public void setMobileDeviceId(String mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public String getDeviceTokenId() {
        return deviceTokenId;
    }

    public void setDeviceTokenId(String deviceTokenId) {
        this.deviceTokenId = deviceTokenId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
