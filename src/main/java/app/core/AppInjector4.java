/*
 * Dagger Android injector interface, with a nested factory that builds an injector for one
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface AppInjector4 extends AndroidInjector {
   @Override
   void inject(Object instance);

   public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
   }
}
