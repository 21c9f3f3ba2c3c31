/*
 * Dagger Android injector over Object, with a nested Factory that creates one for a given
 * instance.
 */
package app.core;

public
interface ScopedInjector extends dagger.android.AndroidInjector<Object> {
	@Override
	void inject(Object instance);

	interface Factory
			extends dagger.android.AndroidInjector.Factory<Object> {
		@Override
		dagger.android.AndroidInjector<Object> create(Object instance);
	}
}
