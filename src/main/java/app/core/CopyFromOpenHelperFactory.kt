/*
 * Builds a CopyFromOpenHelper around the helper the wrapped factory makes from the same
 * configuration, handing over the copy sources and the callback's version.
 */
package app.core

import app.core.StylusDelegate.Configuration
import app.core.StylusDelegate.Factory
import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

internal class CopyFromOpenHelperFactory(
    private val copyFromAssetPath: String?,
    private val copyFromFile: File?,
    private val copyFromInputStream: Callable<InputStream>?,
    private val delegate: Factory
) : Factory {
    override fun create(
        configuration: Configuration
    ): StylusDelegate {
        // Each create call also calls delegate.create once, so the inner helper is built anew per
        // call.
        return CopyFromOpenHelper(
            configuration.context,
            copyFromAssetPath,
            copyFromFile,
            copyFromInputStream,
            configuration.callback.version,
            delegate.create(configuration)
        )
    }
}
