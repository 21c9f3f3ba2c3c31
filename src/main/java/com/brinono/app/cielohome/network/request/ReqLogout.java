/*
 * Builds a two-part JSON body for logout: an installations object holding a device token id and a
 * mobile device id, and a user object holding a user id. Both nested objects start null, and the
 * caller must create and attach them.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqLogout {
    /**
     * If setInstallations or setUser is never called, that whole sub-object is left out of the
     * JSON under Gson's default settings.
     */
    @SerializedName("installations")
    private Installations installations;
    @SerializedName("user")
    private User user;

    public static class Installations{
        @SerializedName("deviceTokenId")
        private String deviceTokenId;
        @SerializedName("mobileDeviceId")
        private String mobileDeviceId;

        public String getDeviceTokenId() {
            return this.deviceTokenId;
        }

        public String getMobileDeviceId() {
            return this.mobileDeviceId;
        }

        public void setDeviceTokenId(String deviceTokenId) {
            this.deviceTokenId = deviceTokenId;
        }

        public void setMobileDeviceId(String mobileDeviceId) {
            this.mobileDeviceId = mobileDeviceId;
        }
    }

    public static class User{
        @SerializedName("userId")
        private String userId;

        public String getUserId() {
            return this.userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public Installations getInstallations() {
        return this.installations;
    }

    public User getUser() {
        return this.user;
    }

    public void setInstallations(Installations installations) {
        this.installations = installations;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
