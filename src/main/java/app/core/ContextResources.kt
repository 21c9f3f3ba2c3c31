package app.core

import android.content.Context

/**
 * The display text of a value such as a mode or fan speed: the key is lowercased with '/' turned
 * into '_' to name a string resource ("Auto/Stop" looks up auto_stop). A null context, a missing
 * resource or a failed lookup gives the key itself.
 */
fun Context?.getResourceIdentifierValue(key: String?): String? {
    if (this == null || key == null) {
        return key
    }
    return try {
        val resourceId = resources.getIdentifier(key.lowercase().replace("/", "_"), "string", packageName)
        if (resourceId == 0) key else resources.getString(resourceId)
    } catch (e: Exception) {
        e.printStackTrace()
        key
    }
}
