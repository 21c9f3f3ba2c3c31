/*
 * Redeclares the get method inherited from Callable2 with an Object return type.
 */
package app.core;

public interface ObjectSupplier3 extends Callable2 {
    @Override
    Object get();
}
