package app.core

import android.view.View
import com.brinono.smart.app.core.utils.setSafeOnClickListener as safeClick

/**
 * Click listener that ignores repeated taps, for callers that name it as a function of this
 * object rather than as the View extension it runs.
 */
object ViewClickUtils {
    fun setSafeOnClickListener(view: View, action: (View) -> Unit) {
        view.safeClick(action)
    }
}
