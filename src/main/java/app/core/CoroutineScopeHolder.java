/*
 * Holds a single CoroutineContext that is fixed at construction and returns it as its
 * CoroutineContextOwner context. toString embeds that context in the form
 * CoroutineScope(coroutineContext=...).
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder implements CoroutineContextOwner {
    private final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // app.core.CoroutineContextOwner
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }
}
