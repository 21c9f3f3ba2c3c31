/*
 * Persists the app's session, profile, notification and device settings in one Android
 * SharedPreferences store behind the PreferencesHelper interface, mostly as one getter and setter
 * pair per fixed key. updateSignInUserInfo spreads a sign-in response across most of those keys,
 * including a Gson-serialized JSON object of per-product device type preferences. That single JSON
 * entry is the shared state behind the firmware, manufacturer, remote model and what's-new
 * queries, which parse it on every call. When it is absent they return a default or their own
 * input, so until a sign-in has stored it they answer with those fallbacks. One query pushes its
 * decision into the BleManager singleton instead of returning it.
 */
package com.brinono.smart.app.core.dagger.pref;

import app.core.ApplianceRulesController;
import android.content.SharedPreferences;
import android.os.Build;

import app.core.BleManager;
import app.core.Sha256Utils;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.brinono.smart.app.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * The one store that every accessor reads and writes, injected through the constructor. Each
     * setter opens its own editor and calls apply, so a new value is visible to later reads at
     * once while the disk write happens in the background. Separate setters are never grouped into
     * one atomic write.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Each string below is the name under which a value persists on the device. Changing a string
     * does not move existing data: the old value stays stored but is no longer read, and the
     * getter falls back to its default.
     */
    private String key_is_logged_in = "key_is_logged_in";
    private String key_refresh_token = "key_refresh_token";
    private String key_access_token = "key_access_token";
    private String key_expired_in = "key_expired_in";
    private String key_email_id = "key_email_id";
    private String key_notification_blocked = "key_notification_blocked";
    private String key_user_id = "key_user_id";
    private String key_user_cover_url = "key_user_cover_url";
    private String key_user_image_url = "key_user_image_url";
    private String key_android_version = "key_android_version";

    private String key_contact_no = "key_contact_no";
    private String key_android_version_code = "key_android_version_code";
    private String key_social_sign_up = "key_social_sign_up";
    private String key_save_password = "key_save_password";
    private String key_first_name = "key_first_name";
    private String key_last_name = "key_last_name";
    private String key_manufacturer_version ="key_manufacturer_version";
    private String key_manufacturer_version_flag ="key_manufacturer_version_flag";

    private String key_local_country_info = "key_local_country_info";
    /**
     * Holds the Gson JSON of the sign-in response's device type preferences, an object keyed by
     * product type. The blocking-firmware, latest-firmware, manufacturer, remote model and
     * what's-new queries all parse this one entry on each call.
     */
    private String key_deviceTypePreferences = "key_deviceTypePreferences";
    /**
     * These two keys persist under names without the key_ prefix used elsewhere. Keep the strings
     * as they are so existing values are still read.
     */
    private String key_push_token  = "push_token";
    private String key_app_background  = "is_in_background";
    private String key_nac_command_status  = "key_nac_command_status";

    private String key_login_type  = "key_login_type";

    private String key_user_name  = "key_user_name";
    private String key_mobile_device_id  = "key_mobile_device_id";
    private String key_loc_permission_status  = "key_loc_permission_status";
    private String key_phone_permission_status  = "key_phone_permission_status";

    private String key_s_key  = "key_s_key";

    private String key_a_key  = "key_a_key";

    private String key_aws_session_token  = "key_aws_session_token";

    /**
     * When nothing has been stored, the gap getters return 3 for both temperature gaps and 5 for
     * humidity.
     */
    private String key_cal_temp_gap  = "key_cal_temp_gap";
    private String key_fah_temp_gap  = "key_fah_temp_gap";
    private String key_humidity_gap  = "key_humidity_gap";

    private String key_will_rating_work  = "key_will_rating_work";
    private String key_dummy_rating_algo  = "key_dummy_rating_algo";
    private String key_is_rating_required = "key_is_rating_required";

    private String key_is_filter_alert_enabled = "key_is_filter_alert_enabled";

    private String key_is_filter_email_alert_enabled = "key_is_filter_email_alert_enabled";

    private String key_rating_never_ask_again = "key_rating_never_ask_again";

    private String key_is_app_crash = "key_is_app_crash";
    private String key_manual_ntp_difference_time = "key_manual_ntp_difference_time";
    private String key_is_manual_time_enabled = "key_is_manual_time_enabled";

    private String key_will_do_device_call = "key_will_do_device_call";

    private String key_is_bridge_will_connect = "key_is_bridge_will_connect";


    private String key_show_all_notification = "key_show_all_notification";
    private String key_is_dev_time_in_24_hrs = "key_is_dev_time_in_24_hrs";
    private String key_user_loc_display_msg = "key_user_loc_display_msg";

    //notification
    private String key_schedule_notification_status = "key_schedule_notification_status";
    private String key_comfy_notification_status = "key_comfy_notification_status";
    private String key_app_promotion_notification_status = "key_app_promotion_notification_status";
    private String key_app_geo_fence_notification_status = "key_app_geo_fence_notification_status";

    private String key_is_ble_flag_available="key_is_ble_flag_available";

    /**
     * The matching setters raise any smaller value to a floor of 20 devices and 4 zones, and the
     * getters default to those same numbers.
     */
    private String key_user_device_limit = "key_user_device_limit";
    private String key_user_zone_limit = "key_user_zone_limit";

    private String key_last_evaluated = "key_last_evaluated";

    private String key_cielo_linked_visited = "key_cielo_linked_visited";

    private String key_social_attention_dialog = "key_social_attention_dialog";

    private String key_visited_comfy_max = "key_visited_comfy_max";

    private String key_social_media_allow_transfer = "key_social_media_allow_transfer";

    private String key_thermostat_thresholds = "key_thermostat_thresholds";
    private String key_thermostat_selected_threshold_version = "key_thermostat_selected_threshold_version";

    private String key_thermostat_equipment_timers = "key_thermostat_equipment_timers";


    /**
     * Two of these constants persist under shorter strings than their names suggest, so the stored
     * key is the string value, not the constant name.
     */
    private static final String key_store_promotion_expired_ts = "key_store_promotion_expired_ts";
    private static final String key_store_promotion_id = "key_store_promo_id";
    private static final String key_store_promotion_locked = "key_store_promo_locked";
    private static final String key_store_promotion_valid_ts= "key_store_valid_ts";
    private static final String key_store_introduction_dialog= "key_store_introduction_dialog";
    private static final String key_store_promotion_timestamp_with_counter= "key_store_promotion_timestamp_with_counter";

    private static final String key_active_clean_elapsed_time= "key_active_clean_elapsed_time";

    @Inject
    public AppPreferencesHelper(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public boolean isLoggedIn() {
        // Reads false until setLoggedIn(true) runs, which updateSignInUserInfo does as its first
        // write.
        return mSharedPreferences.getBoolean(key_is_logged_in, false);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        mSharedPreferences.edit().putBoolean(key_is_logged_in, isLoggedIn).apply();
    }

    @Override
    public String getAccessToken() {
        // An empty string, not null, means no token has been stored.
        return mSharedPreferences.getString(key_access_token, "");
    }

    @Override
    public void setAccessToken(String mAccessTokenResponse) {
        mSharedPreferences.edit().putString(key_access_token, mAccessTokenResponse).apply();
    }

    @Override
    public String getRefreshToken() {
        return mSharedPreferences.getString(key_refresh_token, "");
    }

    @Override
    public void setRefreshToken(String mAccessTokenResponse) {
        mSharedPreferences.edit().putString(key_refresh_token, mAccessTokenResponse).apply();
    }

    @Override
    public long getExpiredToken() {
        // Zero means nothing stored. updateSignInUserInfo copies the response's expiresIn here
        // unchanged, so the unit is whatever that field carries.
        return mSharedPreferences.getLong(key_expired_in, 0);
    }

    @Override
    public void setExpiredToken(long mAccessTokenResponse) {
        mSharedPreferences.edit().putLong(key_expired_in, mAccessTokenResponse).apply();
    }

    /**
     * Copies the sign-in response into preferences one key at a time. Everything runs inside a
     * single try block. The first exception stops the remaining writes, and the writes made before
     * it stay applied. For instance, a non-numeric manufacture DB version can fail in
     * setManufacturerVersion. The
     * stored profile can then mix new values with values from an earlier session.
     */
    @Override
    public void updateSignInUserInfo(ResSignIn.SignInUser signInUser, int loginType,
                                     boolean isSharedUserLogin) {
        try {
            // The login flag is written first, so if a later write throws, the app still reads as
            // logged in.
            setLoggedIn(true);
            setAccessToken(signInUser.getAccessToken());

            setThermostatSelectedThresholdVersion(signInUser.getThresholdDefaultVersion());
            setThermostatEquipmentTimer(signInUser.getEquipmentTimers());

            // Reset to false before the redirect check so a transfer permission from an earlier
            // session does not survive when the new response no longer grants it.
            willAllowSocialAccountTransfer(false);
            // Transfer is allowed only when redirect is enabled and the account type string
            // contains the login type as a substring. For example, a value of "2,3" with loginType
            // 3 matches, because it contains "3".
            if(signInUser.getIsLoginRedirectEnabled()==1) {
                if(signInUser.getLoginRedirectAccountType()!=null
                        && !signInUser.getLoginRedirectAccountType().isEmpty()
                        && signInUser.getLoginRedirectAccountType().contains(String.valueOf(loginType))) {
                    willAllowSocialAccountTransfer(true);
                }
            }
            // Login type 0 refreshes both image URLs and then forces transfer off again,
            // overriding the redirect check. Type 3 refreshes only the cover URL. Every other type
            // leaves both URLs to the empty-value fallback below.
            if (loginType == 0) {
                setUserCoverUrl(signInUser.getUserCoverUrl());
                setUserImageUrl(signInUser.getUserImageUrl());
                setSocialSignIn(false);
                willAllowSocialAccountTransfer(false);
            } else {
                if(loginType == 3) {
                    setSocialSignIn(true);
                    setUserCoverUrl(signInUser.getUserCoverUrl());
                } else {
                    setSocialSignIn(true);
                }
            }

            // This fallback fills a URL only when none is stored yet, so for social logins a URL
            // kept from an earlier session is not overwritten.
            if (getUserCoverUrl().equalsIgnoreCase("")) {
                setUserCoverUrl(signInUser.getUserCoverUrl());
            }
            if (getUserImageUrl().equalsIgnoreCase("")) {
                setUserImageUrl(signInUser.getUserImageUrl());
            }

            // The device fetch flag is raised only for shared-user logins that report a device
            // count above zero or a device access flag of 1. All other logins clear it.
            if(isSharedUserLogin) {
                setGetDeviceCallGo((signInUser.getDeviceCount()>0 || signInUser.getHasDeviceAccess()==1));
            } else {
                setGetDeviceCallGo(false);
            }

            // putString with null removes the entry, so the next getLastEvaluatedKey returns null
            // and paging starts from the beginning.
            setLastEvaluatedKey(null);

            setRatingRequired(signInUser.getIsAndroidRatingRequired() == 1);
            setFilterAlertNotificationStatus(signInUser.getIsFilterAlertEnabled());
            setFilterEmailAlertNotificationStatus(signInUser.getIsFilterEmailEnabled());
            setLoginType(loginType);
            // Both limits pass through the setters' floors, so a response device limit of 10 is
            // saved as 20.
            setUserDeviceLimit(signInUser.getUserDeviceLimit());
            setUserZoneLimit(signInUser.getUserGroupLimit());
            setRefreshToken(signInUser.getRefreshToken());
            setExpiredToken(signInUser.getExpiresIn());
            setEmailId(signInUser.getEmailId());
            setAppNotificationStatus(signInUser.getIsAppActionsAlertEnabled());
            setUserId(signInUser.getUserId());
            setFirstName(signInUser.getFirstName());
            setLastName(signInUser.getLastName());

            // Dots are stripped before storing, so "1.2" becomes "12". setManufacturerVersion then
            // compares this value with the stored one and may clear the DB sync flag.
            if (signInUser.getManufactureDbVersion() != null) {
                setManufacturerVersion(signInUser.getManufactureDbVersion().replace(".",""));
            }
            setAndroidVersion(signInUser.getAndroidVersion());
            setIsBleAvailable(signInUser.getIsBleFlagAvailable());
            // A null or empty user name or contact number is stored as "N/A", which matches the
            // getUserName default.
            if (signInUser.getUserName() != null && !signInUser.getUserName().equalsIgnoreCase("")) {
                setUserName(signInUser.getUserName());
            } else {
                setUserName("N/A");
            }


            if (signInUser.getContactNo() != null && !signInUser.getContactNo().equalsIgnoreCase("")) {
                setContactNo(signInUser.getContactNo());
            } else {
                setContactNo("N/A");
            }

            Gson gson = new Gson();
            // The blob is replaced only when the response carries one. Otherwise the previous
            // session's JSON stays and keeps answering every firmware and manufacturer query.
            if (signInUser.getDeviceTypePreferences() != null) {
                setDeviceTypePreferences(gson.toJson(signInUser.getDeviceTypePreferences()));
            }

            // Only the first promotion in the list is kept. With none, the valid timestamp and id
            // are reset to 0 and an empty string, so an older promotion does not linger.
            if (signInUser.getDevicePromotions() != null && !signInUser.getDevicePromotions().isEmpty()) {
                setPromotionValidTs(signInUser.getDevicePromotions().get(0).getValidTillTs());
                setPromotionId(signInUser.getDevicePromotions().get(0).getId());
            } else {
                setPromotionValidTs(0);
                setPromotionId("");
            }

            setAndroidVersionCode(signInUser.getAndroidVersionCode());

        } catch (Exception e) {
            // The failure is printed and swallowed, so the caller gets no signal that the profile
            // was only partly written.
            e.printStackTrace();
        }
    }

    @Override
    public String getEmailId() {
        // Unlike most string getters here, this one returns null rather than an empty string when
        // no email is stored.
        return mSharedPreferences.getString(key_email_id, null);
    }

    @Override
    public void setEmailId(String emailId) {
        mSharedPreferences.edit().putString(key_email_id, emailId).apply();
    }

    @Override
    public int getAppNotificationStatus() {
        // The value stored under this key is the sign-in response's app-actions alert flag. It is
        // 0 when unset.
        return mSharedPreferences.getInt(key_notification_blocked, 0);
    }

    @Override
    public void setAppNotificationStatus(int notificationBlocked) {
        mSharedPreferences.edit().putInt(key_notification_blocked, notificationBlocked).apply();
    }


    @Override
    public boolean getNacCommandStatus() {
        // A boolean flag that only setNacCommandStatus writes. It is false when unset.
        return mSharedPreferences.getBoolean(key_nac_command_status, false);
    }

    @Override
    public void setNacCommandStatus(boolean isFailedCmd) {
        mSharedPreferences.edit().putBoolean(key_nac_command_status, isFailedCmd).apply();
    }


    @Override
    public String getUserId() {
        return mSharedPreferences.getString(key_user_id, "");
    }

    @Override
    public void setUserId(String userId) {
        mSharedPreferences.edit().putString(key_user_id, userId).apply();
    }

    @Override
    public String getUserCoverUrl() {
        return mSharedPreferences.getString(key_user_cover_url, "");
    }

    @Override
    public void setUserCoverUrl(String inCase) {
        mSharedPreferences.edit().putString(key_user_cover_url, inCase).apply();
    }

    @Override
    public String getUserImageUrl() {
        return mSharedPreferences.getString(key_user_image_url, "");
    }

    @Override
    public void setUserImageUrl(String inCase) {
        mSharedPreferences.edit().putString(key_user_image_url, inCase).apply();
    }

    @Override
    public String getAndroidVersion() {
        return mSharedPreferences.getString(key_android_version, "");
    }

    @Override
    public void setAndroidVersion(String userId) {
        mSharedPreferences.edit().putString(key_android_version, userId).apply();
    }

    @Override
    public String getContactNo() {
        return mSharedPreferences.getString(key_contact_no, "");
    }

    @Override
    public void setContactNo(String mAndroidVersionResponse) {
        mSharedPreferences.edit().putString(key_contact_no, mAndroidVersionResponse).apply();
    }

    @Override
    public int getAndroidVersionCode() {
        return mSharedPreferences.getInt(key_android_version_code, 0);
    }

    @Override
    public void setAndroidVersionCode(int androidVersionCode) {
        mSharedPreferences.edit().putInt(key_android_version_code, androidVersionCode).apply();
    }

    @Override
    public boolean isSocialSignIn() {
        // Written by updateSignInUserInfo: false for login type 0 and true for every other type.
        return mSharedPreferences.getBoolean(key_social_sign_up, false);
    }

    @Override
    public void setSocialSignIn(boolean isSignIn) {
        mSharedPreferences.edit().putBoolean(key_social_sign_up, isSignIn).apply();
    }

    @Override
    public String getLocalPwd() {
        // Returns "no_pwd" when nothing is stored, so an unset password can be told apart from one
        // that was saved.
        return mSharedPreferences.getString(key_save_password, "no_pwd");
    }

    @Override
    public void setLocalPwd(String pwd) {
        // The value is stored as is when Sha256Utils.isSHA256Hash accepts it, and otherwise as the
        // result of convertToSHA256. This way, saving a value the check accepts does not transform
        // it a second time.
        mSharedPreferences.edit().putString(key_save_password, Sha256Utils.isSHA256Hash(pwd) ? pwd : Sha256Utils.convertToSHA256(pwd)).apply();
    }

    @Override
    public String getFirstName() {
        return mSharedPreferences.getString(key_first_name, "");
    }

    @Override
    public void setFirstName(String pwd) {
        mSharedPreferences.edit().putString(key_first_name, pwd).apply();
    }

    @Override
    public String getLastName() {
        return mSharedPreferences.getString(key_last_name, "");
    }

    @Override
    public void setLastName(String pwd) {
        mSharedPreferences.edit().putString(key_last_name, pwd).apply();
    }

    @Override
    public String getManufacturerVersion() {
        // The default "1" lets Float.parseFloat in setManufacturerVersion succeed before any
        // version has been saved.
        return mSharedPreferences.getString(key_manufacturer_version, "1");
    }

    /**
     * When the DB is marked synced and the new version differs numerically from the stored one,
     * the flag is cleared so a resync follows. For example, stored "12" and new "13" clears it.
     * The new value is
     * written in every case, including when it is lower. While the flag is set, a non-numeric
     * stored or new value makes parseFloat throw before the write. That exception reaches the
     * caller.
     */
    @Override
    public void setManufacturerVersion(String version) {
        if (isDbSyncForManufacturer()) {
            float latest_version = Float.parseFloat(getManufacturerVersion());
            float current_version = Float.parseFloat(version);

            if (current_version != latest_version) {
                setDbSyncManufacturer(false);
            }
        }
        mSharedPreferences.edit().putString(key_manufacturer_version, version).apply();
    }

    @Override
    public void setDbSyncManufacturer(boolean isDbSynced) {
        // True marks the manufacturer DB as synced with the stored version. setManufacturerVersion
        // clears the flag when a numerically different version arrives.
        mSharedPreferences.edit().putBoolean(key_manufacturer_version_flag, isDbSynced).apply();
    }

    @Override
    public boolean isDbSyncForManufacturer() {
        return mSharedPreferences.getBoolean(key_manufacturer_version_flag, false);
    }



    @Override
    public String getPushToken() {
        // Falls back to AppUtils.EMPTY_VALUES rather than null when no push token is stored.
        return mSharedPreferences.getString(key_push_token, AppUtils.EMPTY_VALUES);
    }

    @Override
    public void setPushToken(String token) {
        mSharedPreferences.edit().putString(key_push_token, token).apply();
    }

    @Override
    public boolean isOnCreatedMethodCalled() {
        // The value persists under is_in_background but is read and written as whether onCreate
        // has run. Because it is persisted, it stays set across app restarts until it is written
        // false.
        return mSharedPreferences.getBoolean(key_app_background, false);
    }

    @Override
    public void setOnCreatedMethod(boolean isCalled) {
        mSharedPreferences.edit().putBoolean(key_app_background, isCalled).apply();
    }


    @Override
    public void setDeviceTypePreferences(String deviceTypePreferences) {
        mSharedPreferences.edit().putString(key_deviceTypePreferences, deviceTypePreferences).apply();
    }

    @Override
    public boolean getDeviceServerIdValue(String key) {
        // The caller supplies the full key, so these flags share one namespace with the fixed keys
        // above. A key equal to one of those names would read or overwrite that entry.
        return mSharedPreferences.getBoolean(key, false);
    }

    @Override
    public void setDeviceServerIdValue(String key, boolean isUserMac) {
        mSharedPreferences.edit().putBoolean(key, isUserMac).apply();
    }


    @Override
    public int getLoginType() {
        // The default login type is 1 when none is stored, not the 0 that updateSignInUserInfo
        // treats as the non-social path.
        return mSharedPreferences.getInt(key_login_type, 1);
    }

    @Override
    public void setLoginType(int type) {
        mSharedPreferences.edit().putInt(key_login_type, type).apply();
    }



    @Override
    public String getUserName() {
        return mSharedPreferences.getString(key_user_name, "N/A");
    }

    @Override
    public void setUserName(String userName) {
        mSharedPreferences.edit().putString(key_user_name, userName).apply();
    }

    @Override
    public String getMobileDeviceId() {
        // Returns a fixed placeholder id until setMobileDeviceId stores a real one.
        return mSharedPreferences.getString(key_mobile_device_id, "123456789");
    }

    @Override
    public void setMobileDeviceId(String userName) {
        mSharedPreferences.edit().putString(key_mobile_device_id, userName).apply();
    }



    @Override
    public boolean getNeverAskAgainLocPermission() {
        // Both never-ask-again permission flags default to false, meaning the permission may still
        // be requested.
        return mSharedPreferences.getBoolean(key_loc_permission_status, false);
    }

    @Override
    public void setNeverAskAgainLocPermission(boolean isNeverAsk) {
        mSharedPreferences.edit().putBoolean(key_loc_permission_status, isNeverAsk).apply();
    }



    @Override
    public boolean getNeverAskAgainPhonePermission() {
        return mSharedPreferences.getBoolean(key_phone_permission_status, false);
    }

    @Override
    public void setNeverAskAgainPhonePermission(boolean isNeverAsk) {
        mSharedPreferences.edit().putBoolean(key_phone_permission_status, isNeverAsk).apply();
    }

    @Override
    public String getSKey() {
        // These key and session token getters return an empty string when unset, and their setters
        // store the given string unchanged.
        return mSharedPreferences.getString(key_s_key, "");
    }

    @Override
    public void setSKey(String value) {
        mSharedPreferences.edit().putString(key_s_key, value).apply();
    }


    @Override
    public String getAKey() {
        return mSharedPreferences.getString(key_a_key, "");
    }

    @Override
    public void setAKey(String value) {
        mSharedPreferences.edit().putString(key_a_key, value).apply();
    }


    @Override
    public String getAwsSessionToken() {
        return mSharedPreferences.getString(key_aws_session_token, "");
    }

    @Override
    public void setAwsSessionToken(String value) {
        mSharedPreferences.edit().putString(key_aws_session_token, value).apply();
    }

    @Override
    public int getCalRoomGap() {
        return mSharedPreferences.getInt(key_cal_temp_gap, 3);
    }

    @Override
    public void setCalRoomGap(int value) {
        mSharedPreferences.edit().putInt(key_cal_temp_gap, value).apply();
    }

    @Override
    public int getFahRoomGap() {
        return mSharedPreferences.getInt(key_fah_temp_gap, 3);
    }

    @Override
    public void setFahRoomGap(int value) {
        mSharedPreferences.edit().putInt(key_fah_temp_gap, value).apply();
    }

    @Override
    public int getHumGap() {
        return mSharedPreferences.getInt(key_humidity_gap, 5);
    }

    @Override
    public void setHumGap(int value) {
        mSharedPreferences.edit().putInt(key_humidity_gap, value).apply();
    }

    @Override
    public boolean isRatingWork() {
        // willRatingWork writes and isRatingWork reads the same flag, which defaults to false.
        return mSharedPreferences.getBoolean(key_will_rating_work, false);
    }

    @Override
    public void willRatingWork(boolean value) {
        mSharedPreferences.edit().putBoolean(key_will_rating_work, value).apply();
    }

    @Override
    public boolean isNeverAskAgain() {
        return mSharedPreferences.getBoolean(key_rating_never_ask_again, false);
    }

    @Override
    public void setNeverAskAgain(boolean value) {
        mSharedPreferences.edit().putBoolean(key_rating_never_ask_again, value).apply();
    }

    @Override
    public int getDummyTimeForAlgo() {
        // Returns 3 when no value has been stored.
        return mSharedPreferences.getInt(key_dummy_rating_algo, 3);
    }

    @Override
    public void setDummyTimeForAlgo(int value) {
        mSharedPreferences.edit().putInt(key_dummy_rating_algo, value).apply();
    }

    @Override
    public boolean isRatingRequired() {
        // Written by updateSignInUserInfo as true only when the response's Android rating flag
        // equals 1.
        return mSharedPreferences.getBoolean(key_is_rating_required, false);
    }

    @Override
    public void setRatingRequired(boolean value) {
        mSharedPreferences.edit().putBoolean(key_is_rating_required, value).apply();
    }

    @Override
    public void setFilterAlertNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_is_filter_alert_enabled, value).apply();
    }

    @Override
    public int getFilterAlertNotificationStatus() {
        // The filter alert flags are stored as ints copied straight from the sign-in response, and
        // both read 0 when unset.
        return mSharedPreferences.getInt(key_is_filter_alert_enabled, 0);
    }

    @Override
    public void setFilterEmailAlertNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_is_filter_email_alert_enabled, value).apply();
    }

    @Override
    public int getFilterEmailAlertNotificationStatus() {
        return mSharedPreferences.getInt(key_is_filter_email_alert_enabled, 0);
    }

    @Override
    public boolean isAppCrashedLastTime() {
        return mSharedPreferences.getBoolean(key_is_app_crash, false);
    }

    @Override
    public void setAppCrashedLastTime(boolean value) {
        mSharedPreferences.edit().putBoolean(key_is_app_crash, value).apply();
    }

    @Override
    public int getManualNtpTimeDifference() {
        // An int difference that defaults to 0, so no offset applies until a caller stores one.
        return mSharedPreferences.getInt(key_manual_ntp_difference_time, 0);
    }

    @Override
    public void setManualNtpTimeDifference(int value) {
        mSharedPreferences.edit().putInt(key_manual_ntp_difference_time, value).apply();
    }


    @Override
    public boolean getManualTimeEnabled() {
        return mSharedPreferences.getBoolean(key_is_manual_time_enabled, false);
    }

    /**
     * Despite its is prefix, this method is the setter. getManualTimeEnabled reads the same key.
     */
    @Override
    public void isManualTimeEnabled(boolean enabled) {
        mSharedPreferences.edit().putBoolean(key_is_manual_time_enabled, enabled).apply();
    }

    @Override
    public void setGetDeviceCallGo(boolean willGoCall) {
        mSharedPreferences.edit().putBoolean(key_will_do_device_call, willGoCall).apply();
    }

    @Override
    public boolean willGetDeviceCallGo() {
        // False until updateSignInUserInfo sets it for a shared-user login that has devices or
        // device access.
        return mSharedPreferences.getBoolean(key_will_do_device_call, false);
    }

    @Override
    public void setBridgeWillConnect(boolean isBridgeWillConnect) {
        mSharedPreferences.edit().putBoolean(key_is_bridge_will_connect, isBridgeWillConnect).apply();
    }

    @Override
    public boolean getIsBridgeWillConnect() {
        return mSharedPreferences.getBoolean(key_is_bridge_will_connect, false);
    }

    @Override
    public void showUserLocDisplayMsg(boolean willShowMsg) {
        mSharedPreferences.edit().putBoolean(key_user_loc_display_msg, willShowMsg).apply();
    }

    @Override
    public boolean getUserLocDisplayMsg() {
        return mSharedPreferences.getBoolean(key_user_loc_display_msg, false);
    }

    /**
     * Decides whether a device must be blocked until its firmware is updated. It compares the
     * local "connector,gateway" firmware pair against the product's minimumBlockingFirmware pair
     * from the saved JSON. Each part has its dots removed and is converted to an int before the
     * integer comparison.
     */
    @Override
    public boolean willMiniStatBlockedDueToFw(EntityDeviceBasicInfoCopy deviceBasicInfoCopy, String localFw) {
        try {

            if (deviceBasicInfoCopy==null) {
                return false;
            }

            if (deviceBasicInfoCopy.getDeviceTypeVersion()==null) {
                return false;
            }

            if (localFw==null) {
                return false;
            }

            // A device whose FOTA-required flag is 0 is never blocked, whatever its versions.
            if (deviceBasicInfoCopy.getIsFotaRequired()==0) {
                return false;
            }

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return false;
            }


            JSONObject jsonObject=new JSONObject(deviceTypePreferencesString);
            // The product entry is looked up by the device type version string, so a device type
            // missing from the saved JSON is not blocked.
            JSONObject deviceTypeJsonObject= jsonObject.optJSONObject(deviceBasicInfoCopy.getDeviceTypeVersion());
            if (deviceTypeJsonObject==null) {
                return false;
            }

            // optString returns an empty string when the minimumBlockingFirmware key is absent,
            // and that string is then split like any other.
            String firmList = deviceTypeJsonObject.optString("minimumBlockingFirmware");
            String[] iotBoModeVersion = localFw.split(",");
            String[] serverVersion = firmList.split(",");

            if (serverVersion.length>0 && iotBoModeVersion.length>0) {
                // Example: server "1.2.0,3.0.1" gives 120 and 301, and local "1.1.9,3.0.1" gives
                // 119 and 301. Because 120 is greater than 119, the device is blocked.
                int serverIotVersion = AppUtils.convertStringToInt(serverVersion[0].replace(".",""));
                int serverGatewayVersion = AppUtils.convertStringToInt(serverVersion[1].replace(".",""));
                int iotBoModeVersionInt = AppUtils.convertStringToInt(iotBoModeVersion[0].replace(".",""));
                int gatewayVersionInt = AppUtils.convertStringToInt(iotBoModeVersion[1].replace(".",""));

                // The check is strictly above API 33: newer releases compare only the connector
                // part, while API 33 and below block when either part is under its minimum.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    //sdk tiramisu version 33
                    if (serverIotVersion>iotBoModeVersionInt) {
                        return true;
                    }
                } else {
                    if (serverIotVersion>iotBoModeVersionInt || serverGatewayVersion>gatewayVersionInt) {
                        return  true;
                    }
                }

            } else {
                return false;
            }

        } catch (Exception e) {
            // Any exception is printed and the method falls through to false, so unreadable data
            // leaves the device unblocked.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Applies the same rule as the overload above but reads the type version and FOTA flag from
     * the controller's deviceBasicInfo field. Keep the two overloads in step when changing the
     * rule.
     */
    @Override
    public boolean willMiniStatBlockedDueToFw(ApplianceRulesController splitDeviceModel, String localFw) {
        try {

            if (splitDeviceModel==null) {
                return false;
            }

            if (splitDeviceModel.deviceBasicInfo.getDeviceTypeVersion()==null) {
                return false;
            }

            if (localFw==null) {
                return false;
            }


            // As in the other overload, a FOTA-required flag of 0 short-circuits to not blocked.
            if (splitDeviceModel.deviceBasicInfo.getIsFotaRequired()==0) {
                return false;
            }

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return false;
            }
            JSONObject jsonObject=new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject= jsonObject.optJSONObject(splitDeviceModel.deviceBasicInfo.getDeviceTypeVersion());
            if (deviceTypeJsonObject==null) {
                return false;
            }

            String firmList = deviceTypeJsonObject.optString("minimumBlockingFirmware");


            String[] iotBoModeVersion = localFw.split(",");
            String[] serverVersion = firmList.split(",");

            if (serverVersion.length>0 && iotBoModeVersion.length>0) {
                int serverIotVersion = AppUtils.convertStringToInt(serverVersion[0].replace(".",""));
                int serverGatewayVersion = AppUtils.convertStringToInt(serverVersion[1].replace(".",""));
                int iotBoModeVersionInt = AppUtils.convertStringToInt(iotBoModeVersion[0].replace(".",""));
                int gatewayVersionInt = AppUtils.convertStringToInt(iotBoModeVersion[1].replace(".",""));

                // Same API split as above: only the connector part counts on releases newer than
                // API 33.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    //sdk tiramisu version 33
                    if (serverIotVersion>iotBoModeVersionInt) {
                        return true;
                    }
                } else {
                    if (serverIotVersion>iotBoModeVersionInt || serverGatewayVersion>gatewayVersionInt) {
                        return  true;
                    }
                }
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void setScheduleNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_schedule_notification_status, value).apply();
    }

    @Override
    public int getScheduleNotificationStatus() {
        return mSharedPreferences.getInt(key_schedule_notification_status, 0);
    }

    @Override
    public void setComfyNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_comfy_notification_status, value).apply();
    }

    @Override
    public int getComfyNotificationStatus() {
        return mSharedPreferences.getInt(key_comfy_notification_status, 0);
    }

    @Override
    public void setAppPromotionNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_app_promotion_notification_status, value).apply();
    }

    @Override
    public int getAppPromotionNotificationStatus() {
        // The promotion status defaults to 1, while the schedule, comfy and geo-fence statuses
        // default to 0.
        return mSharedPreferences.getInt(key_app_promotion_notification_status, 1);
    }

    @Override
    public void setGeoFenceNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_app_geo_fence_notification_status, value).apply();
    }

    @Override
    public int getGeoFenceNotificationStatus() {
        return mSharedPreferences.getInt(key_app_geo_fence_notification_status, 0);
    }

    @Override
    public boolean contains(String locationName) {
        // Tests for any key by name. getGeoFenceRadius returns "0.0" for an absent key, so this
        // test is the way to tell an absent radius from a stored "0.0".
        return mSharedPreferences.contains(locationName);
    }

    @Override
    public void setGeoFenceRadius(String locationName, String radius) {
        // The location name itself is the key, and the radius is kept as a string.
        mSharedPreferences.edit().putString(locationName,radius).apply();
    }

    @Override
    public String getGeoFenceRadius(String locationName) {
        return mSharedPreferences.getString(locationName,"0.0");
    }

    @Override
    public void saveMarkedLocationLatitude(String locationName, long latitude) {
        // Coordinates are stored as longs under whatever key the caller passes, and the getters
        // return -1 when that key is absent.
        mSharedPreferences.edit().putLong(locationName,latitude).apply();
    }

    @Override
    public void saveMarkedLocationLongitude(String locationName,long longitude) {
        mSharedPreferences.edit().putLong(locationName,longitude).apply();
    }

    @Override
    public long getMarkedLocationLatitude(String latitude) {
        return mSharedPreferences.getLong(latitude,-1);
    }

    @Override
    public long getMarkedLocationLongitude(String longitude) {
        return mSharedPreferences.getLong(longitude,-1);
    }

    @Override
    public void setIsBleAvailable(int isBleAvailable) {
        mSharedPreferences.edit().putInt(key_is_ble_flag_available, isBleAvailable).apply();
    }

    @Override
    public int getIsBleKeyAvailable() {
        // This getter reads the same key that setIsBleAvailable writes, and returns 0 when unset.
        return mSharedPreferences.getInt(key_is_ble_flag_available, 0);
    }

    @Override
    public int getUserDeviceLimit() {
        return mSharedPreferences.getInt(key_user_device_limit, 20);
    }

    @Override
    public void setUserDeviceLimit(int limit) {
        // Values under 20 are raised to 20, so 5 is stored as 20 while 35 is stored unchanged.
        if (limit<20) {
            limit = 20;
        }
        mSharedPreferences.edit().putInt(key_user_device_limit, limit).apply();
    }

    @Override
    public int getUserZoneLimit() {
        return mSharedPreferences.getInt(key_user_zone_limit, 4);
    }
    @Override
    public void setUserZoneLimit(int limit) {
        // Values under 4 are raised to 4, so 1 is stored as 4 while 6 is stored unchanged.
        if (limit<4) {
            limit = 4;
        }
        mSharedPreferences.edit().putInt(key_user_zone_limit, limit).apply();
    }

    /**
     * Returns true when there is nothing to compare against: no saved JSON, no entry for the type,
     * or a latestFw that does not split into exactly two parts. Otherwise both given versions must
     * reach the latest parts, and only an exception yields false.
     */
    @Override
    public boolean isLatestVersionMatched(String deviceTypeVersion, int iot_version, int sub_bno_version) {
        try {

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return true;
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(deviceTypeVersion);
            if (deviceTypeJsonObject == null) {
                return true;
            }

            String latesVersionString = deviceTypeJsonObject.optString("latestFw");
            if (latesVersionString == null) {
                return true;
            }

            String[] latestVersionArray = AppUtils.splitConversion(latesVersionString, ",");

            if (latestVersionArray.length != 2) {
                return true;
            }

            // Example: latestFw "2.1.0,1.0.5" gives 210 and 105. An iot version of 210 with a sub
            // version of 104 returns false, because 104 is below 105.
            int latest_iot_version = AppUtils.convertStringToInt(latestVersionArray[0].replace(".", ""));
            int latest_sub_bno_version = AppUtils.convertStringToInt(latestVersionArray[1].replace(".", ""));

            return (iot_version >= latest_iot_version && sub_bno_version >= latest_sub_bno_version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Looks up remoteModelId as a key inside the product's object and returns true only for an int
     * value of exactly 1. A missing key makes getInt throw, and the catch turns that into false.
     */
    @Override
    public boolean getPopularRemoteModelStatus(String productType, String remoteModelId) {
        try {

            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return false;
            }

            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return false;
            }

            int status = deviceTypeJsonObject.getInt(remoteModelId);
            return (status==1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public List<Integer> getPopularManufacturer(String productType, String key) {
        // Every return path hands back this same list, so callers always get a list, possibly
        // empty, and never null.
        List<Integer> manufacturerIDList = new ArrayList<>();

        try {

            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return manufacturerIDList;
            }

            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return manufacturerIDList;
            }

            JSONArray jsonArray = deviceTypeJsonObject.optJSONArray(key);
            if (jsonArray==null) {
                return  manufacturerIDList;
            }

            if (jsonArray.length()==0) {
                return manufacturerIDList;
            }

            for (int j=0; j<jsonArray.length(); j++) {
                // getInt throws on a non-numeric element. Entries added before that element stay
                // in the returned list.
                manufacturerIDList.add(jsonArray.getInt(j));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return manufacturerIDList;
    }

    @Override
    public boolean isAllowSocialAccountTransfer() {
        return mSharedPreferences.getBoolean(key_social_media_allow_transfer, false);
    }

    @Override
    public void willAllowSocialAccountTransfer(boolean required) {
        // updateSignInUserInfo resets this flag to false and then sets it to true only under the
        // redirect rule there.
        mSharedPreferences.edit().putBoolean(key_social_media_allow_transfer, required).apply();
    }

    @Override
    public void setLastEvaluatedKey(String value) {
        mSharedPreferences.edit().putString(key_last_evaluated, value).apply();
    }

    @Override
    public String getLastEvaluatedKey() {
        // Returns null when unset or after updateSignInUserInfo has cleared it at sign-in.
        return mSharedPreferences.getString(key_last_evaluated, null);
    }

    @Override
    public void setVisitedCieloLinked(boolean value) {
        mSharedPreferences.edit().putBoolean(key_cielo_linked_visited, value).apply();
    }

    @Override
    public boolean isVisitedCieloLinked() {
        return mSharedPreferences.getBoolean(key_cielo_linked_visited, false);
    }

    @Override
    public void setIsShowAttentionDialog(String isShow) {
        mSharedPreferences.edit().putString(key_social_attention_dialog, isShow).apply();
    }

    @Override
    public String getIsShowAttentionDialog() {
        // Stored as a string rather than a boolean, and null when nothing has been saved.
        return mSharedPreferences.getString(key_social_attention_dialog, null);
    }

    @Override
    public void setVisitedComfyMax(boolean value) {
        mSharedPreferences.edit().putBoolean(key_visited_comfy_max, value).apply();
    }

    @Override
    public boolean isVisitedComfyMax() {
        return mSharedPreferences.getBoolean(key_visited_comfy_max, false);
    }

    /**
     * Returns the server's latestFw string when the device already matches or exceeds it on both
     * parts, and the device's own local_version otherwise. Missing data also returns
     * local_version, while a null local_version returns an empty string.
     */
    @Override
    public String getLatestVersion(String productType, String local_version) {
        if (local_version == null) {
            return "";
        }
        try {

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return local_version;
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return local_version;
            }

            String latestVersionString = deviceTypeJsonObject.optString("latestFw");

            String[] latestVersionArray = AppUtils.splitConversion(latestVersionString, ",");

            if (latestVersionArray.length != 2) {
                return local_version;
            }

            int latest_iot_version = AppUtils.convertStringToInt(latestVersionArray[0].replace(".", ""));
            int latest_sub_bno_version = AppUtils.convertStringToInt(latestVersionArray[1].replace(".", ""));

            String[] local_version_array = AppUtils.splitConversion(local_version, ",");
            if (local_version_array.length != 2) {
                // When the local string is not a two-part pair, the server's latestFw string is
                // returned instead of the local one.
                return latestVersionString;
            }

            int iot_version = AppUtils.convertStringToInt(local_version_array[0].replace(".", ""));
            int sub_bno_version = AppUtils.convertStringToInt(local_version_array[1].replace(".", ""));

            // Example: latest "2.1.0,1.0.5" with local "2.1.0,1.0.4" gives 210 and 104 against 210
            // and 105. Since 104 is below 105, local_version is returned.
            if (iot_version >= latest_iot_version && sub_bno_version >= latest_sub_bno_version) {
                return latestVersionString;
            } else {
                return local_version;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return local_version;
    }

    /**
     * Returns the raw latestFw string without any comparison. When the product entry exists but
     * lacks latestFw, optString gives an empty string rather than local_version.
     */
    @Override
    public String getLatestDeviceVersion(String productType, String local_version) {
        try {

            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return local_version;
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return local_version;
            }

            return deviceTypeJsonObject.optString("latestFw");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return local_version;
    }

    /**
     * True means the device needs no update, or that there is nothing to compare against: a null
     * argument, no saved JSON, no entry for the product, or a version that is not a two-part pair.
     * An exception while parsing returns false.
     */
    @Override
    public boolean isLatestDeviceVersionAvailable(String productType, String local_version,
                                                  boolean isForceUpdate, boolean isBleUpdate) {
        if (productType == null) {
            return true;
        }
        if (local_version == null) {
            return true;
        }
        int latest_iot_version;
        int latest_sub_bno_version;
        int iot_version;
        int sub_bno_version;
        boolean isBi11;
        try {

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return true;
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return true;
            }

            String[] latestVersionArray = AppUtils.splitConversion(deviceTypeJsonObject.optString("latestFw"), ",");
            if (latestVersionArray.length != 2) {
                return true;
            }

            latest_iot_version = AppUtils.convertStringToInt(latestVersionArray[0].replace(".", ""));
            latest_sub_bno_version = AppUtils.convertStringToInt(latestVersionArray[1].replace(".", ""));

            String[] local_version_array = AppUtils.splitConversion(local_version, ",");
            if (local_version_array.length != 2) {
                return true;
            }

            iot_version = AppUtils.convertStringToInt(local_version_array[0].replace(".", ""));
            sub_bno_version = AppUtils.convertStringToInt(local_version_array[1].replace(".", ""));

            // The BLE path returns here, before the BI11 exemption below. Above API 33 it compares
            // only the iot part, and otherwise both parts must reach the latest.
            if (isBleUpdate) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    // only the iot version is compared above sdk 33
                    return iot_version >= latest_iot_version;
                }
                return iot_version >= latest_iot_version && sub_bno_version >= latest_sub_bno_version;
            }

            // Computed inside the try so a failure here also returns false. The final comparison
            // runs after the try, using the versions parsed above.
            isBi11 = productType.equals(EnumProductTypeVersion.BI11.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // BI11 devices with both versions below 300 are treated as up to date
        if (isBi11 && iot_version < 300 && sub_bno_version < 300) {
            return true;
        }
        // Example: latestFw "3.1.0,2.0.0" gives 310 and 200. A non-BI11 local "3.1.0,1.9.9" gives
        // 310 and 199, so the result is false.
        return iot_version >= latest_iot_version && sub_bno_version >= latest_sub_bno_version;
    }

    @Override
    public String getWhatsNew(String productType) {
        try {

            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return "";
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return "";
            }

            // optString gives an empty string when the product entry has no whatsNew, which
            // matches the other fallbacks in this method.
            return deviceTypeJsonObject.optString("whatsNew");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns 1 only when exactly one of the two parts is at or above the latest, and 0 in every
     * other case, including missing data and exceptions.
     */
    @Override
    public int oneFwUpdated(String productType, String local_version) {
        try {

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return 0;
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return 0;
            }

            String latestVersionString = deviceTypeJsonObject.optString("latestFw");
            if (latestVersionString == null) {
                return 0;
            }

            String[] latestVersionArray = AppUtils.splitConversion(latestVersionString, ",");

            if (latestVersionArray.length != 2) {
                return 0;
            }

            int latest_iot_version = AppUtils.convertStringToInt(latestVersionArray[0].replace(".", ""));
            int latest_sub_bno_version = AppUtils.convertStringToInt(latestVersionArray[1].replace(".", ""));

            String[] local_version_array = AppUtils.splitConversion(local_version, ",");
            if (local_version_array.length != 2) {
                return 0;
            }

            int iot_version = AppUtils.convertStringToInt(local_version_array[0].replace(".", ""));
            int sub_bno_version = AppUtils.convertStringToInt(local_version_array[1].replace(".", ""));

            // Example with latest 210 and 105: local 210 and 105 gives 0, local 210 and 100 gives
            // 1, and local 200 and 100 gives 0.
            if (iot_version >= latest_iot_version && sub_bno_version >= latest_sub_bno_version) {
                return 0;
            } else if ((iot_version >= latest_iot_version || sub_bno_version >= latest_sub_bno_version)) {
                return 1;
            } else {
                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String getPromotionId() {
        // Written by updateSignInUserInfo from the first device promotion. It is empty when the
        // response had none.
        return mSharedPreferences.getString(key_store_promotion_id, "");
    }

    @Override
    public void setPromotionId(String value) {
        mSharedPreferences.edit().putString(key_store_promotion_id, value).apply();
    }

    @Override
    public long getPromotionValidTs() {
        return mSharedPreferences.getLong(key_store_promotion_valid_ts, 0);
    }

    @Override
    public void setPromotionValidTs(long value) {
        mSharedPreferences.edit().putLong(key_store_promotion_valid_ts, value).apply();
    }

    @Override
    public String getWillShowIntroductionDialog() {
        // Kept as a string and null until a value is saved. The same applies to the promotion
        // timestamp-with-counter entry below.
        return mSharedPreferences.getString(key_store_introduction_dialog, null);
    }

    @Override
    public void setWillShowIntroductionDialog(String value) {
        mSharedPreferences.edit().putString(key_store_introduction_dialog, value).apply();
    }

    @Override
    public String getWillShowPromotionTimestampWithCounter() {
        return mSharedPreferences.getString(key_store_promotion_timestamp_with_counter, null);
    }

    @Override
    public void setWillShowPromotionTimestampWithCounter(String value) {
        mSharedPreferences.edit().putString(key_store_promotion_timestamp_with_counter, value).apply();
    }

    @Override
    public int getPromotionLockedStatus() {
        // An int status that reads 0 until setPromotionLockedStatus stores another value.
        return mSharedPreferences.getInt(key_store_promotion_locked, 0);
    }

    @Override
    public void setPromotionLockedStatus(int value) {
        mSharedPreferences.edit().putInt(key_store_promotion_locked, value).apply();
    }

    @Override
    public long getPromotionExpiredTs() {
        return mSharedPreferences.getLong(key_store_promotion_expired_ts, 0);
    }

    @Override
    public void setPromotionExpiredTs(long value) {
        mSharedPreferences.edit().putLong(key_store_promotion_expired_ts, value).apply();
    }

    @Override
    public void setThermostatThreshold(String thresholds) {
        mSharedPreferences.edit().putString(key_thermostat_thresholds, thresholds).apply();
    }

    @Override
    public String getThermostatThreshold() {
        // The thresholds are kept as one string and read as null until saved.
        return mSharedPreferences.getString(key_thermostat_thresholds, null);
    }

    @Override
    public void setThermostatSelectedThresholdVersion(int version) {
        mSharedPreferences.edit().putInt(key_thermostat_selected_threshold_version, version).apply();
    }

    @Override
    public int getThermostatSelectedThresholdVersion() {
        // updateSignInUserInfo writes this from the response's default threshold version, and it
        // reads 0 when unset.
        return mSharedPreferences.getInt(key_thermostat_selected_threshold_version, 0);
    }


    /**
     * Appends isValid, a colon and publishId to the builder, so true and "42" produce "true:42",
     * and a null publishId appends "null". Being static, it touches no preferences and needs no
     * instance.
     */
    public static void appendPromotionInfo(StringBuilder stringBuilder, boolean isValid, String publishId) {
        stringBuilder.append(isValid);
        stringBuilder.append(":");
        stringBuilder.append(publishId);
    }

    /**
     * Builds a map with manufacturersList and remoteModels lists for one product type from the
     * saved JSON. Any failure leaves the map empty or partly filled and returns it rather than
     * throwing.
     */
    @Override
    public HashMap<String, List<Integer>> fetchDeviceTypePreferences(String type) {
        HashMap<String, List<Integer>> preferencesHashMap = new HashMap<>();
        try {
            // One product type from EnumProductTypeVersion gets an empty map without reading
            // preferences. A null type throws here, and the catch also returns the empty map.
            if(type.equalsIgnoreCase(EnumProductTypeVersion.BREEZ_BB_01.getType())){
                return preferencesHashMap;
            }
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return preferencesHashMap;
            }

            JSONObject deviceTypeObject = new JSONObject(deviceTypePreferencesString);
            // getJSONObject and getJSONArray throw on a missing key. Because both arrays are
            // fetched before either loop, the map stays empty unless the entry has both.
            JSONObject preferencesObject = deviceTypeObject.getJSONObject(type);
            JSONArray manufacturerListArray = preferencesObject.getJSONArray("manufacturersList");
            JSONArray remoteModelArray = preferencesObject.getJSONArray("remoteModels");

            List<Integer> tmpList = new ArrayList<>();

            for (int i = 0; i < manufacturerListArray.length(); i++) {
                tmpList.add(manufacturerListArray.getInt(i));
            }
            preferencesHashMap.put("manufacturersList", tmpList);

            // A fresh list is needed here. Reusing tmpList would add the remote models to the list
            // already stored under manufacturersList.
            tmpList = new ArrayList<>();
            for (int i = 0; i < remoteModelArray.length(); i++) {
                tmpList.add(remoteModelArray.getInt(i));
            }
            // If a remote model element fails getInt, the map keeps manufacturersList but has no
            // remoteModels entry.
            preferencesHashMap.put("remoteModels", tmpList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return preferencesHashMap;
    }

    @Override
    public boolean fetchShowPreferredOnly(String productType) {
        try {
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return false;
            }

            JSONObject deviceTypeObjectFromPreference = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeObject = deviceTypeObjectFromPreference.optJSONObject(productType);
            if (deviceTypeObject == null) {
                return false;
            }
            // optInt returns 0 for a missing or non-numeric flag, so only a stored non-zero flag
            // gives true.
            return (deviceTypeObject.optInt("showPrefferedManufacturersOnly") != 0);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Records on the BleManager singleton which firmware parts the device needs instead of
     * returning a result. A null argument, missing data, a non-pair version or an exception
     * returns without a call, leaving the previously set process state unchanged.
     */
    @Override
    public void decideWhichFwWillHaveOnMiniStat(String productType, String local_version) {

        if (productType==null) {
            return;
        }

        if (local_version == null) {
            return ;
        }
        try {

            // check iotbomode connector version and gateway version
            String deviceTypePreferencesString = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (deviceTypePreferencesString == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(deviceTypePreferencesString);
            JSONObject deviceTypeJsonObject = jsonObject.optJSONObject(productType);
            if (deviceTypeJsonObject == null) {
                return;
            }

            String latesVersionString = deviceTypeJsonObject.optString("latestFw");

            String[] latestVersionArray = AppUtils.splitConversion(latesVersionString, ",");

            if (latestVersionArray.length != 2) {
                return;
            }

            int latest_iot_version = AppUtils.convertStringToInt(latestVersionArray[0].replace(".", ""));
            int latest_sub_bno_version = AppUtils.convertStringToInt(latestVersionArray[1].replace(".", ""));

            String[] local_version_array = AppUtils.splitConversion(local_version, ",");
            if (local_version_array.length != 2) {
                return;
            }

            int iot_version = AppUtils.convertStringToInt(local_version_array[0].replace(".", ""));
            int sub_bno_version = AppUtils.convertStringToInt(local_version_array[1].replace(".", ""));

            // This branch covers API levels above 33, where only the iot part is considered. For
            // example, latest 210 against local 200 sets IS_ST_WILL_START.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                if (latest_iot_version>iot_version) {
                    // only iot version will update.
                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_ST_WILL_START);
                } else  {
                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.NONE);
                }
            } else {
                // Example: latest 210 and 105 against local 200 and 100 sets IS_BOTH_WILL_START.
                // Local 210 and 100 would instead set IS_BLE_MODULE_WILL_START.
                if (latest_iot_version>iot_version && latest_sub_bno_version>sub_bno_version) {
                    // both iot and sub bno versions will update.
                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START);
                } else if (latest_iot_version>iot_version) {
                    // only iot version will update.
                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_ST_WILL_START);
                } else if (latest_sub_bno_version>sub_bno_version) {
                    // only sub bno version will update
                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_BLE_MODULE_WILL_START);
                } else {
                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.NONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setActiveCleanElapsedTime(long elapsedTime) {
        mSharedPreferences.edit().putLong(key_active_clean_elapsed_time, elapsedTime).apply();
    }

    @Override
    public long getActiveCleanElapsedTime() {
        // Stored as a long that reads 0 until setActiveCleanElapsedTime saves a value.
        return mSharedPreferences.getLong(key_active_clean_elapsed_time, 0);
    }

    @Override
    public void setThermostatEquipmentTimer(String value) {
        mSharedPreferences.edit().putString(key_thermostat_equipment_timers, value).apply();
    }

    @Override
    public String geThermostatEquipmentTimer() {
        // updateSignInUserInfo stores the response's equipment timers string here, and this
        // returns null before any sign-in.
        return mSharedPreferences.getString(key_thermostat_equipment_timers, null);
    }


}
