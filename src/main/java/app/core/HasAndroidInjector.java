package app.core;

import dagger.android.AndroidInjector;

/**
 * Provides an {@link AndroidInjector}.
 */
public interface HasAndroidInjector extends dagger.android.HasAndroidInjector {
    /**
     * Returns an {@link AndroidInjector}.
     */
    AndroidInjector androidInjector();
}
