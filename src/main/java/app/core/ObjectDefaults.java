package app.core;

import java.util.Objects;

public abstract class ObjectDefaults {
    /**
     * Returns obj when it is non-null. The default is checked only when obj is null.
     */
    public static Object valueOrDefault(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        Objects.requireNonNull(obj2, "defaultObj");
        return obj2;
    }
}
