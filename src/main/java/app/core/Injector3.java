/*
 * A Dagger AndroidInjector contract in which inject and Factory.create both take a plain Object
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public abstract interface Injector3 extends AndroidInjector {
  @Override
  public abstract void inject(Object instance);

  public abstract static interface Factory extends AndroidInjector.Factory {

    @Override
    public abstract AndroidInjector create(Object instance);
  }
}
