package app.core;

public interface InstanceProvider extends ValueSupplier {
   /**
    * Redeclared from ValueSupplier without narrowing; the result is still Object.
    */
   @Override
   Object get();
}
