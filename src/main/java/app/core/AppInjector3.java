/*
 * Dagger subcomponent that injects members into any Object instance and is built through its
 * nested Factory.
 */
package app.core;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AppInjector3 extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
        @Override
        AndroidInjector<Object> create(Object instance);
    }
}
