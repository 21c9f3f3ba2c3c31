/*
 * Declares the settings store the app reads and writes: session tokens, profile fields, permission
 * prompts, notification switches, firmware and version checks, promotions and saved locations.
 * Most members come as getter/setter pairs, so a value written through one is read back through
 * its partner. A few take a key argument and so hold one value per key. The interface fixes only
 * signatures, so storage, defaults and threading belong to the implementing class.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.network.response.ResSignIn;

import java.util.HashMap;
import java.util.List;

public interface AppSettings {

    /**
     * Takes a raw key name, unlike most members, which name their setting in the method itself.
     */
    boolean contains(String key);

    boolean isLoggedIn();
    void setLoggedIn(boolean isLogin);

    /**
     * Access and refresh tokens are separate strings, so each must be set through its own setter.
     */
    String getAccessToken();
    void setAccessToken(String accessToken);

    String getRefreshToken();
    void setRefreshToken(String refreshToken);

    public int getThermostatSelectedThresholdVersion();
    public void setThermostatSelectedThresholdVersion(int version);

    String getAwsSessionToken();
    void setAwsSessionToken(String token);

    long getExpiredToken();
    /**
     * The expiry is a long whose setter parameter is in milliseconds, so read it back in the same
     * unit.
     */
    void setExpiredToken(long timeInMillis);

    String getFirstName();

    void setFirstName(String firstname);

    String getLastName();

    void setLastName(String lastName);

    String getEmailId();

    void setEmailId(String emailId);


    String getContactNo();

    void setContactNo(String contactNo);


    public String getSocialTokenId();

    public void setSocialTokenId(String socialTokenId);

    public boolean isSocialSignIn();

    public void setSocialSignIn(boolean socialSignIn);

    void setAKey(String aKey);

    String getAKey();

    void setSKey(String sKey);

    String getSKey();

    void setLoginType(int loginType);

    int getLoginType();

    boolean isNeverAskAgain();

    /**
     * There are three separate never-ask flags: a general one, one for location and one for phone
     * permission, each with its own getter and setter.
     */
    void setNeverAskAgain(boolean nevarAskAgain);

    boolean getNeverAskAgainLocPermission();

    void setNeverAskAgainLocPermission(boolean nevarAskAgain);

    boolean getNeverAskAgainPhonePermission();

    void setNeverAskAgainPhonePermission(boolean nevarAskAgain);

    String getPushToken();

    void setPushToken(String pushToken);

    void setUserId(String userId);

    String getUserId();

    void setUserName(String userName);

    String getLocalPwd();

    void setLocalPwd(String newP);

    /**
     * Holds one boolean per device id, so a single store keeps a separate value for each device.
     */
    boolean getDeviceServerIdValue(String deviceId);

    void setDeviceServerIdValue(String deviceId, boolean serverId);

    String getUserName();

    void setUserImageUrl(String url);

    String getUserImageUrl();

    String getMobileDeviceId();

    void setMobileDeviceId(String mobileDeviceId);

    boolean isRatingWork();

    /**
     * willRatingWork is the setter that pairs with isRatingWork.
     */
    void willRatingWork(boolean isRatingWork);

    boolean isRatingRequired();

    void setRatingRequired(boolean isRatingRequired);

    /**
     * willGetDeviceCallGo is the getter that pairs with setGetDeviceCallGo.
     */
    boolean willGetDeviceCallGo();

    void setGetDeviceCallGo(boolean getDeviceCallGo);

    /**
     * Each notification kind stores its status as an int rather than a boolean, so more than two
     * states fit.
     */
    void setAppNotificationStatus(int appNotificationStatus);

    int getAppNotificationStatus();

    void setFilterAlertNotificationStatus(int filterAlertNotificationStatus);

    int getFilterAlertNotificationStatus();

    void setFilterEmailAlertNotificationStatus(int filterEmailAlertNotificationStatus);

    int getFilterEmailAlertNotificationStatus();

    void setAppPromotionNotificationStatus(int appPromotionNotificationStatus);

    int getAppPromotionNotificationStatus();

    void setScheduleNotificationStatus(int scheduleNotificationStatus);

    int getScheduleNotificationStatus();

    void setComfyNotificationStatus(int comfyNotificationStatus);

    int getComfyNotificationStatus();

    /**
     * The radius is stored as a string under a caller-chosen key, so callers must convert it to a
     * number themselves.
     */
    void setGeoFenceRadius(String key, String value);

    String getGeoFenceRadius(String key);

    void setGeoFenceNotificationStatus(int geoFenceNotificationStatus);

    int getGeoFenceNotificationStatus();

    boolean getIsBridgeWillConnect();

    void setBridgeWillConnect(boolean isBridgeWillConnect);

    void setHumGap(int humGap);

    int getHumGap();

    void setFahRoomGap(int gap);

    int getFahRoomGap();

    void setCalRoomGap(int gap);

    int getCalRoomGap();

    void setManufacturerVersion(String manufacturerVersion);

    String getManufacturerVersion();

    void setDbSyncManufacturer(boolean isDbSyncForManufacturer);

    boolean isDbSyncForManufacturer();

    /**
     * Both version lookups take a key and a time-zone name and return strings.
     */
    String getLatestVersion(String key, String timeZoneName);

    String getLatestDeviceVersion(String key, String timeZoneName);

    void decideWhichFwWillHaveOnMiniStat(String key, String value);

    int oneFwUpdated(String key, String value);

    /**
     * This method is overloaded, so the same check runs on either an EntityDeviceBasicInfoCopy or
     * an ApplianceRulesController together with a string value.
     */
    boolean willMiniStatBlockedDueToFw(EntityDeviceBasicInfoCopy deviceBasicInfo2, String value);

    boolean willMiniStatBlockedDueToFw(ApplianceRulesController deviceEntity, String value);

    /**
     * These dialog flags are strings, not booleans.
     */
    public void setIsShowAttentionDialog(String isShowAttentionDialog);

    public String getIsShowAttentionDialog();

    public void setWillShowIntroductionDialog(String willShowIntroductionDialog);

    public String getWillShowIntroductionDialog();

    public void setAppCrashedLastTime(boolean appCrashedLastTime);

    public boolean isAppCrashedLastTime();

    public void setVisitedCieloLinked(boolean cieloLinked);

    public boolean isVisitedCieloLinked();

    public int getDummyTimeForAlgo();

    public void setDummyTimeForAlgo(int dummyTime);

    public int getAndroidVersionCode();

    public void setAndroidVersionCode(int versionCode);

    public String getAndroidVersion();

    public void setAndroidVersion(String androidVersion);

    String getWhatsNew(String key);

    boolean isOnCreatedMethodCalled();

    void setOnCreatedMethod(boolean isOnCreatedMethodCreated);

    /**
     * Takes a key plus two int versions, the current one and the expected one.
     */
    boolean isLatestVersionMatched(String key, int currentVersion, int expectedVersion);

    public boolean isLatestDeviceVersionAvailable(String version, String serverVersion, boolean isSA, boolean isShownAlready);

    public String getLastEvaluatedKey();

    public void setLastEvaluatedKey(String lastEvaluatedKey);

    public void setDeviceTypePreferences(String deviceTypePreference);

    /**
     * Returns a map from strings to integer lists for the preference string it is given;
     * setDeviceTypePreferences takes a string of the same type.
     */
    public HashMap<String, List<Integer>> fetchDeviceTypePreferences(String deviceTypePreference);

    public List<Integer> getPopularManufacturer(String deviceType, String modelNumber);

    public boolean getPopularRemoteModelStatus(String deviceType, String modelNumber);

    public boolean fetchShowPreferredOnly(String deviceTypePreference);

    /**
     * The getter's name says Key, but its setter is named setIsBleAvailable.
     */
    public int getIsBleKeyAvailable();

    public void setIsBleAvailable(int isBleAvailable);

    /**
     * The getter is spelled geThermostatEquipmentTimer and pairs with setThermostatEquipmentTimer.
     */
    public String geThermostatEquipmentTimer();

    public void setThermostatEquipmentTimer(String thermostatEquipmentTimer);


    long getActiveCleanElapsedTime();
    void setActiveCleanElapsedTime(long elapsedTime);

    public void showUserLocDisplayMsg(boolean showLocDisplayMsg);

    public boolean getUserLocDisplayMsg();

    public void setUserDeviceLimit(int userDeviceLimit);

    public int getUserDeviceLimit();

    public void setUserZoneLimit(int userZoneLimit);

    public int getUserZoneLimit();

    public String getPromotionId();
    public void setPromotionId(String mActiveState);

    /**
     * Promotion timestamps are longs, while the locked status is an int.
     */
    public long getPromotionValidTs();
    public void setPromotionValidTs(long isValidTs);

    public long getPromotionExpiredTs();
    public void setPromotionExpiredTs(long isExpiredTs);
    public void setPromotionLockedStatus(int promoLockedStatus);
    public int getPromotionLockedStatus();
    public void setNacCommandStatus(boolean isNacCommandSuccess);
    public boolean getNacCommandStatus();
    public void setWillShowPromotionTimestampWithCounter(String willShowPromotionTimestampWithCounter);
    public String getWillShowPromotionTimestampWithCounter();

    public boolean isVisitedComfyMax();
    public void setVisitedComfyMax(boolean cieloComfyMax);

    public void willAllowSocialAccountTransfer(boolean allowSocialTransfer);
    public boolean isAllowSocialAccountTransfer();

    /**
     * Coordinates are typed as long, so a caller must encode any fractional degree before saving
     * and decode it after reading. Each coordinate is kept under its own caller key.
     */
    public long getMarkedLocationLatitude(String markedLocationLatitude);
    public void saveMarkedLocationLatitude(String markedLocationLatitude, long latitude);

    public long getMarkedLocationLongitude(String markedLocationLongitude);
    public void saveMarkedLocationLongitude(String markedLocationLongitude, long longitude);

    public String getThermostatThreshold();
    public void setThermostatThreshold(String setThermostatThreshold);

    /**
     * Writes sign-in results in one call that takes the sign-in user model, an int time, the
     * social flag and a mode.
     */
    void updateSignInUserInfo(ResSignIn.SignInUser userModel, int currentTime, boolean socialSignIn, int modelMode);

    public int getManualUtcTime();
    public void setManualUtcTime(int manualUtcTime);
}
