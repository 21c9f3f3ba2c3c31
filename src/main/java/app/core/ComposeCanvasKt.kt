/*
 * Wraps a platform canvas, or a new one drawing into an image's bitmap, as an AndroidCanvas;
 * getNativeCanvas unwraps it and throws for other implementations.
 */
package app.core

import android.graphics.Canvas

fun Canvas(canvas: Canvas): ComposeCanvas =
    AndroidCanvas().also { it.internalCanvas = canvas }

fun ActualCanvas(image: ImageBitmap): ComposeCanvas =
    AndroidCanvas().also {
        it.internalCanvas = Canvas(image.asAndroidBitmap())
    }

internal val EmptyCanvas = Canvas()

fun ComposeCanvas.getNativeCanvas() = (this as AndroidCanvas).internalCanvas
