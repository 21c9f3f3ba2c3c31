/*
 * Re-declares get from ValueSource with an Object return type.
 */
package app.core;

public interface ObjectSupplier extends ValueSource {
    @Override
    Object get();
}
