/*
 * Gson model of the sign-in reply: a status code and message beside a "data" object whose "user"
 * member holds the signed-in account, its tokens and its preferences. Unlike most replies here it
 * does not extend ResBase and declares status and message itself. Values are read by walking
 * getData().getUser() and then the user getters, and Data and user can each be null when the
 * server omits them. Boxed fields (Integer, Long) keep null for an absent key, while primitive
 * fields fall back to 0 or 0.0f, so the two kinds need different checks.
 */
package com.brinono.app.cielohome.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Defines the sign in response model.
 */

public class ResSignIn {

    /**
     * Boxed, so null means the key was missing, which is not the same as a status of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "data" object, so getData().getUser() needs a null check on the
     * first step.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Wraps the user object one level down, matching the nesting "data": {"user": {...}} of the
     * reply.
     */
    public static class Data {
        @SerializedName("user")
        @Expose
        private SignInUser user;

        public SignInUser getUser() {
            return user;
        }

        public void setUser(SignInUser user) {
            this.user = user;
        }
    }

    /**
     * Gson matches this type through the "user" key on Data, so the class name itself plays no
     * part in binding.
     */
    public static class SignInUser {
        @SerializedName("userId")
        @Expose
        private String userId;
        @SerializedName("userName")
        @Expose
        private String userName;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("emailId")
        @Expose
        private String emailId;
        @SerializedName("userImageUrl")
        @Expose
        private String userImageUrl;
        @SerializedName("userCoverUrl")
        @Expose
        private String userCoverUrl;
        /**
         * accessToken and refreshToken arrive together here; the model only carries them and
         * performs no checks on them.
         */
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("refreshToken")
        @Expose
        private String refreshToken;
        /**
         * Boxed Integer, null when absent, and kept apart from the androidVersion string below,
         * which may hold a different form of the same version.
         */
        @SerializedName("androidVersionCode")
        @Expose
        private Integer androidVersionCode;
        @SerializedName("androidVersion")
        @Expose
        private String androidVersion;
        @SerializedName("contactNo")
        @Expose
        private String contactNo;
        @SerializedName("devCurrencyIndex")
        @Expose
        private Integer devCurrencyIndex;
        /**
         * isDefault and the other is-prefixed fields are numeric flags rather than booleans, so a
         * JSON true or false in these keys makes Gson fail with a JsonSyntaxException; compare
         * them against numbers.
         */
        @SerializedName("isDefault")
        @Expose
        private Integer isDefault;
        @SerializedName("manufactureDbVersion")
        @Expose
        private String manufactureDbVersion;
        /**
         * Stored as whatever string the reply gives, independent of accessToken, and null when the
         * key is absent.
         */
        @SerializedName("nestAccessToken")
        @Expose
        private String nestAccessToken;
        /**
         * Boxed Long, but getExpiresIn returns a primitive long, so the absent-key case surfaces
         * in that getter.
         */
        @SerializedName("expiresIn")
        @Expose
        private Long expiresIn;
        /**
         * Primitive int, so a missing key leaves 0 and cannot be told apart from an explicit 0 in
         * the reply.
         */
        @SerializedName("isFilterAlertEnabled")
        @Expose
        private int isFilterAlertEnabled;
        @SerializedName("isFilterEmailEnabled")
        @Expose
        private int isFilterEmailEnabled;
        @SerializedName("currencySymbol")
        @Expose
        private String currencySymbol;
        @SerializedName("curSymOrientation")
        @Expose
        private Integer curSymOrientation;
        /**
         * Primitive float parsed from a JSON number; a missing key gives 0.0f.
         */
        @SerializedName("unitPrice")
        @Expose
        private float unitPrice;
        @SerializedName("isAppActionsAlertEnabled")
        @Expose
        private Integer isAppActionsAlertEnabled;
        /**
         * Declared as Object, so Gson builds it from whatever JSON arrives: an object becomes a
         * map, an array a list, a number a Double and a string a String; callers must check the
         * runtime type before casting.
         */
        @SerializedName("deviceTypePreferences")
        @Expose
        private Object deviceTypePreferences;
        @SerializedName("isAndroidRatingRequired")
        @Expose
        private int isAndroidRatingRequired;
        /**
         * Primitive, so it reads 0 both for an explicit 0 and for a missing key.
         */
        @SerializedName("deviceCount")
        @Expose
        private int deviceCount;


        public String getAccessToken() {
            return accessToken;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public Integer getAndroidVersionCode() {
            return androidVersionCode;
        }

        public String getContactNo() {
            return contactNo;
        }

        public Integer getCurSymOrientation() {
            return curSymOrientation;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public Integer getDevCurrencyIndex() {
            return devCurrencyIndex;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public Object getDeviceTypePreferences() {
            return deviceTypePreferences;
        }

        public String getEmailId() {
            return emailId;
        }

        /**
         * Unboxes the Long field, so it throws NullPointerException when "expiresIn" was absent or
         * null in the reply; call it only once the key is known to be present.
         */
        public long getExpiresIn() {
            return expiresIn;
        }

        public String getFirstName() {
            return firstName;
        }

        public int getIsAndroidRatingRequired() {
            return isAndroidRatingRequired;
        }

        public Integer getIsAppActionsAlertEnabled() {
            return isAppActionsAlertEnabled;
        }

        public Integer getIsDefault() {
            return isDefault;
        }

        public int getIsFilterAlertEnabled() {
            return isFilterAlertEnabled;
        }

        public int getIsFilterEmailEnabled() {
            return isFilterEmailEnabled;
        }

        public String getLastName() {
            return lastName;
        }

        public String getManufactureDbVersion() {
            return manufactureDbVersion;
        }

        public String getNestAccessToken() {
            return nestAccessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public float getUnitPrice() {
            return unitPrice;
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

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public void setAndroidVersionCode(Integer androidVersionCode) {
            this.androidVersionCode = androidVersionCode;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCurSymOrientation(Integer curSymOrientation) {
            this.curSymOrientation = curSymOrientation;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setDevCurrencyIndex(Integer devCurrencyIndex) {
            this.devCurrencyIndex = devCurrencyIndex;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public void setDeviceTypePreferences(Object deviceTypePreferences) {
            this.deviceTypePreferences = deviceTypePreferences;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        /**
         * Takes a primitive, so this setter can never put null back into the boxed field.
         */
        public void setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setIsAndroidRatingRequired(int isAndroidRatingRequired) {
            this.isAndroidRatingRequired = isAndroidRatingRequired;
        }

        public void setIsAppActionsAlertEnabled(Integer isAppActionsAlertEnabled) {
            this.isAppActionsAlertEnabled = isAppActionsAlertEnabled;
        }

        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsFilterAlertEnabled(int isFilterAlertEnabled) {
            this.isFilterAlertEnabled = isFilterAlertEnabled;
        }

        public void setIsFilterEmailEnabled(int isFilterEmailEnabled) {
            this.isFilterEmailEnabled = isFilterEmailEnabled;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setManufactureDbVersion(String manufactureDbVersion) {
            this.manufactureDbVersion = manufactureDbVersion;
        }

        public void setNestAccessToken(String nestAccessToken) {
            this.nestAccessToken = nestAccessToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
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


}
