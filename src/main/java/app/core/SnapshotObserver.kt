/*
 * Runs its setup at most once per process. A coroutine on UiDispatcher.Main drains a one-slot
 * channel, and a global write observer signals that channel, with sent keeping at most one signal
 * pending.
 */
package app.core

import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

internal object SnapshotObserver {
    private val started = AtomicBoolean(value = false)
    private val sent = AtomicBoolean(value = false)

    // Coalesces global snapshot writes into a single apply notification on the UI dispatcher.
    fun ensureStarted() {
        if (started.compareAndSet(false, true)) {
            val channel = Channel<Unit>(capacity = 1)
            CoroutineScope(context = UiDispatcher.Main).launch {
                channel.consumeEach {
                    // Cleared before notifying, so writes made during this apply queue a fresh
                    // signal.
                    sent.set(false)
                    Snapshot.sendApplyNotifications()
                }
            }
            Snapshot.registerGlobalWriteObserver {
                if (sent.compareAndSet(false, true)) {
                    channel.trySend(Unit)
                }
            }
        }
    }
}
