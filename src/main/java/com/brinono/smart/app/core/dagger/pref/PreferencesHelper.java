/*
 * Declares the contract for locally kept app state: login and token values, user profile fields,
 * notification switches, permission prompts, promotion timing, firmware version checks and entries
 * keyed by zone or device. Most members come in get/set or is/set pairs over one boolean, int,
 * long or String value. A few take a key argument, such as a zone id, device name, widget or id
 * token. Some answer a question from several inputs instead of returning one stored value, for
 * example the version and mini-stat checks.
 */
package com.brinono.smart.app.core.dagger.pref;

import app.core.ApplianceRulesController;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.network.response.ResSignIn;

import java.util.HashMap;
import java.util.List;

/**
 * Local data access.
 */
public interface PreferencesHelper {

  boolean isLoggedIn();

  void setLoggedIn(boolean loggedIn);

  String geThermostatEquipmentTimer();

  void setThermostatEquipmentTimer(String equipmentStopTime);

  String getPushToken();

  void setPushToken(String pushToken);

  boolean isSocialSignIn();

  void setSocialSignIn(boolean isSocialSignIn);

  boolean isRatingRequired();

  void setRatingRequired(boolean ratingRequired);

  boolean isRatingWork();

  void willRatingWork(boolean isRatingWork);

  int getLoginType();

  void setLoginType(int loginType);

  boolean isVisitedComfyMax();

  void setVisitedComfyMax(boolean isVisitedComfyMax);

  /**
   * Unlike the single-value setters around it, this takes a whole signed-in user plus a login type
   * and a render flag in one call, so one call can write several of the profile and session values
   * declared here.
   */
  void updateSignInUserInfo(ResSignIn.SignInUser user, int loginType, boolean willRender);

  int getCalRoomGap();

  void setCalRoomGap(int calRoomGap);

  int getFahRoomGap();

  void setFahRoomGap(int fahRoomGap);

  int getHumGap();

  void setHumGap(int humGap);

  String getAccessToken();

  void setAccessToken(String accessToken);

  String getRefreshToken();

  void setRefreshToken(String refreshToken);

  boolean isOnCreatedMethodCalled();

  void setOnCreatedMethod(boolean onCreatedMethod);

  String getContactNo();

  void setContactNo(String number);

  String getFirstName();

  void setFirstName(String firstName);

  String getUserId();

  void setUserId(String userId);

  String getLastName();

  void setLastName(String lastName);

  String getUserImageUrl();

  void setUserImageUrl(String profileImageUrl);

  String getUserCoverUrl();

  void setUserCoverUrl(String coverImageUrl);

  String getEmailId();

  void setEmailId(String emailId);

  long getExpiredToken();

  void setExpiredToken(long expiredToken);

  String getLastEvaluatedKey();

  void setLastEvaluatedKey(String lastEvaluatedKey);

  String getLocalPwd();

  String getManufacturerVersion();

  String getWillShowIntroductionDialog();

  void setLocalPwd(String localPwd);

  void setWillShowIntroductionDialog(String willShow);

  String getWillShowPromotionTimestampWithCounter();

  void setWillShowPromotionTimestampWithCounter(String timestamp);

  void setManufacturerVersion(String manufacturerVersion);

  String getAndroidVersion();

  void setAndroidVersion(String androidVersion);

  int getAppNotificationStatus();

  void setAppNotificationStatus(int appNotificationStatus);

  int getAppPromotionNotificationStatus();

  void setAppPromotionNotificationStatus(int status);

  /**
   * The group number is a String here, while isLatestVersionMatched takes it as an int along with
   * a product type, so a value cannot be passed from one to the other without converting it.
   */
  String getLatestVersion(String currentGroupNumber, String productVersion);

  int getScheduleNotificationStatus();

  void setScheduleNotificationStatus(int scheduleNotificationStatus);

  int getComfyNotificationStatus();

  void setComfyNotificationStatus(int comfyNotificationStatus);

  int getFilterAlertNotificationStatus();

  void setFilterAlertNotificationStatus(int filterAlertNotificationStatus);

  int getFilterEmailAlertNotificationStatus();

  void setFilterEmailAlertNotificationStatus(int filterEmailAlertNotificationStatus);

  int getGeoFenceNotificationStatus();

  void setGeoFenceNotificationStatus(int filterAlertNotificationStatus);

  boolean isLatestVersionMatched(String productType, int currentGroupNumber, int currentVersion);

  void setAndroidVersionCode(int androidVersionCode);

  boolean getManualTimeEnabled();

  /**
   * Despite its is-prefix, this takes a boolean and returns nothing; the read side with the
   * matching name is getManualTimeEnabled.
   */
  void isManualTimeEnabled(boolean timeType);

  int getManualNtpTimeDifference();

  void setManualNtpTimeDifference(int manualNtpTimeDifference);

  void setAKey(String aKey);

  String getAKey();

  void setSKey(String sKey);

  String getSKey();

  boolean isAppCrashedLastTime();

