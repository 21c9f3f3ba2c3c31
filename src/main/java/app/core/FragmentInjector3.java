/*
 * Dagger Android injector typed to Object, whose nested Factory creates an injector for a given
 * instance.
 */
package app.core;

import dagger.android.AndroidInjector;

public interface FragmentInjector3 extends AndroidInjector<Object> {
	@Override
	void inject(Object instance);

	interface Factory extends AndroidInjector.Factory<Object> {
		@Override
		AndroidInjector<Object> create(Object instance);
	}
}
