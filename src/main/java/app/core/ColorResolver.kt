package app.core

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour of a colour resource in the context's theme. */
object ColorResolver {
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
