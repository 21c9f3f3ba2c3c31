/*
 * Declares a DataSerializer lookup keyed by Kotlin class, plus a per-class isStored check.
 */
package app.core;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public interface ScopeRegistry {
    
    @NotNull
    DataSerializer get(@NotNull KClass<Object> t);
    
    boolean isStored(@NotNull KClass<?> t);
}
