package app.core

import java.util.Locale

/**
 * Text helpers for labels built from device values.
 */
object TextFormatter {

    /**
     * The text with its first character upper-cased, e.g. "cool" gives "Cool"; empty text stays
     * empty.
     */
    fun capitalizeFirst(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

/**
 * The same as [TextFormatter.capitalizeFirst], for callers that use it on the text.
 */
fun String.capitalizeFirst(): String = TextFormatter.capitalizeFirst(this)
