/*
 * Closable session that runs reads and writes as suspend blocks. A read block gets a reader and a
 * boolean flag, a write block gets a writer, and getCoordinator exposes the process coordinator.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A connection to stored data that offers scoped read and write access.
 */
public interface ScopedDataSession extends ClosableResource {

    <R> Object readScope(Function3<? super DataReader, ? super Boolean, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> $completion);

    Object writeScope(Function2<? super DataWriter, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> $completion);

    @Override
    void close();

    ProcessCoordinator getCoordinator();


}
