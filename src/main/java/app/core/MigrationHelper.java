/*
 * Kotlin suspend-style contract, each method taking a Continuation, for deciding whether a value
 * needs migrating, migrating it and cleaning up.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MigrationHelper
{

    Object cleanUp(Continuation<? super Unit> continuation);

    Object migrate(Object obj, Continuation<Object> continuation);

    Object shouldMigrate(Object obj, Continuation<? super Boolean> continuation);

}
