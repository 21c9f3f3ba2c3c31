/*
 * Dagger injector that accepts any object, plus a nested factory creating one injector per
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface InjectorComponent3 extends AndroidInjector<Object> {
	@Override void inject(Object instance);
	interface InjectorFactory extends AndroidInjector.Factory<Object> {
		@Override AndroidInjector<Object> create(Object instance);
	}
}
