/*
 * Serialises work on a named file among threads through one ReentrantLock per filename, kept in a
 * shared companion map, and can also take a FileLock on the same name. withLock takes the thread
 * lock, then the file lock, then runs onLocked, releases the file lock in finally and finally the
 * thread lock.
 */
package app.core

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class GuardedFileLock(filename: String, isFileLockRequired: Boolean) {

    companion object {
        private val threadLocksMap = mutableMapOf<String, ReentrantLock>()

        @Synchronized
        private fun getThreadLock(filename: String): ReentrantLock =
            threadLocksMap.getOrPut(filename) { ReentrantLock() }

        private fun getFileLock(filename: String): FileLock = FileLock(filename)
    }

    private val threadLock: ReentrantLock = getThreadLock(filename)
    private val fileLock: FileLock? = if (isFileLockRequired) getFileLock(filename) else null

    // Only a failure to acquire the file lock goes to onLockError; errors from onLocked propagate.
    fun <T> withLock(onLocked: () -> T, onLockError: (Throwable) -> Nothing): T {

        threadLock.withLock {
            try {
                // 1. LOCK
                fileLock?.lock()
            } catch (t: Throwable) {
                // onLockError returns Nothing, so it must throw, and withLock still releases the
                // thread lock.
                onLockError(t)
            }
            try {
                return onLocked()
            } finally {
                // 2. UNLOCK
                fileLock?.unlock()
            }
        }
    }
}
