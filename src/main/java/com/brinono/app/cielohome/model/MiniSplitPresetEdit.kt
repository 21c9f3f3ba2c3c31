/*
 * Holds an editable mini-split preset and derives its colour, temperature background and title
 * from the current mode on every access, so changing the mode changes all three.
 */
package com.brinono.app.cielohome.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import app.core.getResourceIdentifierValue
import com.brinono.app.cielohome.R

data class MiniSplitPresetEdit(
    var mode: String,
    var temp: Int,
    var fanSpeed: String
) {
    val modeColor: Int get() = MiniSplitSettingUtils.modeColor(mode)
    fun getTemperatureBackground(context: Context?): Drawable? {
        // Without a context, no drawable can be loaded, so the result is null.
        context ?: return null
        val drawableRes = MiniSplitSettingUtils.tempBackgroundsAccordingToMode(mode)
        return ContextCompat.getDrawable(context, drawableRes)
    }

    fun getTitle(context: Context?): String {
        val secondPart = context?.getString(R.string.setpoint) ?: ""
        // Matching ignores case: "Cool" gives the mode text, a space, then the setpoint string,
        // while any other mode gives the setpoint string alone.
        return when (mode.lowercase()) {
            "auto", "cool", "heat" -> {
                val firstPart = context.getResourceIdentifierValue(mode)
                "$firstPart ${secondPart}"
            }

            else -> {
                "${secondPart}"
            }
        }
    }
}
