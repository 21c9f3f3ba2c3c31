/*
 * Decides whether the promotion dialog may appear. It keeps a show count and the earliest time for
 * the next showing in one "count:millis" preference. The dialog is allowed at most three times,
 * with at least three days between showings, and each allowed call records the new state before
 * returning true.
 */
package com.brinono.app.cielohome.feature_transfer_user_social_account.util

import app.core.AppSettings
import java.util.Calendar

object PromotionDialogUtil {
    private const val NO_OF_DENIES = 3

    // Stored as "<times shown>:<earliest time in millis for the next showing>"
    private fun onDialogVisible(counter: Int, futureDate: String?, preferences: AppSettings) {
        preferences.willShowPromotionTimestampWithCounter = "$counter:${futureDate ?: 0}"
    }

    fun willShowDialog(preferences: AppSettings): Boolean {
        val now = Calendar.getInstance()
        val temp = preferences.willShowPromotionTimestampWithCounter
        when {
            temp == null -> {
                // With no stored value this is the first showing, so the count starts at 1 and the
                // next showing is allowed three days from now.
                now.add(Calendar.DAY_OF_MONTH, NO_OF_DENIES)
                onDialogVisible(1, now.timeInMillis.toString(), preferences)
                return true
            }
            else -> {
                val arrayList = preferences.willShowPromotionTimestampWithCounter.split(":")
                val counter = arrayList[0].toInt()
                val futureDate = arrayList[1].toLong()
                // Both conditions must hold. For example, a stored "2:T" allows a showing only
                // after time T and then stores "3:now+3 days". From then on every call returns
                // false, because the count is no longer below three.
                if (counter < NO_OF_DENIES && (now.timeInMillis > futureDate)) {
                    now.add(Calendar.DAY_OF_MONTH, NO_OF_DENIES)
                    onDialogVisible(counter + 1, now.timeInMillis.toString(), preferences)
                    return true
                }
                return false
            }
        }
    }
}