  void setAppCrashedLastTime(boolean isAppCrashed);

  int getUserDeviceLimit();

  void setUserDeviceLimit(int userDeviceLimit);

  int getUserZoneLimit();

  void setUserZoneLimit(int userZoneLimit);

  boolean getUserLocDisplayMsg();

  void showUserLocDisplayMsg(boolean willShow);

  boolean getNeverAskAgainPhonePermission();

  void setNeverAskAgainPhonePermission(boolean neverAskAgain);

  boolean getNeverAskAgainLocPermission();

  void setNeverAskAgainLocPermission(boolean neverAskAgain);

  void willAllowSocialAccountTransfer(boolean willAllowSocialSignUp);

  boolean isAllowSocialAccountTransfer();

  String getIsShowAttentionDialog();

  void setIsShowAttentionDialog(String isShowAttentionDialog);

  /**
   * Both fetch methods take an id token, while setDeviceTypePreferences takes one string named
   * deviceJsonArray, so whatever that setter writes has to be readable back as a HashMap from
   * String keys to Integer lists.
   */
  boolean fetchShowPreferredOnly(String idToken);

  HashMap<String, List<Integer>> fetchDeviceTypePreferences(String idToken);

  void setDeviceTypePreferences(String deviceJsonArray);

  int oneFwUpdated(String deviceName, String version);

  boolean getPopularRemoteModelStatus(String deviceType, String model);

  List<Integer> getPopularManufacturer(String deviceType, String country);

  int getIsBleKeyAvailable();

  void setIsBleAvailable(int status);

  String getWhatsNew(String widget);

  boolean isDbSyncForManufacturer();

  void setDbSyncManufacturer(boolean value);

  boolean isVisitedCieloLinked();

  void setVisitedCieloLinked(boolean visited);

  String getAwsSessionToken();

  void setAwsSessionToken(String awsSessionToken);

  boolean getDeviceServerIdValue(String deviceName);

  void setDeviceServerIdValue(String deviceName, boolean isServerId);

  void decideWhichFwWillHaveOnMiniStat(String userEmailId, String time);

  long getActiveCleanElapsedTime();

  void setActiveCleanElapsedTime(long userElapsedTime);

  long getPromotionExpiredTs();

  void setPromotionExpiredTs(long promotionExpiredTs);

  void setPromotionId(String promotionId);

  String getPromotionId();

  int getPromotionLockedStatus();

  void setPromotionLockedStatus(int promotionLockedStatus);

  boolean getNacCommandStatus();

  void setNacCommandStatus(boolean nacCommandStatus);

  boolean getIsBridgeWillConnect();

  void setBridgeWillConnect(boolean bridgeWillConnect);

  String getLatestDeviceVersion(String deviceName, String ddbCurrentVersion);

  /**
   * Besides the device name and stored version, callers must supply two flags, isFc3Updated and
   * isBridge, so one name and version pair is checked under the flags given.
   */
  boolean isLatestDeviceVersionAvailable(
      String deviceName,
      String ddbCurrentVersion,
      boolean isFc3Updated,
      boolean isBridge);

  long getPromotionValidTs();

  void setPromotionValidTs(long promotionValidTs);

  void setThermostatSelectedThresholdVersion(int version);

  int getThermostatSelectedThresholdVersion();

  void setThermostatThreshold(String json);

  String getThermostatThreshold();

  /**
   * Reports whether a key is present, so a caller can tell a missing entry apart from a stored
   * value that looks like a default.
   */
  boolean contains(String key);

  /**
   * The two overloads differ only in the first parameter type, so Java picks one by the argument's
   * static type; a bare null literal as the first argument would not compile, because it matches
   * both.
   */
  boolean willMiniStatBlockedDueToFw(ApplianceRulesController modal, String copyWrongVersion);
  boolean willMiniStatBlockedDueToFw(EntityDeviceBasicInfoCopy copyModel, String oldVersion);

  /**
   * A marked location is stored per zone id as two long values written by separate calls, so a
   * caller saving one location makes both calls with the same zone id.
   */
  void saveMarkedLocationLongitude(String zoneId, long longitude);
  void saveMarkedLocationLatitude(String zoneId, long latitude);

  long getMarkedLocationLongitude(String zoneId);
  long getMarkedLocationLatitude(String zoneId);

  /**
   * The geofence radius for a zone is stored and returned as a String, unlike the long coordinates
   * above.
   */
  void setGeoFenceRadius(String zoneId, String geoFenceRadius);
  String getGeoFenceRadius(String zoneId);

  void setGetDeviceCallGo(boolean goOnDevice);

  boolean willGetDeviceCallGo();

  void setMobileDeviceId(String myDeviceID);

  String getMobileDeviceId();

  void setUserName(String user);
  String getUserName();

  int getDummyTimeForAlgo();

  void setDummyTimeForAlgo(int dummyTimeForAlgo);

  int getAndroidVersionCode();

  void setNeverAskAgain(boolean neverAskAgain);

  boolean isNeverAskAgain();
}
