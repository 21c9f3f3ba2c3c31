package app.core

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.brinono.app.cielohome.R

/**
 * Navigation of the device sharing screens: moves to a destination with the slide animations of
 * the app, optionally clearing the back stack down to and including that destination first.
 */
object NavigationUtils {

    @JvmStatic
    fun navigateWithAnimations(navController: NavController, destinationId: Int, popUpToInclusive: Boolean) {
        val builder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.left_enter)
            .setPopExitAnim(R.anim.right_out)
        if (popUpToInclusive) {
            builder.setPopUpTo(destinationId, true)
        }
        navController.navigate(destinationId, null, builder.build())
    }
}
