/*
 * Single-method supplier interface returning an untyped object from get.
 */
package app.core;

public interface ObjectSupplier5 {

    Object get();
}
