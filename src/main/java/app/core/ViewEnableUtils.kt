package app.core

import android.view.View
import com.brinono.smart.app.core.utils.enableView as setViewEnabled

/*Enable the view and fade it back in (ViewUtils.enableView)*/
fun View.enableView() = setViewEnabled(true)

/*Disable the view and fade it out (ViewUtils.enableView)*/
fun View.disableView() = setViewEnabled(false)

/**
 * The same two calls for callers that pass the view as an argument.
 */
object ViewEnableUtils {
    fun enableView(view: View) = view.enableView()

    fun disableView(view: View) = view.disableView()
}
