/*
 * Runs a block while holding this instance's lock, so callers sharing one runner run one at a
 * time.
 */
package app.core

class SynchronizedRunner {

    @Synchronized
    fun <T> synchronizedImpl(block: () -> T) = block()
}
