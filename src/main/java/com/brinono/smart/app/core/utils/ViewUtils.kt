package com.brinono.smart.app.core.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.core.SingleClickListener
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.R
import com.google.android.material.button.MaterialButton

/*Disable the Button and fade it by using alpha value*/
fun MaterialButton.disableButton(context: Context) {
    // The view stops taking input at once; 0.3 alpha is the faded look that enableButton undoes
    // with 1.
    isEnabled = false
    alpha = 0.3f
}

/*Enable the Button and make it fully opaque*/
fun MaterialButton.enableButton(context: Context) {
    isEnabled = true
    alpha = 1f
}

/*Enable/disable the view and fade it by animating the alpha value when disabled*/
fun View.enableView(isEnable: Boolean) {
    isEnabled = isEnable
    // isEnabled changes immediately, so input is blocked or allowed before the 500 ms fade to 0.3
    // or 1 alpha finishes.
    animate().alpha(if (isEnable) 1f else 0.3f).duration = 500
}

/*Fade the view by using alpha value when it is not enabled*/
fun View.setSchedulesItemAlpha(isEnabled: Boolean) {
    // Alpha is applied at once with no animation, unlike enableView, which suits list items that
    // are rebound often.
    alpha = if (isEnabled) {
        1f
    } else 0.3f
}


/**
 * This function is used for the ImageView for change the color filter
 */
fun ImageView.tintNewColor(context: Context, colorID: Int) {
    setColorFilter(ContextCompat.getColor(context, colorID))
}

/* Disable the button and set the background to gray color */
fun CardView.disableButton(context: Context) {
    isEnabled = false
    this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray_text_color))
}

/*Enable the Card view button and set the button background to the theme color*/
fun CardView.enableButton(context: Context) {
    isEnabled = true
    this.setCardBackgroundColor(ContextCompat.getColor(context, R.color.btn_theme_color))
}

/*This extension function is used to hide the view at runtime*/
fun View.makeInVisible() {
    this.visibility = View.INVISIBLE
}

/*This extension function is used to show the view at runtime*/
fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

/**
 * GONE also frees the view's layout space, unlike makeInVisible, which keeps it.
 */
fun View.makeVisibilityGone() {
    this.visibility = View.GONE
}



/*This extension function is used to set the enable/disable button by passing the boolean value*/
fun View.isEnable(enable :Boolean) {
    this.isEnabled = enable
    this.animate().alpha(if(enable) 1f else 0.3f).setDuration(500)
}

// Method to set the humidity value with percentage symbol
fun setHumidityWithPercentage(value: String): String { return "$value%" }

// Method to set the temperature value with degree symbol
fun getValueInTemp(value: String): String { return "$value°" }

/**
 * Gives the same result as setHumidityWithPercentage, e.g. "45" becomes "45%".
 */
fun getValueInHumidity(value: String): String { return "$value%" }

// Method to remove temp from value
fun removeTempFromValue(value: String): String { return value.replace("°", "") }

/*This extension function is used for the Visibility of view by sending the true/false*/
fun View.setVisibility(isVisible: Boolean, makeInVisible: Boolean = false) {
    // A hidden view is GONE by default; pass makeInVisible = true to keep its space with
    // INVISIBLE.
    visibility = if (isVisible) View.VISIBLE else {
        if (makeInVisible) View.INVISIBLE else View.GONE
    }
}

/*This method is used to display the Toast message on the screen*/
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/*Click listener that drops a click following the previous one too quickly*/
fun View.setSafeOnClickListener(action: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View) = action(v)
    })
}
