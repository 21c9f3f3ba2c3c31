/*
 * Supplies an Object on demand; get may throw any checked exception.
 */
package app.core;

public interface ThrowingSupplier {
    Object get() throws Exception;
}
