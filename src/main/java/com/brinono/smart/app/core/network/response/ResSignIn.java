/*
 * Models the JSON body of a sign-in response for Gson: a top-level status, message and data
 * object, where data carries a currentTs value and a SignInUser holding the account's tokens,
 * profile fields, limits and flags, plus a list of Promotions entries. Gson fills the private
 * fields directly by reflection, using each @SerializedName key, or the field name when there is
 * none. The getters and setters only read and write those fields, so nothing is validated or
 * converted beyond Java boxing and unboxing. Fields marked @Expose are the ones a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResSignIn {
    /**
     * One promotions entry; with no annotations, Gson matches the JSON keys id and validTillTs to
     * these field names under its default naming, and an absent key leaves null or 0.
     */
    public static class Promotions {
        private String id;
        private long validTillTs;

        public String getId() {
            return id;
        }

        public long getValidTillTs() {
            return validTillTs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setValidTillTs(long validTillTs) {
            this.validTillTs = validTillTs;
        }
    }

    /**
     * Profile and session data of the signed-in user. Primitive int and float fields read as 0
     * when their key is absent, while the boxed Integer and Long fields read as null, which
     * matters for the accessors that unbox them.
     */
    public static class SignInUser {

        @Expose
        @SerializedName("accessToken")
        private String accessToken;

        @Expose
        @SerializedName("androidVersion")
        private String androidVersion;

        @Expose
        @SerializedName("androidVersionCode")
        private int androidVersionCode;

        @Expose
        @SerializedName("contactNo")
        private String contactNo;

        @Expose
        @SerializedName("currencySymbol")
        private String currencySymbol;

        @Expose
        @SerializedName("deviceCount")
        private int deviceCount;

        /**
         * Filled from the JSON key promotions, not devicePromotions; renaming the field keeps
         * parsing intact, but changing the annotation changes which key is read.
         */
        @Expose
        @SerializedName("promotions")
        private List<Promotions> devicePromotions;

        /**
         * Declared as Object, so Gson builds a generic tree for it: JSON objects become maps,
         * arrays become lists and numbers become Double by default, and callers must cast or
         * re-parse.
         */
        @Expose
        @SerializedName("deviceTypePreferences")
        private Object deviceTypePreferences;

        @Expose
        @SerializedName("emailId")
        private String emailId;

        @SerializedName("equipmentTimers")
        private String equipmentTimers;

        /**
         * Boxed, so an absent expiresIn stays null rather than 0; see getExpiresIn for the
         * unboxing.
         */
        @Expose
        @SerializedName("expiresIn")
        private Long expiresIn;

        @Expose
        @SerializedName("firstName")
        private String firstName;

        @Expose
        @SerializedName("hasDeviceAccess")
        private int hasDeviceAccess;

        @Expose
        @SerializedName("isAndroidRatingRequired")
        private int isAndroidRatingRequired;

        /**
         * Boxed Integer, so null means the key was missing, unlike the int flags around it that
         * fall back to 0.
         */
        @Expose
        @SerializedName("isAppActionsAlertEnabled")
        private Integer isAppActionsAlertEnabled;

        /**
         * The JSON key is isBleEnabledAvailable while the field and its accessors say BleFlag;
         * search by the key when tracing server data.
         */
        @Expose
        @SerializedName("isBleEnabledAvailable")
        private int isBleFlagAvailable;

        @Expose
        @SerializedName("isDefault")
        private int isDefault;

        @Expose
        @SerializedName("isFilterAlertEnabled")
        private int isFilterAlertEnabled;

        @Expose
        @SerializedName("isFilterEmailEnabled")
        private int isFilterEmailEnabled;

        private int isLoginRedirectEnabled;

        @Expose
        @SerializedName("lastName")
        private String lastName;

        /**
         * Same rule as isLoginRedirectEnabled: no annotations, key is the field name.
         */
        private String loginRedirectAccountType;

        @Expose
        @SerializedName("manufactureDbVersion")
        private String manufactureDbVersion;

        @Expose
        @SerializedName("nestAccessToken")
        private String nestAccessToken;

        @Expose
        @SerializedName("proHandoffDevicesLink")
        private String proHandoffDevicesLink;

        @Expose
        @SerializedName("refreshToken")
        private String refreshToken;

        /**
         * Same rule as isLoginRedirectEnabled: no annotations, key is the field name.
         */
        private int socialAccountType;

        @Expose
        @SerializedName("thresholdDefaultVersion")
        private int thresholdDefaultVersion;

        @Expose
        @SerializedName("unitPrice")
        private float unitPrice;

        @Expose
        @SerializedName("userDeviceLimit")
        private int userDeviceLimit;

        @Expose
        @SerializedName("userGroupLimit")
        private int userGroupLimit;

        @Expose
        @SerializedName("userId")
        private String userId;

        /**
         * Read from signedImageUrl, so the field name and its accessors differ from the wire key.
         */
        @Expose
        @SerializedName("signedImageUrl")
        private String userImageUrl;

        @Expose
        @SerializedName("userCoverUrl")
        private String userCoverUrl;

        @Expose
        @SerializedName("userName")
        private String userName;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        /**
         * Widens the int field to Integer by autoboxing, so it never returns null; an absent key
         * yields 0.
         */
        public Integer getAndroidVersionCode() {
            return androidVersionCode;
        }

        public String getContactNo() {
            return contactNo;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public int getDeviceCount() {
            return deviceCount;
        }

        public List<Promotions> getDevicePromotions() {
            return devicePromotions;
        }

        public Object getDeviceTypePreferences() {
            return deviceTypePreferences;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getEquipmentTimers() {
            return equipmentTimers;
        }

        /**
         * Unboxes the Long field, so it throws NullPointerException when expiresIn was absent from
         * the response and never set; call setExpiresIn first or check the source JSON when that
         * can happen.
         */
        public long getExpiresIn() {
            return expiresIn;
        }

        public String getFirstName() {
            return firstName;
        }

        public int getHasDeviceAccess() {
            return hasDeviceAccess;
        }

        public int getIsAndroidRatingRequired() {
            return isAndroidRatingRequired;
        }

        public Integer getIsAppActionsAlertEnabled() {
            return isAppActionsAlertEnabled;
        }

        public int getIsBleFlagAvailable() {
            return isBleFlagAvailable;
        }

        /**
         * Returns the int field boxed, never null, with 0 for an absent key.
         */
        public Integer getIsDefault() {
            return isDefault;
        }

        public int getIsFilterAlertEnabled() {
            return isFilterAlertEnabled;
        }

        public int getIsFilterEmailEnabled() {
            return isFilterEmailEnabled;
        }

        public int getIsLoginRedirectEnabled() {
            return isLoginRedirectEnabled;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLoginRedirectAccountType() {
            return loginRedirectAccountType;
        }

        public String getManufactureDbVersion() {
            return manufactureDbVersion;
        }

        public String getNestAccessToken() {
            return nestAccessToken;
        }

        public String getProHandoffDevicesLink() {
            return proHandoffDevicesLink;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public int getSocialAccountType() {
            return socialAccountType;
        }

        public int getThresholdDefaultVersion() {
            return thresholdDefaultVersion;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public int getUserDeviceLimit() {
            return userDeviceLimit;
        }

        public int getUserGroupLimit() {
            return userGroupLimit;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserCoverUrl() {
            return userCoverUrl;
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

        /**
         * Unboxes its Integer argument into the int field, so passing null throws
         * NullPointerException.
         */
        public void setAndroidVersionCode(Integer androidVersionCode) {
            this.androidVersionCode = androidVersionCode;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public void setDevicePromotions(List<Promotions> devicePromotions) {
            this.devicePromotions = devicePromotions;
        }

        public void setDeviceTypePreferences(Object deviceTypePreferences) {
            this.deviceTypePreferences = deviceTypePreferences;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public void setEquipmentTimers(String equipmentTimers) {
            this.equipmentTimers = equipmentTimers;
        }

        /**
         * Boxes the primitive argument, so after this call getExpiresIn can no longer fail on
         * null.
         */
        public void setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setHasDeviceAccess(int hasDeviceAccess) {
            this.hasDeviceAccess = hasDeviceAccess;
        }

        public void setIsAndroidRatingRequired(int isAndroidRatingRequired) {
            this.isAndroidRatingRequired = isAndroidRatingRequired;
        }

        public void setIsAppActionsAlertEnabled(Integer isAppActionsAlertEnabled) {
            this.isAppActionsAlertEnabled = isAppActionsAlertEnabled;
        }

        public void setIsBleFlagAvailable(int isBleFlagAvailable) {
            this.isBleFlagAvailable = isBleFlagAvailable;
        }

        /**
         * Unboxes its argument like setAndroidVersionCode, so null throws NullPointerException.
         */
        public void setIsDefault(Integer isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsFilterAlertEnabled(int isFilterAlertEnabled) {
            this.isFilterAlertEnabled = isFilterAlertEnabled;
        }

        public void setIsFilterEmailEnabled(int isFilterEmailEnabled) {
            this.isFilterEmailEnabled = isFilterEmailEnabled;
        }

        public void setIsLoginRedirectEnabled(int isLoginRedirectEnabled) {
            this.isLoginRedirectEnabled = isLoginRedirectEnabled;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setLoginRedirectAccountType(String loginRedirectAccountType) {
            this.loginRedirectAccountType = loginRedirectAccountType;
        }

        public void setManufactureDbVersion(String manufactureDbVersion) {
            this.manufactureDbVersion = manufactureDbVersion;
        }

        public void setNestAccessToken(String nestAccessToken) {
            this.nestAccessToken = nestAccessToken;
        }

        public void setProHandoffDevicesLink(String proHandoffDevicesLink) {
            this.proHandoffDevicesLink = proHandoffDevicesLink;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setSocialAccountType(int socialAccountType) {
            this.socialAccountType = socialAccountType;
        }

        public void setThresholdDefaultVersion(int thresholdDefaultVersion) {
            this.thresholdDefaultVersion = thresholdDefaultVersion;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUserDeviceLimit(int userDeviceLimit) {
            this.userDeviceLimit = userDeviceLimit;
        }

        public void setUserGroupLimit(int userGroupLimit) {
            this.userGroupLimit = userGroupLimit;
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

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed, so a missing status is null; compare with equals, or unbox only after a null check.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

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
     * Wraps the payload under the data key: the user object plus currentTs. currentTs is held as
     * an int, so a JSON value above 2147483647 makes Gson reject the whole response with
     * JsonSyntaxException rather than truncate it.
     */
    public static class Data {
        @Expose
        @SerializedName("currentTs")
        private int currentTs;

        @Expose
        @SerializedName("user")
        private SignInUser user;

        public int getCurrentTs() {
            return currentTs;
        }

        public SignInUser getUser() {
            return user;
        }

        public void setCurrentTs(int currentTs) {
            this.currentTs = currentTs;
        }

        public void setUser(SignInUser user) {
            this.user = user;
        }
    }
}
