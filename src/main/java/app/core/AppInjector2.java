/*
 * Dagger Android injector interface whose nested Builder factory creates an injector for an
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface AppInjector2 extends AndroidInjector {
   @Override
   void inject(Object instance);

   interface Builder extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
   }
}
