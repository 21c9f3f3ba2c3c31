/*
 * Keeps the app's settings and signed-in user data in one Android SharedPreferences store, with
 * one string key per value, and checks device firmware against a per-device-type JSON catalog kept
 * in the same store. Most methods are single-key getters and setters that return a fixed default
 * when the key has never been written. updateSignInUserInfo copies a sign-in response into many of
 * these keys, including the catalog, which setDeviceTypePreferences saves as one JSON string. The
 * firmware and manufacturer queries re-parse that string on every call, look up the object for one
 * device type, and fall back to a default when the catalog, the entry or a field is missing.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.SharedPreferences;
import android.os.Build;

import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.network.response.ResSignIn;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SharedAppPreferences implements AppSettings {

    /**
     * Backing store for every value in this class; each setter calls apply(), so the new value can
     * be read back from memory at once while the disk write finishes in the background.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * The values of these key fields are the names already on disk, so changing a value makes the
     * data stored under the old name unreachable; the field name is only a handle.
     */
    private String key_is_logged_in = "key_is_logged_in";
    private String key_refresh_token = "key_refresh_token";
    private String key_access_token = "key_access_token";
    private String key_expired_in = "key_expired_in";
    private String key_email_id = "key_email_id";
    private String key_notification_blocked = "key_notification_blocked";
    private String key_user_id = "key_user_id";
    private String key_user_image_url = "key_user_image_url";
    private String key_android_version = "key_android_version";
    private String key_contact_no = "key_contact_no";
    private String key_android_version_code = "key_android_version_code";
    private String key_social_sign_up = "key_social_sign_up";
    private String key_save_password = "key_save_password";
    private String key_first_name = "key_first_name";
    private String key_last_name = "key_last_name";
    private String key_manufacturer_version = "key_manufacturer_version";
    private String key_manufacturer_version_flag = "key_manufacturer_version_flag";
    private String key_local_country_info = "key_local_country_info";
    private String key_deviceTypePreferences = "key_deviceTypePreferences";
    /**
     * The stored name here differs from the field name; code that reads the raw preferences must
     * use the value.
     */
    private String key_push_token = "push_token";
    /**
     * Also differs from the field name, and isOnCreatedMethodCalled and setOnCreatedMethod read
     * and write this key.
     */
    private String key_app_background = "is_in_background";
    private String key_nac_command_status = "key_nac_command_status";
    private String key_login_type = "key_login_type";
    private String key_user_name = "key_user_name";
    private String key_mobile_device_id = "key_mobile_device_id";
    private String key_loc_permission_status = "key_loc_permission_status";
    private String key_phone_permission_status = "key_phone_permission_status";
    private String key_s_key = "key_s_key";
    private String key_a_key = "key_a_key";
    private String key_aws_session_token = "key_aws_session_token";
    private String key_cal_temp_gap = "key_cal_temp_gap";
    private String key_fah_temp_gap = "key_fah_temp_gap";
    private String key_humidity_gap = "key_humidity_gap";
    private String key_will_rating_work = "key_will_rating_work";
    private String key_dummy_rating_algo = "key_dummy_rating_algo";
    private String key_is_rating_required = "key_is_rating_required";
    private String key_is_filter_alert_enabled = "key_is_filter_alert_enabled";
    private String key_is_filter_email_alert_enabled = "key_is_filter_email_alert_enabled";
    private String key_rating_never_ask_again = "key_rating_never_ask_again";
    private String key_is_app_crash = "key_is_app_crash";
    private String key_will_do_device_call = "key_will_do_device_call";
    private String key_is_bridge_will_connect = "key_is_bridge_will_connect";
    private String key_user_loc_display_msg = "key_user_loc_display_msg";
    private String key_schedule_notification_status = "key_schedule_notification_status";
    private String key_comfy_notification_status = "key_comfy_notification_status";
    private String key_app_promotion_notification_status = "key_app_promotion_notification_status";
    private String key_app_geo_fence_notification_status = "key_app_geo_fence_notification_status";
    private String key_is_ble_flag_available = "key_is_ble_flag_available";
    private String key_user_device_limit = "key_user_device_limit";
    private String key_user_zone_limit = "key_user_zone_limit";
    private String key_last_evaluated = "key_last_evaluated";
    private String key_cielo_linked_visited = "key_cielo_linked_visited";
    private String key_social_attention_dialog = "key_social_attention_dialog";
    private final String key_store_introduction_dialog = "key_store_introduction_dialog";
    private final String key_store_promotion_timestamp_with_counter = "key_store_promotion_timestamp_with_counter";
    private String key_visited_comfy_max = "key_visited_comfy_max";
    private String key_social_media_allow_transfer = "key_social_media_allow_transfer";
    private final String key_store_promotion_valid_ts = "key_store_valid_ts";
    private final String key_store_promotion_id = "key_store_promo_id";
    private final String key_store_promotion_expired_ts = "key_store_promotion_expired_ts";
    private final String key_store_promotion_locked = "key_store_promo_locked";
    private final String key_active_clean_elapsed_time = "key_active_clean_elapsed_time";
    private String key_thermostat_thresholds = "key_thermostat_thresholds";
    private String key_thermostat_selected_threshold_version = "key_thermostat_selected_threshold_version";
    private String key_thermostat_equipment_timers = "key_thermostat_equipment_timers";
    /**
     * Holds the clock offset in seconds written by setManualUtcTime, not a timestamp.
     */
    private final String KEY_MANUAL_TS  = "key_manual_ts";
    private String key_social_token_id = "key_social_token_id";
    /**
     * The given preferences object is used as is; every instance built on the same object shares
     * the same values.
     */
    public SharedAppPreferences(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    @Override
    public void setSocialTokenId(String socialTokenId) {
        mSharedPreferences.edit().putString(key_social_token_id, socialTokenId).apply();
    }

    /**
     * Returns an empty string, not null, when no social token was ever stored.
     */
    @Override
    public String getSocialTokenId() {
        return mSharedPreferences.getString(key_social_token_id, "");
    }

    @Override
    public void setThermostatSelectedThresholdVersion(int selectedThresholdDefaultVersion) {
        mSharedPreferences.edit().putInt(key_thermostat_selected_threshold_version, selectedThresholdDefaultVersion).apply();
    }

    /**
     * Defaults to 0 until a sign-in stores the server's threshold version.
     */
    @Override
    public int getThermostatSelectedThresholdVersion() {
        return mSharedPreferences.getInt(key_thermostat_selected_threshold_version, 0);
    }

    @Override
    public void setThermostatEquipmentTimer(String equipmentTimers) {
        mSharedPreferences.edit().putString(key_thermostat_equipment_timers, equipmentTimers).apply();
    }

    /**
     * Returns null when nothing was stored, unlike the many string getters here that default to an
     * empty string.
     */
    @Override
    public String geThermostatEquipmentTimer() {
        return mSharedPreferences.getString(key_thermostat_equipment_timers, null);
    }

    @Override
    public void setThermostatThreshold(String thresholds) {
        mSharedPreferences.edit().putString(key_thermostat_thresholds, thresholds).apply();
    }

    @Override
    public String getThermostatThreshold() {
        return mSharedPreferences.getString(key_thermostat_thresholds, null);
    }

    @Override
    public void setActiveCleanElapsedTime(long activeCleanElapsedTime) {
        mSharedPreferences.edit().putLong(key_active_clean_elapsed_time, activeCleanElapsedTime).apply();
    }

    /**
     * Defaults to 0 when no elapsed time was recorded.
     */
    @Override
    public long getActiveCleanElapsedTime() {
        return mSharedPreferences.getLong(key_active_clean_elapsed_time, 0);
    }

    @Override
    public void setPromotionId(String infoId) {
        mSharedPreferences.edit().putString(key_store_promotion_id, infoId).apply();
    }

    /**
     * updateSignInUserInfo writes an empty string when the sign-in has no promotions, so the empty
     * string and the unset default look the same to callers.
     */
    @Override
    public String getPromotionId() {
        return mSharedPreferences.getString(key_store_promotion_id, "");
    }

    @Override
    public void setPromotionValidTs(long ts) {
        mSharedPreferences.edit().putLong(key_store_promotion_valid_ts, ts).apply();
    }

    /**
     * Defaults to 0, the same value updateSignInUserInfo writes when no promotion came with the
     * sign-in.
     */
    @Override
    public long getPromotionValidTs() {
        return mSharedPreferences.getLong(key_store_promotion_valid_ts, 0);
    }

    @Override
    public void setPromotionExpiredTs(long ts) {
        mSharedPreferences.edit().putLong(key_store_promotion_expired_ts, ts).apply();
    }

    @Override
    public long getPromotionExpiredTs() {
        return mSharedPreferences.getLong(key_store_promotion_expired_ts, 0);
    }

    @Override
    public void setPromotionLockedStatus(int value) {
        mSharedPreferences.edit().putInt(key_store_promotion_locked, value).apply();
    }

    /**
     * An int rather than a boolean, so callers can store more than two states; the default is 0.
     */
    @Override
    public int getPromotionLockedStatus() {
        return mSharedPreferences.getInt(key_store_promotion_locked, 0);
    }

    /**
     * Besides direct callers, updateSignInUserInfo writes this flag several times in one pass, and
     * the last write wins.
     */
    @Override
    public void willAllowSocialAccountTransfer(boolean isAllowed) {
        mSharedPreferences.edit().putBoolean(key_social_media_allow_transfer, isAllowed).apply();
    }

    @Override
    public boolean isAllowSocialAccountTransfer() {
        return mSharedPreferences.getBoolean(key_social_media_allow_transfer, false);
    }

    @Override
    public void setVisitedComfyMax(boolean value) {
        mSharedPreferences.edit().putBoolean(key_visited_comfy_max, value).apply();
    }

    @Override
    public boolean isVisitedComfyMax() {
        return mSharedPreferences.getBoolean(key_visited_comfy_max, false);
    }

    @Override
    public void setWillShowIntroductionDialog(String appVersion) {
        mSharedPreferences.edit().putString(key_store_introduction_dialog, appVersion).apply();
    }

    /**
     * Returns null until a value has been stored.
     */
    @Override
    public String getWillShowIntroductionDialog() {
        return mSharedPreferences.getString(key_store_introduction_dialog, null);
    }

    @Override
    public void setWillShowPromotionTimestampWithCounter(String timestampWithCounter) {
        mSharedPreferences.edit().putString(key_store_promotion_timestamp_with_counter, timestampWithCounter).apply();
    }

    /**
     * Returns null until a value has been stored; the stored value is a single string that the
     * caller builds and parses itself.
     */
    @Override
    public String getWillShowPromotionTimestampWithCounter() {
        return mSharedPreferences.getString(key_store_promotion_timestamp_with_counter, null);
    }

    @Override
    public void setVisitedCieloLinked(boolean willShow) {
        mSharedPreferences.edit().putBoolean(key_cielo_linked_visited, willShow).apply();
    }

    @Override
    public boolean isVisitedCieloLinked() {
        return mSharedPreferences.getBoolean(key_cielo_linked_visited, false);
    }

    @Override
    public void setIsShowAttentionDialog(String value) {
        mSharedPreferences.edit().putString(key_social_attention_dialog, value).apply();
    }

    /**
     * Returns null until a value has been stored.
     */
    @Override
    public String getIsShowAttentionDialog() {
        return mSharedPreferences.getString(key_social_attention_dialog, null);
    }

    @Override
    public void setLastEvaluatedKey(String key) {
        mSharedPreferences.edit().putString(key_last_evaluated, key).apply();
    }

    /**
     * Returns null both when never set and after updateSignInUserInfo clears it by storing null.
     */
    @Override
    public String getLastEvaluatedKey() {
        return mSharedPreferences.getString(key_last_evaluated, null);
    }

    @Override
    public void setUserDeviceLimit(int limit) {
        // The limit never drops below 20: a server value of 5 is stored as 20, while 50 is stored
        // as 50.
        limit = Math.max(limit, 20);
        mSharedPreferences.edit().putInt(key_user_device_limit, limit).apply();
    }

    @Override
    public int getUserDeviceLimit() {
        // The default of 20 matches the floor that the setter enforces.
        return mSharedPreferences.getInt(key_user_device_limit, 20);
    }

    @Override
    public void setUserZoneLimit(int limit) {
        // The zone limit never drops below 4: 2 is stored as 4, while 10 stays 10.
        limit = Math.max(limit, 4);
        mSharedPreferences.edit().putInt(key_user_zone_limit, limit).apply();
    }

    @Override
    public int getUserZoneLimit() {
        // The default of 4 matches the floor that the setter enforces.
        return mSharedPreferences.getInt(key_user_zone_limit, 4);
    }

    @Override
    public void setIsBleAvailable(int value) {
        mSharedPreferences.edit().putInt(key_is_ble_flag_available, value).apply();
    }

    /**
     * Reads the key written by setIsBleAvailable, which updateSignInUserInfo fills from the
     * sign-in response.
     */
    @Override
    public int getIsBleKeyAvailable() {
        return mSharedPreferences.getInt(key_is_ble_flag_available, 0);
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

    /**
     * Defaults to 1, while the other notification status getters here default to 0.
     */
    @Override
    public int getAppPromotionNotificationStatus() {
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
    public void showUserLocDisplayMsg(boolean value) {
        mSharedPreferences.edit().putBoolean(key_user_loc_display_msg, value).apply();
    }

    @Override
    public boolean getUserLocDisplayMsg() {
        return mSharedPreferences.getBoolean(key_user_loc_display_msg, false);
    }

    /**
     * Returns false until a sign-in that asked for the device check finds devices or device
     * access.
     */
    @Override
    public boolean willGetDeviceCallGo() {
        return mSharedPreferences.getBoolean(key_will_do_device_call, false);
    }

    @Override
    public void setGetDeviceCallGo(boolean value) {
        mSharedPreferences.edit().putBoolean(key_will_do_device_call, value).apply();
    }

    @Override
    public boolean isRatingWork() {
        return mSharedPreferences.getBoolean(key_will_rating_work, false);
    }

    @Override
    public void willRatingWork(boolean value) {
        mSharedPreferences.edit().putBoolean(key_will_rating_work, value).apply();
    }

    /**
     * Defaults to 3 until a different value is stored.
     */
    @Override
    public int getDummyTimeForAlgo() {
        return mSharedPreferences.getInt(key_dummy_rating_algo, 3);
    }

    @Override
    public void setDummyTimeForAlgo(int value) {
        mSharedPreferences.edit().putInt(key_dummy_rating_algo, value).apply();
    }

    @Override
    public void setFilterAlertNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_is_filter_alert_enabled, value).apply();
    }

    @Override
    public void setFilterEmailAlertNotificationStatus(int value) {
        mSharedPreferences.edit().putInt(key_is_filter_email_alert_enabled, value).apply();
    }

    @Override
    public boolean getNacCommandStatus() {
        return mSharedPreferences.getBoolean(key_nac_command_status, false);
    }

    @Override
    public void setNacCommandStatus(boolean status) {
        mSharedPreferences.edit().putBoolean(key_nac_command_status, status).apply();
    }

    /**
     * The caller's nickName is used directly as the preference key, so it must not match any key
     * name in this class.
     */
    @Override
    public void saveMarkedLocationLatitude(String nickName, long latitude) {
        mSharedPreferences.edit().putLong(nickName, latitude).apply();
    }

    @Override
    public void saveMarkedLocationLongitude(String nickName, long longitude) {
        mSharedPreferences.edit().putLong(nickName, longitude).apply();
    }

    /**
     * Returns -1 when nothing is stored under the given nickName.
     */
    @Override
    public long getMarkedLocationLatitude(String nickName) {
        return mSharedPreferences.getLong(nickName, -1);
    }

    @Override
    public long getMarkedLocationLongitude(String nickName) {
        return mSharedPreferences.getLong(nickName, -1);
    }

    @Override
    public boolean getIsBridgeWillConnect() {
        return mSharedPreferences.getBoolean(key_is_bridge_will_connect, false);
    }

    @Override
    public void setBridgeWillConnect(boolean isBridgeWillConnect) {
        mSharedPreferences.edit().putBoolean(key_is_bridge_will_connect, isBridgeWillConnect).apply();
    }

    @Override
    public void setAwsSessionToken(String token) {
        mSharedPreferences.edit().putString(key_aws_session_token, token).apply();
    }

    @Override
    public void setAppNotificationStatus(int status) {
        mSharedPreferences.edit().putInt(key_notification_blocked, status).apply();
    }

    @Override
    public String getAwsSessionToken() {
        return mSharedPreferences.getString(key_aws_session_token, "");
    }

    @Override
    public int getAppNotificationStatus() {
        return mSharedPreferences.getInt(key_notification_blocked, 0);
    }

    /**
     * The caller supplies the full key, so the same store can hold one flag per server id; an
     * unknown key reads as false.
     */
    @Override
    public boolean getDeviceServerIdValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    @Override
    public void setDeviceServerIdValue(String key, boolean isServerIdPresent) {
        mSharedPreferences.edit().putBoolean(key, isServerIdPresent).apply();
    }

    @Override
    public void setAKey(String andKey) {
        mSharedPreferences.edit().putString(key_a_key, andKey).apply();
    }

    @Override
    public String getAKey() {
        return mSharedPreferences.getString(key_a_key, "");
    }

    @Override
    public void setSKey(String sKey) {
        mSharedPreferences.edit().putString(key_s_key, sKey).apply();
    }

    @Override
    public String getSKey() {
        return mSharedPreferences.getString(key_s_key, "");
    }

    @Override
    public void setNeverAskAgainLocPermission(boolean isAlways) {
        mSharedPreferences.edit().putBoolean(key_loc_permission_status, isAlways).apply();
    }

    @Override
    public void setNeverAskAgainPhonePermission(boolean isAlways) {
        mSharedPreferences.edit().putBoolean(key_phone_permission_status, isAlways).apply();
    }

    @Override
    public boolean getNeverAskAgainLocPermission() {
        return mSharedPreferences.getBoolean(key_loc_permission_status, false);
    }

    @Override
    public boolean getNeverAskAgainPhonePermission() {
        return mSharedPreferences.getBoolean(key_phone_permission_status, false);
    }

    @Override
    public void setMobileDeviceId(String deviceId) {
        mSharedPreferences.edit().putString(key_mobile_device_id, deviceId).apply();
    }

    /**
     * Returns the fixed default string when no device id has been stored.
     */
    @Override
    public String getMobileDeviceId() {
        return mSharedPreferences.getString(key_mobile_device_id, "123456789");
    }

    @Override
    public void setUserName(String username) {
        mSharedPreferences.edit().putString(key_user_name, username).apply();
    }

    @Override
    public String getUserName() {
        // Returns "N/A" when unset, the same text updateSignInUserInfo stores for an empty user
        // name.
        return mSharedPreferences.getString(key_user_name, "N/A");
    }

    @Override
    public void setLoginType(int loginType) {
        mSharedPreferences.edit().putInt(key_login_type, loginType).apply();
    }

    @Override
    public int getLoginType() {
        // Defaults to 1 when no login type has been stored.
        return mSharedPreferences.getInt(key_login_type, 1);
    }

    /**
     * The caller-given name is the key itself, and the radius is kept as a string.
     */
    @Override
    public void setGeoFenceRadius(String name, String radius) {
        mSharedPreferences.edit().putString(name, radius).apply();
    }

    /**
     * Returns the string "0.0" when no radius is stored under that name.
     */
    @Override
    public String getGeoFenceRadius(String name) {
        return mSharedPreferences.getString(name, "0.0");
    }

    // Returns 1 when exactly one of the two firmware parts (wifi, ble) is up to date, else 0.
    @Override
    public int oneFwUpdated(String deviceType, String version) {
        // Returns 0 when the catalog, the device entry or a two-part version is missing, or when
        // parsing fails.
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences != null) {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceType);
                if (jsonObject == null) {
                    return 0;
                }
                String latestFW = jsonObject.optString("latestFw");
                if (latestFW == null) {
                    return 0;
                }
                // The latestFw value holds a wifi part and a ble part separated by a comma; each
                // part loses its dots before conversion, so "1.2.3" compares as 123.
                String[] split = AppUtils.splitConversion(latestFW, ",");
                if (split.length == 2) {
                    int latestWifi = AppUtils.convertStringToInt(split[0].replace(".", ""));
                    int latestBle = AppUtils.convertStringToInt(split[1].replace(".", ""));

                    String[] currentVersion = AppUtils.splitConversion(version, ",");
                    if (currentVersion.length == 2) {
                        int oldWifi = AppUtils.convertStringToInt(currentVersion[0].replace(".", ""));
                        int oldBle = AppUtils.convertStringToInt(currentVersion[1].replace(".", ""));
                        // Example: latest "2.0,1.5" and current "2.0,1.6" give 20 and 16 against
                        // 20 and 15, so both parts are current and the result is 0.
                        if (oldWifi >= latestWifi && oldBle >= latestBle) {
                            return 0;
                        }
                        // Example: current "2.0,1.4" against latest "2.0,1.5" has wifi 20 >= 20
                        // but ble 14 < 15, so only one part is current and the result is 1.
                        if (oldWifi >= latestWifi || oldBle >= latestBle) {
                            return 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Sets the firmware update plan on the BleManager singleton from the catalog's latestFw for
     * this device type. If the inputs are null, the catalog or entry is missing, either version
     * lacks two comma-separated parts, or parsing throws, nothing is set and the previous plan
     * stays in place.
     */
    @Override
    public void decideWhichFwWillHaveOnMiniStat(String deviceType, String version) {
        try {
            if (deviceType != null && version != null) {
                String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
                if (preferences != null) {
                    JSONObject jsonObject = new JSONObject(preferences);
                    jsonObject = jsonObject.optJSONObject(deviceType);
                    if (jsonObject == null) {
                        return;
                    }

                    String latestFW = jsonObject.optString("latestFw");
                    String[] split = AppUtils.splitConversion(latestFW, ",");
                    if (split.length == 2) {
                        int latestWifi = AppUtils.convertStringToInt(split[0].replace(".", ""));
                        int latestBle = AppUtils.convertStringToInt(split[1].replace(".", ""));

                        String[] currentVer = AppUtils.splitConversion(version, ",");
                        if (currentVer.length == 2) {
                            int oldWifi = AppUtils.convertStringToInt(currentVer[0].replace(".", ""));
                            int oldBle = AppUtils.convertStringToInt(currentVer[1].replace(".", ""));

                            // On Android releases newer than API 33 only the wifi part is
                            // compared, so a newer ble part alone leads to NONE.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                                if (latestWifi > oldWifi) {
                                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_ST_WILL_START);
                                    return;
                                }
                            } else {
                                // Both parts newer is checked first; otherwise the wifi-only
                                // branch below would match and hide the need for the ble update.
                                if (latestWifi > oldWifi && latestBle > oldBle) {
                                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START);
                                    return;
                                }

                                // Example: latest "2.1,1.5" and current "2.0,1.5" give wifi 21 >
                                // 20 with ble equal, so the plan is the wifi-only start.
                                if (latestWifi > oldWifi) {
                                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_ST_WILL_START);
                                    return;
                                }

                                if (latestBle > oldBle) {
                                    BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.IS_BLE_MODULE_WILL_START);
                                    return;
                                }
                            }
                            // Reached when no part is newer, or when only ble is newer on an
                            // Android release above API 33.
                            BleManager.getInstance().setBleModuleFwDevProcess(EnumBleModuleAndFwDevProcess.NONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCalRoomGap() {
        // Defaults to 3 until a value is stored.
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
        // Defaults to 5, while both temperature gaps default to 3.
        return mSharedPreferences.getInt(key_humidity_gap, 5);
    }

    @Override
    public void setHumGap(int value) {
        mSharedPreferences.edit().putInt(key_humidity_gap, value).apply();
    }

    @Override
    public String getUserImageUrl() {
        return mSharedPreferences.getString(key_user_image_url, "");
    }

    @Override
    public String getContactNo() {
        return mSharedPreferences.getString(key_contact_no, "");
    }

    @Override
    public void setContactNo(String contactNo) {
        mSharedPreferences.edit().putString(key_contact_no, contactNo).apply();
    }

    @Override
    public void setUserImageUrl(String userImageUrl) {
        mSharedPreferences.edit().putString(key_user_image_url, userImageUrl).apply();
    }

    @Override
    public void setPushToken(String token) {
        mSharedPreferences.edit().putString(key_push_token, token).apply();
    }

    @Override
    public boolean isOnCreatedMethodCalled() {
        // Reads the key stored as "is_in_background"; the default is false.
        return mSharedPreferences.getBoolean(key_app_background, false);
    }

    @Override
    public void setOnCreatedMethod(boolean isOnCreated) {
        mSharedPreferences.edit().putBoolean(key_app_background, isOnCreated).apply();
    }

    @Override
    public String getPushToken() {
        // Falls back to AppUtils.EMPTY_VALUES instead of a literal when no push token is stored.
        return mSharedPreferences.getString(key_push_token, AppUtils.EMPTY_VALUES);
    }

    /**
     * Reads the whatsNew text for the given entry of the catalog; optString yields an empty string
     * when the field is missing, so every path that does not throw returns a string, never null.
     */
    @Override
    public String getWhatsNew(String productVersion) {
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return "";
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(productVersion);
                if (jsonObject == null) {
                    return "";
                } else {
                    return jsonObject.optString("whatsNew");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns the current version while any part is behind latestFw, and latestFw once both parts
     * have caught up.
     */
    @Override
    public String getLatestVersion(String productVersion, String version) {

        // A null version returns an empty string, while a missing catalog or entry returns the
        // version unchanged.
        if (version == null) {
            return "";
        }

        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return version;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(productVersion);
                if (jsonObject == null) {
                    return version;
                } else {
                    String latestFW = jsonObject.optString("latestFw");
                    String[] split = AppUtils.splitConversion(latestFW, ",");
                    if (split.length == 2) {
                        int latestWifi = AppUtils.convertStringToInt(split[0].replace(".", ""));
                        int latestBle = AppUtils.convertStringToInt(split[1].replace(".", ""));

                        String[] currentVersion = AppUtils.splitConversion(version, ",");
                        if (currentVersion.length == 2) {
                            int oldWifi = AppUtils.convertStringToInt(currentVersion[0].replace(".", ""));
                            int oldBle = AppUtils.convertStringToInt(currentVersion[1].replace(".", ""));
                            // Example: latest "2.0,1.5" and current "1.9,1.5" give wifi 19 < 20,
                            // so the current "1.9,1.5" is returned.
                            if (oldWifi < latestWifi || oldBle < latestBle)
                                return version;
                        }
                        // Also reached when the current version lacks two comma-separated parts,
                        // in which case latestFw is returned as is.
                        return latestFW;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when latestFw lacks two parts or parsing throws, so the caller gets its own
        // version back.
        return version;
    }

    @Override
    public boolean isLoggedIn() {
        return mSharedPreferences.getBoolean(key_is_logged_in, false);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        mSharedPreferences.edit().putBoolean(key_is_logged_in, isLoggedIn).apply();

    }

    /**
     * Copies one sign-in response into the store. Each value goes through its own setter, so rules
     * such as the limit floors and the manufacturer sync check apply here too. The whole body is
     * in one try block, so an exception at any step is printed and the steps after it are not run.
     */
    @Override
    public void updateSignInUserInfo(ResSignIn.SignInUser signInUser, int loginType, boolean willCheckDevice, int utcOffset) {
        try {
            // The logged-in flag and access token are written first, so they are already stored
            // even if a later step throws.
            setLoggedIn(true);
            signInUser.getAccessToken();
            setAccessToken(signInUser.getAccessToken());
            setThermostatSelectedThresholdVersion(signInUser.getThresholdDefaultVersion());
            setThermostatEquipmentTimer(signInUser.getEquipmentTimers());
            // The transfer flag is first cleared so that a value left over from an earlier sign-in
            // does not carry over.
            willAllowSocialAccountTransfer(false);
            // The flag becomes true only when redirect is enabled and the account-type text
            // contains the login type as a string; for example loginType 2 with "2,3" sets it.
            if(signInUser.getIsLoginRedirectEnabled() == 1 && signInUser.getLoginRedirectAccountType() != null && !signInUser.getLoginRedirectAccountType().isEmpty() && signInUser.getLoginRedirectAccountType().contains(String.valueOf(loginType))) {
                willAllowSocialAccountTransfer(true);
            }
            // Passing 0 stores a zero offset; any other value becomes the offset to the device
            // clock.
            setManualUtcTime(utcOffset);
            // Login type 0 always overwrites the image URL and clears the transfer flag again, so
            // the redirect check above has no lasting effect for that type.
            if (loginType == 0) {
                setUserImageUrl(signInUser.getUserImageUrl());
                setSocialSignIn(false);
                willAllowSocialAccountTransfer(false);
            } else if (loginType == 3) {
                setSocialSignIn(true);
            } else {
                setSocialSignIn(true);
            }
            // For other login types the server image is used only when no URL is stored yet, so an
            // existing image is kept.
            if (getUserImageUrl().equalsIgnoreCase("")) {
                setUserImageUrl(signInUser.getUserImageUrl());
            }
            // Without the device check the flag is forced to false, so a value from an earlier
            // session does not trigger a device request.
            if (willCheckDevice) {
                setGetDeviceCallGo(signInUser.getDeviceCount() > 0 || signInUser.getHasDeviceAccess() == 1);
            } else {
                setGetDeviceCallGo(false);
            }
            // Storing null removes the key in SharedPreferences, so getLastEvaluatedKey returns
            // null afterwards.
            setLastEvaluatedKey(null);
            setRatingRequired(signInUser.getIsAndroidRatingRequired() == 1);
            setFilterAlertNotificationStatus(signInUser.getIsFilterAlertEnabled());
            setFilterEmailAlertNotificationStatus(signInUser.getIsFilterEmailEnabled());
            setLoginType(loginType);
            // The limits pass through their setters, so a server value below 20 devices or 4 zones
            // is raised to that floor.
            setUserDeviceLimit(signInUser.getUserDeviceLimit());
            setUserZoneLimit(signInUser.getUserGroupLimit());
            setRefreshToken(signInUser.getRefreshToken());
            setExpiredToken(signInUser.getExpiresIn());
            setEmailId(signInUser.getEmailId());
            setAppNotificationStatus(signInUser.getIsAppActionsAlertEnabled());
            setUserId(signInUser.getUserId());
            setFirstName(signInUser.getFirstName());
            setLastName(signInUser.getLastName());
            // Dots are removed before saving, so "1.5" is stored as "15" and
            // setManufacturerVersion compares 15 with the stored value.
            if (signInUser.getManufactureDbVersion() != null) {
                setManufacturerVersion(signInUser.getManufactureDbVersion().replace(".", ""));
            }
            setAndroidVersion(signInUser.getAndroidVersion());
            setIsBleAvailable(signInUser.getIsBleFlagAvailable());

            // An empty or null user name is replaced by "N/A", the same text getUserName uses as
            // its default.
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

            // The catalog object is turned back into JSON text with Gson, so every catalog query
            // in this class parses the same shape the server sent.
            Gson converter = new Gson();
            if (signInUser.getDeviceTypePreferences() != null) {
                setDeviceTypePreferences(converter.toJson(signInUser.getDeviceTypePreferences()));
            }

            // Only the first promotion is kept; with none, the id and timestamp are reset to ""
            // and 0.
            if (signInUser.getDevicePromotions() != null && !signInUser.getDevicePromotions().isEmpty()) {
                setPromotionValidTs(signInUser.getDevicePromotions().get(0).getValidTillTs());
                setPromotionId(signInUser.getDevicePromotions().get(0).getId());
            } else {
                setPromotionValidTs(0);
                setPromotionId("");
            }
            setAndroidVersionCode(signInUser.getAndroidVersionCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAccessToken() {
        // Returns an empty string when no access token is stored.
        return mSharedPreferences.getString(key_access_token, "");
    }

    @Override
    public void setAccessToken(String accessToken) {
        mSharedPreferences.edit().putString(key_access_token, accessToken).apply();
    }

    @Override
    public String getRefreshToken() {
        return mSharedPreferences.getString(key_refresh_token, "");
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        mSharedPreferences.edit().putString(key_refresh_token, refreshToken).apply();
    }

    @Override
    public long getExpiredToken() {
        // Defaults to 0 when no expiry was stored.
        return mSharedPreferences.getLong(key_expired_in, 0);
    }

    @Override
    public void setExpiredToken(long expiredAt) {
        mSharedPreferences.edit().putLong(key_expired_in, expiredAt).apply();
    }


    @Override
    public String getEmailId() {
        // Returns null rather than an empty string when no email is stored.
        return mSharedPreferences.getString(key_email_id, null);
    }

    @Override
    public void setEmailId(String emailId) {
        mSharedPreferences.edit().putString(key_email_id, emailId).apply();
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
    public String getLastName() {
        return mSharedPreferences.getString(key_last_name, "");
    }

    @Override
    public void setLastName(String lastName) {
        mSharedPreferences.edit().putString(key_last_name, lastName).apply();
    }

    @Override
    public String getFirstName() {
        return mSharedPreferences.getString(key_first_name, "");
    }

    @Override
    public void setFirstName(String firstName) {
        mSharedPreferences.edit().putString(key_first_name, firstName).apply();
    }

    @Override
    public String getAndroidVersion() {
        return mSharedPreferences.getString(key_android_version, "");
    }

    @Override
    public void setAndroidVersion(String version) {
        mSharedPreferences.edit().putString(key_android_version, version).apply();
    }

    @Override
    public int getAndroidVersionCode() {
        return mSharedPreferences.getInt(key_android_version_code, 0);
    }

    @Override
    public void setAndroidVersionCode(int versionCode) {
        mSharedPreferences.edit().putInt(key_android_version_code, versionCode).apply();
    }

    /**
     * Appends the flag, a colon and the id, so true with id "42" adds "true:42" to the builder.
     */
    public static void appendPromotionInfo(StringBuilder builder, boolean isAppShown, String id) {
        builder.append(isAppShown);
        builder.append(":");
        builder.append(id);
    }

    @Override
    public boolean isSocialSignIn() {
        return mSharedPreferences.getBoolean(key_social_sign_up, false);
    }

    @Override
    public void setSocialSignIn(boolean isSocialsignUp) {
        mSharedPreferences.edit().putBoolean(key_social_sign_up, isSocialsignUp).apply();
    }

    @Override
    public void setLocalPwd(String pwd) {
        // A value that Sha256Utils.isSHA256Hash accepts is stored unchanged; any other value is
        // passed through convertToSHA256 first.
        mSharedPreferences.edit().putString(key_save_password, Sha256Utils.isSHA256Hash(pwd) ? pwd : Sha256Utils.convertToSHA256(pwd)).apply();
    }

    @Override
    public String getLocalPwd() {
        // When no password is stored, the default "no_pwd" is not a hash and so is converted
        // before being returned.
        String value = mSharedPreferences.getString(key_save_password, "no_pwd");
        if (!Sha256Utils.isSHA256Hash(value))
            value = Sha256Utils.convertToSHA256(value);
        return value;
    }

    @Override
    public String getManufacturerVersion() {
        // Defaults to "1"; setManufacturerVersion parses this string as a float when the sync flag
        // is set.
        return mSharedPreferences.getString(key_manufacturer_version, "1");
    }

    /**
     * The sync flag is cleared only when it is set and the new version differs numerically from
     * the stored one. For example, stored "15" and new "16" clear it, while "15" again keeps it.
     * The comparison must run before the write, or getManufacturerVersion would already return the
     * new value. A non-numeric value throws NumberFormatException out of this method.
     */
    @Override
    public void setManufacturerVersion(String manufacturerVersion) {
        if (isDbSyncForManufacturer()) {
            float savedData = Float.parseFloat(getManufacturerVersion());
            float newData = Float.parseFloat(manufacturerVersion);
            if (newData != savedData)
                setDbSyncManufacturer(false);
        }
        mSharedPreferences.edit().putString(key_manufacturer_version, manufacturerVersion).apply();
    }

    @Override
    public void setDbSyncManufacturer(boolean isCalled) {
        mSharedPreferences.edit().putBoolean(key_manufacturer_version_flag, isCalled).apply();
    }

    /**
     * Defaults to false, in which case setManufacturerVersion skips its version comparison.
     */
    @Override
    public boolean isDbSyncForManufacturer() {
        return mSharedPreferences.getBoolean(key_manufacturer_version_flag, false);
    }

    /**
     * Overwrites the whole catalog that every firmware and manufacturer query here reads.
     */
    @Override
    public void setDeviceTypePreferences(String preference) {
        mSharedPreferences.edit().putString(key_deviceTypePreferences, preference).apply();
    }

    /**
     * Returns true when the catalog, the entry or a two-part latestFw is missing, and false only
     * on a lower part or when parsing throws.
     */
    @Override
    public boolean isLatestVersionMatched(String deviceTypeVersion, int gw, int ble) {
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return true;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceTypeVersion);
                if (jsonObject == null) {
                    return true;
                }
                String latestFW = jsonObject.optString("latestFw");
                if (latestFW == null) {
                    return true;
                }
                String[] split = AppUtils.splitConversion(latestFW, ",");
                if (split.length == 2) {
                    int wifi = AppUtils.convertStringToInt(split[0].replace(".", ""));
                    int bleVersion = AppUtils.convertStringToInt(split[1].replace(".", ""));
                    // Example: latestFw "2.0,1.5" gives 20 and 15, so gw 20 with ble 14 returns
                    // false and gw 21 with ble 15 returns true.
                    return gw >= wifi && ble >= bleVersion;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True means the given firmware counts as current. Null inputs, a missing catalog or entry, or
     * versions without two parts all give true, while an exception during parsing gives false.
     */
    @Override
    public boolean isLatestDeviceVersionAvailable(String deviceTypeVersion, String fullVersion, boolean willCheckProduction, boolean isWifiCheck) {
        if (deviceTypeVersion == null) {
            return true;
        }
        if (fullVersion == null) {
            return true;
        }
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return true;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceTypeVersion);
                if (jsonObject == null) {
                    return true;
                }
                String latestFW = jsonObject.optString("latestFw");
                String[] split = AppUtils.splitConversion(latestFW, ",");
                if (split.length == 2) {
                    int latestWifi = AppUtils.convertStringToInt(split[0].replace(".", ""));
                    int latestBle = AppUtils.convertStringToInt(split[1].replace(".", ""));

                    String[] currentVer = AppUtils.splitConversion(fullVersion, ",");
                    if (currentVer.length == 2) {
                        int oldWifi = AppUtils.convertStringToInt(currentVer[0].replace(".", ""));
                        int oldBle = AppUtils.convertStringToInt(currentVer[1].replace(".", ""));
                        // The wifi check on Android releases above API 33 ignores the ble part, as
                        // decideWhichFwWillHaveOnMiniStat does.
                        if (isWifiCheck) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                                return oldWifi >= latestWifi;
                            } else return oldWifi >= latestWifi && oldBle >= latestBle;
                        } else {
                            // The product type is compared with its stored type string, so only an
                            // exact match takes the exemption below.
                            boolean equals = deviceTypeVersion.equals(EnumProductTypeVersion.BI11.getType());
                            // BI11 devices below version 300 on both parts are treated as up to date
                            if (equals && oldWifi < 300 && oldBle < 300)
                                return true;
                            // Example: latest "3.1,3.0" and current "3.1,2.9" give ble 29 < 30, so
                            // the result is false.
                            return oldWifi >= latestWifi && oldBle >= latestBle;
                        }
                    }
                    return true;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Decides whether the device must be blocked until its firmware is updated. Missing device
     * data, a null version, no FOTA requirement, or a missing catalog or entry all give false.
     */
    @Override
    public boolean willMiniStatBlockedDueToFw(EntityDeviceBasicInfoCopy deviceInfo, String fullVersion) {
        if (deviceInfo == null) {
            return false;
        }

        try {
            if (deviceInfo.getDeviceTypeVersion() == null) {
                return false;
            }

            if (fullVersion == null) {
                return false;
            }

            // A device that does not require FOTA is never blocked, whatever its version.
            if (deviceInfo.getIsFotaRequired() == 0) {
                return false;
            }

            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return false;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceInfo.getDeviceTypeVersion());
                if (jsonObject == null) {
                    return false;
                }
                // optString returns an empty string when this field is missing; splitting that
                // gives one element, the index into a second part then throws, and the catch makes
                // the result false.
                String minimumBlockingAvailable = jsonObject.optString("minimumBlockingFirmware");
                String[] currentVer = fullVersion.split(",");
                String[] minimumBlockingVersion = minimumBlockingAvailable.split(",");

                // Both arrays always have at least one element after split, so this check passes
                // and the second-part lookups rely on the catch when a comma is missing.
                if (minimumBlockingVersion.length > 0 && currentVer.length > 0) {
                    int minWifi = AppUtils.convertStringToInt(minimumBlockingVersion[0].replace(".", ""));
                    int minBle = AppUtils.convertStringToInt(minimumBlockingVersion[1].replace(".", ""));

                    int oldWifi = AppUtils.convertStringToInt(currentVer[0].replace(".", ""));
                    int oldBle = AppUtils.convertStringToInt(currentVer[1].replace(".", ""));
                    // Example: minimum "1.5,1.2" and current "1.4,1.3" give wifi 15 > 14, so the
                    // device is blocked on any Android release.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        return minWifi > oldWifi;
                    } else return minWifi > oldWifi || minBle > oldBle;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same check as the overload above, reading the type version and FOTA flag from the
     * controller's deviceBasicInfo.
     */
    @Override
    public boolean willMiniStatBlockedDueToFw(ApplianceRulesController deviceInfo, String fullVersion) {
        if (deviceInfo == null) {
            return false;
        }

        try {
            if (deviceInfo.deviceBasicInfo.getDeviceTypeVersion() == null) {
                return false;
            }

            if (fullVersion == null) {
                return false;
            }

            // A device that does not require FOTA is never blocked.
            if (deviceInfo.deviceBasicInfo.getIsFotaRequired() == 0) {
                return false;
            }

            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return false;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceInfo.deviceBasicInfo.getDeviceTypeVersion());
                if (jsonObject == null) {
                    return false;
                }
                String minimumBlockingAvailable = jsonObject.optString("minimumBlockingFirmware");
                String[] currentVer = fullVersion.split(",");
                String[] minimumBlockingVersion = minimumBlockingAvailable.split(",");

                if (minimumBlockingVersion.length > 0 && currentVer.length > 0) {
                    int minWifi = AppUtils.convertStringToInt(minimumBlockingVersion[0].replace(".", ""));
                    int minBle = AppUtils.convertStringToInt(minimumBlockingVersion[1].replace(".", ""));

                    int oldWifi = AppUtils.convertStringToInt(currentVer[0].replace(".", ""));
                    int oldBle = AppUtils.convertStringToInt(currentVer[1].replace(".", ""));
                    // On API 33 or lower a ble part below its minimum also blocks; above API 33
                    // only the wifi part counts.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        return minWifi > oldWifi;
                    } else return minWifi > oldWifi || minBle > oldBle;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the catalog's latestFw for the type, or the given version when the catalog or entry
     * is missing; an entry without latestFw gives an empty string.
     */
    @Override
    public String getLatestDeviceVersion(String deviceTypeVersion, String fullVersion) {
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return fullVersion;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceTypeVersion);
                if (jsonObject != null) {
                    return jsonObject.optString("latestFw");
                } else return fullVersion;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fullVersion;
    }

    @Override
    public boolean isRatingRequired() {
        return mSharedPreferences.getBoolean(key_is_rating_required, false);
    }

    @Override
    public void setRatingRequired(boolean isRatingRequired) {
        mSharedPreferences.edit().putBoolean(key_is_rating_required, isRatingRequired).apply();
    }

    @Override
    public int getFilterAlertNotificationStatus() {
        // Defaults to 0 until a sign-in stores the server value.
        return mSharedPreferences.getInt(key_is_filter_alert_enabled, 0);
    }

    @Override
    public int getFilterEmailAlertNotificationStatus() {
        return mSharedPreferences.getInt(key_is_filter_email_alert_enabled, 0);
    }

    @Override
    public void setNeverAskAgain(boolean neverAskAgain) {
        mSharedPreferences.edit().putBoolean(key_rating_never_ask_again, neverAskAgain).apply();
    }

    @Override
    public boolean isNeverAskAgain() {
        return mSharedPreferences.getBoolean(key_rating_never_ask_again, false);
    }

    @Override
    public void setAppCrashedLastTime(boolean crashed) {
        mSharedPreferences.edit().putBoolean(key_is_app_crash, crashed).apply();
    }

    @Override
    public boolean isAppCrashedLastTime() {
        return mSharedPreferences.getBoolean(key_is_app_crash, false);
    }

    // Stores the offset in seconds between the given UTC time and the device clock.
    @Override
    public void setManualUtcTime(int utcTime) {
        try {
            // Zero is kept as zero instead of being turned into a large negative offset from the
            // device clock.
            if(utcTime == 0) {
                mSharedPreferences.edit().putInt(KEY_MANUAL_TS, 0).apply();
            } else {
                // The clock is read in milliseconds and divided by 1000 so that both sides are in
                // seconds before the int cast.
                int diff = (int) (utcTime - System.currentTimeMillis()/1000);
                mSharedPreferences.edit().putInt(KEY_MANUAL_TS, diff).apply();
            }

        } catch (Exception e) {
            // Any failure resets the offset to 0 so that an earlier offset is not left in place.
            mSharedPreferences.edit().putInt(KEY_MANUAL_TS, 0).apply();
        }
    }

    @Override
    public int getManualUtcTime() {
        return mSharedPreferences.getInt(KEY_MANUAL_TS, 0);
    }

    /**
     * Works for any key, including the caller-made keys used for marked locations, geofence radii
     * and server-id flags.
     */
    @Override
    public boolean contains(String key) {
        return mSharedPreferences.contains(key);
    }

    /**
     * Collects the integers in the array named by subField under the device type's entry. A
     * missing catalog, entry or array gives an empty list; if an element is not an integer, the
     * catch returns the values added before it.
     */
    @Override
    public List<Integer> getPopularManufacturer(String deviceVersionType, String subField) {
        List<Integer> popularManufacturer = new ArrayList<>();
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences != null) {
                JSONObject jsonObject = new JSONObject(preferences);
                JSONObject deviceObject = jsonObject.optJSONObject(deviceVersionType);
                if (deviceObject != null) {
                    JSONArray manufacturerArray = deviceObject.optJSONArray(subField);
                    if (manufacturerArray == null || manufacturerArray.length() == 0) {
                        return popularManufacturer;
                    } else {
                        for (int index = 0; index < manufacturerArray.length(); index++) {
                            popularManufacturer.add(manufacturerArray.getInt(index));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popularManufacturer;
    }

    /**
     * getInt throws when subField is missing or not a number, and the catch turns that into false.
     */
    @Override
    public boolean getPopularRemoteModelStatus(String deviceVersionType, String subField) {
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences != null) {
                JSONObject jsonObject = new JSONObject(preferences);
                JSONObject deviceObject = jsonObject.optJSONObject(deviceVersionType);
                if(deviceObject != null) {
                    // Only the value 1 counts as enabled; 0 and any other number give false.
                    int status = deviceObject.getInt(subField);
                    return status == 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns manufacturersList and remoteModels for the device type as integer lists. The
     * BREEZ_BB_01 type, a missing catalog, or any lookup or parse failure gives an empty map.
     */
    @Override
    public HashMap<String, List<Integer>> fetchDeviceTypePreferences(String deviceTypeVersion) {
        HashMap<String, List<Integer>> deviceTypePreferences = new HashMap<>();
        try {
            // A null deviceTypeVersion throws here, and the catch returns the empty map.
            if(!deviceTypeVersion.equalsIgnoreCase(EnumProductTypeVersion.BREEZ_BB_01.getType())) {
                String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
                if (preferences != null) {
                    JSONObject jsonObject = new JSONObject(preferences);
                    // Unlike the opt lookups elsewhere, getJSONObject and getJSONArray throw when
                    // the entry or either array is missing, so nothing is put in the map.
                    JSONObject deviceObject = jsonObject.getJSONObject(deviceTypeVersion);
                    JSONArray array = deviceObject.getJSONArray("manufacturersList");
                    JSONArray remoteModels = deviceObject.getJSONArray("remoteModels");
                    List<Integer> list = new ArrayList<>();
                    for (int index = 0; index < array.length(); index++) {
                        list.add(array.getInt(index));

                    }
                    // manufacturersList goes in first, so a failure while reading remoteModels
                    // leaves a map with only that one key.
                    deviceTypePreferences.put("manufacturersList", list);
                    // A fresh list is needed here; reusing the first one would add the remote
                    // models to the manufacturers list already stored in the map.
                    list = new ArrayList<>();
                    for (int index = 0; index < remoteModels.length(); index++) {
                        list.add(remoteModels.getInt(index));
                    }
                    deviceTypePreferences.put("remoteModels", list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceTypePreferences;
    }

    /**
     * Returns false when the catalog or entry is missing, or when parsing throws.
     */
    @Override
    public boolean fetchShowPreferredOnly(String deviceTypeVersion) {
        try {
            String preferences = mSharedPreferences.getString(key_deviceTypePreferences, null);
            if (preferences == null) {
                return false;
            } else {
                JSONObject jsonObject = new JSONObject(preferences);
                jsonObject = jsonObject.optJSONObject(deviceTypeVersion);
                if (jsonObject == null) {
                    return false;
                }
                // The key spelling must match the stored JSON exactly; a missing field reads as 0
                // and so gives false.
                return jsonObject.optInt("showPrefferedManufacturersOnly") != 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
