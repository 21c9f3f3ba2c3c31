package app.core;

/**
 * An injector with a factory that creates it for a given instance.
 */
public interface ServiceInjector2 extends dagger.android.AndroidInjector {

  @Override
  void inject(Object instance);

  /**
   * Builds an injector for one given instance.
   */
  interface Factory extends dagger.android.AndroidInjector.Factory {

    @Override
    dagger.android.AndroidInjector create(Object instance);
  }
}
