package app.core;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for any object, with a nested Builder factory that creates injectors
 * from an instance.
 */
public interface InjectorSubcomponent2 extends AndroidInjector {
   @Override
   void inject(Object instance);

   public interface Builder extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
   }
}
