/*
 * Returns the cached static Gson when one is set, otherwise a new Gson.
 */
package app.core;

import androidx.annotation.NonNull;
import com.google.gson.Gson;

public class GsonProvider {
private static Gson gson;
    @NonNull
    public static Gson getGson() {
        if (gson == null) {
            return new Gson();
        } else {
            return gson;
        }
    }
}
