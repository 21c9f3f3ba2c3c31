/*
 * Shapes a logout body as two nested JSON objects: installations holds the device token id and
 * mobile device id, and user holds the user id. Each nested part is built separately and attached
 * through setInstallations and setUser. A part left null is omitted under Gson's default settings,
 * so the body can carry only one of them.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqLogout {

    /**
     * With both parts set, the output looks like
     * {"installations":{"deviceTokenId":"t","mobileDeviceId":"m"},"user":{"userId":"u"}}.
     */
    @SerializedName("installations")
    private Installations installations;

    @SerializedName("user")
    private User user;

    public static class Installations {

        @SerializedName("deviceTokenId")
        private String deviceTokenId;

        @SerializedName("mobileDeviceId")
        private String mobileDeviceId;

        public String getDeviceTokenId() {
            return deviceTokenId;
        }

        public String getMobileDeviceId() {
            return mobileDeviceId;
        }

        public void setDeviceTokenId(String deviceTokenId) {
            this.deviceTokenId = deviceTokenId;
        }

        public void setMobileDeviceId(String mobileDeviceId) {
            this.mobileDeviceId = mobileDeviceId;
        }
    }

    public static class User {

        @SerializedName("userId")
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public Installations getInstallations() {
        return installations;
    }

    public User getUser() {
        return user;
    }

    public void setInstallations(Installations installations) {
        this.installations = installations;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
