package com.brinono.smart.app.core.utils

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.brinono.smart.app.core.network.response.ResMyRules
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

object KAppUtils {
    private const val STRING_LENGTH = 7
    /**
     * 26 + 26 + 10 = 62 characters, drawn uniformly.
     */
    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    /**
     * Checks if a string is numeric
     * @param toCheck The string to check for numeric characters
     * @return True if the string contains only numeric characters and false otherwise
     */
    private fun isNumeric(toCheck: String): Boolean {
        // An empty string counts as numeric. Any sign, decimal point or space makes the result
        // false.
        for (i in toCheck.indices) {
            if (!toCheck[i].isDigit()) {
                return false
            }
        }
        return true
    }

    /**
     * Distance in miles between two lat longs (haversine formula)
     * @param lat1 Latitude of first point
     * @param lon1 Longitude of first point
     * @param lat2 Latitude of second point
     * @param lon2 Longitude of second point
     * @return Distance in miles between the two points
     */
    fun distanceInMiles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // 3958.8 is the Earth's mean radius in miles, so the result is in miles. Points one degree
        // of latitude apart give c ≈ 0.017453 rad, or about 69.09 miles.
        val earthRadiusKm = 3958.8

        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        // These shadow the degree parameters, so dLat and dLon must be computed first.
        val lat1 = Math.toRadians(lat1)
        val lat2 = Math.toRadians(lat2)

        val a = sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(lat1) * cos(lat2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadiusKm * c
    }

    /**
     * Check whether GPS is enabled or not.
     * @param mContext: It takes context as a parameter.
     * @return Will return true if the GPS or network location provider is enabled otherwise false.
     */
    fun isGpsConnected(mContext: Context?): Boolean {
        if (mContext == null) return false

        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE)
                as LocationManager
        var isNetwork = false
        var isGps = false

        // Each provider is checked on its own, so a failure on one doesn't hide the other. A
        // provider that throws counts as disabled.
        try {
            isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        try {
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return isGps || isNetwork
    }

    /**
     * The function `getThermostatSetPoint` is calculating the temperature setpoint based on the
     * selected unit of measurement (Fahrenheit or Celsius).
     * @param isFahrenheit If it is greater than 0, it means the unit of measurement is Fahrenheit.
     * Otherwise, it means the unit of measurement is Celsius.
     * @param point The `point` parameter is a String that represents a
     * temperature setpoint for a thermostat.
     * @return the setpoint formatted for the selected unit of measurement.
     */
    fun getThermostatSetPoint(
        isFahrenheit: Int,
        point: String?,
    ): String {
        var newThermoStatSetpoint: String = ""
        if (isFahrenheit > 0) {
            //if unit of measurement is in fahrenheit
            if (point == null || point.isBlank()) {
                newThermoStatSetpoint = "0"
            } else {
                // In Fahrenheit, any non-digit input is truncated toward zero: "72.5" gives "72"
                // and "-3.7" gives "-3". Text that isn't a number throws NumberFormatException.
                if (!isNumeric(point)) {
                    newThermoStatSetpoint = point.toFloat().toInt().toString()
                } else {
                    newThermoStatSetpoint = point
                }
            }
        } else {
            //if unit of measurement is in celsius
            if (point == null || point.isBlank()) {
                newThermoStatSetpoint = "0.0"
            } else {
                // In Celsius, whole numbers gain a decimal, so "22" becomes "22.0". Anything else,
                // such as "22.5", is returned unchanged.
                if (isNumeric(point)) {
                    newThermoStatSetpoint = point.toFloat().toString()
                } else {
                    newThermoStatSetpoint = point
                }
            }
        }
        return newThermoStatSetpoint
    }

    /**
     * The function finds the latest comfy template from a list of comfy templates based on the rule
     * type.
     * @param myComfyMaxRulesList The `myComfyMaxRulesList` is a list of rules that contain different
     * templates for "My Comfy" feature in a Comfort-Max system. It is represented as an array of `ResMyRules.MyRules`
     * objects.
     * @param ruleType The `ruleType` parameter is used to filter the list of rules
     * based on their `ruleType` property. Only the rules with the same `ruleType` as the passed
     * value will be considered in the function.
     * @return The function `findLatestComfyTemplate` returns the latest `ResMyRules.MyRules`
     * object from the given `myComfyMaxRulesList` array that matches the specified `ruleType`. If there
     * are no rules matching the `ruleType`, the function returns `null`.
     */
    fun findLatestComfyTemplate(
        myComfyMaxRulesList: Array<ResMyRules.MyRules>,
        ruleType: Int,
    ): ResMyRules.MyRules? {
        return myComfyMaxRulesList.filter { it.ruleType == ruleType }
            .maxByOrNull { it.updatedAt }
    }

    /**
     * Throws NoSuchElementException on an empty list. On ties, the first rule with the highest
     * updatedAt wins.
     */
    fun findLatestComfyTemplate(myComfyMaxRulesList: List<ResMyRules.MyRules>)
            : ResMyRules.MyRules {
        return myComfyMaxRulesList.maxBy { it.updatedAt }
    }

    /**
     * The function finds the range rule from an array of comfort max rules.
     * @param myComfyMaxRulesList A list of rules for "My Comfort-Max", where each rule
     * contains information about a specific rule.
     * @return a nullable `ResMyRules.MyRules` object.
     */
    fun findRangeRule(myComfyMaxRulesList: Array<ResMyRules.MyRules>): ResMyRules.MyRules? {
        // Returns the first match in array order, or null if no rule has that type.
        return myComfyMaxRulesList.firstOrNull { it.ruleType == AppUtils.TYPE_RANGE }
    }

    /**
     * Hide keyboard
     * @param context The current context
     * @param view The view to use for obtaining the window token
     */
    fun hideKeyboard(context: Context, view: View?) {
        // A null view makes this a no-op.
        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Gives 7 characters, so 62^7 ≈ 3.5 × 10^12 combinations. Ids aren't checked for uniqueness,
     * so repeats are possible.
     */
    fun generateActionIdForHistory(): String {
        return (1..7)
            .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
            .joinToString("")
    }

    /**
     * Gives 6 characters, so 62^6 ≈ 5.7 × 10^10 combinations.
     */
    fun generateActionIdForHistorySix(): String {
        return (1..6)
            .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
            .joinToString("")
    }
}
