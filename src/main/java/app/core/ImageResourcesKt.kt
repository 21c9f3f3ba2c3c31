/*
 * Loads a drawable resource as a Compose ImageBitmap, either directly from a Resources object or
 * inside composition. Inside composition the bitmap is cached until the resolved resource file
 * changes.
 */
package app.core

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalResources

/**
 * The cast throws ClassCastException when the drawable is not a BitmapDrawable, such as a vector
 * or shape drawable.
 */
fun ImageBitmap.Companion.imageResource(resources: Resources, @DrawableRes id: Int): ImageBitmap =
    (resources.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()

@Composable
fun ImageBitmap.Companion.imageResource(@DrawableRes id: Int): ImageBitmap {
    val resources = LocalResources.current
    // getValue with resolveRefs true fills the remembered TypedValue's string with the resolved
    // file path, and checkNotNull throws when a resource has none.
    val value = remember { TypedValue() }
    resources.getValue(id, value, true)
    // Handle changing configurations here to ensure that if the configurations change we reload the
    // image
    val key = checkNotNull(value.string).toString()
    // Keying on that path reloads the bitmap only when a configuration change selects a different
    // file, such as another density folder.
    return remember(key) { imageResource(resources, id) }
}
