package app.core;

import dagger.internal.Provider;

public interface InstanceProvider<T> extends Provider<T> {
   /**
    * Redeclared from Provider with the provided type T as the result.
    */
   @Override
   T get();
}
