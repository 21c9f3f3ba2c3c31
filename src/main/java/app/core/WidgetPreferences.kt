/*
 * Keeps widget data in one private SharedPreferences file: access and refresh tokens, expiry time,
 * user ID, and per-widget and per-MAC-address device strings keyed with a device_widget_ prefix.
 * The file handle is opened lazily once and cached for every later call. Every write uses apply(),
 * so it is saved asynchronously and callers don't wait for disk.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

object WidgetPreferences {

  private const val KEY_WIDGET_ACCESS_TOKEN = "key_widget_access_token"

  private const val KEY_WIDGET_EXPIRE_TIME = "key_widget_expired_in"

  private val PREF_NAME = AppConstants.WIDGET_PREFERENCE_NAME

  /**
   * Volatile so that a handle published by one thread is seen by others on the unlocked fast path.
   */
  @Volatile
  private var prefs: SharedPreferences? = null

  /**
   * Double-checked: the second null test inside the lock keeps two threads racing on first use
   * from each opening and assigning the file.
   */
  private fun getPrefs(context: Context): SharedPreferences =
    prefs ?: synchronized(this) {
      prefs ?: context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        .also { prefs = it }
    }

  /**
   * Remove widget id that store devices in preference
   */
  fun deleteWidgetId(context: Context?, widgetId: Int) {
    if (context != null) {
      val string = getPrefs(context).getString("device_widget_$widgetId", null)
      if (string != null && string.trim().isNotEmpty()) {
        getPrefs(context)
          .edit()
          .remove("device_widget_$widgetId")
          .apply()
        // The stored info is split on commas, with trailing empty fields dropped. With more than
        // three fields, the third is used as a further key, and both its device_widget_ entry and
        // the plain key are removed; e.g. "a,b,k,d" removes device_widget_k and k.
        val strings = Regex(",").split(string, 0).dropLastWhile { it.isEmpty() }
        if (strings.size > 3) {
          getPrefs(context)
            .edit()
            .remove("device_widget_" + strings[2])
            .apply()
          getPrefs(context)
            .edit()
            .remove(strings[2])
            .apply()
        }
      }
    }
  }

  fun getDeviceWidgetInfo(context: Context, widgetId: Int): String? =
    getPrefs(context).getString("device_widget_$widgetId", null)

  /**
   * Get the widget state stored for a device
   */
  fun getStatOfDeviceWidget(context: Context, macAddress: String): String? =
    getPrefs(context).getString("device_widget_$macAddress", null)

  /**
   * Get access token
   */
  fun getWidgetAccessToken(context: Context): String? =
    getPrefs(context).getString(KEY_WIDGET_ACCESS_TOKEN, null)

  /**
   * Get token expire time
   */
  fun getWidgetExpireTime(context: Context): Long =
    getPrefs(context).getLong(KEY_WIDGET_EXPIRE_TIME, 0)

  /**
   * Returns 0 when no ID is stored under the key.
   */
  fun getWidgetIdByMacAddress(context: Context, key: String?): Int =
    getPrefs(context).getInt(key, 0)

  fun getWidgetRefreshToken(context: Context): String? =
    getPrefs(context).getString("device_widget_refresh_token", null)

  /**
   * Get user ID from preference
   */
  fun getWidgetUserId(context: Context): String? =
    getPrefs(context).getString("device_widget_userId", null)

  fun remove(context: Context, key: String) {
    getPrefs(context)
      .edit()
      .remove(key)
      .apply()
  }

  fun setDeviceWidgetInfo(context: Context, widgetId: Int, info: String?) {
    getPrefs(context)
      .edit()
      .putString("device_widget_$widgetId", info)
      .apply()
  }

  /**
   * Set the widget state stored for a device
   */
  fun setStatOfDeviceWidget(context: Context, macAddress: String, info: String?) {
    getPrefs(context)
      .edit()
      .putString("device_widget_$macAddress", info)
      .apply()
  }

  /**
   * Set access token
   */
  fun setWidgetAccessToken(context: Context, token: String?) {
    getPrefs(context)
      .edit()
      .putString(KEY_WIDGET_ACCESS_TOKEN, token)
      .apply()
  }

  fun setWidgetExpireTime(context: Context, expireTime: Long) {
    getPrefs(context)
      .edit()
      .putLong(KEY_WIDGET_EXPIRE_TIME, expireTime)
      .apply()
  }

  /**
   * The key is stored as given, without the device_widget_ prefix.
   */
  fun setWidgetIdByMacAddress(context: Context, key: String?, widgetId: Int) {
    getPrefs(context)
      .edit()
      .putInt(key, widgetId)
      .apply()
  }

  /**
   * Set refresh token
   */
  fun setWidgetRefreshToken(context: Context, token: String) {
    getPrefs(context)
      .edit()
      .putString("device_widget_refresh_token", token)
      .apply()
  }

  /**
   * Set user ID to preference
   */
  fun setWidgetUserId(context: Context, userId: String) {
    getPrefs(context)
      .edit()
      .putString("device_widget_userId", userId)
      .apply()
  }
}
