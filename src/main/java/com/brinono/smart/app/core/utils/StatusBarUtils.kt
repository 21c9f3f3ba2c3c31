package com.brinono.smart.app.core.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/*Colour the status bar; isDarkLightText true draws its icons and text dark (for a light colour)*/
fun Activity.updateStatusBar(isDarkLightText: Boolean, @ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(this, color)
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isDarkLightText
}

/*The same call for callers that pass the activity as an argument*/
@JvmName("updateStatusBarOf")
fun updateStatusBar(activity: Activity, isDarkLightText: Boolean, @ColorRes color: Int) =
    activity.updateStatusBar(isDarkLightText, color)
