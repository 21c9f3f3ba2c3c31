/*
 * Makes a window always lay out into the display cutout area, through WindowCutoutHelper's
 * override hook.
 */
package app.core

import android.view.Window
import android.view.WindowManager

internal class AlwaysCutoutWindowImpl : WindowCutoutHelper() {
    override fun adjustLayoutInDisplayCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
