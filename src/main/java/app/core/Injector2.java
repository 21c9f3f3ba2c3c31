/*
 * Dagger Android injector contract with a nested factory that creates an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface Injector2 extends AndroidInjector {

   @Override
   void inject(Object instance);

   public interface Factory extends AndroidInjector.Factory {

      @Override
      AndroidInjector create(Object instance);
   }
}
