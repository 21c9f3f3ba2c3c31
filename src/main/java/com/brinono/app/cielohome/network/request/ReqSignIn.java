/*
 * Wraps user account data in an object with a single "user" key, whose value Gson serializes from
 * the nested User object. User mixes profile values (names, email, image links), a password, and
 * details about the app and the phone. The app and phone details are set together through
 * setBasicAppInfo, while the other fields have one setter each. Strings left null are omitted
 * under Gson's default settings, but the two int fields are always written.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqSignIn {

    /**
     * Every JSON key matches its Java field name. The int fields isDeviceCountRequired and
     * socialAccountType carry 0 when not set.
     */
    public static class User {
        @SerializedName("appType")
        private String appType;
        @SerializedName("appVersion")
        private String appVersion;
        @SerializedName("deviceTokenId")
        private String deviceTokenId;
        @SerializedName("deviceType")
        private String deviceType;
        @SerializedName("emailId")
        private String emailId;
        @SerializedName("firstName")
        private String firstName;
        @SerializedName("ipAddress")
        private String ipAddress;
        /**
         * An int flag rather than a boolean, so it is written as a JSON number.
         */
        @SerializedName("isDeviceCountRequired")
        private int isDeviceCountRequired;
        @SerializedName("lastName")
        private String lastName;
        @SerializedName("locale")
        private String locale;
        @SerializedName("mobileDeviceId")
        private String mobileDeviceId;
        @SerializedName("mobileDeviceName")
        private String mobileDeviceName;
        @SerializedName("parentUser")
        private String parentUser;
        @SerializedName("password")
        private String password;
        /**
         * Plain int with no range check; any value is sent unchanged.
         */
        @SerializedName("socialAccountType")
        private int socialAccountType;
        @SerializedName("timeZone")
        private String timeZone;
        @SerializedName("userCoverUrl")
        private String userCoverUrl;
        @SerializedName("userId")
        private String userId;
        @SerializedName("userImageUrl")
        private String userImageUrl;
        @SerializedName("userName")
        private String userName;

        public String getAppType() {
            return appType;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getDeviceTokenId() {
            return deviceTokenId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public int getIsDeviceCountRequired() {
            return isDeviceCountRequired;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLocale() {
            return locale;
        }

        public String getMobileDeviceId() {
            return mobileDeviceId;
        }

        public String getMobileDeviceName() {
            return mobileDeviceName;
        }

        public String getParentUser() {
            return parentUser;
        }

        public String getPassword() {
            return password;
        }

        public int getSocialAccountType() {
            return socialAccountType;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getUserCoverUrl() {
            return userCoverUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImageUrl() {
            return userImageUrl;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Fills seven app and phone fields in one call, and no other setter in this class assigns
         * them. Every parameter is a String, so a swapped argument still compiles but sends wrong
         * values. The order is time zone, device name, device id, device type, token, app version,
         * app type.
         */
        public void setBasicAppInfo(String timeZone, String deviceName, String deviceId, String type, String token, String version, String appType) {
            // The this. prefix is needed here and for appType because the parameters share those
            // field names. Without it the assignment would hit the parameter and leave the field
            // unset.
            this.timeZone = timeZone;
            // These parameters are named differently from their fields: deviceName goes to
            // mobileDeviceName, deviceId to mobileDeviceId, type to deviceType, token to
            // deviceTokenId and version to appVersion.
            mobileDeviceName = deviceName;
            mobileDeviceId = deviceId;
            deviceType = type;
            deviceTokenId = token;
            appVersion = version;
            this.appType = appType;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setIsDeviceCountRequired(int isDeviceCountRequired) {
            this.isDeviceCountRequired = isDeviceCountRequired;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public void setParentUser(String parentUser) {
            this.parentUser = parentUser;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setSocialAccountType(int socialAccountType) {
            this.socialAccountType = socialAccountType;
        }

        public void setUserCoverUrl(String userCoverUrl) {
            this.userCoverUrl = userCoverUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Public as well as exposed through accessors, so callers may assign it directly. A null user
     * produces no "user" key under Gson's default settings.
     */
    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
