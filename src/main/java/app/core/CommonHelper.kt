/*
 * Stateless helpers for distance, rule selection, ids, set points, keyboard and location. Distance
 * in miles between two coordinates comes from the haversine formula. MyRules collections are
 * picked from by updatedAt or by ruleType. Random alphanumeric ids come from one shared character
 * pool. Thermostat set-point strings are normalised by the sign of the zone id. The remaining
 * helpers hide the soft keyboard and check the location providers. The methods do not call one
 * another, apart from the set-point code using isNumeric.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.AppUtils.TYPE_RANGE
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

object CommonHelper {
    /**
     * Pool of 62 characters (26 lower, 26 upper, 10 digits); each id character is drawn uniformly
     * from it.
     */
    private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    private const val STRING_LENGTH = 7

    /**
     * An empty string counts as numeric, since all() is true on no characters; "-5" and "21.5" are
     * not numeric.
     */
    private fun isNumeric(toCheck: String): Boolean {
        return toCheck.all { char -> char.isDigit() }
    }

    fun distanceInMiles(
        lat1: Double, lon1: Double,
        lat2: Double, lon2: Double
    ): Double {
        val R = 3958.8 // Radius of the Earth in miles

        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        // a is the squared half-chord and c the angle in radians; one degree of latitude apart
        // gives c ≈ 0.01745, so about 69.1 miles.
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2).pow(2)

        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c // Distance in miles
    }

    fun findLatestComfyTemplate(
        myComfyMaxRulesList: List<MyRules>
    ): MyRules {
        // Throws NoSuchElementException on an empty list; with equal updatedAt the first maximum
        // found is kept.
        return myComfyMaxRulesList.maxWith(Comparator.comparingLong {
            it.updatedAt
        })
    }

    fun findLatestComfyTemplate(
        myComfyMaxRulesList: Array<MyRules>,
        type: Int
    ): MyRules? {
        // Null when no rule has the given type.
        return myComfyMaxRulesList
            .filter { item ->
                item.ruleType == type
            }.maxWithOrNull(Comparator.comparingLong {
                it.updatedAt
            })
    }

    fun findRangeRule(
        myComfyMaxRulesList: Array<MyRules>
    ): MyRules? {
        // Returns the first range rule in array order, not the most recently updated one.
        for (item in myComfyMaxRulesList) {
            if (item.ruleType == TYPE_RANGE) {
                return item
            }
        }
        return null
    }

    //this method uses a random combination of characters to generate an actionId
    fun generateActionIdForHistory(): String {
        return (1..STRING_LENGTH)
            .map { _ ->
                charPool[Random.nextInt(0, charPool.size)]
            }.joinToString("")
    }

    fun generateActionIdForHistorySix(): String {
        return (1..6)
            .map { _ ->
                charPool[Random.nextInt(0, charPool.size)]
            }.joinToString("")
    }


    /**
     * a positive zoneId yields an integer set point, otherwise a decimal one
     * */
    fun getThermostatSetPoint(zoneId: Int, setPoint: String?): String? {
        // Zone 3 with "21.5" is not numeric, so it is truncated to "21"; "22" passes through
        // unchanged. Text such as "abc" makes toFloat throw.
        if (zoneId > 0) {
            if (setPoint.isNullOrBlank()) return "0"

            if (!isNumeric(setPoint)) {
                val setPointValue = setPoint.toFloat()
                return setPointValue.toInt().toString()
            }
        } else {
            // Zone 0 or below turns "22" into "22.0" and leaves "21.5" unchanged.
            if (setPoint.isNullOrBlank()) return "0.0"

            if (isNumeric(setPoint)) {
                val setPointValue = setPoint.toFloat()
                return setPointValue.toString()
            }
        }
        return setPoint
    }


    /**
     * hide keyboard
     * */
    fun hideKeyboard(context: Context, view: View?) {
        // Does nothing when view is null.
        view?.let {
            val inputMethodManager =
                context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    /**
     * GPS or network location provider is enabled
     * */
    fun isGpsConnected(context: Context?): Boolean {
        context ?: return false
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gps_enabled = false
        var network_enabled = false


        // Each provider is checked separately so one failure, recorded and treated as disabled,
        // does not skip the other.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }


        return gps_enabled || network_enabled
    }
}
