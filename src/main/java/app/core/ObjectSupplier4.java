/*
 * Supplier contract that narrows the inherited get method to return an untyped Object.
 */
package app.core;

interface ObjectSupplier4 extends SupplierBase {
    @Override
    Object get();
}
