/*
 * Provider usable both as javax.inject and as jakarta.inject through one get.
 */
package app.core;

import javax.inject.Provider;

public interface ValueSupplier<T> extends Provider<T>, jakarta.inject.Provider<T> {
    @Override
    T get();
}
