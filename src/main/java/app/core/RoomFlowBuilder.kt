package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

// Re-runs the block on every invalidation of the observed tables
fun <R> createFlow(db: AppDatabase3, inTransaction: Boolean, vararg tableNames: String,
                   block: SqlConnection.() -> R): Flow<R> =
    db.invalidationTracker.createFlow(*tableNames, emitInitialState = true).conflate().map {
        // Conflation drops invalidations that arrive while the block runs, so a burst causes one
        // extra run.
        return@map DbUtil.performSuspending(db, true, inTransaction, block)
    }
