package app.core;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills a BaseFragment's androidInjector from the provider, calling get once per injection.
 */
public final class AndroidInjectorMembersInjector2 implements MembersInjector {
   private final Provider androidInjectorProvider;

   private AndroidInjectorMembersInjector2(Provider androidInjectorProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
   }

   public static MembersInjector create(Provider androidInjectorProvider) {
      return new AndroidInjectorMembersInjector2(androidInjectorProvider);
   }

   /**
    * Static, so an instance can be injected directly without a provider.
    */
   public static void injectAndroidInjector(BaseFragment instance, DispatchingAndroidInjector androidInjector) {
      instance.androidInjector = androidInjector;
   }

   @Override
   public void injectMembers(Object instance) {
      // Throws ClassCastException for any instance that is not a BaseFragment.
      injectMembers((BaseFragment)instance);
   }

   public void injectMembers(BaseFragment instance) {
      injectAndroidInjector(instance, (DispatchingAndroidInjector)this.androidInjectorProvider.get());
   }
}
