package app.core

import android.os.Bundle
import androidx.core.os.bundleOf as androidBundleOf

/**
 * Builds a Bundle from key/value pairs.
 */
object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidBundleOf(*pairs)
}
