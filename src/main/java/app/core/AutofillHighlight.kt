/*
 * Exposes a composition local whose default, used when no ancestor provides a color, comes from
 * autofillHighlightColor().
 */
package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalAutofillHighlightColor: ProvidableCompositionLocal<Color> =
    compositionLocalOf { autofillHighlightColor() }
