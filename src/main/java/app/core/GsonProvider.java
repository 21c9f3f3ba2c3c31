package app.core;

import androidx.annotation.NonNull;

/**
 * Returns the held converter if set, otherwise a new JsonConverter.
 */
public class GsonProvider {
private static JsonConverter gson;
    @NonNull
    public static JsonConverter getGson() {
        if (gson == null) {
            return new JsonConverter();
        } else {
            return gson;
        }
    }
}
