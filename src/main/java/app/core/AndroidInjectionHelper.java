package app.core;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the dispatching injector on an activity built on BaseInjectingActivity; the activity
 * counterpart of AndroidInjectorMembersInjector2 for fragments.
 */
public final class AndroidInjectionHelper {

    private AndroidInjectionHelper() {
    }

    public static void injectAndroidInjector(BaseInjectingActivity instance, DispatchingAndroidInjector androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
