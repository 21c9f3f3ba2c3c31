package app.core

import android.view.View
import com.brinono.smart.app.core.utils.makeInVisible as hide
import com.brinono.smart.app.core.utils.makeVisibilityGone as remove
import com.brinono.smart.app.core.utils.makeVisible as show

/*Shows the view (ViewUtils.makeVisible)*/
fun makeVisible(view: View) = view.show()

/*Hides the view and frees its space (ViewUtils.makeVisibilityGone)*/
fun makeVisibilityGone(view: View) = view.remove()

/*Hides the view and keeps its space (ViewUtils.makeInVisible)*/
fun makeInVisible(view: View) = view.hide()
