/*
 * Keeps one photo under a fixed name in the activity's private files directory. getImageUri builds
 * that File and a FileProvider content Uri for it, and passes both to the callback.
 * loadPhotoFromInternalStorage reads and decodes the photo off the main thread.
 * deletePhotoFromInternalStorage removes it.
 */
package app.core

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object PhotoStorage {
    private const val FILE_NAME = "smart_thermostat_eco"

    fun deletePhotoFromInternalStorage(activity: Activity): Boolean {
        return try {
            File(activity.filesDir.path + "/" + FILE_NAME).delete()
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception gives the same false as a missing file would.
            false
        }
    }

    fun getImageUri(activity: Activity, onCreate: (file: File, uri: Uri) -> Unit) {
        val file = File(activity.filesDir, FILE_NAME)
        val uri = FileProvider.getUriForFile(
            activity.applicationContext,
            "com.brinono.app.cielohome.fileProvider",
            file
        )
        onCreate(file, uri)
    }

    suspend fun loadPhotoFromInternalStorage(activity: Activity): Bitmap? {
        return withContext(Dispatchers.IO) {
            val files = activity.filesDir.listFiles()
            // Picks the first file whose name contains FILE_NAME rather than one that matches it
            // exactly. The result is null when no file matches or when listFiles returns null.
            files?.firstOrNull { it.name.contains(FILE_NAME) }
                ?.let {
                    val bytes = it.readBytes()
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
        }
    }
}
