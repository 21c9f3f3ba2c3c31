/*
 * Two shared constant BooleanSource instances, one returning false and one returning true, with
 * get() redeclared on this interface.
 */
package app.core;

public interface ConstantBooleanSupplier extends BooleanSource {
    ConstantBooleanSupplier FALSE_SUPPLIER = new ConstantBooleanSupplier() {
        @Override
        public boolean get() {
            return false;
        }
    };
    ConstantBooleanSupplier TRUE_SUPPLIER = new ConstantBooleanSupplier() {
        @Override
        public boolean get() {
            return true;
        }
    };

    @Override
    boolean get();
}
