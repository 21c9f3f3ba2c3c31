package app.core

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Navigation shortcuts used by the screens: the NavController that hosts a view or an activity's
 * nav host, and popping the activity's fragment back stack.
 */
object NavigationHelper {

    fun findNavController(view: View): NavController = Navigation.findNavController(view)

    fun findNavController(activity: Activity, viewId: Int): NavController =
        Navigation.findNavController(activity, viewId)

    /** Pops at most count entries off the activity's fragment back stack. */
    fun removeFromTop(activity: Activity, count: Int) {
        ActivityBackStack.removeFromTop(activity, count)
    }
}
