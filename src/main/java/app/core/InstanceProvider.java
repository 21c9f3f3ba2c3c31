package app.core;

public interface InstanceProvider<T> extends ValueSupplier {
   /**
    * Redeclared from ValueSupplier with the provided type T as the result.
    */
   @Override
   T get();
}
