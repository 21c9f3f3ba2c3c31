/*
 * Keeps one photo in the app's private files directory under a fixed name. getImageUri hands that
 * file and a content URI for it to a callback, loadPhotoFromInternalStorage decodes it, and
 * deletePhotoFromInternalStorage removes it, all at the same path.
 */
package com.brinono.smart.app.core.utils.picture

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object InternalStorageUtils {
    private const val FILE_NAME = "smart_thermostat_eco"
    fun getImageUri(activity: Activity, onCreate: (File, Uri) -> Unit) {
        // Only builds the path; the file itself is not created here.
        val file = File(activity.filesDir, FILE_NAME)
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val cacheImageUri = FileProvider.getUriForFile(
            activity.applicationContext,
            "com.brinono.app.cielohome.fileProvider", file
        )
        onCreate.invoke(file, cacheImageUri)
    }

    fun deletePhotoFromInternalStorage(activity: Activity): Boolean {
        return try {
            // delete returns false when the file is absent; exceptions such as SecurityException
            // are printed and also reported as false.
            File(activity.filesDir.path + "/" + FILE_NAME).delete()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // Decodes the stored photo on the IO dispatcher; null when it is missing or unreadable.
    suspend fun loadPhotoFromInternalStorage(activity: Activity): Bitmap? = withContext(Dispatchers.IO) {
        BitmapFactory.decodeFile(File(activity.filesDir, FILE_NAME).path)
    }
}
