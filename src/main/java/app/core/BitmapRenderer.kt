/*
 * Renders a Compose GraphicsLayer to a Bitmap. It draws the layer onto the Surface of a one-image
 * RGBA_8888 ImageReader, then suspends until ImageReaderListener resumes with the posted frame.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.suspendCancellableCoroutine

object BitmapRenderer : BitmapConverter {

    override suspend fun GraphicsLayer.toBitmap(): Bitmap {
        val size = this.size
        // Listener callbacks run on the calling thread's looper, or on the main looper if that
        // thread has none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        val imageReader = ImageReader.newInstance(
            size.width,
            size.height,
            PixelFormat.RGBA_8888,
            1
        )
        // use closes the reader when the block ends, so the frame is turned into a Bitmap inside
        // it.
        return imageReader.use {
            val image = suspendCancellableCoroutine<Image> { continuation ->
                imageReader.setOnImageAvailableListener(
                    ImageReaderListener(continuation),
                    HandlerFactory.createAsync(looper)
                )
                val surface = imageReader.surface
                val canvas = SurfaceUtils.lockCanvas(surface)
                try {
                    // CLEAR mode ignores the black colour and wipes every pixel to transparent
                    // before drawing.
                    canvas.drawColor(
                        Color.Black.toArgb(),
                        PorterDuff.Mode.CLEAR
                    )
                    draw(
                        androidx.compose.ui.graphics.Canvas(canvas),
                        null
                    )
                } finally {
                    // Posting the canvas queues the frame to the reader, which fires the listener.
                    surface.unlockCanvasAndPost(canvas)
                }
            }
            ImageUtils.toBitmap(image)
        }
    }
}
