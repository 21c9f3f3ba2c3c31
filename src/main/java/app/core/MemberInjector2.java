/*
 * Narrows Dagger's AndroidInjector and its Factory, redeclaring inject and create over plain
 * Object instances.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface MemberInjector2 extends AndroidInjector {

  @Override
  void inject(Object instance);

  interface Builder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
  }
}
