package app.core;

import java.util.Objects;

public abstract class ObjectDefaults {
    /**
     * Returns value when it is non-null. The default is checked only when value is null.
     */
    public static Object valueOrDefault(Object value, Object defaultObj) {
        if (value != null) {
            return value;
        }
        Objects.requireNonNull(defaultObj, "defaultObj");
        return defaultObj;
    }
}
