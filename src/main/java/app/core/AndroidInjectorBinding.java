package app.core;

import dagger.android.AndroidInjector;

/**
 * Injects members into a given instance.
 */
public interface AndroidInjectorBinding extends AndroidInjector {
  @Override
  void inject(Object instance);

  /**
   * Creates the injector for a given instance.
   */
  interface Factory extends AndroidInjector.Factory {
    /**
     * create receives the target instance and returns the injector for it.
     */
    @Override
    AndroidInjector create(Object instance);
  }
}
