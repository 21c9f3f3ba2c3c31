/*
 * Dagger AndroidInjector whose inject and factory create methods take plain Object arguments.
 */
package app.core;

public abstract interface Injector5
  extends dagger.android.AndroidInjector
{
  @Override
  public abstract void inject(Object instance);
  
  public static abstract interface InjectorFactory
    extends dagger.android.AndroidInjector.Factory
  {
    @Override
    public abstract dagger.android.AndroidInjector create(Object instance);
  }
}
