package app.core

import android.graphics.Bitmap
import android.media.Image
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// Convert Image to Bitmap
fun Image.toBitmap(): Bitmap {
    val buffer = planes[0].buffer
    // We read four sub-pixels to create one integer representing the value for one pixel.
    val pixels = IntArray(width * height)
    // Copy the pixels into the destination array.
    val intBuffer = buffer.asIntBuffer()
    val rowStride = planes[0].rowStride
    for (row in 0 until height) {
        intBuffer.position(row * rowStride / 4)
        intBuffer.get(pixels, row * width, width)
    }
    // Red comes from the low byte and blue from bits 16–23. For example, 0x80FF0010 becomes ARGB
    // 0x801000FF, with alpha kept at 0x80.
    for (x in pixels.indices) {
        val p = pixels[x]
        // Get the values to switch the location of the R and B sub-pixels.
        // The alpha stays in the highest byte.
        val r = p and 0xff
        val g = (p shr 8) and 0xff
        val b = (p shr 16) and 0xff
        val a = (p shr 24) and 0xff
        // Construct a new int with the updated values of the sub-pixels
        pixels[x] = Color(r, g, b, a).toArgb()
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}
