/*
 * Small extension helpers that set the visibility, enabled state and faded alpha of views, plus
 * text helpers that append or strip percent and degree signs on display values.
 */
package app.core

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeVisibilityGone() {
    this.visibility = View.GONE
}

fun View.makeInVisible() {
    this.visibility = View.INVISIBLE
}


fun View.enableView(boolean: Boolean) {
    this.isEnabled = boolean
    // The enabled flag changes at once, while the alpha fades over 500 ms to full opacity when
    // enabled or to 30% when disabled.
    this.animate().alpha(if (boolean) 1.0f else 0.3f).setDuration(500)
}


fun ChipGroup.isChipGroupEnabled(isEnabled: Boolean) {
    for (index in 0 until this.childCount) {
        // Every child is cast to Chip, so any other kind of child view in the group throws
        // ClassCastException.
        val chip = this.getChildAt(index) as Chip
        chip.isEnabled = isEnabled
    }
}

fun View.setSchedulesItemAlpha(isSelected: Boolean) {
    this.alpha = if (isSelected) 1.0f else 0.3f
}

fun MaterialButton.disableButton(context: Context) {
    this.isEnabled = false
    this.alpha = 0.3f
}

fun MaterialButton.enableButton(context: Context) {
    this.isEnabled = true
    this.alpha = 1.0f
}

fun CardView.disableButton(context: Context) {
    this.isEnabled = false
    // The card's enabled and disabled looks come from the gray_text_color and btn_theme_color
    // resources rather than from alpha.
    this.setCardBackgroundColor(ContextCompat.getColor(context, ColorResources.gray_text_color))
}

fun CardView.enableButton(context: Context) {
    this.isEnabled = true
    this.setCardBackgroundColor(ContextCompat.getColor(context, ColorResources.btn_theme_color))
}

fun ImageView.tintNewColor(context: Context, color: Int) {
    // color is a color resource id resolved through the context, not a raw color value.
    this.setColorFilter(ContextCompat.getColor(context, color))
}

fun View.isEnable(boolean: Boolean) {
    this.isEnabled = boolean
    this.animate().alpha(if (boolean) 1.0f else 0.3f).setDuration(500)
}

fun View.setVisibility(isVisible: Boolean, shouldBeInvisible: Boolean = false) {
    // When isVisible is false, shouldBeInvisible keeps the view's space with INVISIBLE; without
    // it, the view is removed from layout with GONE.
    this.visibility = if (isVisible) View.VISIBLE else if (shouldBeInvisible) View.INVISIBLE else View.GONE
}

/**
 * For "45" this returns "45%".
 */
fun setHumidityWithPercentage(value: String): String = "$value${'%'}"

fun getValueInHumidity(value: String): String = "$value${'%'}"

/**
 * For "22" this returns "22" followed by a degree sign.
 */
fun getValueInTemp(value: String): String = "$value${'\u00B0'}"

/**
 * Removes every degree sign, so the output of getValueInTemp for "22" maps back to "22".
 */
fun removeTempFromValue(value: String) = value.replace("${'\u00B0'}", "")

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
