/*
 * Defines the app's Material 3 typography: a Montserrat font family in five weights and three text
 * styles that replace the titleMedium, bodyLarge and bodyMedium slots, while every other slot
 * keeps the Material defaults.
 */
package com.brinono.app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.brinono.app.cielohome.R

/**
 * Compose picks the file whose weight matches a style's fontWeight, so styles using this family
 * can render Light through Bold.
 */
val fonts = FontFamily(
    Font(R.font.montserrat_light, FontWeight.Light),
    Font(R.font.montserrat_regular, FontWeight.Normal),
    Font(R.font.montserrat_medium, FontWeight.Medium),
    Font(R.font.montserrat_bold, FontWeight.Bold),
    Font(R.font.montserrat_semibold, FontWeight.SemiBold)
)

/**
 * Uses the platform default family rather than fonts, so bodyLarge text is not Montserrat.
 */
private val bodyLargeStyle = TextStyle(
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    letterSpacing = 0.5.sp,
    lineHeight = 24.sp
)

private val titleMediumStyle = TextStyle(
    fontFamily = fonts,
    fontWeight = FontWeight.Bold,
    fontSize = 22.sp,
    letterSpacing = 0.0.sp,
    lineHeight = 28.sp
)
/**
 * Letter spacing and line height are left unspecified here.
 */
private val bodyMediumStyle = TextStyle(
    fontFamily = fonts,
    fontWeight = FontWeight.Normal,
    fontSize = 18.sp
)
val Typography = Typography(
    titleMedium = titleMediumStyle,
    bodyLarge = bodyLargeStyle,
    bodyMedium = bodyMediumStyle
)
