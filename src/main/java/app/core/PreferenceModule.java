package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the preferences file behind SharedAppPreferences: the same private file the network
 * clients open for the stored tokens.
 */
public class PreferenceModule {

    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE);
    }
}
