/*
 * Limits an introduction dialog by keeping a "count:nextMillis" record in preferences.
 * willShowDialog reads that record and advances it whenever it answers true.
 */
package app.core

import java.util.Calendar
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper

object IntroductionDialogPolicy {

    private const val NO_OF_DENIES = 2

    /**
     * Stores the count and time joined by a colon. A null time is written as 0, so the next time
     * check passes at once.
     */
    fun onDialogVisible(willShowNotification: Int, nextDate: String?, preferences: AppPreferencesHelper) {
        preferences.willShowIntroductionDialog =
            willShowNotification.toString() + ":" + (nextDate ?: 0L)
    }

    fun willShowDialog(preferences: AppPreferencesHelper): Boolean {
        val now = Calendar.getInstance()
        val dialogShowingRecord = preferences.willShowIntroductionDialog ?: run {
            now.add(Calendar.DATE, 1)
            onDialogVisible(1, now.timeInMillis.toString(), preferences)
            return true
        }
        val splitted = dialogShowingRecord.split(":")
        val denied = splitted[0].toInt()
        val previousDate = splitted[1].toLong()
        // For example, with "1:1000" and now at 2000, this stores "2:" plus now plus one day and
        // returns true. With a count of 2, it returns false.
        return if (denied < NO_OF_DENIES && now.timeInMillis > previousDate) {
            now.add(Calendar.DATE, 1)
            onDialogVisible(denied + 1, now.timeInMillis.toString(), preferences)
            true
        } else {
            false
        }
    }
}
