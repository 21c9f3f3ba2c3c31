/*
 * Declares one callback taking a DataStore CorruptionException and a Kotlin Continuation,
 * returning Object.
 */
package app.core;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException corruptionException, Continuation<Object> continuation);
}
