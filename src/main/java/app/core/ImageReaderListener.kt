/*
 * Turns ImageReader's image-available callback into a coroutine result by resuming the waiting
 * continuation with the reader's latest image.
 */
package app.core

import android.media.Image
import android.media.ImageReader
import kotlinx.coroutines.CancellableContinuation

internal class ImageReaderListener(
    private val continuation: CancellableContinuation<Image>
) : ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader?) {
        continuation.resumeWith(
            Result.success(
                reader!!.acquireLatestImage()
            )
        )
    }

}
