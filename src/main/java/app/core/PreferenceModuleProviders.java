/*
 * Static provider that asks the given PreferenceModule for the shared preferences and passes the
 * result through Preconditions5.checkNotNullFromProvides before returning it.
 */
package app.core;

import android.app.Application;
import android.content.SharedPreferences;

public final class PreferenceModuleProviders {

    private PreferenceModuleProviders() {
    }

    public static SharedPreferences provideSharedPreferences(PreferenceModule instance, Application application) {
        return Preconditions5.checkNotNullFromProvides(instance.provideSharedPreferences(application));
    }
}
