/*
 * A javax.inject Provider that redeclares get and adds no other members.
 */
package app.core;

import javax.inject.Provider;

public interface ObjectSupplier2<T> extends Provider<T> {
    @Override
    T get();
}
